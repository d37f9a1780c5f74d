/*
 * Drives the home screen: the toolbar title and ripple, back closing the drawer before finishing,
 * the version menu item's snackbar, and the root check's spinner leading to the result screen.
 * Each test gets a fresh activity, since JUnit makes a new instance for every test method.
 */
package com.calsavik.superroot.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.features.result.ResultActivity;
import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    @Test
    public void homeScreenRipplesAndBackClosesTheDrawerBeforeLeaving() {
        assertEquals("Root Check", activity.getSupportActionBar().getTitle());
        assertTrue(((RippleBackground) activity.findViewById(R.id.ripple_background)).isRippleAnimationRunning());

        // false opens the drawer without animation, but idle still lets it settle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer.
        activity.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer shut, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionItemShowsTheVersionUntilGotIt() {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Acts as if the version item had been tapped, without touching the menu view.
        nav.getMenu().performIdentifierAction(R.id.nav_version, 0);
        idle();
        View decor = activity.getWindow().getDecorView();
        TextView text = decor.findViewById(R.id.snackbar_text);
        assertEquals("You are running the current version v1.0", text.getText().toString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The snackbar action dismisses it, and after the frames run its view is gone from the
        // window.
        decor.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertNull(decor.findViewById(R.id.snackbar_text));
    }

    @Test
    public void rootCheckSpinsThenOpensTheResult() throws Exception {
        View icon = activity.findViewById(R.id.iv_detection_anim);
        activity.findViewById(R.id.tv_detection).performClick();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getAnimation());
        // Polls for at most 100 rounds of 50 ms, about 5 s, and stops as soon as the result screen
        // is started.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, icon.getVisibility());
        assertNull(icon.getAnimation());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The machine running the tests is expected to report no root.
        assertEquals("unrooted", result.getStringExtra("intent_extra"));
    }

    /** Two seconds of frames: the drawer settles as the screen draws. */
    private void idle() {
        // 120 steps of 16 ms come to 1.92 s, and computeScroll advances the drawer's settle
        // animation at each step.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
