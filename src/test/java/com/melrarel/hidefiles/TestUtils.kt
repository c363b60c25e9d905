package com.melrarel.hidefiles

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrarel.hidefiles.model.dagger.PreferencesService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Each test starts with empty preferences (Hawk is built once per JVM and keeps its values) and
 * with ViewModels made for its own Application: the ViewModel factory keeps the first test's
 * Application, and with it that test's database, in a static.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun freshState() {
        // Builds Hawk first if this JVM has not, so deleteAll has storage to clear.
        hawkPrefs()
        Hawk.deleteAll()
        // The field name must match the lifecycle library in use, or getDeclaredField throws
        // NoSuchFieldException.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}

/** The preferences as the app keeps them (Hawk is built by the first screen, or here). */
fun hawkPrefs(): PreferencesService {
    if (!Hawk.isBuilt()) Hawk.init(ApplicationProvider.getApplicationContext()).build()
    return PreferencesService()
}

/**
 * Advances the main looper's clock by ms and runs what falls due.
 */
fun idleMs(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Scrolls the list to row i and gives its view. */
fun RecyclerView.shownRow(i: Int): View {
    scrollToPosition(i)
    idleMs(20) // a frame: the layout pass
    // The !! fails the test when the row is still not laid out.
    return findViewHolderForAdapterPosition(i)!!.itemView
}

fun click(a: Activity, id: Int) = a.requireViewById<View>(id).performClick()

fun toast(id: Int) = assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast())

/**
 * Runs the main looper until the condition holds: the app's database work runs on background
 * threads and posts its results to the main thread.
 */
fun waitFor(condition: () -> Boolean) {
    // Real time, not looper time: the background threads run on the real clock.
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // One last pass, so a result posted at the deadline still counts.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not met in time", condition())
}
