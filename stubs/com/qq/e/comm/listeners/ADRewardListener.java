// Stand-in for the GDT ad SDK (com.qq.e): reward callback.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
