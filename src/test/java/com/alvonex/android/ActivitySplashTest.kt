/*
 * Robolectric tests for the launcher activity. It shows the version and a GIF logo that plays
 * once, and after App.SPLASH_TIME it starts MainActivity and finishes. Splashes that are recreated
 * or left with Back must together start MainActivity only once.
 */
package com.alvonex.android

import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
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
import pl.droidsonroids.gif.GifDrawable
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class ActivitySplashTest {

    @Test
    fun launcherShowsVersionAndGifThenOpensMainAfterSplashTime() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Taken before setup, so the waits below are measured from the activity's creation rather
        // than from the end of setup.
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()

        assertEquals(ActivitySplash::class.java.name, launch.component!!.className)
        assertEquals(" Version: 1.3.2", splash.findViewById<TextView>(R.id.appVersion).text.toString())
        val gif = splash.findViewById<ImageView>(R.id.imgLogo).drawable as GifDrawable
        assertEquals(1, gif.loopCount)
        assertEquals(64, gif.intrinsicWidth)

        // Idles to one millisecond short of SPLASH_TIME after start; for example, with a
        // SPLASH_TIME of 3000 and 20 ms spent in setup it idles 2979 ms, and the next 1 ms crosses
        // the limit.
        ShadowLooper.idleMainLooper(start + App.SPLASH_TIME - 1 - SystemClock.uptimeMillis(), MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        ShadowLooper.idleMainLooper(1, MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRecreatedSplashOpensMainOnceAndOneLeftWithBackOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The first splash is recreated during its wait, and the second is backed out of and
        // destroyed; after SPLASH_TIME the application's queue must hold exactly one MainActivity
        // start.
        Robolectric.buildActivity(ActivitySplash::class.java).setup().recreate()
        val left = Robolectric.buildActivity(ActivitySplash::class.java).setup()
        left.get().onBackPressedDispatcher.onBackPressed()
        left.pause().stop().destroy()

        ShadowLooper.idleMainLooper(App.SPLASH_TIME, MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
