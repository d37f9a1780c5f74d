package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 web view client, which no registry serves: the platform's client does the
 * work.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
