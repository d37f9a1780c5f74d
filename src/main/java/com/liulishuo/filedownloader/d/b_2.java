package com.liulishuo.filedownloader.d;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * For holding the app context
 */
public class b_2 {

    private static Context a;
    private static com.liulishuo.filedownloader.services.b_2 b;

    public static void a(Context context) {
        a = context;
    }

    public static Context a() {
        return a;
    }

    /**
     * It can only be touched in the process which the download service settles on
     *
     * @param initialParams the provider of the initial params for the download service
     */
    public static void a(final a_2 initialParams, int processNameHashCode) {
        if (!e.a(a())) {
            throw new IllegalStateException(e.a("the DownloadMgrInitialParams is only" +
                    " can be touched in the process which the download" +
                    " service settles on"));
        }

        b = new com.liulishuo.filedownloader.services.b_2(initialParams, processNameHashCode);
    }


    public static com.liulishuo.filedownloader.services.b_2 b() {
        return b;
    }

    public interface a_2 {
        OkHttpClient a();
    }
}
