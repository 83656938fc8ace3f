/*
 * Binds the single WebView field of PdfActivity by id, throwing if it is missing or not a WebView.
 * unbind nulls the field and throws if called a second time.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class PdfActivity_ViewBinding implements Unbinder {
    public PdfActivity target;

    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_ad, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
