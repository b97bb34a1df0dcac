/*
 * Disclaimer dialog that reuses the same message layout as the ad notice. It shows three
 * disclaimer lines as separate paragraphs, hides the second button and leaves one action that only
 * closes the dialog.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.R;

public class ProductNoticeDialog extends BaseDialog {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_message, container, false);
    }

    @Override
    public final void bindViews() {
        if (contentView == null) {
            return;
        }
        TextView title = contentView.findViewById(R.id.dialog_title);
        TextView content = contentView.findViewById(R.id.dialog_content);
        TextView action = contentView.findViewById(R.id.dialog_action);
        TextView later = contentView.findViewById(R.id.dialog_later);
        title.setText(R.string.disclaimer_title);
        // Joining with "\n\n" leaves a blank line between the three paragraphs.
        content.setText(getString(R.string.disclaimer_line1)
                + "\n\n" + getString(R.string.disclaimer_line2)
                + "\n\n" + getString(R.string.disclaimer_line3));
        action.setText(R.string.disclaimer_action);
        action.setBackgroundResource(R.drawable.bg_primary_button);
        // GONE removes the later button from the layout, so no empty space is reserved for it.
        later.setVisibility(View.GONE);
        action.setOnClickListener(v -> dismiss());
    }
}
