/*
 * Launches the app's splash through the manifest, waits for its image, and checks that it starts
 * the home screen exactly once and then finishes.
 */
package com.calsavik.superroot.features.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.StartApp;
import com.calsavik.superroot.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void splashShowsTheImageThenStartsTheHomeScreenOnce() throws Exception {
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof WelcomeActivity);
        ImageView image = splash.findViewById(R.id.iv_welcome_bg);
        // Polls up to 40 times at 50 ms, about 2 s, for the background image to be set.
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) {
            StartApp.settle(50);
        }
        assertNotNull(image.getDrawable());
        // The home screen must not start before the splash time has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        StartApp.settle(2500);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A second empty read proves there was only one start.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // It finishes too, so back does not return to the splash.
        assertTrue(splash.isFinishing());
    }
}
