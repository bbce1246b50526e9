/*
 * Binds the dialog_network layout, whose root is an androidx CardView containing three TextViews.
 * Both inflate overloads funnel into bind, which finds the three children by id. If one is absent,
 * bind throws a NullPointerException with the resource name of the first one missing, so a
 * returned binding always holds all three.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonex.android.R;

public final class DialogNetworkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView networkDeviceSetting;

  @NonNull
  public final TextView networkRetry;

  @NonNull
  public final TextView tvLoadingTxt;

  private DialogNetworkBinding(@NonNull CardView rootView, @NonNull TextView networkDeviceSetting,
      @NonNull TextView networkRetry, @NonNull TextView tvLoadingTxt) {
    this.rootView = rootView;
    this.networkDeviceSetting = networkDeviceSetting;
    this.networkRetry = networkRetry;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.network_device_setting;
      TextView networkDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (networkDeviceSetting == null) {
        break missingId;
      }

      id = R.id.network_retry;
      TextView networkRetry = ViewBindings.findChildViewById(rootView, id);
      if (networkRetry == null) {
        break missingId;
      }

      // tvLoadingTxt is the last lookup, so a message naming it means both network_device_setting
      // and network_retry were found.
      id = R.id.tvLoadingTxt;
      TextView tvLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // The cast requires a CardView root; it runs after the lookups, so a wrong root type shows
      // up as ClassCastException only when all three children exist.
      return new DialogNetworkBinding((CardView) rootView, networkDeviceSetting, networkRetry,
          tvLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
