/*
 * Sets up process-wide state when the application starts: the shared context, the vazir.ttf
 * typeface swapped in for the system monospace font, and Firebase analytics and messaging.
 * Firebase is set up only when a network is connected and Google Play services report SUCCESS. The
 * FCM token is saved under "token" when its async task completes. Companion fields are globals
 * that other classes read; context and typeFaceRegular are set in onCreate, so reading them
 * earlier throws.
 */
package com.alvonex.android

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed in attachBaseContext so the secondary dex files load before
        // any class in them is used; onCreate would be too late.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
        // Must run before replaceFont, which copies this value into Typeface.MONOSPACE.
        typeFaceRegular = Typeface.createFromAsset(assets, "vazir.ttf")

        replaceFont()

        val android_id =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network. In that case the whole
        // Firebase setup is skipped, and nothing in this class tries it again later.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {

            if (isGooglePlayServicesAvailable()) {
                try {
                    FirebaseApp.initializeApp(applicationContext)
                    FirebaseAnalytics.getInstance(this).setUserId(android_id)
                    FirebaseMessaging.getInstance().isAutoInitEnabled = true
                    // The token arrives asynchronously. On failure only the message is logged and
                    // nothing is written, so any token saved earlier stays as it was.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.e("test", task.exception?.message.toString())
                            return@OnCompleteListener
                        }
                        val token = task.result
                        SharedPreferencesHelper(applicationContext).sharedPreferencesSave(
                            "token",
                            token
                        )
                    })

                    FirebaseMessaging.getInstance().subscribeToTopic("general")
                        .addOnSuccessListener {}
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext)
        return status == ConnectionResult.SUCCESS
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun replaceFont() {
        // Overwrites the static MONOSPACE field by reflection; the null receiver means a static
        // field. Any view that asks for monospace then gets typeFaceRegular. getDeclaredField
        // throws if the field is missing, and nothing here catches that.
        val originalFont = Typeface::class.java.getDeclaredField("MONOSPACE")
        originalFont.isAccessible = true
        originalFont[null] = typeFaceRegular
    }

    // خرج گرفتن از حساب کاربری
    fun logout(activity: AppCompatActivity) {
        // Clears all stored preferences, starts the splash and finishes the caller. NEW_TASK is
        // needed because startActivity is called on the application context, not on the activity.
        SharedPreferencesHelper(activity).deleteAll()
        val intent = Intent(activity, ActivitySplash::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity.finish()
    }

    // خرج گرفتن از حساب کاربری
    fun logout(activity: Activity) {
        SharedPreferencesHelper(activity).deleteAll()
        val intent = Intent(activity, ActivitySplash::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity.finish()
    }


    fun toaster(txt: Any) {
        toast = Toast.makeText(applicationContext, txt.toString(), Toast.LENGTH_SHORT)
        toast.show()
    }

    fun toaster(txt: Any, activity: Activity) {
        val inflater = activity.layoutInflater
        val toastLayout = inflater.inflate(
            R.layout.custom_ui_toast, activity.findViewById(R.id.toast_layout_root)
        )
        val toastText: TextView = toastLayout.findViewById(R.id.text)
        toastText.text = txt.toString()

        @Suppress("DEPRECATION")
        toast = Toast.makeText(applicationContext, txt.toString(), Toast.LENGTH_SHORT)
        @Suppress("DEPRECATION")
        toast.view = toastLayout
        @Suppress("DEPRECATION")
        toast.show()
    }

    companion object {
        var MAIN_ADDRESS = "https://portal-site.example/?utm_source=android"
        const val CURRENT_VERSION = 132

        const val SPLASH_TIME: Long = 6000

        /**
         * Works out to 6000 - 4500 = 1500 ms.
         */
        const val EXIT_INTERVAL: Long = SPLASH_TIME - 4500

        lateinit var typeFaceRegular: Typeface
        lateinit var toast: Toast
        lateinit var context: Context

        fun getApp(activity: Activity): App {
            return activity.application as App
        }

        fun getApp(application: Application): App {
            return application as App
        }
    }
}
