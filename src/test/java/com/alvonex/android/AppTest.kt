package com.alvonex.android

import android.graphics.Typeface
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startSetsTheContextAndPutsVazirInPlaceOfMonospace() {
        val app = RuntimeEnvironment.getApplication() as App

        assertSame(app, App.context)
        assertSame(Typeface.createFromAsset(app.assets, "vazir.ttf").javaClass, App.typeFaceRegular.javaClass)
        assertSame(App.typeFaceRegular, Typeface.MONOSPACE)
    }
}
