// Stand-in for the ad library's show listener (com.brivatec.gremorelib.IShowListener): how an ad
// load ended, when an ad showed (with its eCPM) and when a forced wait ended.
package com.brivatec.gremorelib;

public interface IShowListener {
    default void onAdShow(String ecpm) {
    }

    default void onAdLoadEnd(boolean loaded) {
    }

    default void onForceEnd(boolean shown) {
    }
}
