/*
 * Robolectric checks of App. Starting the application must set App.context and put the vazir font
 * in place of Typeface.MONOSPACE. Every view binding must also inflate without error.
 */
package com.alvonex.android

import android.graphics.Typeface
import com.alvonex.android.databinding.ActivityLoadBinding
import com.alvonex.android.databinding.ActivityMainBinding
import com.alvonex.android.databinding.ActivitySplashBinding
import com.alvonex.android.databinding.CustomUiNotificationBinding
import com.alvonex.android.databinding.CustomUiToastBinding
import com.alvonex.android.databinding.CustomUiToolbarBinding
import com.alvonex.android.databinding.DialogLoadingBinding
import com.alvonex.android.databinding.DialogNetworkBinding
import com.alvonex.android.databinding.DialogPermissionBinding
import com.alvonex.android.databinding.FragmentErrorBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startSetsTheContextAndPutsVazirInPlaceOfMonospace() {
        val app = RuntimeEnvironment.getApplication() as App

        assertSame(app, App.context)
        // Only the class is compared, because each createFromAsset call builds a new Typeface.
        assertSame(Typeface.createFromAsset(app.assets, "vazir.ttf").javaClass, App.typeFaceRegular.javaClass)
        // The same instance: MONOSPACE itself now refers to the app's font.
        assertSame(App.typeFaceRegular, Typeface.MONOSPACE)
    }

    @Test
    fun everyLayoutHoldsTheViewsItsBindingLooksUp() {
        // The activity is only created, since only its inflater is needed; a generated binding's
        // inflate throws when a view it binds is missing from its layout, so inflating each
        // binding is the whole check.
        val inflater = Robolectric.buildActivity(ActivityBackFromWeb::class.java).create().get().layoutInflater

        ActivityLoadBinding.inflate(inflater)
        ActivityMainBinding.inflate(inflater)
        ActivitySplashBinding.inflate(inflater)
        CustomUiNotificationBinding.inflate(inflater)
        CustomUiToastBinding.inflate(inflater)
        CustomUiToolbarBinding.inflate(inflater)
        DialogLoadingBinding.inflate(inflater)
        DialogNetworkBinding.inflate(inflater)
        DialogPermissionBinding.inflate(inflater)
        FragmentErrorBinding.inflate(inflater)
    }
}
