/*
 * Checks that, with empty preferences, the splash screen starts the tutorial once two seconds of
 * looper time have passed.
 */
package com.melrarel.hidefiles

import android.os.Looper
import com.melrarel.hidefiles.view.activity.SplashActivity
import com.melrarel.hidefiles.view.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {
    @Test
    fun firstStartGoesFromSplashToTutorial() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the looper clock forward, so the splash's delayed step runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
