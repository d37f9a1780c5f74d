package com.liulishuo.filedownloader.d;

import android.util.Log;

/**
 * Stand-in for the download library's log helper, not served in the form the code calls.
 */
public class c_2 {

    public static void d(Class<?> cls, String msg, Object... args) {
        Log.d(cls.getSimpleName(), e.a(msg, args));
    }
}
