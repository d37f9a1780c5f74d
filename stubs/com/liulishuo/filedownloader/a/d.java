package com.liulishuo.filedownloader.a;

/**
 * Stand-in for the download library's event base, not served in the form the code calls: an event
 * named by its id.
 */
public class d {
    protected final String a;

    public d(String id) {
        this.a = id;
    }
}
