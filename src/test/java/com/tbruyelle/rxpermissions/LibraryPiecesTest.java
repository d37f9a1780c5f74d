/*
 * Runs library code kept in the app's source to pin down its edge cases. It covers the permission
 * result path when no request is waiting, the downloader helper's answers while its service is not
 * connected, and the text of the HTTP error exception.
 */
package com.tbruyelle.rxpermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.liulishuo.filedownloader.exception.FileDownloadHttpException;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The library pieces kept in the source behave as their code says.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void permissionResultWithNoPendingRequestThrows() {
        RxPermissions permissions = RxPermissions.getInstance(RuntimeEnvironment.getApplication());
        // No request was made on this instance, so a result for request code 1 has nothing to
        // match and must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> permissions.onRequestPermissionsResult(1,
                new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED}, new boolean[]{false}));
    }

    @Test
    public void downloaderFallbacksAndHttpError() {
        // While the service is not connected, start reports false, checkDownloaded gives null and
        // getStatus gives 0, here for id 3.
        assertFalse(DownloadServiceNotConnectedHelper.start("http://127.0.0.1/file", "file"));
        assertNull(DownloadServiceNotConnectedHelper.checkDownloaded(3));
        assertEquals(0, DownloadServiceNotConnectedHelper.getStatus(3));

        Request request = new Request.Builder().url("http://127.0.0.1/file").header("Range", "bytes=0-").build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(416).message("Range Not Satisfiable").header("Content-Range", "bytes */0").build();
        // The message must open with the response code and carry both the request's Range header
        // and the response's Content-Range header as "name: value".
        String message = new FileDownloadHttpException(request, response).getMessage();
        assertTrue(message, message.startsWith("response code error: 416"));
        assertTrue(message, message.contains("Range: bytes=0-") && message.contains("Content-Range: bytes */0"));
    }
}
