/*
 * Robolectric tests for FragmentBase's helpers, hosted on a MainActivity. They cover a loading
 * dialog shown at most once, a network dialog with retry and Wi-Fi settings that survives
 * recreation, plain and custom toasts, and a logout that wipes the preferences and restarts at the
 * splash. They also cover DialogSplash's timing and its Back handling. The base fragment is added
 * with commitNow, so it is attached before any test calls it. Its dialogs sit in its child
 * fragment manager under tags, and ShadowLooper.idleMainLooper runs their pending transactions
 * before each check.
 */
package com.alvonex.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pl.droidsonroids.gif.GifDrawable
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class FragmentBaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val fragment = FragmentBase().also {
        activity.supportFragmentManager.beginTransaction().add(it, "base").commitNow()
    }

    /**
     * Returns null when no dialog holds the tag, so tests use it to check removal as well as
     * presence.
     */
    private fun child(tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun loadingDialogShowsOnceTakesItsTextAndHidesUntilShownAgain() {
        fragment.showLoading()
        // A second show must not add another dialog; the size check counts every child fragment.
        fragment.showLoading()
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.childFragmentManager.fragments.size)
        assertTrue(child("loading")!!.isVisible)

        fragment.changeLoadingText("Saving")
        assertEquals("Saving", child("loading")!!.requireView().findViewById<TextView>(R.id.tvLoadingTxt).text.toString())

        // Hiding removes the dialog instead of just hiding it, so the next show creates a new one.
        fragment.hideLoading()
        ShadowLooper.idleMainLooper()
        assertNull(child("loading"))

        fragment.showLoading()
        ShadowLooper.idleMainLooper()
        assertTrue(child("loading")!!.isVisible)
    }

    @Test
    fun loadingTextWhileTheDialogIsHiddenIsDropped() {
        // Changing the text while no dialog is up must not create one.
        fragment.changeLoadingText("Saving")

        assertNull(child("loading"))
    }

    @Test
    fun withoutANetworkTheNetworkDialogShowsAndOffersRetryAndWifiSettings() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertFalse(fragment.isNetworkConnected(true))
        ShadowLooper.idleMainLooper()
        // A repeat call while the dialog is already up must still leave one dialog that retry
        // removes.
        fragment.isNetworkConnected(true)
        ShadowLooper.idleMainLooper()
        child("noNetwork")!!.requireView().findViewById<TextView>(R.id.network_retry).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(child("noNetwork"))

        // Shown again, the dialog's second button opens the Wi-Fi settings screen.
        fragment.isNetworkConnected(true)
        ShadowLooper.idleMainLooper()
        child("noNetwork")!!.requireView().findViewById<TextView>(R.id.network_device_setting).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aNetworkDialogRecreatedWithTheScreenStillRetries() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        fragment.isNetworkConnected(true)
        ShadowLooper.idleMainLooper()

        // Recreation restores both fragments from saved state, so they are looked up again by tag;
        // retry must still dismiss the restored dialog.
        controller.recreate()
        val base = controller.get().supportFragmentManager.findFragmentByTag("base")!!
        val dialog = base.childFragmentManager.findFragmentByTag("noNetwork") as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.network_retry).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(base.childFragmentManager.findFragmentByTag("noNetwork"))
    }

    @Test
    fun withANetworkNoDialogShows() {
        assertTrue(fragment.isNetworkConnected(true))
        ShadowLooper.idleMainLooper()

        assertNull(child("noNetwork"))
    }

    @Test
    fun toastsArePlainOrShowTheTextInTheCustomLayout() {
        // toaster shows plain text, while showToast sets a custom view, which is read back through
        // the deprecated Toast.getView.
        App.getApp(activity).toaster("plain")
        assertEquals("plain", ShadowToast.getTextOfLatestToast())

        fragment.showToast("custom")
        @Suppress("DEPRECATION")
        val view = ShadowToast.getLatestToast().view!!
        assertEquals(R.id.toast_layout_root, view.id)
        assertEquals("custom", view.findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun logOutWipesThePreferencesAndRestartsAtTheSplash() {
        // logOut must clear every preference; a cleared key reads back as the empty default.
        SharedPreferencesHelper(app).sharedPreferencesSave("token", "fcm-token")

        fragment.logOut()

        assertEquals("", SharedPreferencesHelper(app).sharedPreferencesGet("token"))
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySplash::class.java.name, splash.component!!.className)
        // Only NEW_TASK is required; other flags may be set as well.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun splashDialogFillsTheScreenWithVersionAndGifAndClosesAfterFiveAndAHalfSeconds() {
        // A delegate that does nothing is enough, because this test only checks the timing.
        val splash = DialogSplash.newInstance(object : DialogSplash.Interaction {
            override fun onCancel() {}
        })
        val shown = SystemClock.uptimeMillis()
        splash.show(activity.supportFragmentManager, "splash")
        ShadowLooper.idleMainLooper()

        val window = splash.requireDialog().window!!
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.height)
        assertEquals(" Version: 1.3.2", splash.requireView().findViewById<TextView>(R.id.appVersion).text.toString())
        assertEquals(1, (splash.requireView().findViewById<ImageView>(R.id.imgLogo).drawable as GifDrawable).loopCount)

        // Showing it lets the looper's clock run a few frames, so the times count from the show.
        ShadowLooper.idleMainLooper(shown + 5499 - SystemClock.uptimeMillis(), MILLISECONDS)
        assertTrue(splash.isVisible)
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        // By 5599 ms after the show, the dialog has removed itself, not just hidden.
        assertFalse(splash.isAdded)
    }

    @Test
    fun backOnTheSplashDialogRemovesItAndTellsItsDelegate() {
        var cancels = 0
        val splash = DialogSplash.newInstance(object : DialogSplash.Interaction {
            override fun onCancel() { cancels++ }
        })
        splash.show(activity.supportFragmentManager, "splash")
        ShadowLooper.idleMainLooper()

        // Back on the dialog removes it and calls onCancel exactly once.
        splash.requireDialog().onBackPressed()
        ShadowLooper.idleMainLooper()

        assertFalse(splash.isAdded)
        assertEquals(1, cancels)
    }
}
