/*
 * Binds the dialog_permission layout: a RelativeLayout root holding a MaterialButton, three
 * ImageViews, two LinearLayouts and three TextViews, nine children in all, found by id beneath the
 * root. inflate creates the tree and calls bind, which checks the children one at a time in field
 * order and returns a binding only when all nine are found. The first absent child ends the search
 * and is reported by resource name in a NullPointerException; later children are not examined.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvonex.android.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStatusGps;

  @NonNull
  public final ImageView imgStatusNotification;

  @NonNull
  public final LinearLayout linGps;

  @NonNull
  public final LinearLayout linNotification;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatusGps;

  @NonNull
  public final TextView tvStatusNotification;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSetting, @NonNull ImageView imgClose,
      @NonNull ImageView imgStatusGps, @NonNull ImageView imgStatusNotification,
      @NonNull LinearLayout linGps, @NonNull LinearLayout linNotification,
      @NonNull TextView tvHeader, @NonNull TextView tvStatusGps,
      @NonNull TextView tvStatusNotification) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.imgClose = imgClose;
    this.imgStatusGps = imgStatusGps;
    this.imgStatusNotification = imgStatusNotification;
    this.linGps = linGps;
    this.linNotification = linNotification;
    this.tvHeader = tvHeader;
    this.tvStatusGps = tvStatusGps;
    this.tvStatusNotification = tvStatusNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the addView below does the attaching, so a
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btnSetting is checked first, so it is the id reported whenever it is missing, whichever
      // other views are also absent.
      id = R.id.btnSetting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStatusGps;
      ImageView imgStatusGps = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusGps == null) {
        break missingId;
      }

      id = R.id.imgStatusNotification;
      ImageView imgStatusNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusNotification == null) {
        break missingId;
      }

      // Each lookup reuses the same id variable, so after any break id holds exactly the resource
      // just searched; a missing linGps, for example, leaves id equal to R.id.linGps.
      id = R.id.linGps;
      LinearLayout linGps = ViewBindings.findChildViewById(rootView, id);
      if (linGps == null) {
        break missingId;
      }

      id = R.id.linNotification;
      LinearLayout linNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusGps;
      TextView tvStatusGps = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusGps == null) {
        break missingId;
      }

      id = R.id.tvStatusNotification;
      TextView tvStatusNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNotification == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root of any type other than
      // RelativeLayout fails here with ClassCastException.
      return new DialogPermissionBinding((RelativeLayout) rootView, btnSetting, imgClose,
          imgStatusGps, imgStatusNotification, linGps, linNotification, tvHeader, tvStatusGps,
          tvStatusNotification);
    }
    // getResourceName expands the stored id to its full package:id/name string, which the message
    // appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
