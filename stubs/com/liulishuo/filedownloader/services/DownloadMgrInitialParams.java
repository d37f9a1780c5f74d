package com.liulishuo.filedownloader.services;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Stand-in for the download library's service params holder, not served in the form the code
 * calls: it keeps the initial params and the process it was made for.
 */
public class DownloadMgrInitialParams {
    private final FileDownloadHelper.OkHttpClientCustomMaker initialParams;
    private final int processNameHashCode;

    public DownloadMgrInitialParams(FileDownloadHelper.OkHttpClientCustomMaker initialParams, int processNameHashCode) {
        this.initialParams = initialParams;
        this.processNameHashCode = processNameHashCode;
    }
}
