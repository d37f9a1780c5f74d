/*
 * Plain data holder with public, mutable fields and no behaviour; nothing here checks or fills
 * them.
 */
package com.calsavik.superroot.features.about;

/**
 * The newest version as the update server describes it.
 */
public class VersionInfo {
    public int id;
    public String title;
    public String content;
    public String url;
    public String version;
    public int versionCode;
}
