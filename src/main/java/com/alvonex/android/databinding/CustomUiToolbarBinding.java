/*
 * Binds the custom_ui_toolbar layout, whose root is an appcompat Toolbar held both as the private
 * root and as the public toolbar field. bind searches under that root for a RelativeLayout, then
 * three ImageViews, then two TextViews. It builds the binding only when all six are found;
 * otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * create the tree and hand it to bind.
 */
package com.alvonex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonex.android.R;

public final class CustomUiToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImgBack;

  @NonNull
  public final ImageView toolbarImgClose;

  @NonNull
  public final ImageView toolbarImgMessages;

  @NonNull
  public final TextView toolbarTvLeftText;

  @NonNull
  public final TextView toolbarTvTitle;

  private CustomUiToolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout customToolbar,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImgBack,
      @NonNull ImageView toolbarImgClose, @NonNull ImageView toolbarImgMessages,
      @NonNull TextView toolbarTvLeftText, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.toolbar = toolbar;
    this.toolbarImgBack = toolbarImgBack;
    this.toolbarImgClose = toolbarImgClose;
    this.toolbarImgMessages = toolbarImgMessages;
    this.toolbarTvLeftText = toolbarTvLeftText;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below attaches the Toolbar,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_ui_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // customToolbar is looked up before the root is cast, so a missing customToolbar is reported
      // even when the root is not a Toolbar.
      id = R.id.customToolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The root is used as toolbar directly; a layout root of another type throws
      // ClassCastException here, after customToolbar has been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_img_back;
      ImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgBack == null) {
        break missingId;
      }

      id = R.id.toolbar_img_close;
      ImageView toolbarImgClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgClose == null) {
        break missingId;
      }

      id = R.id.toolbar_img_messages;
      ImageView toolbarImgMessages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgMessages == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_left_text;
      TextView toolbarTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvLeftText == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new CustomUiToolbarBinding((Toolbar) rootView, customToolbar, toolbar, toolbarImgBack,
          toolbarImgClose, toolbarImgMessages, toolbarTvLeftText, toolbarTvTitle);
    }
    // getResourceName maps the recorded id to its package:id/name form; a missing close icon, for
    // example, gives a name ending in id/toolbar_img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
