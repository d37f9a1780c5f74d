package com.liulishuo.filedownloader.b;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import com.liulishuo.filedownloader.d.e;

import java.io.Serializable;

/**
 * Carries an error response code together with snapshots of the request and response headers.
 */
public class b_2 extends RuntimeException {

    public b_2(Request request, Response response) {
        super(
                e.a(
                        "response code error: %d, \n request headers: %s \n response headers: %s",
                        response.code(), request.headers(), response.headers())
        );

        a = response.code();
        b = new a_2(request.headers());
        c = new a_2(response.headers());
    }

    private final int a;
    private final a_2 b;
    private final a_2 c;

    static class a_2 implements Serializable {
        private final String b;

        public a_2(Headers headers) {
            b = headers.toString();
        }
    }

}
