/*
 * Finds every generated Binding class by listing the databinding package directory on the test
 * classpath, loads each by name and calls its static inflate method. The inflater's context is a
 * ContextThemeWrapper with the app theme, so theme attributes in layouts resolve. Each failing
 * layout becomes one line of text, so a single assertion at the end reports every broken layout at
 * once instead of stopping at the first.
 */
package com.zalbefen.app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every view binding inflates its layout from the linked resources under the app's theme. */
// application.Booklet is not in the compile set yet (see README): a plain Application stands for it here
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesUnderTheAppTheme() {
        // Layouts that use theme attributes need this wrapper to inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Booklet)
        val inflater = LayoutInflater.from(context)
        // Turning the resource into a File needs the compiled classes in a directory; the test
        // fails with an exception if they are not there.
        val dir = File(javaClass.classLoader!!.getResource("com/zalbefen/app/databinding")!!.toURI())
        // Sorting keeps the order of the failure lines the same from run to run.
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.zalbefen.app.databinding." + it.removeSuffix(".class")) }
        // Stops an empty or wrong directory from passing with nothing checked.
        assertTrue(classes.size > 100)

        val failures = classes.mapNotNull { cls ->
            try {
                val binding = try {
                    // inflate is static, so it is invoked with a null receiver.
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // a <merge> layout inflates only into a parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                // null counts as a pass and is dropped by mapNotNull.
                if (binding is ViewBinding) null else "${cls.simpleName}: no binding"
            } catch (e: InvocationTargetException) {
                // Walks the cause chain; for example, "FooBinding: InflateException <-
                // NotFoundException".
                val causes = generateSequence(e.targetException) { it.cause }
                "${cls.simpleName}: ${causes.joinToString(" <- ")}"
            }
        }
        // Comparing with "" makes a failure print every collected line in the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
