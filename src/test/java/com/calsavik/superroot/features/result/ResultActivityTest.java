/*
 * Exercises the result screen for both statuses: which panel shows, where the homepage and
 * download buttons lead with and without a network, and that a real download from a local server
 * writes the file and returns the button.
 */
package com.calsavik.superroot.features.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.StartApp;
import com.calsavik.superroot.features.download.DownloadManager;
import com.calsavik.superroot.features.browser.BrowserActivity;
import com.calsavik.superroot.util.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * Builds the screen with the status extra and runs it through to resumed.
     */
    private static ResultActivity open(String status) {
        Intent intent = new Intent().putExtra("intent_extra", status);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unrootedHomepageOpensTheBrowserOrSaysTheNetworkFailed() {
        ResultActivity activity = open("unrooted");
        // The unrooted status shows only the unrooted panel.
        assertEquals(View.VISIBLE, activity.resultUnrooted.getVisibility());
        assertEquals(View.GONE, activity.resultRooted.getVisibility());

        activity.unRootHomePage.performClick();
        idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The homepage link reaches the browser screen through web_page_extra.
        assertEquals("http://homepage.example/2017/04/10/root/", browser.getStringExtra("web_page_extra"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same click shows the network-failure snackbar instead of
        // opening a page.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.unRootHomePage.performClick();
        idle();
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.snackbar_net_fail), text.getText().toString());
    }

    @Test
    public void rootedDownloadOutsideChinaOpensTheSuSiteAndHandsTheButtonBack() {
        ResultActivity activity = open("rooted");
        assertEquals(View.GONE, activity.resultUnrooted.getVisibility());
        assertEquals(View.VISIBLE, activity.resultRooted.getVisibility());

        // In this non-China setup the download button opens the su website in the browser and
        // leaves the button clickable.
        activity.rootDownload.performClick();
        idle();
        assertTrue(activity.rootDownload.isClickable());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://www.supersu.com/", browser.getStringExtra("web_page_extra"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Without a network the button is still handed back.
        activity.rootDownload.performClick();
        idle();
        assertTrue(activity.rootDownload.isClickable());
    }

    @Test
    public void downloadWritesTheServedFileAndHandsTheButtonBack() throws Exception {
        final byte[] apk = "served apk bytes".getBytes("UTF-8");
        HttpServer server = StartApp.serve(apk);
        try {
            // Marks external storage as mounted before the download directory is asked for.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            ResultActivity activity = open("rooted");
            // Disabled first, so the final assertion proves that the download re-enabled it.
            activity.setClickable(false);
            String dest = AppUtils.getDownloadDir() + File.separator + "super.apk";
            // download blocks this thread until the local server's bytes are written to dest.
            DownloadManager.getInstance().download(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/Superuser.apk", dest, activity);
            // Runs the task that download posted to the main looper, which makes the button
            // clickable.
            idle();
            assertArrayEquals(apk, Files.readAllBytes(new File(dest).toPath()));
            assertTrue(activity.rootDownload.isClickable());
        } finally {
            // stop(0) closes at once, and it sits in finally so the port is freed even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
