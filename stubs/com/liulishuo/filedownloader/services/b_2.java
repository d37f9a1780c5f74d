package com.liulishuo.filedownloader.services;

/**
 * Stand-in for the download library's service params holder, not served in the form the code
 * calls: it keeps the initial params and the process it was made for.
 */
public class b_2 {
    private final com.liulishuo.filedownloader.d.b_2.a_2 a;
    private final int b;

    public b_2(com.liulishuo.filedownloader.d.b_2.a_2 initialParams, int processNameHashCode) {
        this.a = initialParams;
        this.b = processNameHashCode;
    }
}
