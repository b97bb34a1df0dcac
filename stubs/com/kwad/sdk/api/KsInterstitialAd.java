// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a loaded interstitial ad. Nothing here ever loads one.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
