/*
 * Two-button confirmation dialog. newInstance packs the title, text, button labels and a danger
 * flag into the fragment arguments, and bindViews reads them back into the views. Callers assign
 * okAction and cancelAction after creation. Each button dismisses first, then runs its action if
 * one is set.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivatec.jiakaotikushuati.R;

public class ConfirmDialog extends BaseDialog {

    /**
     * Plain fields, not arguments, so when the system recreates the fragment through the
     * no-argument constructor they start as null, and the buttons then only dismiss.
     */
    public Runnable okAction;

    public Runnable cancelAction;


    @NonNull
    public static ConfirmDialog newInstance(@NonNull String title,
                                            @NonNull String content,
                                            @NonNull String cancelText,
                                            @NonNull String okText,
                                            boolean danger) {
        ConfirmDialog dialog = new ConfirmDialog();
        // These keys must match the ones read in bindViews.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", content);
        args.putString("cancel", cancelText);
        args.putString("ok", okText);
        args.putBoolean("danger", danger);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_prompt, container, false);
    }

    @Override
    public final void bindViews() {
        Bundle args = getArguments();
        // A dialog built without newInstance has no arguments, so nothing is bound and the buttons
        // have no listeners.
        if (args == null || contentView == null) {
            return;
        }

        TextView title = contentView.findViewById(R.id.dialog_title);
        TextView content = contentView.findViewById(R.id.dialog_desc);
        TextView cancel = contentView.findViewById(R.id.dialog_cancel);
        TextView ok = contentView.findViewById(R.id.dialog_ok);

        title.setText(args.getString("title", ""));
        content.setText(args.getString("desc", ""));
        // The default string is used only when the key is absent or its value is null.
        cancel.setText(args.getString("cancel", getString(R.string.action_cancel)));
        ok.setText(args.getString("ok", getString(R.string.action_confirm)));
        // A danger dialog swaps the confirm button's background and text colour; otherwise the
        // layout's own styling stays.
        if (args.getBoolean("danger", false)) {
            ok.setBackgroundResource(R.drawable.bg_danger_button);
            ok.setTextColor(ContextCompat.getColor(requireContext(), R.color.quiz_surface));
        }

        ok.setOnClickListener(v -> {
            // The dialog is dismissed before the action runs, so the action never runs with this
            // dialog still showing as active.
            dismiss();
            if (okAction != null) {
                okAction.run();
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelAction != null) {
                cancelAction.run();
            }
        });
    }
}
