// Stand-in for the GDT ad SDK (com.qq.e): one loaded native ad. Nothing here ever loads one (every request gets no fill).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.Map;

/**
 * Only part of the SDK's interface: the SDK's one also declares video methods such as
 * getVideoDuration() and startVideo(), absent here.
 */
public interface NativeUnifiedADData {
    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    String getTitle();

    String getDesc();

    String getCTAText();

    String getIconUrl();

    String getImgUrl();

    int getPictureWidth();

    int getPictureHeight();

    List<String> getImgList();

    int getAppScore();

    boolean isAppAd();

    int getECPM();

    String getECPMLevel();

    int getAppStatus();

    boolean isValid();

    int getAdPatternType();

    Map<String, Object> getExtraInfo();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> customClickViews);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void bindCTAViews(List<View> views);

    void setNativeAdEventListener(NativeADEventListener listener);

    void resume();

    void pauseVideo();

    void destroy();

    void pauseAppDownload();

    void resumeAppDownload();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);

    void negativeFeedback();

    void setBidECPM(int price);
}
