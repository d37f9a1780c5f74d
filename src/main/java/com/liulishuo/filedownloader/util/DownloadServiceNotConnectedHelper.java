/*
 * Stateless fallbacks used while the download service is unreachable: each method logs a debug
 * line naming the request and returns a fixed value of false, null or 0 without contacting
 * anything.
 */
package com.liulishuo.filedownloader.util;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * The service fallback, it will be used when the request is posted when the target service isn't
 * connected yet.
 */
public class DownloadServiceNotConnectedHelper {

    /**
     * When the download service is unconnected, the fallback will be used.
     *
     * @param url      the url
     * @param fileName the file name
     *
     * @return Always false.
     */
    public static boolean start(String url, String fileName) {
        // Nothing is stored, so the task is not started later when the service connects.
        FileDownloadLog.d(DownloadServiceNotConnectedHelper.class, "request start the task([%s],[%s])" +
                " in the download service, but the download service isn't connected yet.",
                url, fileName);
        return false;
    }

    /**
     * @return Always null while the download service isn't connected.
     */
    public static MessageSnapshot checkDownloaded(int downloadId) {
        // Callers must handle null, since no snapshot exists here for any id.
        FileDownloadLog.d(DownloadServiceNotConnectedHelper.class, "request check the task[%d] whether downloaded"
                + " in the download service, but the download service isn't connected yet.", downloadId);
        return null;
    }


    /**
     * @return Always 0 while the download service isn't connected.
     */
    public static int getStatus(int downloadId) {
        FileDownloadLog.d(DownloadServiceNotConnectedHelper.class, "request get the status for" +
                " the task[%d] in the download service, but the download service isn't connected yet.",
                downloadId);
        // The same 0 comes back for every id, so it says nothing about the task.
        return 0;
    }
}
