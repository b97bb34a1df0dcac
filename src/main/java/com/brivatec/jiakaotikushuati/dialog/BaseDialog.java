/*
 * Base for centred dialogs. onCreateView hands inflation to createView and keeps the result in
 * contentView, and onViewCreated then calls bindViews, so by binding time the subclass can read
 * its own views. onStart sizes, dims and animates the window once it exists. The lifecycle methods
 * are final, so a subclass can customise only through the two abstract hooks.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivatec.jiakaotikushuati.R;

/**
 * 提供统一的弹窗外观、生命周期和视图绑定约定。
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Null until onCreateView runs, which is why subclasses check it before binding.
     */
    public View contentView;

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_App_Dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        contentView = createView(inflater, container);
        return contentView;
    }

    public abstract View createView(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup container);

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        // bindViews runs after super.onViewCreated, once for each created view, so a recreated
        // view gets fresh texts and listeners.
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    public abstract void bindViews();

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment shows no dialog; in that case no window styling
        // is applied.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets only the layout's own drawing show, not the theme's
        // window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 宽度取 300dp 与屏宽 86% 中的较小值
        int dialogWidth = Math.min(
                Math.round(300 * getResources().getDisplayMetrics().density),
                Math.round(getResources().getDisplayMetrics().widthPixels * 0.86f)
        );
        int dialogMaxHeight = Math.round(getResources().getDisplayMetrics().heightPixels * 0.8f);

        // Worked width: at density 3 on a 1080px-wide screen, min(900, 929) gives 900px; at
        // density 2 on a 720px screen, min(600, 619) gives 600px. The height wraps the content.
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The 45% dim takes effect only together with FLAG_DIM_BEHIND, which is added below.
        attributes.dimAmount = 0.45f;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.DialogWindowAnimation);

        View decorView = window.getDecorView();
        decorView.setMinimumHeight(0);
        if (dialogMaxHeight > 0) {
            decorView.setMinimumHeight(0);
        }
    }
}
