/*
 * Binds the activity_main layout: inflate builds the tree, and bind looks up four FrameLayout
 * containers and a WebView under the root and holds them as final fields. The root RelativeLayout
 * is stored twice, as the private root returned by getRoot and as the public mainLayout field.
 * bind fails fast with a NullPointerException naming the first required view it cannot find, so a
 * half-filled binding is never returned.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonex.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmContainerError;

  @NonNull
  public final FrameLayout frmContainerLoading;

  @NonNull
  public final FrameLayout frmContainerNoNet;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final WebView webview;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frmContainerError, @NonNull FrameLayout frmContainerLoading,
      @NonNull FrameLayout frmContainerNoNet, @NonNull FrameLayout fullscreenContainer,
      @NonNull RelativeLayout mainLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.frmContainerError = frmContainerError;
    this.frmContainerLoading = frmContainerLoading;
    this.frmContainerNoNet = frmContainerNoNet;
    this.fullscreenContainer = fullscreenContainer;
    this.mainLayout = mainLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout parameters without adding it. The attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so only the first missing view is reported; if both
    // frmContainerNoNet and webview are absent, the message names frmContainerNoNet.
    missingId: {
      id = R.id.frmContainerError;
      FrameLayout frmContainerError = ViewBindings.findChildViewById(rootView, id);
      if (frmContainerError == null) {
        break missingId;
      }

      id = R.id.frmContainerLoading;
      FrameLayout frmContainerLoading = ViewBindings.findChildViewById(rootView, id);
      if (frmContainerLoading == null) {
        break missingId;
      }

      id = R.id.frmContainerNoNet;
      FrameLayout frmContainerNoNet = ViewBindings.findChildViewById(rootView, id);
      if (frmContainerNoNet == null) {
        break missingId;
      }

      id = R.id.fullscreen_container;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so it needs no lookup or id; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, frmContainerError,
          frmContainerLoading, frmContainerNoNet, fullscreenContainer, mainLayout, webview);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
