/*
 * Robolectric tests for the permission screen that MainActivity opens when the page asks for a
 * permission check. The screen shows a dialog tagged dialogPermission with one row each for fine
 * location and notifications. Once both permissions are granted, a resume starts MainActivity in a
 * cleared task and finishes the screen. The controller is built up to resumed in a field
 * initialiser, so the dialog is already showing when each test starts. Granting through the shadow
 * application and then pausing and resuming the controller plays the user coming back from the
 * system prompt or from settings.
 */
package com.alvonex.android

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityBackFromWebTest {

    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(ActivityBackFromWeb::class.java).setup()
    private val activity = controller.get()

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("dialogPermission") as DialogPermission

    /**
     * Checks one row's status text, the resource its icon was created from and its SRC_IN tint;
     * PorterDuffColorFilter compares by colour and mode, so a newly built filter can be compared
     * with assertEquals.
     */
    private fun assertRow(status: Int, icon: Int, text: Int, drawable: Int, color: Int) {
        val view = dialog().requireView()
        assertEquals(app.getString(text), view.findViewById<TextView>(status).text.toString())
        val image = view.findViewById<ImageView>(icon)
        assertEquals(drawable, shadowOf(image.drawable).createdFromResId)
        assertEquals(PorterDuffColorFilter(ContextCompat.getColor(app, color), PorterDuff.Mode.SRC_IN), image.colorFilter)
    }

    @Test
    fun showsTheDialogUntilBothPermissionsAreGrantedThenOpensMainInAClearedTask() {
        assertTrue(dialog().isVisible)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        controller.pause().resume()

        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The flags must equal exactly these two, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locationAloneIsNotEnough() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        // Runs the work pending on the main looper, so the rows show the grant before they are
        // read.
        ShadowLooper.idleMainLooper()

        // With only location granted, nothing is started and the rows show one grant and one
        // refusal.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertRow(R.id.tvStatusGps, R.id.imgStatusGps, R.string.granted, R.drawable.ic_tick, R.color.green)
        assertRow(R.id.tvStatusNotification, R.id.imgStatusNotification, R.string.not_granted, R.drawable.close, R.color.red)
    }

    @Test
    fun dialogShowsEachRowAsksForItsPermissionOpensSettingsAndComesBackWhenClosed() {
        assertRow(R.id.tvStatusGps, R.id.imgStatusGps, R.string.not_granted, R.drawable.close, R.color.red)
        assertRow(R.id.tvStatusNotification, R.id.imgStatusNotification, R.string.not_granted, R.drawable.close, R.color.red)
        val view = dialog().requireView()

        // Each row's click requests its own permission and no other; lastRequestedPermission holds
        // only the latest request, so each request is checked straight after its click.
        view.findViewById<View>(R.id.linGps).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        view.findViewById<View>(R.id.linNotification).performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // The settings button opens this app's details page, which is addressed by a package URI
        // built from the package name.
        view.findViewById<View>(R.id.btnSetting).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)

        // Closing the dialog puts a new instance in its place, so the old instance is kept to
        // compare by identity.
        val closed = dialog()
        view.findViewById<View>(R.id.imgClose).performClick()
        ShadowLooper.idleMainLooper()
        assertNotSame(closed, dialog())
        assertTrue(dialog().isVisible)
    }
}
