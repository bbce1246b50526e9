/*
 * Binds the dialog_loading layout: a RelativeLayout root with two ProgressBars, an ImageView and a
 * TextView beneath it. inflate creates the tree and passes it to bind, which looks up the four
 * children in field order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonex.android.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final ProgressBar animationView2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvLoadingTxt;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar animationView, @NonNull ProgressBar animationView2,
      @NonNull ImageView imgIcon, @NonNull TextView tvLoadingTxt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.imgIcon = imgIcon;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater derive the root's layout
    // parameters from it. The attaching is left to the step below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The two ProgressBars are checked first, so if animation_view is missing the message names
      // it even when later views are also gone.
      id = R.id.animation_view;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view2;
      ProgressBar animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvLoadingTxt;
      TextView tvLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes all four lookups
      // and then fails with ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, animationView, animationView2,
          imgIcon, tvLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
