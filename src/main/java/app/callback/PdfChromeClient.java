/*
 * Copies each page title the WebView reports into PdfActivity's toolbar, after the base
 * WebChromeClient handling runs. A null title leaves the toolbar title unchanged.
 */
package app.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bralador.logistics.activity.PdfActivity;

public class PdfChromeClient extends WebChromeClient {

    public final PdfActivity activity;

    public PdfChromeClient(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (title != null) {
            activity.toolbar.setTitle(title);
        }
    }
}
