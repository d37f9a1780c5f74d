package com.liulishuo.filedownloader.b;

import b.p;
import b.w;
import b.y;

import com.liulishuo.filedownloader.d.e;

import java.io.Serializable;

/**
 * Carries an error response code together with snapshots of the request and response headers.
 */
public class b_2 extends RuntimeException {

    public b_2(w request, y response) {
        super(
                e.a(
                        "response code error: %d, \n request headers: %s \n response headers: %s",
                        response.b(), request.c(), response.d())
        );

        a = response.b();
        b = new a_2(request.c());
        c = new a_2(response.d());
    }

    private final int a;
    private final a_2 b;
    private final a_2 c;

    static class a_2 implements Serializable {
        private final String b;

        public a_2(p headers) {
            b = headers.toString();
        }
    }

}
