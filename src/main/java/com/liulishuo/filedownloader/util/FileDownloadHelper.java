/*
 * Process-wide static holder for the app context and the download manager's initial params.
 * holdContext must run first, because the params setter checks the current process through that
 * context.
 */
package com.liulishuo.filedownloader.util;

import android.content.Context;

import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

import okhttp3.OkHttpClient;

/**
 * For holding the app context
 */
public class FileDownloadHelper {

    /**
     * null until holdContext is called; each call replaces it.
     */
    private static Context APP_CONTEXT;
    private static DownloadMgrInitialParams DOWNLOAD_MANAGER_INITIAL_PARAMS;

    public static void holdContext(Context context) {
        APP_CONTEXT = context;
    }

    public static Context getAppContext() {
        return APP_CONTEXT;
    }

    /**
     * It can only be touched in the process which the download service settles on
     *
     * @param initialParams the provider of the initial params for the download service
     */
    public static void initializeDownloadMgrParams(final OkHttpClientCustomMaker initialParams, int processNameHashCode) {
        // Outside the downloader process this throws, and the earlier params stay as they were.
        if (!FileDownloadUtils.isDownloaderProcess(getAppContext())) {
            throw new IllegalStateException(FileDownloadUtils.formatString("the DownloadMgrInitialParams is only" +
                    " can be touched in the process which the download" +
                    " service settles on"));
        }

        // Each successful call replaces the params made before.
        DOWNLOAD_MANAGER_INITIAL_PARAMS = new DownloadMgrInitialParams(initialParams, processNameHashCode);
    }


    public static DownloadMgrInitialParams getDownloadMgrInitialParams() {
        // null until initializeDownloadMgrParams succeeds.
        return DOWNLOAD_MANAGER_INITIAL_PARAMS;
    }

    public interface OkHttpClientCustomMaker {
        OkHttpClient customMake();
    }
}
