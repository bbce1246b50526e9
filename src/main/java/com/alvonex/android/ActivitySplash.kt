/*
 * Shows a splash screen with the app's version name and a splash GIF, then opens MainActivity
 * after a delay. The single handler posts one delayed launch, and onDestroy clears it so that a
 * splash closed early starts nothing.
 */
package com.alvonex.android

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import pl.droidsonroids.gif.GifDrawable

class ActivitySplash : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces light mode for the whole process, because setDefaultNightMode applies to every
        // activity and not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.activity_splash)


        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // If the package lookup fails, the version text keeps its layout value and the splash
            // still carries on.
            findViewById<TextView>(R.id.appVersion).text = " Version: " + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val myGif = GifDrawable(resources, R.drawable.splash)
        // Plays the animation a single time instead of looping.
        myGif.loopCount = 1
        findViewById<ImageView>(R.id.imgLogo).setImageDrawable(myGif)

        startMainApp()
    }

    fun startMainApp() {
        // MainActivity opens after SPLASH_TIME (6000 ms), unless the splash is destroyed first.
        // finish() keeps the splash out of the back stack.
        handler.postDelayed(
            {
                startActivity(Intent(this@ActivitySplash, MainActivity::class.java))
                finish()
            },
            App.SPLASH_TIME,
        )
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
