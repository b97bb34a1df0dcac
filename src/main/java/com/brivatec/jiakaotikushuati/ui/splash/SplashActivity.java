package com.brivatec.jiakaotikushuati.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.MainActivity;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;

import unnamed.SplashProgressListener;

/**
 * Launcher screen: a progress animation whose every step runs the ad library's loading check;
 * when the check is done the main screen opens.
 */
public class SplashActivity extends BaseActivity {

    public Binding binding;
    public ValueAnimator animator;
    public boolean opened;

    public static final class Binding {
        public final View root;
        public final ProgressBar progressBar;
        public final TextView progressText;
        public final FrameLayout container;

        Binding(View root) {
            this.root = root;
            this.progressBar = root.findViewById(R.id.splash_progress_bar);
            this.progressText = root.findViewById(R.id.splash_progress_text);
            this.container = root.findViewById(R.id.splash_container);
        }
    }

    @Override
    public View createContentView() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_splash, null, false));
        return binding.root;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1500L);
        animator.addUpdateListener(new SplashProgressListener(this));
        // With no splash ad on screen when the progress is full, the main screen opens.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding.container.getChildCount() == 0) {
                    openMain();
                }
            }
        });
        animator.start();
    }

    /** Opens the main screen once and closes the splash. */
    public void openMain() {
        if (opened || isFinishing()) {
            return;
        }
        opened = true;
        animator.cancel();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        animator.cancel();
        super.onDestroy();
    }
}
