/*
 * Robolectric tests for MainActivity. It loads App.MAIN_ADDRESS with JavaScript and DOM storage
 * on, and Back first walks the page history, then needs two presses within App.EXIT_INTERVAL to
 * exit. The page's full-screen views go into their container, and the bridge registered as
 * "Android" answers on the main thread. The offline, error and loading screens are checked in
 * their containers, including after recreation. The activity is set up in field initialisers and
 * the bridge is fetched from the shadow WebView, so tests call bridge methods the way the page
 * would.
 */
package com.alvonex.android

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val webView = activity.findViewById<WebView>(R.id.webview)
    private val shadowWebView: ShadowWebView = shadowOf(webView)
    private val bridge = shadowWebView.getJavascriptInterface("Android") as WebViewJavaScriptInterfaceForCache

    /**
     * Calls controller.get() each time, so it sees the new activity after a recreate.
     */
    private fun fragmentIn(containerId: Int) = controller.get().supportFragmentManager.findFragmentById(containerId)

    /**
     * Sends a real touch pair at (10, 10), down and then up 50 ms later, and runs the looper so
     * the fragment removal and reload that follow the tap have happened.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsThePortalWithScriptAndExitsOnASecondBackWithinExitInterval() {
        assertEquals(App.MAIN_ADDRESS, shadowWebView.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)

        // The first Back only warns. A second Back EXIT_INTERVAL - 1 ms later still exits because
        // the check is a strict less-than; with an interval of 2000, for example, 1999 < 2000
        // holds.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.backExit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        ShadowLooper.idleMainLooper(App.EXIT_INTERVAL - 1, MILLISECONDS)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterExitIntervalOnlyWarnsAgain() {
        activity.onBackPressed()
        // Exactly EXIT_INTERVAL later, now - backPressedTime equals the interval and fails the
        // strict less-than, so the second press warns again.
        ShadowLooper.idleMainLooper(App.EXIT_INTERVAL, MILLISECONDS)
        activity.onBackPressed()

        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backGoesBackInThePageHistoryFirst() {
        // Two history entries make canGoBack true, so Back steps back in the page and no toast is
        // shown.
        shadowWebView.pushEntryToHistory(App.MAIN_ADDRESS)
        shadowWebView.pushEntryToHistory("https://portal-site.example/page")

        activity.onBackPressed()

        assertEquals(1, shadowWebView.goBackInvocations)
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPagesFullScreenViewShowsInItsContainerAndGoesAgain() {
        val container = activity.findViewById<ViewGroup>(R.id.fullscreen_container)

        // A bare View and an empty callback are enough to drive the chrome client's add and
        // remove.
        shadowWebView.webChromeClient.onShowCustomView(View(activity)) {}
        assertEquals(1, container.childCount)
        shadowWebView.webChromeClient.onHideCustomView()
        assertEquals(0, container.childCount)
    }

    @Test
    fun bridgeAnswersThePageOnTheMainThread() {
        SharedPreferencesHelper(activity).sharedPreferencesSave("token", "fcm-token")

        // Called off the main thread as the page would call them; both answers are posted with
        // runOnUiThread, so nothing is evaluated until the looper runs, and get_fcm's answer,
        // posted last, ends up as the last script.
        val pageThread = Thread { bridge.get_version(); bridge.get_fcm() }
        pageThread.start()
        pageThread.join()
        assertNull(shadowWebView.lastEvaluatedJavascript)
        ShadowLooper.idleMainLooper()
        assertEquals("set_fcm('fcm-token')", shadowWebView.lastEvaluatedJavascript)

        // On the main thread runOnUiThread runs at once, so the script is evaluated before the
        // call returns.
        bridge.get_version()
        assertEquals("set_version(${App.CURRENT_VERSION})", shadowWebView.lastEvaluatedJavascript)

        bridge.share_android("shared text")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("shared text", share.getStringExtra(Intent.EXTRA_TEXT))

        // The fragment transaction commits asynchronously, hence the idle before the container is
        // read.
        bridge.show_no_net()
        ShadowLooper.idleMainLooper()
        assertTrue(fragmentIn(R.id.frmContainerNoNet) is FragmentNoInternet)

        bridge.checkPermissions()
        assertEquals(ActivityBackFromWeb::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun getFcmWithNoTokenSavedAnswersAnEmptyToken() {
        // With no token saved, the empty default is quoted into the script as it is.
        bridge.get_fcm()

        assertEquals("set_fcm('')", shadowWebView.lastEvaluatedJavascript)
    }

    @Test
    fun offlineAndErrorPagesShowTheAssetAndATapTriesThePageAgain() {
        bridge.show_no_net()
        ShadowLooper.idleMainLooper()
        // The offline fragment shows a page bundled in the assets, and the asset itself is checked
        // to be present and non-empty.
        val offline = fragmentIn(R.id.frmContainerNoNet)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/offline.html", shadowOf(offline).lastLoadedUrl)
        assertTrue(activity.assets.open("offline.html").readBytes().isNotEmpty())

        tap(offline)
        assertNull(fragmentIn(R.id.frmContainerNoNet))
        assertEquals(1, shadowWebView.reloadInvocations)

        @Suppress("DEPRECATION")
        shadowWebView.webViewClient.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", App.MAIN_ADDRESS)
        ShadowLooper.idleMainLooper()
        val error = fragmentIn(R.id.frmContainerError) as FragmentError
        tap(error.requireView().findViewById(R.id.webView))
        assertNull(fragmentIn(R.id.frmContainerError))
        // Each tap reloads once, so after the second screen the count is 2.
        assertEquals(2, shadowWebView.reloadInvocations)
    }

    @Test
    fun offlineAndErrorPagesRecreatedWithTheScreenStillTryThePageAgain() {
        bridge.show_no_net()
        ShadowLooper.idleMainLooper()
        // After recreate the offline fragment is a restored instance, and its tap must still
        // remove it from the new activity.
        controller.recreate()
        tap(fragmentIn(R.id.frmContainerNoNet)!!.requireView().findViewById(R.id.webView))
        assertNull(fragmentIn(R.id.frmContainerNoNet))

        val recreatedWebView = controller.get().findViewById<WebView>(R.id.webview)
        @Suppress("DEPRECATION")
        shadowOf(recreatedWebView).webViewClient.onReceivedError(recreatedWebView, -2, null, App.MAIN_ADDRESS)
        ShadowLooper.idleMainLooper()
        controller.recreate()
        tap(fragmentIn(R.id.frmContainerError)!!.requireView().findViewById(R.id.webView))
        assertNull(fragmentIn(R.id.frmContainerError))
    }

    @Test
    fun loadingScreenShowsWhileThePageLoadsAndHidesAfterSplashTime() {
        val loading = fragmentIn(R.id.frmContainerLoading) as FragmentLoading
        assertTrue(loading.isVisible)

        // The loading fragment removes itself after SPLASH_TIME through onCancel.
        ShadowLooper.idleMainLooper(App.SPLASH_TIME, MILLISECONDS)

        assertNull(fragmentIn(R.id.frmContainerLoading))
    }

    @Test
    fun loadingScreenRecreatedWithTheScreenStillHidesAfterSplashTime() {
        // The restored loading fragment's timer must still remove it from the recreated activity.
        controller.recreate()
        ShadowLooper.idleMainLooper(App.SPLASH_TIME, MILLISECONDS)

        assertNull(fragmentIn(R.id.frmContainerLoading))
    }
}
