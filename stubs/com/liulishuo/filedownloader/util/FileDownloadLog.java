package com.liulishuo.filedownloader.util;

import android.util.Log;

/**
 * Stand-in for the download library's log helper, not served in the form the code calls.
 */
public class FileDownloadLog {

    /**
     * The library writes debug lines only when its NEED_LOG switch is on; this stub always logs.
     */
    public static void d(Class<?> cls, String msg, Object... args) {
        Log.d(cls.getSimpleName(), FileDownloadUtils.formatString(msg, args));
    }
}
