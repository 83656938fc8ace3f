/*
 * Displays either a PDF or a web page in a WebView, with the location passed in the localPath
 * extra that openPdf sets. A path containing ".pdf" becomes the query string of the bundled
 * pdf.html asset page, while anything else is loaded directly as a URL. initListeners configures
 * the WebView (JavaScript, DOM storage, file access, zoom, wide viewport) before initViews loads
 * content. The back key cancels all OkGo requests and closes the screen, and onDestroy empties and
 * releases the WebView.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bralador.logistics.R;
import app.callback.PdfChromeClient;
import base.BaseActivity;

import com.lzy.okgo.OkGo;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.wv_ad)
    public WebView mWebView;

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        if (getIntent().getStringExtra("localPath").contains(".pdf")) {
            mWebView.loadUrl("file:///android_asset/pdf.html?" + getIntent().getStringExtra("localPath"));
        } else {
            mWebView.loadUrl(getIntent().getStringExtra("localPath"));
        }

    }


    @Override
    public void initListeners() {
        toolbar.setTitle("隐私权政策");
        setupStatusBar();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 设置 缓存模式
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setJavaScriptEnabled(true); //开启 JavaScript 支持
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setDisplayZoomControls(true); //显示原生的缩放控件
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new PdfChromeClient(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            // Loading about:blank and nulling the field stop the page and drop this activity's
            // reference after the superclass teardown.
            mWebView.loadUrl("about:blank");
            mWebView.freeMemory();
            mWebView.onPause();
            mWebView = null;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels every pending OkGo request app-wide, not only this screen's, then finishes;
        // the superclass handler is skipped for this key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // 取消所有未完成的请求
            OkGo.getInstance().cancelAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void openPdf(Activity activity, String filePath) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra("localPath", filePath);
        activity.startActivity(intent);
    }
}
