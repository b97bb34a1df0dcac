// Stand-in for the Douyin live plugin (com.bytedance.android): the callback told when the live plugin has started.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}
