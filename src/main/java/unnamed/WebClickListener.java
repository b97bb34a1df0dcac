package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brivatec.jiakaotikushuati.ui.mine.WebActivity;

/**
 * Clicks on the web page. Kind 0 is the toolbar back arrow, which goes back like the Back key
 * (through the page history first). Kind 1 is the retry button: the error layout hides and the
 * page loads again.
 */
public final class WebClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int kind;

    public WebClickListener(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        ((LinearLayout) activity.binding.layout).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progress).setVisibility(View.VISIBLE);
        ((WebView) activity.binding.webView).loadUrl(activity.url);
    }
}
