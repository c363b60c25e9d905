package com.melrarel.hidefiles

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: the app's database work runs on background
 * threads and posts its results to the main thread.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("condition not met in time", condition())
}
