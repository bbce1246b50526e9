package com.alvonex.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * The README's start, not a test (the suite leaves it out): the app under Robolectric as Android
 * starts it, App from the manifest and the launcher activity from its MAIN/LAUNCHER intent, with
 * App.SPLASH_TIME let pass, printing each screen's texts and the URL its WebView loaded.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Started: ${type.simpleName}")
            show(activity.window.decorView)
            ShadowLooper.idleMainLooper(App.SPLASH_TIME, MILLISECONDS)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(view: View) {
        when (view) {
            is WebView -> println("  WebView: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> if (view.text.isNotEmpty()) println("  Text: ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
