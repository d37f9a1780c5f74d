package com.liulishuo.filedownloader.a;

/**
 * Event posted when the connection to the download service changes.
 */
public class c_2 extends d {
    private final a_2 c;
    private final Class<?> d;

    public a_2 a() {
        return this.c;
    }

    public c_2(a_2 status, Class<?> serviceClass) {
        super("event.service.connect.changed");
        this.c = status;
        this.d = serviceClass;
    }

    public enum a_2 {
        connected,
        disconnected,
        lost
    }
}
