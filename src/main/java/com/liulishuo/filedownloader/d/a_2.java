package com.liulishuo.filedownloader.d;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * The service fallback, it will be used when the request is posted when the target service isn't
 * connected yet.
 */
public class a_2 {

    /**
     * When the download service is unconnected, the fallback will be used.
     *
     * @param url      the url
     * @param fileName the file name
     *
     * @return Always false.
     */
    public static boolean a(String url, String fileName) {
        c_2.d(a_2.class, "request start the task([%s],[%s])" +
                " in the download service, but the download service isn't connected yet.",
                url, fileName);
        return false;
    }

    /**
     * @return Always null while the download service isn't connected.
     */
    public static MessageSnapshot a(int downloadId) {
        c_2.d(a_2.class, "request check the task[%d] whether downloaded"
                + " in the download service, but the download service isn't connected yet.", downloadId);
        return null;
    }


    /**
     * @return Always 0 while the download service isn't connected.
     */
    public static int b(int downloadId) {
        c_2.d(a_2.class, "request get the status for" +
                " the task[%d] in the download service, but the download service isn't connected yet.",
                downloadId);
        return 0;
    }
}
