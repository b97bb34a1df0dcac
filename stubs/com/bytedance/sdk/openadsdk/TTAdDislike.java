// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): the dislike dialog; its callback type is what the app uses.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
