/*
 * AppStart follows the app's start under Robolectric. It launches whatever activity the package's
 * launch intent names and advances the main looper's clock so the splash screen's timed hand-off
 * runs. It then builds the activity the splash started and prints that screen's class name and
 * visible texts. The test asserts nothing and fails only if a step throws.
 */
package com.melrarel.hidefiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): launches the manifest's launcher activity under
 * Robolectric, lets the splash delay pass, and prints the screen it reaches with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The intent comes from the manifest's launcher entry. getLaunchIntentForPackage returns
        // null when there is none, and then the next line throws.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.melrarel.hidefiles");
        // setup() takes the activity through create, start, post-create and resume before it is
        // returned.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Three seconds of virtual time pass on the main looper, so delayed posts due within that
        // time run. A splash delay longer than that leaves no started intent, and next would be
        // null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric only records started intents, so the next screen has to be built by hand
        // from this intent.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs tasks the new screen posted during setup, so views filled in by posted work hold
        // their text before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first in child order. A text is printed only if the view is shown
     * and its text isn't empty. Buttons and edit fields are TextViews, so their text is printed
     * too.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
