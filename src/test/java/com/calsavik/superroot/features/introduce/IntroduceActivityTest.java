/*
 * Clicks each introduce entry on the home screen in turn and checks that the page it opens shows
 * the matching text and top image.
 */
package com.calsavik.superroot.features.introduce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsavik.superroot.R;
import com.calsavik.superroot.StartApp;
import com.calsavik.superroot.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @Test
    public void eachEntryOpensItsOwnPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays run in parallel: index i pairs an entry with its text and its image.
        int[] entries = {R.id.tv_introduce_what, R.id.tv_introduce_notice, R.id.tv_introduce_benefit};
        int[] texts = {R.string.introduce_what_content, R.string.introduce_notice_content, R.string.introduce_benefit_content};
        int[] tops = {R.drawable.introduce_what_top, R.drawable.introduce_notice_top, R.drawable.introduce_benefit_top};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Runs what the click posted before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // next consumes the intent, so each round opens the page just requested.
            IntroduceActivity page = (IntroduceActivity) StartApp.next(main);
            assertEquals(main.getString(texts[i]), page.content.getText().toString());
            // Compares the drawable's source resource id, not its pixels.
            assertEquals(tops[i], shadowOf(page.top.getDrawable()).getCreatedFromResId());
        }
    }
}
