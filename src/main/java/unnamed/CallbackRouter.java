/*
 * Routes callbacks from ad SDK listeners, Retrofit, OAuth and result interfaces to one target
 * object, whose expected type depends on kind. Each method casts target to the type its kind
 * expects, so target must be set to a matching object before that callback fires, or the cast
 * throws ClassCastException. Ad events are packed into a SparseArray under fixed integer keys,
 * with a status or event code, a second header entry and any payload. That array is then passed to
 * the apply method of the target's callback or mGMAd. The Context constructor makes a kind 0
 * router whose target is the AppDatabase, and getInstance keeps one such router as a lazily
 * created singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.model.ExamRecord;
import com.brivatec.jiakaotikushuati.ui.analysis.AnalysisActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ScoresActivity;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.widget.ScoreChartView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single class implements every listener, so one instance can be registered with whichever
 * source its kind selects.
 */
public final class CallbackRouter implements ListResultCallback, ResultCallback, RecordResultCallback, TaskCallback, EventCallback, NativeADUnifiedListener, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, OAuthCallback, Callback, SplashADListener {
    // Selects which kind of target this router forwards the callbacks to.
    public final int kind;
    /**
     * Object that callbacks are delivered to, for example a ScoresActivity for onListResult or a
     * SplashAdLoader for the splash ad events; its runtime type must match the cast the called
     * method makes.
     */
    public Object target;
    /**
     * Created on first use by getInstance with double-checked locking; volatile, so a thread that
     * reads a non-null reference also sees the fully constructed router.
     */
    public static volatile CallbackRouter instance;
    public static CallbackRouter lastInstance;

    /**
     * Leaves target null, so it must be assigned before any callback that reads it runs.
     */
    public CallbackRouter(int t) {
        this.kind = t;
    }
    public CallbackRouter(Object object, int t) {
        this.kind = t;
        this.target = object;
    }

    /**
     * Later calls return the existing router and ignore their context argument. The second null
     * check inside the lock stops two threads that both passed the first check from each creating
     * an instance. The application context is used so the singleton does not hold an Activity.
     */
    public static CallbackRouter getInstance(Context context) {
        if (instance == null) {
            synchronized (CallbackRouter.class) {
                if (instance == null) {
                    instance = new CallbackRouter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private final void releaseAdResources() {}
    private final void resetAdState() {}
    private final void reportAdRejected(AdError adError) {}
    private final void reportAdTimeout(AdError adError) {}
    private final void reportAdError(AdError adError) {}
    private final void clearAdCache() {}

    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 8: {
                AdManager2.log();
                BannerAdHolder.notifyError((BannerAdHolder)this.target, adError);
                return;
            }
            case 10: {
                AdManager2.log();
                AdLoadBridge adLoadBridge = (AdLoadBridge)this.target;
                if (adLoadBridge.callback != null) {
                    // Failure message layout: status 60001 under key -99999987, null under
                    // -99999985 and the wrapped error under 50006; the splash branch below builds
                    // the same layout.
                    SparseArray<Object> sparseArray = new SparseArray<Object>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    adLoadBridge.callback.apply(sparseArray);
                }
                return;
            }
        }
        // Reached for every kind other than 8 and 10; nothing is sent when the loader has no
        // callback.
        AdManager2.log();
        SplashAdLoader splashAdLoader = (SplashAdLoader)this.target;
        if (splashAdLoader.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            splashAdLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (this.kind) {
        }
    }

    @Override
    public void onListResult(Serializable serializable) {
        List records = (List)serializable;
        ScoresActivity scoresActivity = (ScoresActivity)this.target;
        scoresActivity.records.clear();
        scoresActivity.records.addAll(records);
        boolean empty = scoresActivity.records.isEmpty();
        scoresActivity.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        scoresActivity.binding.contentView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Returning here when the list is empty also keeps the average below from dividing by a
        // size of zero.
        if (empty) return;
        int best = 0;
        int passCount = 0;
        int scoreSum = 0;
        // best starts at 0, so if every score is 0 or below the best shown is 0.
        for (ExamRecord examRecord : (List<ExamRecord>)scoresActivity.records) {
            if (examRecord.score > best) {
                best = examRecord.score;
            }
            if (examRecord.pass) {
                ++passCount;
            }
            scoreSum += examRecord.score;
        }
        ArrayList<Integer> scores = new ArrayList<Integer>();
        ArrayList<String> labels = new ArrayList<String>();
        // A copy is reversed, so the activity's own list, which backs the adapter, keeps its order
        // while the chart gets the opposite order.
        records = new ArrayList(scoresActivity.records);
        Collections.reverse(records);
        for (ExamRecord examRecord : (List<ExamRecord>)records) {
            scores.add(examRecord.score);
            // When dateText is at least 10 characters, the label is characters 5 to 9; for example
            // "abcdefghijkl" gives "fghij". Shorter text is used whole, and null becomes an empty
            // label.
            String string = examRecord.dateText != null ? (examRecord.dateText.length() >= 10 ? examRecord.dateText.substring(5, 10) : examRecord.dateText) : "";
            labels.add(string);
        }
        scoresActivity.binding.totalText.setText(String.valueOf(scoresActivity.records.size()));
        scoresActivity.binding.bestText.setText(String.valueOf(best));
        scoresActivity.binding.passText.setText(String.valueOf(passCount));
        // The average is rounded with Math.round on a float: scores 80 and 85 sum to 165, and 165
        // / 2 = 82.5 is shown as 83.
        scoresActivity.binding.averageText.setText(scoresActivity.getString(R.string.scores_average, Math.round((float)scoreSum / scoresActivity.records.size())));
        scoresActivity.binding.chartTitleText.setText(scoresActivity.getString(R.string.scores_chart_title, scores.size()));
        ScoreChartView scoreChartView = scoresActivity.binding.chartView;
        // The chart's own lists are cleared and refilled in place, then invalidate requests a
        // redraw with the new data.
        scoreChartView.scores.clear();
        scoreChartView.labels.clear();
        scoreChartView.scores.addAll(scores);
        scoreChartView.labels.addAll(labels);
        scoreChartView.invalidate();
        scoresActivity.adapter.notifyDataSetChanged();
    }

    /**
     * Kind 0 router whose target is the AppDatabase returned for this context; getInstance uses
     * this constructor.
     */
    public CallbackRouter(Context context) {
        this.kind = 0;
        this.target = AppDatabase.getDatabase(context);
    }

    @Override
    public void onFailure(OAuthResult oAuthResult) {
        OAuthResponse oAuthResponse = (OAuthResponse)oAuthResult;
        Intent intent = ToastUtil.resultIntent(oAuthResponse.errorCode, oAuthResponse.errorDescription());
        WebViewActivity webViewActivity = (WebViewActivity)this.target;
        webViewActivity.setResult(Activity.RESULT_CANCELED, intent);
        webViewActivity.finish();
    }

    @Override
    public void onSuccess(OAuthResult oAuthResult) {
        OAuthResponse oAuthResponse = (OAuthResponse)oAuthResult;
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", oAuthResponse.json.toString());
        WebViewActivity webViewActivity = (WebViewActivity)this.target;
        webViewActivity.f = true;
        webViewActivity.setResult(Activity.RESULT_OK, intent);
        webViewActivity.finish();
    }

    @Override
    public void onADLoaded(List list) {
        AdManager2.log();
        switch (this.kind) {
            case 8: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder)this.target;
                if (bannerAdHolder.callback == null) return;
                // A null or empty list sends nothing, so the banner callback hears neither success
                // nor failure from this call.
                if (list != null && list.size() > 0) {
                    NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData)list.get(0);
                    GdtNativeDrawAdBridge gdtNativeDrawAdBridge = new GdtNativeDrawAdBridge();
                    gdtNativeDrawAdBridge.released = false;
                    // The bridge's listener is a kind 9 DbCountHolder bound back to the same
                    // bridge.
                    gdtNativeDrawAdBridge.listener = new DbCountHolder(gdtNativeDrawAdBridge, 9);
                    gdtNativeDrawAdBridge.adData = nativeUnifiedADData;
                    SparseArray<Object> sparseArray = new SparseArray<Object>();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, gdtNativeDrawAdBridge);
                    bannerAdHolder.callback.apply(sparseArray);
                }
                return;
            }
        }
        AdLoadBridge adLoadBridge = (AdLoadBridge)this.target;
        if (adLoadBridge.callback == null) return;
        // A null list sends nothing, but an empty list still sends a success message carrying an
        // empty list.
        if (list != null) {
            SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            ArrayList<GdtNativeAdBridge> arrayList = new ArrayList<GdtNativeAdBridge>(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData)iterator.next();
                GdtNativeAdBridge gdtNativeAdBridge = new GdtNativeAdBridge();
                gdtNativeAdBridge.destroyed = false;
                // Each item gets its own kind 8 MediaListener, bound to that item's bridge.
                gdtNativeAdBridge.mediaListener = new MediaListener(gdtNativeAdBridge, 8);
                gdtNativeAdBridge.nativeAd = nativeUnifiedADData;
                arrayList.add(gdtNativeAdBridge);
            }
            sparseArray.put(50015, arrayList);
            adLoadBridge.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 9: {
                ((NativeAdItem)this.target).notifyOnShowAd();
                return;
            }
            case 11: {
                MediationBaseAdBridge object = (MediationNativeAd)this.target;
                // With no mGMAd on the mediation ad, the exposure is dropped.
                if (object.mGMAd == null) return;
                SparseArray sparseArray = new SparseArray();
                AdEventParams.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
                object.mGMAd.apply(sparseArray);
                return;
            }
        }
        AdManager2.log();
        VideoAdHolder videoAdHolder = (VideoAdHolder)this.target;
        if (videoAdHolder.callback == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
        videoAdHolder.callback.apply(sparseArray);
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 9: {
                ((NativeAdItem)this.target).notifyOnClickAd();
                return;
            }
            case 11: {
                MediationBaseAdBridge object = (MediationNativeAd)this.target;
                if (object.mGMAd == null) return;
                SparseArray sparseArray = new SparseArray();
                AdEventParams.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
                object.mGMAd.apply(sparseArray);
                return;
            }
            case 15: {
                AdManager2.log();
                ((VideoAdHolder)this.target).onClicked();
                return;
            }
        }
        AdManager2.log();
        AdLoadBridge adLoadBridge = ((SplashAdLoader)this.target).bridge;
        if (adLoadBridge == null) return;
        if (adLoadBridge.callback == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
        adLoadBridge.callback.apply(sparseArray);
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADLoaded(long l) {
        AdManager2.log();
        SplashAdLoader splashAdLoader = (SplashAdLoader)this.target;
        // With no loader callback, no bridge is created, so later click, exposure and dismiss
        // events for this loader are dropped.
        if (splashAdLoader.callback == null) return;
        if (splashAdLoader.bridge == null) {
            SplashAD splashAD = splashAdLoader.splashAd;
            AdLoadBridge adLoadBridge = new AdLoadBridge(1);
            adLoadBridge.ad = splashAD;
            adLoadBridge.loader = splashAdLoader;
            splashAdLoader.bridge = adLoadBridge;
        }
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        sparseArray.put(-99999987, 60000);
        sparseArray.put(-99999985, null);
        sparseArray.put(50005, splashAdLoader.bridge);
        sparseArray.put(50012, l);
        splashAdLoader.callback.apply(sparseArray);
    }

    @Override
    public void onADExposure() {
        AdManager2.log();
        AdLoadBridge adLoadBridge = ((SplashAdLoader)this.target).bridge;
        if (adLoadBridge == null) return;
        if (adLoadBridge.callback == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
        adLoadBridge.callback.apply(sparseArray);
    }

    @Override
    public void onADDismissed() {
        AdManager2.log();
        AdLoadBridge adLoadBridge = ((SplashAdLoader)this.target).bridge;
        if (adLoadBridge == null) return;
        if (adLoadBridge.callback == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(60013, sparseArray, -99999987, -99999985, Void.class);
        adLoadBridge.callback.apply(sparseArray);
    }

    @Override
    public void onResult(Object object) {
        switch (this.kind) {
            case 1: {
                int[] nArray = (int[])object;
                int total = nArray[0];
                int correct = nArray[1];
                int wrong = nArray[2];
                AnalysisActivity analysisActivity = (AnalysisActivity)this.target;
                // A total of 0 shows the empty layout and keeps the percentage division below from
                // running.
                if (total == 0) {
                    analysisActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                    analysisActivity.binding.contentScroll.setVisibility(View.GONE);
                } else {
                    analysisActivity.binding.emptyLayout.setVisibility(View.GONE);
                    analysisActivity.binding.contentScroll.setVisibility(View.VISIBLE);
                    // Accuracy is a rounded percentage: 7 correct out of 9 gives 77.78, stored as
                    // 78, which falls in the mid level.
                    analysisActivity.accuracy = Math.round(correct * 100.0f / total);
                    analysisActivity.binding.ringView.setProgress(analysisActivity.accuracy);
                    analysisActivity.binding.totalText.setText(String.valueOf(total));
                    analysisActivity.binding.correctText.setText(String.valueOf(correct));
                    analysisActivity.binding.wrongText.setText(String.valueOf(wrong));
                    // Levels: 90 and above is high, 70 to 89 is mid and below 70 is low.
                    if (analysisActivity.accuracy >= 90) {
                        analysisActivity.binding.levelText.setText(R.string.analysis_level_high);
                    } else if (analysisActivity.accuracy >= 70) {
                        analysisActivity.binding.levelText.setText(R.string.analysis_level_mid);
                    } else {
                        analysisActivity.binding.levelText.setText(R.string.analysis_level_low);
                    }
                }
                return;
            }
            case 3: {
                ArticleArgs articleArgs = (ArticleArgs)this.target;
                // The holder in ArticleArgs is cast to FavoritesHolder; its activity supplies the
                // toast context and is the screen refreshed afterwards.
                Context context = ((FavoritesHolder)articleArgs.holder).activity;
                String string = context.getString(R.string.favorite_removed);
                ToastUtil.show(context, string);
                ((FavoritesHolder)articleArgs.holder).activity.refresh();
                return;
            }
        }
        Integer n = (Integer)object;
        HomeBinding homeBinding = ((HomeFragment)this.target).binding;
        // A count that arrives while the HomeFragment has no binding is dropped.
        if (homeBinding == null) return;
        String string = String.valueOf(n);
        homeBinding.countText.setText(string);
    }

    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        MediationBaseAdBridge mediationBaseAdBridge = (InterstitialHolder)this.target;
        if (mediationBaseAdBridge.mGMAd == null) return;
        if (adError == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(1021, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8015, adError.getErrorMsg());
        sparseArray.put(8014, adError.getErrorCode());
        mediationBaseAdBridge.mGMAd.apply(sparseArray);
    }

    @Override
    public void onVideoReady(long l) {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge mediationBaseAdBridge = (InterstitialHolder)this.target;
        if (mediationBaseAdBridge.mGMAd == null) return;
        SparseArray sparseArray = new SparseArray();
        AdEventParams.putEvent(1026, sparseArray, -99999987, -99999985, Void.class);
        mediationBaseAdBridge.mGMAd.apply(sparseArray);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        AdRequestCallback adRequestCallback = (AdRequestCallback)this.target;
        if (adRequestCallback == null) return;
        adRequestCallback.onFail(throwable.getCause() + ":" + throwable.getMessage());
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onButtonClick(int n) {
        GdtInitAdapter gdtInitAdapter = (GdtInitAdapter)this.target;
        MediationInitConfig mediationInitConfig = gdtInitAdapter.initConfig;
        if (mediationInitConfig == null) return;
        if (mediationInitConfig.getInitCallback() == null) return;
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        AdEventParams.putEvent(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, n);
        gdtInitAdapter.initConfig.getInitCallback().apply(sparseArray);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object object = response.body();
        AdRequestCallback adRequestCallback = (AdRequestCallback)this.target;
        if (object != null) {
            if (((DataResponse)response.body()).retCode == DataResponse.SUCCESS) {
                DataResponse dataResponse = (DataResponse)response.body();
                if (adRequestCallback != null) {
                    adRequestCallback.onData(dataResponse);
                }
            } else if (adRequestCallback != null) {
                adRequestCallback.onFail("response \u4e3a\u7a7a");
            }
        } else if (adRequestCallback != null) {
            adRequestCallback.onFail("response \u4e3a\u7a7a");
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
    }

    // Reads one identifier from the vivo identifier providers; n selects which one.
    public String queryIdentifier(int n, String object) {
        Uri uri;
        // n 0 and 3 use fixed paths, while 1, 2 and 4 append object to the path. n 5 queries a
        // second provider. Any other n returns null without a query.
        if (n == 0) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        } else if (n == 1) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + object);
        } else if (n == 2) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + object);
        } else if (n == 3) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
        } else {
            uri = n == 4 ? Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + object) : (n == 5 ? Uri.parse("content://com.vivo.abe.exidentifier/guid") : null);
        }
        if (uri == null) {
            return null;
        }
        String value = null;
        Cursor cursor = null;
        try {
            // Here target must be a Context; only the value column of the first row is read.
            cursor = ((Context)this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
        }
        catch (Exception exception) {
            // Any exception while querying or reading is logged, and value stays null.
            Log.e("VMS_SDK_DB", "return cursor is error");
        }
        finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }
}
