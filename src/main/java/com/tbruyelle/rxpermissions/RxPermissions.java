/*
 * Keeps one pending RxJava subject per requested permission name and, when the activity reports
 * results, emits a Permission for each one and completes its subject. A subject must already be in
 * subjects for every name before onRequestPermissionsResult runs, or it throws.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * Helper class to handle runtime permission results with RX binding API
 */
public class RxPermissions {

    static RxPermissions instance;
    private Context context;

    /**
     * Map contains all the current permission requests.
     * Key is the permission name. Value is the
     * permission request subject.
     */
    private Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    private boolean logging;

    /**
     * Get the instance of RxPermission
     * @param ctx Orig context
     * @return instance of RxPermission
     */
    public static RxPermissions getInstance(Context ctx) {
        if(instance == null) {
            // Only the application context is stored, so the shared instance does not hold on to
            // the activity passed in.
            instance = new RxPermissions(ctx.getApplicationContext());
        }
        return instance;
    }

    RxPermissions(Context sharedContext) {
        context = sharedContext;
    }

    private void log(String message) {
        // logging starts false, so messages are dropped unless it is turned on.
        if(logging) {
            Log.d("RxPermissions", message);
        }
    }

    /**
     * Handle result from ActivityCompat.requestPermissions(...). Should be
     * exported by the activity which make request.
     * @param requestCode Request code from onRequestPermissionsResult
     * @param permissions Permissions from onRequestPermissionsResult
     * @param grantResults Grant results from onRequestPermissionsResult
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, boolean[] shouldRequestRational) {
        // permissions, grantResults and shouldRequestRational are parallel arrays read at the same
        // index; a name with no pending subject throws IllegalStateException.
        final int size = permissions.length;
        for(int i=0; i<size; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            // Find the corresponding subject
            PublishSubject<Permission> subject = subjects.get(permissions[i]);
            if(subject == null) {
                // No subject found
                throw new IllegalStateException("RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
            }
            // Removing the entry before emitting means each subject receives exactly one
            // Permission, and a new request for the same name gets a fresh entry.
            subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldRequestRational[i]));
            subject.onCompleted();
        }
    }

}
