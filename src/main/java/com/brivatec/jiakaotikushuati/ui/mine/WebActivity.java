package com.brivatec.jiakaotikushuati.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.jiakaotikushuati.base.BaseActivity;

import unnamed.ActivityWebBinding;
import unnamed.ToolbarBinding;
import unnamed.WebClickListener;
import unnamed.WebPageClient;

/**
 * WebView 页面
 */
public class WebActivity extends BaseActivity {

    public ActivityWebBinding binding;
    public String url;

    /**
     * Both extras are read back in initView under the same keys, so the names here and there must
     * stay in step.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Each required child is looked up in order, and id is moved ahead of each lookup. That
        // way the exception names the first view that is missing. The root is cast to
        // LinearLayout, so the layout's top element must be one.
        View view = getLayoutInflater().inflate(2131558446, null, false);
        int id = 2131361918;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361918);
        if (button != null) {
            id = 2131362032;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362032);
            if (layout != null) {
                id = 2131362948;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362948);
                if (progress != null) {
                    id = 2131363102;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131363102);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        id = 2131363218;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363218);
                        if (webView != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityWebBinding(root, button, layout, progress, toolbar, webView, 4);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The title bar handed to the base class is the root of the included toolbar.
     */
    @Override public final View getTitleBar() { return (LinearLayout) ((ToolbarBinding) binding.toolbar).toolbar; }

    @Override public final void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("key_title");
        // A missing title falls back to a string resource. The url is kept in a field as given.
        url = getIntent().getStringExtra("key_url");

        ((TextView) ((ToolbarBinding) binding.toolbar).title).setText(title != null ? title : getString(2131886192));
        ((ImageView) ((ToolbarBinding) binding.toolbar).back).setOnClickListener(new WebClickListener(this, 0));
        ((MaterialButton) binding.button).setOnClickListener(new WebClickListener(this, 1));

        WebSettings settings = ((WebView) binding.webView).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width. Zoom
        // stays available by pinch while the on-screen controls are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        ((WebView) binding.webView).setBackgroundColor(Color.WHITE);

        ((WebView) binding.webView).setWebViewClient(new WebPageClient(this, 0));
        ((LinearLayout) binding.layout).setVisibility(View.GONE);
        ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);
        ((WebView) binding.webView).loadUrl(url);

        // Paired with stepWebPageEnd in onDestroy.
        StepProcessor.stepListenerWebPage((WebView) binding.webView);
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the WebView's own history and leaves the activity only when there is
        // none. The null checks cover a back press before the binding exists.
        if (binding != null && binding.webView != null && ((WebView) binding.webView).canGoBack()) ((WebView) binding.webView).goBack();
        else super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Runs before the WebView is torn down. stopLoading comes before destroy, and
        // super.onDestroy runs last.
        StepProcessor.stepWebPageEnd();
        if (binding != null && binding.webView != null) {
            ((WebView) binding.webView).stopLoading();
            ((WebView) binding.webView).destroy();
        }
        super.onDestroy();
    }
}
