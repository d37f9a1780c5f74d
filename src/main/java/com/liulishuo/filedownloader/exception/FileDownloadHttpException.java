/*
 * Unchecked exception built from an OkHttp request and response. Its message shows the response
 * code and both header sets, and its fields keep the code and the headers as strings.
 */
package com.liulishuo.filedownloader.exception;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.Serializable;

/**
 * Carries an error response code together with snapshots of the request and response headers.
 */
public class FileDownloadHttpException extends RuntimeException {

    public FileDownloadHttpException(Request request, Response response) {
        // The message must be formatted inside the super call, so response.code() is read twice.
        super(
                FileDownloadUtils.formatString(
                        "response code error: %d, \n request headers: %s \n response headers: %s",
                        response.code(), request.headers(), response.headers())
        );

        code = response.code();
        // HeaderWrap keeps only the headers' text as a String, so the stored fields stay
        // serializable along with the exception.
        requestHeaderWrap = new HeaderWrap(request.headers());
        responseHeaderWrap = new HeaderWrap(response.headers());
    }

    private final int code;
    private final HeaderWrap requestHeaderWrap;
    private final HeaderWrap responseHeaderWrap;

    static class HeaderWrap implements Serializable {
        private final String headers;

        public HeaderWrap(Headers headers) {
            this.headers = headers.toString();
        }
    }

}
