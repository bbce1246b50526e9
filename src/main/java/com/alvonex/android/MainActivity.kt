package com.alvonex.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvonex.android.databinding.ActivityMainBinding

/**
 * The main screen: the portal at App.MAIN_ADDRESS in a WebView, with the page bridge and the
 * loading, offline and error screens in their containers.
 */
class MainActivity : AppCompatActivity(), FragmentLoading.Interaction, FragmentNoInternet.Interaction,
    FragmentError.Interaction, WebViewJavaScriptInterfaceForCache.onPay {

    private lateinit var binding: ActivityMainBinding

    /**
     * When Back last showed the backExit toast; a second Back within EXIT_INTERVAL exits. It starts
     * a whole interval back, so the first Back only warns.
     */
    private var backPressedTime: Long = -App.EXIT_INTERVAL

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showFragment(R.id.frmContainerLoading, FragmentLoading.newInstance(this))

        val webView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // This form is called for the main page only, not for the page's other resources.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                showFragment(R.id.frmContainerError, FragmentError.newInstance(this@MainActivity))
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                binding.fullscreenContainer.addView(view)
            }

            override fun onHideCustomView() {
                binding.fullscreenContainer.removeAllViews()
            }
        }
        // The page calls the bridge on the WebView's own thread, so each answer goes to the main one.
        webView.addJavascriptInterface(WebViewJavaScriptInterfaceForCache(this,
            { runOnUiThread { webView.evaluateJavascript("set_version(${App.CURRENT_VERSION})", null) } },
            { runOnUiThread { showFragment(R.id.frmContainerNoNet, FragmentNoInternet.newInstance(this)) } },
            this), "Android")
        webView.loadUrl(App.MAIN_ADDRESS)
    }

    override fun getFcm() {
        val token = SharedPreferencesHelper(this).sharedPreferencesGet("token")
        runOnUiThread { binding.webview.evaluateJavascript("set_fcm('$token')", null) }
    }

    override fun permissionCheck() {
        runOnUiThread { startActivity(Intent(this, ActivityBackFromWeb::class.java)) }
    }

    /** The loading screen hides itself after App.SPLASH_TIME. */
    override fun onCancel() {
        removeFragment(R.id.frmContainerLoading)
    }

    /** A tap on the offline or error page: both go, and the page is loaded again. */
    override fun onTry() {
        removeFragment(R.id.frmContainerError)
        removeFragment(R.id.frmContainerNoNet)
        binding.webview.reload()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else if (now - backPressedTime < App.EXIT_INTERVAL) {
            finish()
        } else {
            backPressedTime = now
            App.getApp(this).toaster(getString(R.string.backExit))
        }
    }

    private fun showFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    private fun removeFragment(containerId: Int) {
        val fragment = supportFragmentManager.findFragmentById(containerId) ?: return
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
