package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 chrome client, which no registry serves: the platform's client does the
 * work.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
