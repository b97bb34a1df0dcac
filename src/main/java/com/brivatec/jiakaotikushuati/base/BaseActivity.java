package com.brivatec.jiakaotikushuati.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brivatec.gremorelib.outmanager.OutBannerProcessor;

/**
 * Template of the screens: the subclass builds its content view, names its title bar (which takes
 * the status bar's height as top padding) and its content view (which takes the navigation bar's
 * height as bottom padding), then fills the views in initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract View createContentView();

    public abstract void initView(Bundle savedInstanceState);

    public View getTitleBar() { return null; }

    public View getContentView() { return null; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        View titleBar = getTitleBar();
        View contentView = getContentView();
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (titleBar != null) titleBar.setPadding(titleBar.getPaddingLeft(), bars.top, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            if (contentView != null) contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bars.bottom);
            return insets;
        });
        initView(savedInstanceState);
    }

    /** Shows the banner of the given key in the container. */
    public void loadBanner(FrameLayout container, String key) {
        OutBannerProcessor.showBannerAd(this, container, key);
    }

    public int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
