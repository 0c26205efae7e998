package com.zalbefen.app

import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The committed R.java's fixed ids name the same resources in the linked resources apk. */
// application.Booklet is not in the compile set yet (see README): a plain Application stands for it here
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun committedIdsResolveInLinkedResources() {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources

        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals(app.packageManager.getApplicationLabel(app.applicationInfo), app.getString(R.string.app_name))

        assertEquals("anim", res.getResourceTypeName(R.anim.fade_in))
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.fade_in) is AlphaAnimation)

        // the theme's items resolve through the library attrs, whose type id was swapped back after linking
        assertEquals("Theme.Booklet", res.getResourceEntryName(R.style.Theme_Booklet))
        app.setTheme(R.style.Theme_Booklet)
        val attrs = app.obtainStyledAttributes(intArrayOf(com.google.android.material.R.attr.colorPrimary))
        assertEquals(app.getColor(R.color.colorPrimary), attrs.getColor(0, 0))
        attrs.recycle()
    }
}
