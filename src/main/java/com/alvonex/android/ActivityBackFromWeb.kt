/*
 * Keeps the user on a loading screen until fine location is granted and, from Android 13
 * (TIRAMISU), notification permission too. Once both are granted it restarts MainActivity in a
 * fresh task. Each onResume runs checkAll, which either leaves for MainActivity or shows
 * DialogPermission. Closing that dialog runs checkAll again, so the screen keeps asking until both
 * checks pass.
 */
package com.alvonex.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ActivityBackFromWeb : AppCompatActivity() {
    private var dialogPermission: DialogPermission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load)
    }

    fun checkAll() {
        if (isHaveAllPermission()) {
            backToMain()
        } else {
            showPermissionDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        checkAll()
    }

    /**
     * Location is checked first and short-circuits. POST_NOTIFICATIONS is a runtime permission
     * only from TIRAMISU, so on older releases location alone decides the result.
     */
    private fun isHaveAllPermission(): Boolean {
        val locationAllow = ContextCompat.checkSelfPermission(
            App.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!locationAllow) {
            return false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationAllow = ActivityCompat.checkSelfPermission(
                App.context,
                Manifest.permission.POST_NOTIFICATIONS
            )

            return notificationAllow == PackageManager.PERMISSION_GRANTED
        }

        return true
    }

    private fun showPermissionDialog() {
        // One still on screen, as behind the system permission prompt, is not shown again.
        if (dialogPermission?.dialog?.isShowing == true) return
        dialogPermission = DialogPermission.newInstance(object :
            DialogPermission.Interaction {
            override fun onClose() {
                checkAll()
            }

        })

        dialogPermission!!.show(supportFragmentManager, "dialogPermission")
    }

    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity already in the task, so back cannot
        // return here or to any screen that came before it.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        finish()
    }
}
