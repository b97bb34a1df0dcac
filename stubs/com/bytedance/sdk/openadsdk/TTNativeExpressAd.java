// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): a loaded express ad. Nothing here ever loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Only part of the SDK's interface: the SDK's one also declares destroy(), absent here.
 */
public interface TTNativeExpressAd {
    MediationBaseManager getMediationManager();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    View getExpressAdView();

    void render();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onVisibilityChanged(boolean visible);
    }
}
