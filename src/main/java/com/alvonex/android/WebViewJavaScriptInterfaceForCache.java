/*
 * Bridges a WebView page's script to the app. Each method marked with JavascriptInterface is
 * callable from the page: one starts a plain-text send intent, and the others only forward to the
 * runnables or onPay delegate given to the constructor. WebView runs these calls on its own
 * background thread, so the callbacks do not run on the UI thread.
 */
package com.alvonex.android;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

public class WebViewJavaScriptInterfaceForCache {
    private Context context;
    Runnable runnableVersion;
    Runnable runnableNoNet;
    onPay onPayDelegate;

    /** Callbacks the hosting screen handles for the page's script. */
    interface onPay {
        void getFcm();

        void permissionCheck();
    }

    /**
     * No argument is null-checked; a null runnable or delegate fails only when the page calls its
     * method.
     */
    public WebViewJavaScriptInterfaceForCache(Context c, Runnable version, Runnable noNet, onPay onPayDelegate) {
        this.context = c;
        this.runnableVersion = version;
        this.runnableNoNet = noNet;
        this.onPayDelegate = onPayDelegate;
    }

    @JavascriptInterface
    public void share_android(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // Starts the send intent through the stored context.
        this.context.startActivity(sendIntent);
    }

    @JavascriptInterface
    public void get_fcm() {
        this.onPayDelegate.getFcm();
    }

    @JavascriptInterface
    public void get_version() {
        this.runnableVersion.run();
    }

    @JavascriptInterface
    public void show_no_net() {
        this.runnableNoNet.run();
    }

    @JavascriptInterface
    public void checkPermissions() {
        this.onPayDelegate.permissionCheck();
    }
}
