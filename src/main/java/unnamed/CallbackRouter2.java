/*
 * Routes Android, ad-SDK, Retrofit and database callbacks to one target object, with the int kind
 * picking how target is cast and which branch runs. One class implements many listener interfaces,
 * so each instance is built with the target that suits its role: a SharedPreferences, an
 * AppDatabase, a UI screen, a FrameLayout, a Runnable, an event-name String or an ad holder. Ad
 * events are packed into a SparseArray of header slots and numeric payload keys, then passed to
 * the holder's callback through apply. The NativeAdBridge branches share that bridge's notified
 * flag, so only the first load result reaches its dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.model.InfoItem;
import com.brivatec.jiakaotikushuati.ui.favorite.FavoritesActivity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;
import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongDetailActivity;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackRouter2 implements IOutRewardCallback, DataCallback, ResultCallback, ActionCallback, UnifiedBannerADListener, NativeADEventListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ADRewardListener, UnifiedInterstitialADListener, NativeADMediaListener, Callback, TTAdDislike.DislikeInteractionCallback {
    /**
     * Holds the shared database-backed instance. It is volatile so the double-checked lock in
     * getInstance cannot hand another thread a partly built object.
     */
    public static volatile CallbackRouter2 instance;
    /**
     * Role selector read by the switch in each multi-role callback. A kind not named in a switch
     * takes that switch's default branch, which casts target to the default branch's own type.
     */
    public final int kind;
    /**
     * Object every callback acts on. Its runtime type must match what the running branch casts it
     * to, or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Wraps any target as given. The caller is responsible for pairing target with a kind whose
     * branches expect that type.
     */
    public CallbackRouter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 opens the app-wide SharedPreferences file jiakao_pref, and any other kind opens
     * AppDatabase. So on instances from this constructor the settings getters and setters need
     * kind 6, and copyWithCollectCount needs any other kind.
     */
    public CallbackRouter2(Context context, int i) {
        kind = i;
        this.target = kind == 6 ? context.getApplicationContext().getSharedPreferences("jiakao_pref", Context.MODE_PRIVATE) : AppDatabase.getDatabase(context);
    }

    private void reset() {
    }

    // Copies the item and takes the stored collect count when one exists.
    public static InfoItem copyWithCollectCount(CallbackRouter2 callbackRouter2, InfoItem infoItem) {
        // Builds a new InfoItem, so the caller's object is left unchanged. The target must be an
        // AppDatabase.
        InfoItem infoItem2 = new InfoItem();
        infoItem2.name = infoItem.name;
        infoItem2.content = infoItem.content;
        infoItem2.purpose = infoItem.purpose;
        infoItem2.scene = infoItem.scene;
        // The count is looked up by name alone, so items that share a name share a count.
        int countOf = ((AppDatabase) callbackRouter2.target).infoCollectDao().countOf(infoItem.name);
        // Example: a stored count of 3 sets collected to 3, while a count of 0 keeps the source
        // item's collected value.
        infoItem2.collected = countOf <= 0 ? infoItem.collected : countOf;
        return infoItem2;
    }

    /**
     * The unsynchronized first test skips locking once the instance exists. The second test,
     * inside the lock, stops two threads that both saw null from each building one. Kind 0 with
     * the application context gives a database-backed instance that does not hold on to any
     * Activity passed in.
     */
    public static CallbackRouter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (CallbackRouter2.class) {
                if (instance == null) {
                    instance = new CallbackRouter2(context.getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onValue(Serializable serializable) {
        // The target must be a MineFragment and the value an Integer. When binding is null the
        // count is simply not shown.
        Integer num = (Integer) serializable;
        MineViewBinding mineViewBinding = ((MineFragment) this.target).binding;
        if (mineViewBinding != null) {
            mineViewBinding.countText.setText(String.valueOf(num));
        }
    }

    /**
     * The settings getters need a SharedPreferences target. Each returns its default when the key
     * has never been written, e.g. 小车 here on a fresh install.
     */
    public String getCarType() {
        return ((SharedPreferences) this.target).getString("carType", "小车");
    }

    public String getStage() {
        return ((SharedPreferences) this.target).getString("stage", "科目一");
    }

    // The subject the settings are read as is the stored stage.
    public String getSubject() {
        return getStage();
    }

    /**
     * Returns C1/C2/C3 until a grade has been stored under the grade key.
     */
    public String getGrade() {
        return ((SharedPreferences) this.target).getString("grade", "C1/C2/C3");
    }

    // The sheet's current category is the car type, and its current subject the stage.
    public String getCurrentCategory() {
        return getCarType();
    }

    public String getCurrentSubject() {
        return getStage();
    }

    // The grade is the picked category's licence classes from CarTypes.
    public void setCurrentCategory(String category) {
        ((SharedPreferences) this.target).edit().putString("carType", category).putString("grade", CarTypes.CATEGORIES.get(category)[1]).apply();
    }

    /**
     * Only the stage changes, and car type and grade keep their values. apply updates the
     * in-memory value at once and writes to disk in the background.
     */
    public void setCurrentSubject(String subject) {
        ((SharedPreferences) this.target).edit().putString("stage", subject).apply();
    }

    /**
     * The target must be an AdComplaintActivity. If the complaint folder neither exists nor can be
     * created, the method returns without launching anything.
     */
    public void takeComplaintPhoto() {
        AdComplaintActivity adComplaintActivity = (AdComplaintActivity) this.target;
        File file = new File(adComplaintActivity.getCacheDir(), "complaint");
        if (file.exists() || file.mkdirs()) {
            // The millisecond timestamp gives each shot its own name of the form
            // photo_<millis>.jpg inside the cache folder.
            File file2 = new File(file, "photo_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus .fileprovider. It has to match a provider
            // declared for the app whose paths cover the cache folder, or getUriForFile throws
            // IllegalArgumentException. The Uri is kept on the activity so the launcher's result
            // handling can find the file.
            adComplaintActivity.photoUri = FileProvider.getUriForFile(adComplaintActivity, App.context.getPackageName() + ".fileprovider", file2);
            // The splash flag is cleared before the launch, so it is already false when the app
            // hands over to the camera.
            StepProcessor.setCanAwakeSplash(false);
            adComplaintActivity.photoLauncher.launch(adComplaintActivity.photoUri);
        }
    }

    /**
     * Hands the string to a WorkerTask of type 2, built with this router, and queues it through
     * AppExecutors.runInBackground.
     */
    public void postToWorker(String str) {
        AppExecutors.runInBackground(new WorkerTask(2, this, str));
    }

    @Override
    public void onADClicked() {
        // Kind 8 reports to the banner result's callback, kind 9 only releases the AdHolder, kind
        // 11 forwards to the bridge's mGMAd, and any other kind reports to the interstitial's
        // reward holder. Kinds 8, 11 and the default return without sending anything when the
        // object they would call is null.
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder2 = (BannerAdHolder) this.target;
                BannerAdResult bannerAdResult2 = bannerAdHolder2.result;
                if (bannerAdResult2 == null || bannerAdResult2.callback == null) {
                    return;
                }
                SparseArray sparseArray5 = new SparseArray();
                // The banner and default paths share event codes, such as 60004 here, while the
                // native bridge path uses its own codes, such as 1009.
                EventParams.fill(60004, sparseArray5, -99999987, -99999985, Void.class);
                bannerAdResult2.callback.apply(sparseArray5);
                return;
            case 9:
                AdManager2.init();
                ((AdHolder) this.target).release();
                return;
            case 11:
                MediationBaseAdBridge mediationBaseAdBridge = (NativeAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray6 = new SparseArray<>();
                    EventParams.fill(1009, sparseArray6, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray6);
                    return;
                }
                return;
            default:
                AdManager2.init();
                RewardAdHolder rewardAdHolder3 = ((InterstitialAdHolder) this.target).rewardHolder;
                if (rewardAdHolder3 == null || rewardAdHolder3.callback == null) {
                    return;
                }
                SparseArray sparseArray7 = new SparseArray();
                EventParams.fill(60004, sparseArray7, -99999987, -99999985, Void.class);
                rewardAdHolder3.callback.apply(sparseArray7);
                return;
        }
    }

    @Override
    public void onADClosed() {
        // Routed like onADClicked, with code 60006, or 1014 for kind 11. There is no kind 9 branch
        // here, so kind 9 takes the default interstitial path.
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder2 = (BannerAdHolder) this.target;
                BannerAdResult bannerAdResult2 = bannerAdHolder2.result;
                if (bannerAdResult2 == null || bannerAdResult2.callback == null) {
                    return;
                }
                SparseArray sparseArray3 = new SparseArray();
                EventParams.fill(60006, sparseArray3, -99999987, -99999985, Void.class);
                bannerAdResult2.callback.apply(sparseArray3);
                return;
            case 11:
                MediationBaseAdBridge mediationBaseAdBridge = (NativeAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray4 = new SparseArray<>();
                    EventParams.fill(1014, sparseArray4, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray4);
                    return;
                }
                return;
            default:
                AdManager2.init();
                RewardAdHolder rewardAdHolder2 = ((InterstitialAdHolder) this.target).rewardHolder;
                if (rewardAdHolder2 == null || rewardAdHolder2.callback == null) {
                    return;
                }
                SparseArray sparseArray5 = new SparseArray();
                EventParams.fill(60006, sparseArray5, -99999987, -99999985, Void.class);
                rewardAdHolder2.callback.apply(sparseArray5);
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    /**
     * The target must be an AdHolder. It sends the same code, 60009, that onADExposure sends for
     * banners and interstitials.
     */
    @Override
    public void onADExposed() {
        AdManager2.init();
        AdHolder adHolder = (AdHolder) this.target;
        if (adHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60009, sparseArray, -99999987, -99999985, Void.class);
            adHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExposure() {
        // Routed like onADClicked, with 60009 for kind 8 and the default, and 1008 for kind 11.
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder2 = (BannerAdHolder) this.target;
                BannerAdResult bannerAdResult2 = bannerAdHolder2.result;
                if (bannerAdResult2 == null || bannerAdResult2.callback == null) {
                    return;
                }
                SparseArray sparseArray3 = new SparseArray();
                EventParams.fill(60009, sparseArray3, -99999987, -99999985, Void.class);
                bannerAdResult2.callback.apply(sparseArray3);
                return;
            case 11:
                MediationBaseAdBridge mediationBaseAdBridge = (NativeAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray4 = new SparseArray<>();
                    EventParams.fill(1008, sparseArray4, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray4);
                    return;
                }
                return;
            default:
                AdManager2.init();
                RewardAdHolder rewardAdHolder2 = ((InterstitialAdHolder) this.target).rewardHolder;
                if (rewardAdHolder2 == null || rewardAdHolder2.callback == null) {
                    return;
                }
                SparseArray sparseArray5 = new SparseArray();
                EventParams.fill(60009, sparseArray5, -99999987, -99999985, Void.class);
                rewardAdHolder2.callback.apply(sparseArray5);
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        // Only kinds 8 and 11 report leaving the app, with codes 60012 and 1016. Every other kind
        // does nothing.
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder2 = (BannerAdHolder) this.target;
                BannerAdResult bannerAdResult2 = bannerAdHolder2.result;
                if (bannerAdResult2 == null || bannerAdResult2.callback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                EventParams.fill(60012, sparseArray2, -99999987, -99999985, Void.class);
                bannerAdResult2.callback.apply(sparseArray2);
                return;
            case 11:
                MediationBaseAdBridge mediationBaseAdBridge = (NativeAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    EventParams.fill(1016, sparseArray3, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
                if (bannerAdHolder.callback != null) {
                    // A new BannerAdResult wraps the view only when one exists. Otherwise the
                    // holder's earlier result, which may be null, is sent under key 50005.
                    UnifiedBannerView unifiedBannerView = bannerAdHolder.bannerView;
                    if (unifiedBannerView != null) {
                        BannerAdResult bannerAdResult = new BannerAdResult(0);
                        bannerAdResult.bannerView = unifiedBannerView;
                        bannerAdHolder.result = bannerAdResult;
                    }
                    // Hand-built bundle: event code under -99999987, null under -99999985 and the
                    // payload under 50005.
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, Integer.valueOf(60008));
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerAdHolder.result);
                    bannerAdHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            case 11:
                NativeAdBridge nativeAdBridge = (NativeAdBridge) this.target;
                // The notified flag is shared with onNoAD, so whichever of success or failure
                // arrives first is the only one passed to the dispatcher.
                if (nativeAdBridge.notified) {
                    return;
                }
                nativeAdBridge.notified = true;
                if (nativeAdBridge.nativeAd != null) {
                    // Client bidding sends the exact eCPM, with zero or negative values sent as
                    // 0.0, e.g. -1 becomes 0.0 and 250 becomes 250.0. Multi-bidding sends only the
                    // level. Neither runs when nativeAd is null, but success is still notified.
                    if (nativeAdBridge.adConfig.dispatcher.isClientBidding()) {
                        int ecpm = nativeAdBridge.nativeAd.getECPM();
                        nativeAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0d);
                    } else if (nativeAdBridge.adConfig.dispatcher.isMultiBidding()) {
                        nativeAdBridge.setCpmLevel(nativeAdBridge.nativeAd.getECPMLevel());
                    }
                }
                nativeAdBridge.adConfig.dispatcher.notifyAdSuccess(nativeAdBridge, nativeAdBridge.mGMAd);
                return;
            default:
                AdManager2.init();
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    // release() runs before the callback, and the payload is the existing reward
                    // holder, not a new result. onVideoCached follows the same order with code
                    // 60003.
                    interstitialAdHolder.release();
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, Integer.valueOf(60008));
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, interstitialAdHolder.rewardHolder);
                    interstitialAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onAdClose() {
        // The target is an IShowListener and may be null. Closing the ad ends the show through
        // onForceEnd(true).
        AdLogger.log("SecondFullInterstitialShower");
        IShowListener iShowListener = (IShowListener) this.target;
        if (iShowListener != null) {
            iShowListener.onForceEnd(true);
        }
    }

    @Override
    public void onAdShow() {
        // The eCPM comes from the static AdManager2.fullScreenAd, not from this instance. It falls
        // back to an empty string when that ad or its mediation manager is null.
        AdLogger.log("SecondFullInterstitialShower");
        System.currentTimeMillis();
        TTFullScreenVideoAd tTFullScreenVideoAd = AdManager2.fullScreenAd;
        IShowListener iShowListener = (IShowListener) this.target;
        if (iShowListener != null) {
            String str = "";
            if (tTFullScreenVideoAd != null) {
                MediationBaseManager mediationManager = tTFullScreenVideoAd.getMediationManager();
                if (mediationManager != null) {
                    str = mediationManager.getShowEcpm().getEcpm();
                }
            }
            iShowListener.onAdShow(str);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdLogger.log("SecondFullInterstitialShower");
    }

    @Override
    public void onCancel() {
        // Target must be the FrameLayout holding the ad. View.GONE means the emptied container
        // takes no space. onSelected and onShow do the same.
        FrameLayout frameLayout = (FrameLayout) this.target;
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        StringBuilder sb;
        // Kind 16 passes the cause and the message joined with no separator. Java string
        // concatenation turns a null cause into the text null, so a null cause with message
        // timeout gives nulltimeout. Every other kind only logs under the reportSelfLog tag.
        switch (this.kind) {
            case 16:
                if (((AdRequestCallback) this.target) != null) {
                    ((AdRequestCallback) this.target).onFail(th.getCause() + th.getMessage());
                    return;
                }
                return;
            default:
                sb = new StringBuilder("oaid = ");
                sb.append(th.getCause());
                sb.append(";");
                sb.append(th.getMessage());
                DebugPrint.d("reportSelfLog", sb.toString());
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 8 hands the error to BannerAdHolder.handleError. Kind 11 marks notified and reports
        // the failure. Any other kind sends code 60001 with the wrapped error under key 50006.
        switch (this.kind) {
            case 8:
                AdManager2.init();
                BannerAdHolder bannerAdHolder2 = (BannerAdHolder) this.target;
                BannerAdHolder.handleError(bannerAdHolder2, adError);
                return;
            case 11:
                NativeAdBridge nativeAdBridge = (NativeAdBridge) this.target;
                if (nativeAdBridge.notified) {
                    return;
                }
                nativeAdBridge.notified = true;
                // A null error is reported as code -1 with the fixed message 位置错误.
                nativeAdBridge.adConfig.dispatcher.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                return;
            default:
                AdManager2.init();
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, Integer.valueOf(60001));
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    interstitialAdHolder.callback.apply(sparseArray);
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 16:
                // Success needs all three conditions: an HTTP 2xx status, a body, and retCode
                // equal to DataResponse.SUCCESS. Otherwise onFail gets the body's retMsg, or not
                // success when there is no body.
                if (response.isSuccessful() && response.body() != null && ((DataResponse) response.body()).retCode == DataResponse.SUCCESS) {
                    DataResponse dataResponse = (DataResponse) response.body();
                    if (((AdRequestCallback) this.target) != null) {
                        AdLogger.log("AdjustProcess");
                        ((AdRequestCallback) this.target).onSuccess(dataResponse);
                        return;
                    }
                    return;
                }
                if (((AdRequestCallback) this.target) != null) {
                    ((AdRequestCallback) this.target).onFail(response.body() != null ? ((DataResponse) response.body()).retMsg : "not success");
                    return;
                }
                return;
            default:
                // For other kinds the target is the event-name String, and the response is only
                // logged.
                StringBuilder sb = new StringBuilder("onResponse eventName:");
                sb.append((String) this.target);
                DebugPrint.d("reportSelfLog", sb.toString());
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Kind 3 fills the favorites screen from a List, and kind 4 fills the home stats from an
        // int[]. Any other kind treats obj as a Boolean favourite state for WrongDetailActivity.
        switch (this.kind) {
            case 3:
                // The whole list is replaced, not merged. An empty list shows only emptyView and
                // hides the count button, back button and list.
                List list = (List) obj;
                FavoritesActivity favoritesActivity = (FavoritesActivity) this.target;
                favoritesActivity.favorites.clear();
                favoritesActivity.favorites.addAll(list);
                favoritesActivity.adapter.notifyDataSetChanged();
                favoritesActivity.binding.countButton.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                // The count text is set even for an empty list; it is simply hidden in that case.
                favoritesActivity.binding.countButton.setText(favoritesActivity.getString(R.string.favorite_count, list.size()));
                favoritesActivity.binding.toolbar.backButton.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                favoritesActivity.binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                favoritesActivity.binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                favoritesActivity.binding.titleText.setText(R.string.favorites);
                return;
            case 4:
                int[] iArr = (int[]) obj;
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeFragment.binding != null) {
                    homeFragment.binding.correctText.setText(String.valueOf(iArr[0]));
                    // The percent is iArr[1] over iArr[0], rounded. For example, {8, 3} gives
                    // 3*100/8 = 37.5, which rounds to 38%. An iArr[0] of 0 shows 0% instead of
                    // dividing by zero.
                    int round = iArr[0] != 0 ? Math.round((iArr[1] * 100.0f) / iArr[0]) : 0;
                    homeFragment.binding.percentText.setText(round + "%");
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                WrongDetailActivity wrongDetailActivity = (WrongDetailActivity) this.target;
                // The toast text follows the new state: added for true, removed for false.
                wrongDetailActivity.favoriteView.setFavorite(bool);
                ToastUtil.show(wrongDetailActivity, wrongDetailActivity.getString(bool ? R.string.favorite_added : R.string.favorite_removed));
                return;
        }
    }

    @Override
    public void onReward(Map map) {
        AdManager2.init();
        RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
        if (rewardAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * The target must be a Runnable. It runs on whichever thread delivers this callback.
     */
    @Override
    public void onRewardEnd() {
        ((Runnable) this.target).run();
    }

    /**
     * The chosen option's index, text and flag are ignored, so any selection clears the container.
     */
    @Override
    public void onSelected(int i, String str, boolean z) {
        FrameLayout frameLayout = (FrameLayout) this.target;
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the container as soon as this callback fires, without waiting for onSelected or
     * onCancel.
     */
    @Override
    public void onShow() {
        FrameLayout frameLayout = (FrameLayout) this.target;
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.log("SecondFullInterstitialShower");
    }

    @Override
    public void onVideoCached() {
        AdManager2.init();
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.callback != null) {
            interstitialAdHolder.release();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, Integer.valueOf(60003));
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, interstitialAdHolder.rewardHolder);
            interstitialAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * The target must be a VideoAdHolder. A click only releases it and sends no event.
     */
    @Override
    public void onVideoClicked() {
        AdManager2.init();
        ((VideoAdHolder) this.target).release();
    }

    @Override
    public void onVideoComplete() {
        AdLogger.log("SecondFullInterstitialShower");
    }

    /**
     * The video events share one pattern: a VideoAdHolder target, with a bundle sent only when its
     * callback is set. The codes are 60005 for completion, 60018 for start, 60019 for pause and
     * 60020 for resume.
     */
    @Override
    public void onVideoCompleted() {
        AdManager2.init();
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60005, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Unlike the other hand-built bundles, -99999985 holds Void.class rather than null. The error
     * goes under 50006, wrapped in AdErrorWrapper.
     */
    @Override
    public void onVideoError(AdError adError) {
        AdManager2.init();
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, Integer.valueOf(60010));
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int i) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        AdManager2.init();
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60019, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        AdManager2.init();
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60020, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart() {
        AdManager2.init();
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            EventParams.fill(60018, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStop() {
    }
}
