/*
 * Binds the fragment_error layout: a RelativeLayout root with a Button and a TextView found by id
 * beneath it. inflate hands the new tree to bind, which throws a NullPointerException naming
 * btnTry or imgNoNet, whichever is found missing first. Otherwise it returns a binding holding
 * both.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonex.android.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final TextView imgNoNet;

  private FragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTry,
      @NonNull TextView imgNoNet) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.imgNoNet = imgNoNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens explicitly below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnTry;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      TextView imgNoNet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNet == null) {
        break missingId;
      }

      // With both lookups done, the root is cast; a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentErrorBinding((RelativeLayout) rootView, btnTry, imgNoNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
