// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a loaded full-screen video ad. Nothing here ever loads one.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(android.app.Activity activity, Object videoPlayConfig);

    interface FullScreenVideoAdInteractionListener {
    }
}
