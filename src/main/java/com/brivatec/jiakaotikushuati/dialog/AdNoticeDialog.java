/*
 * Shows a prompt offering a rewarded ad in exchange for a benefit. BaseDialog inflates the shared
 * message layout through createView and then calls bindViews, which fills in the texts and wires
 * the two buttons. The view button closes the dialog and asks the hosting MainActivity to show the
 * reward ad; the later button only closes it.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.MainActivity;
import com.brivatec.jiakaotikushuati.R;

public class AdNoticeDialog extends BaseDialog {
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_message, container, false);
    }

    @Override
    public final void bindViews() {
        // contentView is set in onCreateView before bindViews runs; if it were null, the texts and
        // click listeners would stay unbound.
        if (contentView == null) {
            return;
        }
        TextView title = contentView.findViewById(R.id.dialog_title);
        TextView content = contentView.findViewById(R.id.dialog_content);
        TextView action = contentView.findViewById(R.id.dialog_action);
        TextView later = contentView.findViewById(R.id.dialog_later);
        title.setText(R.string.chapter_ad_notice_title);
        content.setText(R.string.chapter_ad_notice_content);
        action.setText(R.string.chapter_ad_notice_view);
        action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0);
        // Converts 6dp to pixels. For example, at density 3.0 this gives 18px between the video
        // icon and the text.
        action.setCompoundDrawablePadding(Math.round(6f * getResources().getDisplayMetrics().density));
        later.setText(R.string.chapter_ad_notice_later);
        action.setOnClickListener(v -> {
            dismiss();
            // The instanceof check also rejects a null activity, so a dismissed or detached
            // dialog, or one hosted by another activity, requests no ad.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showRewardAd();
            }
        });
        later.setOnClickListener(v -> dismiss());
    }
}
