/*
 * Shows one web page in a Tencent TBS WebView, taking the page address from the launching intent's
 * "web_page_extra" extra. The base class supplies the layout and title through the two getters,
 * and initView configures the view and then starts the load.
 */
package com.calsavik.superroot.features.browser;

import android.graphics.PixelFormat;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity;

public class BrowserActivity extends BaseActivity{

    private WebView webView;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public int getTitleId() {
        return R.string.browser_title;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView = findViewById(R.id.tbs_x5);
        // The caller must put the address under this key, and the value reaches loadUrl unchanged.
        url = getIntent().getStringExtra("web_page_extra");
        // These are the default chrome and page clients, so page events are handled inside this
        // view.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are both turned on before loadUrl, so the first page load
        // already has them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }
}
