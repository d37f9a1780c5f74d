/*
 * Tests UpdateChecker against a local HTTP server and Robolectric's shadow ConnectivityManager.
 * fetchText is expected to return the served body without its leading byte-order mark, and
 * parseUpdateInfo fills every VersionInfo field or gives null on bad input. A refused connection
 * yields empty text plus exactly one Message with what 24 on the EventBus. Network checks read
 * whatever NetworkInfo the shadow reports as active.
 */
package com.calsavik.superroot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.calsavik.superroot.StartApp;
import com.calsavik.superroot.features.about.VersionInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private static final String JSON = "{\"id\":7,\"title\":\"New\",\"content\":\"Fixes\","
            + "\"url\":\"http://downloads.example/app.apk\",\"version\":\"1.1\",\"versionCode\":2}";

    @Test
    public void fetchesAndParsesTheVersionFile() throws Exception {
        // The body starts with U+FEFF, yet the assertion below expects exactly JSON, so fetchText
        // must drop the byte-order mark before returning.
        final byte[] body = ("\uFEFF" + JSON).getBytes("UTF-8");
        HttpServer server = StartApp.serve(body);
        try {
            String text = UpdateChecker.fetchText("http://127.0.0.1:" + server.getAddress().getPort() + "/version.json");
            assertEquals(JSON, text);
            VersionInfo info = UpdateChecker.parseUpdateInfo(text);
            assertEquals(7, info.id);
            assertEquals("New", info.title);
            assertEquals("Fixes", info.content);
            assertEquals("http://downloads.example/app.apk", info.url);
            assertEquals("1.1", info.version);
            assertEquals(2, info.versionCode);
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0);
        }
        // A truncated object and an empty string both give null rather than throwing.
        assertNull(UpdateChecker.parseUpdateInfo("{\"id\":7"));
        assertNull(UpdateChecker.parseUpdateInfo(""));
    }

    @Test
    public void failedFetchPostsMessage24() throws Exception {
        // Binding to port 0 takes a free port; closing it at once leaves a port with no listener,
        // so the fetch below is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        final List<Message> posted = new ArrayList<>();
        // The subscription must exist before the fetch, and the size check right after the call
        // needs the post to reach posted before fetchText returns.
        Subscription subscription = EventBus.getInstance().observe(Message.class).subscribe(posted::add);
        assertEquals("", UpdateChecker.fetchText("http://127.0.0.1:" + port + "/version.json"));
        subscription.unsubscribe();
        assertEquals(1, posted.size());
        assertEquals(24, posted.get(0).what);
    }

    @Test
    public void networkStateAndType() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        assertTrue(UpdateChecker.isNetworkAvailable(context));
        // The active-network cases map as follows: Wi-Fi gives 1, mobile with extra info "CMNET"
        // gives 3, with "cmwap" gives 2, and no active network gives 0.
        assertEquals(1, UpdateChecker.getNetworkType(context));

        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true);
        shadowOf(mobile).setExtraInfo("CMNET");
        shadowOf(cm).setActiveNetworkInfo(mobile);
        assertEquals(3, UpdateChecker.getNetworkType(context));
        // The same NetworkInfo object is still the active one, so changing its extra info alone
        // changes the result.
        shadowOf(mobile).setExtraInfo("cmwap");
        assertEquals(2, UpdateChecker.getNetworkType(context));

        // With no active network, availability is false and the type falls to 0.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(UpdateChecker.isNetworkAvailable(context));
        assertEquals(0, UpdateChecker.getNetworkType(context));
    }
}
