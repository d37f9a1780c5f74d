/*
 * Test helpers that drive activities under Robolectric. launch resolves the launcher from the
 * manifest, and next takes the intent an activity fired; both pass through start, which builds the
 * activity and fully sets it up. serve and settle let tests combine real threads and sockets with
 * the paused main looper.
 */
package com.calsavik.superroot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity, then whatever it starts
 * once the splash's time has passed. Run: mvn test -Dtest=StartApp. The tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        // 2.5 s of real time is enough for the splash to start its successor.
        settle(2500);
        AppCompatActivity front = (AppCompatActivity) next(splash);
        System.out.println("In front: " + front.getClass().getSimpleName()
                + " \"" + front.getSupportActionBar().getTitle() + "\"");
    }

    /** The manifest's launcher activity, created, started and resumed. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves against the manifest, so a missing launcher entry leaves launcher null and
        // makes the next line fail.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // start needs an explicit component, so the resolved class is set on the intent.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return start(main);
    }

    /** The activity that {@code from} started last, brought to the front as Android would. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns; when no activity was started it
        // returns null and start throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    static Activity start(Intent intent) throws Exception {
        // asSubclass rejects a class that is not an Activity with a ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A server on this machine that answers every request with {@code body}; the caller stops it. */
    public static HttpServer serve(final byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, and callers read it back from
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // An empty body gives length 0, which HttpServer sends as a chunked response with no
            // data.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Lets real time pass for the work on other threads, then runs what it posted. */
    public static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // Background work may only have posted to the main looper, and idle runs those tasks now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
