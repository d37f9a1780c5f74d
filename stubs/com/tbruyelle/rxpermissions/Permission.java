package com.tbruyelle.rxpermissions;

/**
 * Stand-in for the permission result of the RxPermissions library, which no registry serves: one
 * permission's name and how the user answered it.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
