/*
 * Checks that the browser screen loads the URL from its web_page_extra and turns on JavaScript and
 * DOM storage in its WebView.
 */
package com.calsavik.superroot.features.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.calsavik.superroot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheGivenPageWithScriptsAndStorageOn() {
        Intent intent = new Intent().putExtra("web_page_extra", "http://homepage.example/page");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The WebView is looked up by id, so the layout must keep tbs_x5 as a WebView.
        WebView web = activity.findViewById(R.id.tbs_x5);
        // The shadow records loadUrl calls without any network access.
        assertEquals("http://homepage.example/page", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
    }
}
