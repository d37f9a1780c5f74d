/*
 * Eager singleton whose download call blocks the calling thread. It fetches a URL with a plain GET
 * and streams a 200 body into a file. Whatever happens, it then posts a task to the main looper
 * that makes the given view clickable again.
 */
package com.calsavik.superroot.features.download;

import android.os.Handler;
import android.os.Looper;

import com.calsavik.superroot.base.Contracts;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on the calling thread and hands the button back on the main thread.
 */
public class DownloadManager {

    private static final DownloadManager instance = new DownloadManager();

    public static DownloadManager getInstance() {
        return instance;
    }

    public void download(String urlStr, String destPath, final Contracts.ClickableView view) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(urlStr).openConnection();
            // Connecting gives up after 3 s, and a read that waits more than 5 s for data fails
            // and ends the download.
            con.setReadTimeout(5000);
            con.setConnectTimeout(3000);
            con.setRequestMethod("GET");
            // Any other status writes no file and reports nothing back.
            if (HttpURLConnection.HTTP_OK == con.getResponseCode()) {
                InputStream in = con.getInputStream();
                OutputStream out = new FileOutputStream(destPath);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
            // Runs in finally, so the view comes back after success, error or a non-200 answer
            // alike, and always on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            });
        }
    }
}
