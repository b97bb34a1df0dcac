/*
 * Shows a web page inside the app. start packs a title and a URL into the Intent, and
 * createContentView builds the binding. initView then reads both extras, wires the toolbar back
 * icon and the retry button to WebClickListener, configures the WebView and starts loading. That
 * one WebView is shared by every later step: WebPageClient receives its load callbacks,
 * StepProcessor is handed it once loading starts, onBackPressed walks its history, and onDestroy
 * tells StepProcessor the page ended before stopping and destroying it. createContentView must run
 * before initView and getTitleBar, since both read binding.
 */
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
import com.brivatec.jiakaotikushuati.R;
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
     * Opens the page. A null title falls back to the default web title string in initView, while
     * the URL reaches loadUrl unchanged.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        // id is advanced just before each lookup, so when a lookup returns null the exception
        // names exactly that view; for example, a layout missing only progress_bar reports
        // progress_bar's resource name.
        int id = R.id.btn_retry;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (button != null) {
            id = R.id.error_layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.error_layout);
            if (layout != null) {
                id = R.id.progress_bar;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progress != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        id = R.id.web_view;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                        if (webView != null) {
                            // The inflated layout's root must be a LinearLayout, or this cast
                            // fails.
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityWebBinding(root, button, layout, progress, toolbar, webView, 4);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override public final View getTitleBar() { return (LinearLayout) ((ToolbarBinding) binding.toolbar).toolbar; }

    @Override public final void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("key_title");
        url = getIntent().getStringExtra("key_url");

        ((TextView) ((ToolbarBinding) binding.toolbar).title).setText(title != null ? title : getString(R.string.default_web_title));
        ((ImageView) ((ToolbarBinding) binding.toolbar).back).setOnClickListener(new WebClickListener(this, 0));
        ((MaterialButton) binding.button).setOnClickListener(new WebClickListener(this, 1));

        WebSettings settings = ((WebView) binding.webView).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes a page laid out wider than the screen open zoomed
        // out to the screen width; pinch zoom stays available while the on-screen zoom buttons are
        // hidden.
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

        // By this point the client is attached, the error layout is hidden, the progress bar is
        // shown and loadUrl has been issued, so the page starts in its loading state.
        StepProcessor.stepListenerWebPage((WebView) binding.webView);
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView's own history, and the activity closes only when
        // there is none. The null checks cover a back press before the binding exists.
        if (binding != null && binding.webView != null && ((WebView) binding.webView).canGoBack()) ((WebView) binding.webView).goBack();
        else super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // StepProcessor is notified before the WebView is torn down. stopLoading runs before
        // destroy so no load is still running when the view is released.
        StepProcessor.stepWebPageEnd();
        if (binding != null && binding.webView != null) {
            ((WebView) binding.webView).stopLoading();
            ((WebView) binding.webView).destroy();
        }
        super.onDestroy();
    }
}
