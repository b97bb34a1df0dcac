// Stand-in for the ad library's reward callback: told once when the reward flow has ended.
package com.brivatec.gremorelib.outmanager.listener;

public interface IOutRewardCallback {
    void onRewardEnd();
}
