package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brivatec.jiakaotikushuati.ui.mine.WebActivity;

/**
 * Page events of the web page (kind 0): the progress bar shows while a page loads, and a failed
 * main page shows the error layout, which fills the screen above the web view.
 */
public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((ProgressBar) activity.binding.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ((ProgressBar) activity.binding.progress).setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors of images or scripts inside the page leave the page shown.
        if (request.isForMainFrame()) {
            ((LinearLayout) activity.binding.layout).setVisibility(View.VISIBLE);
        }
    }
}
