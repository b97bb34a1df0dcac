/*
 * Serves as one callback object for several jobs, each set up through its constructors: a
 * process-wide holder of the question database and repository, a text-to-speech reader for exam
 * questions, a favorite-toggle result handler, a delegate-activity event forwarder, and listeners
 * for banner, feed and full-screen ads. The kind field and the two untyped slots primary and
 * secondary carry the per-job state, and each callback casts the slots to whatever its job's
 * constructor stored. Ad callbacks coordinate through static flags and caches in FeedAdCache and
 * ToastUtil, clearing a loading flag when a load ends and reporting outcomes to an optional
 * IShowListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;

import com.byazt.ww.ot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ExamPagerFragment;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;
import com.brivatec.jiakaotikushuati.widget.QuestionCardView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AdCallbackHandler implements ActionCallback, ResultCallback, ot, TTNativeExpressAd.ExpressAdInteractionListener, TTAdNative.FeedAdListener, TTAdNative.FullScreenVideoAdListener {
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    public static volatile AdCallbackHandler instance = null;
    /**
     * Only onError reads this: 6 takes the feed-ad path, any other value the full-screen path.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public AdCallbackHandler(){this.kind = 5;}

    public static AdCallbackHandler getInstance(Context application) {
        if (instance == null) {
            synchronized (AdCallbackHandler.class) {
                if (instance == null) {
                    // Built from the application context so the shared instance keeps no activity
                    // alive.
                    instance = new AdCallbackHandler(application.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AdCallbackHandler(Context application) {
        this.kind = 0;
        this.secondary = AppDatabase.getDatabase(application);
        this.primary = QuestionRepository.getInstance(application);
    }

    public AdCallbackHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Reads the question at the exam fragment's position aloud as the stem followed by each option
     * with its letter; a position out of range or a missing TTS helper does nothing.
     */
    @Override
    public void speakQuestion() {
        int i = ((ExamPagerFragment) this.primary).position;
        ExamActivity examActivity = (ExamActivity) this.secondary;
        Question b = null;
        if (i >= 0) {
            ArrayList<Question> questionsList = examActivity.questions;
            if (i < questionsList.size()) {
                b = questionsList.get(i);
            }
        }
        if (b != null) {
            TtsHelper tts = examActivity.tts;
            if (tts != null) {
                StringBuilder bu = new StringBuilder(b.stem);
                if (b.options != null) {
                    for (int i2 = 0; i2 < b.options.size(); i2++) {
                        // Option letters count up from 65, so options x,y after stem S give the
                        // text S。A，x。B，y.
                        char c = (char) (i2 + 65);
                        bu.append("。");
                        bu.append(c);
                        bu.append("，");
                        bu.append(b.options.get(i2));
                    }
                }
                TtsHelper helper = tts;
                String text = bu.toString();
                if (text != null && !text.isEmpty()) {
                    // Before the engine is ready only the latest text is kept as pending,
                    // replacing any earlier one.
                    if (!helper.ready) {
                        helper.pendingText = text;
                        return;
                    }
                    TextToSpeech textToSpeech = helper.tts;
                    if (textToSpeech != null) {
                        // Stopping first and speaking with QUEUE_FLUSH drops whatever was still
                        // being read.
                        textToSpeech.stop();
                        helper.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "jiakao_tts");
                    }
                }
            }
        }
    }

    public AdCallbackHandler(IShowListener iShowListener, TTNativeExpressAd tTNativeExpressAd) {
        this.kind = 4;
        this.secondary = iShowListener;
        this.primary = tTNativeExpressAd;
    }

    /**
     * Forwards the stored string, then the activity from the weak reference, which can be null
     * once collected.
     */
    @Override
    public void vf() {
        com.byazt.my.fo.vf((String) this.primary);
        com.byazt.r.t.vf((Activity) ((WeakReference) this.secondary).get());
    }

    @Override
    public void vf(String eventDetail) {
        com.byazt.my.fo.vf((String) this.primary, eventDetail);
        com.byazt.r.t.vf((Activity) ((WeakReference) this.secondary).get());
    }

    public AdCallbackHandler(TTDelegateActivity tTDelegateActivity, String str) {
        this.kind = 3;
        this.primary = str;
        // Weak reference so this handler does not keep the delegate activity alive.
        this.secondary = new WeakReference<>(tTDelegateActivity);
    }

    /**
     * Updates the favorite id set and the visible card to the new state; the toast still shows
     * when no pager fragment or card is present.
     */
    @Override
    public void onResult(Object bool) {
        Question question = (Question) this.secondary;
        PracticeActivity practiceActivity2 = (PracticeActivity) this.primary;
        if (((Boolean) bool).booleanValue()) {
            practiceActivity2.favoriteIds.add(question.id);
        } else {
            practiceActivity2.favoriteIds.remove(question.id);
        }
        QuestionPagerFragment fragment = practiceActivity2.findPagerFragment();
        if (fragment != null) {
            boolean booleanValue = ((Boolean) bool).booleanValue();
            QuestionCardView questionCardView = fragment.card;
            if (questionCardView != null) {
                questionCardView.setFavorite(booleanValue);
            }
        }
        ToastUtil.show(practiceActivity2, practiceActivity2.getString(((Boolean) bool).booleanValue() ? R.string.favorite_added : R.string.favorite_removed));
    }

    /**
     * Kind 6 only clears the feed loading flag; every other kind clears the full-screen loading
     * flag and ends the listener's wait with false.
     */
    @Override
    public void onError(int i, String str) {
        switch (this.kind) {
            case 6:
                AdLogger.log("NativeShower");
                FeedAdCache.loading = false;
                return;
            default:
                ToastUtil.riskAdLoading = false;
                AdLogger.log("RiskFullIntShower");
                IShowListener iShowListener = (IShowListener) this.secondary;
                if (iShowListener != null) {
                    iShowListener.onForceEnd(false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Replaces the whole shared feed queue with the new batch, then takes the first ad for display
     * only if a container was given and normal ads are switched on.
     */
    @Override
    public void onFeedAdLoad(List list) {
        FeedAdCache.loading = false;
        AdLogger.log("NativeShower");
        IShowListener iShowListener = (IShowListener) this.secondary;
        if (iShowListener != null) {
            iShowListener.onAdLoadEnd(true);
        }
        LinkedList<TTFeedAd> linkedList = FeedAdCache.queue;
        linkedList.clear();
        linkedList.addAll(list);
        FrameLayout frameLayout = (FrameLayout) this.primary;
        if (frameLayout != null && !linkedList.isEmpty() && AdManager.isNormalAdOpen()) {
            TTFeedAd tTFeedAd = linkedList.poll();
            tTFeedAd.uploadDislikeEvent("mediation_dislike_event");
            MediationNativeManager mediationManager = tTFeedAd.getMediationManager();
            // Only express ads get a render listener and a render call here; a polled non-express
            // ad is taken off the queue with nothing more done.
            if (mediationManager != null && mediationManager.isExpress()) {
                tTFeedAd.setExpressRenderListener(new ExpressRenderListener(frameLayout, tTFeedAd, iShowListener, 0));
                tTFeedAd.render();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
    }

    @Override
    public void onAdClicked(View view, int i) {
        AdLogger.log("BannerShower");
    }

    @Override
    public void onAdShow(View view, int i) {
        AdLogger.log("BannerShower");
        IShowListener iShowListener = (IShowListener) this.secondary;
        if (iShowListener != null) {
            // An empty ecpm is reported when the ad or its mediation manager is missing.
            String str = "";
            TTNativeExpressAd expressAd = (TTNativeExpressAd) this.primary;
            if (expressAd != null) {
                MediationBaseManager mediationManager = expressAd.getMediationManager();
                if (mediationManager != null) {
                    str = mediationManager.getShowEcpm().getEcpm();
                }
            }
            iShowListener.onAdShow(str);
        }
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        AdLogger.log("BannerShower");
    }

    @Override
    public void onRenderFail(View view, String str, int i) {
        AdLogger.log("BannerShower");
    }

    /**
     * Load success ends the listener's wait with true; the loaded ad is not stored here.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        AdLogger.log("RiskFullIntShower");
        IShowListener myListener = (IShowListener) this.secondary;
        if (myListener != null) {
            myListener.onForceEnd(true);
        }
        ToastUtil.riskAdLoading = false;
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        AdLogger.log("RiskFullIntShower");
        // A show less than 1000 ms ago posts a retry task one second later and keeps the previous
        // ad; e.g. 400 ms since the last show takes the retry path.
        if (System.currentTimeMillis() - ToastUtil.lastShowTime < 1000) {
            RetryTask retryTask = new RetryTask(1);
            MainThread.handler.postDelayed(retryTask, 1000);
        } else {
            // Otherwise the previous ad's mediation resources are destroyed and the reference
            // cleared before the new one is cached.
            TTFullScreenVideoAd tTFullScreenVideoAd2 = ToastUtil.previousAd;
            if (tTFullScreenVideoAd2 != null) {
                MediationFullScreenManager mediationManager = tTFullScreenVideoAd2.getMediationManager();
                if (mediationManager != null) {
                    mediationManager.destroy();
                }
                ToastUtil.previousAd = null;
            }
        }
        // Both paths cache the new ad and pass it straight to showCachedAd.
        ToastUtil.cachedAd = tTFullScreenVideoAd;
        ToastUtil.showCachedAd((Activity) this.primary, (IShowListener) this.secondary);
    }

    @Override
    public void onFullScreenVideoCached() {
        AdLogger.log("RiskFullIntShower");
    }
}
