/*
 * Wraps one GDT native ad, held in nativeAd, behind the mediation Bridge interface. Requests
 * arrive through call, which converts the ValueSet to a SparseArray. applyFunction then dispatches
 * them by numeric function id to a getter, a view factory, a binding step, a bidding report or a
 * lifecycle action. Getters return a fixed default when no ad is held, so callers still get a
 * value after destroy. Function 40009 stores a callback that notifyCallback later invokes, and
 * 40011 sets destroyed and drops the ad, after which each ad-backed branch returns its default or
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * values and get both return null, so data reaches this bridge only through call or applyFunction.
 */
public final class GdtNativeAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Handed to bindMediaView in function 40058. If it was never set, null is passed.
     */
    public MediaListener mediaListener;
    /**
     * Set only by function 40009. Until then it is null and notifyCallback does nothing.
     */
    public Function bridgeFunction;
    /**
     * Every use is guarded by a null check. Function 40011 sets it to null after destroying the
     * ad.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Written by 40011 and read by 40012. volatile makes a write from one thread visible to a read
     * on another.
     */
    public volatile boolean destroyed;

    /**
     * Fills a fresh SparseArray through AdEventParams.putParam and passes it to the stored
     * function. It has no effect before 40009 has registered one.
     */
    public final void notifyCallback() {
        Function func = bridgeFunction;
        if (func != null) {
            SparseArray result = new SparseArray();
            AdEventParams.putParam(60004, result, -99999987, -99999985, Void.class);
            func.apply(result);
        }
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public Object call(int key, ValueSet values, Class returnType) {
        SparseArray data = AdnAdapterValueSetBuilder.converToSparseArray(values);
        return applyFunction(key, data, returnType);
    }

    @Override
    public Object applyFunction(int functionId, SparseArray bundle, Class returnType) {
        // Ids 40038 to 40044 read from the ad's app info. A missing ad or missing info gives an
        // empty string, or 0 for the package size.
        if (functionId == 40038) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getAppName();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40039) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getAuthorName();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40040) {
            long ret = 0L;
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getPackageSizeBytes();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40041) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getPermissionsUrl();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40042) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getPrivacyAgreement();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40044) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getDescriptionUrl();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40043) {
            String ret = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = nativeAd.getAppMiitInfo();
                if (info != null) {
                    ret = info.getVersionName();
                }
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40032) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getTitle();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40033) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getDesc();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40045) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getCTAText();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40046) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getIconUrl();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40047) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getImgUrl();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40048) {
            int ret = 0;
            if (nativeAd != null) {
                ret = nativeAd.getPictureWidth();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40049) {
            int ret = 0;
            if (nativeAd != null) {
                ret = nativeAd.getPictureHeight();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40050) {
            // The SDK list replaces this empty default, so a null from getImgList can still be
            // returned.
            List<String> ret = new ArrayList<>(0);
            if (nativeAd != null) {
                ret = nativeAd.getImgList();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40051) {
            int ret = 0;
            if (nativeAd != null) {
                ret = nativeAd.getAppScore();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40052) {
            boolean ret = false;
            if (nativeAd != null) {
                ret = nativeAd.isAppAd();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40003) {
            // Unlike the other numeric getters, this one returns -1 rather than 0 when no ad is
            // held.
            int ret = -1;
            if (nativeAd != null) {
                ret = nativeAd.getECPM();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40004) {
            String ret = "";
            if (nativeAd != null) {
                ret = nativeAd.getECPMLevel();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40053) {
            // Returns 1 rather than 0 when no ad is held.
            int ret = 1;
            if (nativeAd != null) {
                ret = nativeAd.getAppStatus();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40010) {
            boolean ret = false;
            if (nativeAd != null) {
                ret = nativeAd.isValid();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40054) {
            // Needs no ad: it only tests whether the view under key 50013 is a NativeAdContainer.
            View view = MediationValueUtil.objectValue(bundle.get(50013), View.class, null);
            boolean ret = view instanceof NativeAdContainer;
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40055) {
            // Returns a new container when key 10000 holds a Context. Otherwise it falls through
            // to the final null.
            Context ctx = MediationValueUtil.objectValue(bundle.get(10000), Context.class, null);
            LogUtil.logCall();
            if (ctx != null) {
                return new NativeAdContainer(ctx);
            }
        } else if (functionId == 40056) {
            // Binding happens only when an ad is held and the view under 50013 is a
            // NativeAdContainer, such as one made by 40055. Otherwise the call silently does
            // nothing and returns null.
            Context ctx = MediationValueUtil.objectValue(bundle.get(10000), Context.class, null);
            ViewGroup container = MediationValueUtil.objectValue(bundle.get(50013), ViewGroup.class, null);
            FrameLayout.LayoutParams layoutParams = MediationValueUtil.objectValue(bundle.get(50017), FrameLayout.LayoutParams.class, null);
            List clickViews = MediationValueUtil.objectValue(bundle.get(50018), List.class, null);
            List customView = MediationValueUtil.objectValue(bundle.get(50019), List.class, null);
            LogUtil.logCall();
            if (nativeAd != null && container instanceof NativeAdContainer) {
                nativeAd.bindAdToView(ctx, (NativeAdContainer) container, layoutParams, clickViews, customView);
            }
        } else if (functionId == 40057) {
            Context ctx = MediationValueUtil.objectValue(bundle.get(10000), Context.class, null);
            LogUtil.logCall();
            if (ctx != null) {
                return new MediaView(ctx);
            }
        } else if (functionId == 40058) {
            ViewGroup container = MediationValueUtil.objectValue(bundle.get(50013), ViewGroup.class, null);
            // Any value under 50020 that is not a VideoOption, including none at all, is replaced
            // by the default built on the next line.
            Object videoOption = MediationValueUtil.objectValue(bundle.get(50020), Object.class, null);
            LogUtil.logCall();
            VideoOption option = new VideoOption.Builder().build();
            if (videoOption instanceof VideoOption) {
                option = (VideoOption) videoOption;
            }
            // The container must be a MediaView, such as one made by 40057, for the media to be
            // bound.
            if (container instanceof MediaView && nativeAd != null) {
                nativeAd.bindMediaView((MediaView) container, option, mediaListener);
            }
        } else if (functionId == 40059) {
            List ctaViews = MediationValueUtil.objectValue(bundle.get(50021), List.class, null);
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.bindCTAViews(ctaViews);
            }
        } else if (functionId == 40060) {
            LogUtil.logCall();
            if (nativeAd != null) {
                // Registers a DbCountHolder built around this bridge with kind 11 as the event
                // listener.
                nativeAd.setNativeAdEventListener(new DbCountHolder(GdtNativeAdBridge.this, 11));
            }
        } else if (functionId == 40009) {
            // Unlike most branches, this one calls LogUtil.logCall only when an ad is held, and it
            // always replaces any earlier function, even with whatever conversion yields for a
            // missing value.
            bridgeFunction = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(bundle.get(50009), Object.class, null));
        } else if (functionId == 40021) {
            int ret = 0;
            if (nativeAd != null) {
                ret = nativeAd.getAdPatternType();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40015) {
            Map<String, Object> ret = null;
            if (nativeAd != null) {
                ret = nativeAd.getExtraInfo();
            }
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40061) {
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.resume();
            }
        } else if (functionId == 40062) {
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.pauseVideo();
            }
        } else if (functionId == 40011) {
            LogUtil.logCall();
            // destroyed is set before the ad check, so 40012 reports true after this call even
            // when no ad was held.
            destroyed = true;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } else if (functionId == 40012) {
            boolean ret = destroyed;
            LogUtil.logCall();
            return ret;
        } else if (functionId == 40063) {
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.pauseAppDownload();
            }
        } else if (functionId == 40064) {
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.resumeAppDownload();
            }
        } else if (functionId == 40013) {
            // A missing value under 50007 becomes 0, so the win notification is still sent with
            // that price.
            int ecpm = MediationValueUtil.objectValue(bundle.get(50007), Integer.class, 0);
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.sendWinNotification(ecpm);
            }
        } else if (functionId == 40014) {
            Map lossParams = MediationValueUtil.objectValue(bundle.get(50010), Map.class, null);
            LogUtil.logCall();
            if (lossParams != null && nativeAd != null) {
                // The loss notification is sent only when the parsed reason is above 0. It always
                // passes 0 as the first argument and null as the third.
                int reason = BiddingReasonParser.parseReason(lossParams.get("bidding_lose_reason"));
                if (reason > 0) {
                    nativeAd.sendLossNotification(0, reason, null);
                }
            }
        } else if (functionId == 40065) {
            LogUtil.logCall();
            if (nativeAd != null) {
                nativeAd.negativeFeedback();
            }
        } else if (functionId == 40007) {
            // The ad is checked before the price is read, so without an ad neither the read nor
            // the logCall happens.
            if (nativeAd != null) {
                int ecpm = MediationValueUtil.objectValue(bundle.get(50007), Integer.class, 0);
                LogUtil.logCall();
                nativeAd.setBidECPM(ecpm);
            }
        }
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }
}
