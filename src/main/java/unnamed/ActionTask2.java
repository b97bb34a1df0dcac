/*
 * Runs one of several small UI and ad-cleanup jobs as a Runnable, chosen by the action code given
 * at construction and applied to a target whose type depends on that code. Actions 1 and 0 work as
 * a pair: action 1 builds a follow-up action 0 task that wraps itself and hands it, with the
 * ComplaintDaoImpl, to a background CallbackHolder, and action 0 later reaches the
 * WrongSetActivity through that outer task to toast and refresh. The other codes open the
 * wrong-question detail screen, finish a draw render, reload a web view, report a winning bid, or
 * release or detach ad objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.data.model.WrongItem;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongDetailActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

import java.util.ArrayList;

public final class ActionTask2 implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 11 falls to the FullScreenLoader release.
     */
    public final int action;
    /**
     * Object the branch casts and acts on; for action 0 it must be another ActionTask2 whose own
     * target is a WrongSetActivity.
     */
    public final Object target;

    public ActionTask2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The target is the action 1 task that created this one, so the activity sits one
                // level down.
                ActionTask2 actionTask2 = (ActionTask2) this.target;
                Context activity = (WrongSetActivity) actionTask2.target;
                String string = activity.getString(R.string.wrong_cleared);
                ToastUtil.show(activity, string);
                ((WrongSetActivity) actionTask2.target).refreshList();
                return;
            case 1:
                ComplaintDaoImpl callback = ComplaintDaoImpl.getInstance((WrongSetActivity) this.target);
                // Passing this lets the follow-up action 0 task find the activity later.
                ActionTask2 actionTask22 = new ActionTask2(this, 0);
                AppExecutors.runInBackground(new CallbackHolder(8, callback, actionTask22));
                return;
            case 2:
                ArrayList<String> list = new ArrayList<>();
                PracticeArgs practiceArgs = (PracticeArgs) this.target;
                for (WrongItem wrongItem : ((WrongItemHolder) practiceArgs.holder).host.items) {
                    list.add(wrongItem.questionId);
                }
                WrongItemHolder viewHolder = (WrongItemHolder) practiceArgs.holder;
                // Position of the tapped item in the full list, e.g. items q1,q2,q3 with q2 tapped
                // gives index 1 and key_ids q1,q2,q3; an item not in the list gives -1.
                int indexOf = viewHolder.host.items.indexOf((WrongItem) practiceArgs.item);
                Context context = viewHolder.host;
                String str = ((Question) practiceArgs.question).id;
                ArrayList<String> items = new ArrayList<>(list);
                Intent intent = new Intent(context, WrongDetailActivity.class);
                intent.putExtra("key_qid", str);
                intent.putExtra("key_ids", items);
                intent.putExtra("index", indexOf);
                context.startActivity(intent);
                return;
            case 3:
                DrawRenderer renderer = (DrawRenderer) this.target;
                // Nothing happens if the provider is gone or the weakly held context was
                // collected; otherwise the view is built and success is reported with the host
                // view's current size.
                if (renderer.drawProvider != null) {
                    Context context2 = renderer.contextRef.get();
                    if (context2 != null) {
                        renderer.drawView = renderer.drawProvider.getDrawView(context2);
                        renderer.notifyRenderSuccess(renderer.hostView.getWidth(), renderer.hostView.getHeight());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((BannerLoader) this.target).release();
                return;
            case 5:
                ReloadArgs reloadArgs = (ReloadArgs) this.target;
                ((View) reloadArgs.view).setVisibility(View.INVISIBLE);
                ((com.baidu.oauth.sdkbqt.view.a_2) reloadArgs.webHost).c.reload();
                return;
            case 6:
                ((InterstitialLoader) this.target).release();
                return;
            case 7:
                ((NativeLoader) this.target).release();
                break;
            case 8:
                ActivityShower activityShower = (ActivityShower) this.target;
                // The listener is cleared before the reference is dropped; an ad that is already
                // null makes this a no-op.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd fullScreenVideoAd = activityShower.fullVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    activityShower.fullVideoAd = null;
                    return;
                }
                return;
            case 9:
                ((RewardLoader) this.target).release();
                return;
            case 10:
                InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                KsInterstitialAd interstitialAd = interstitialHolder.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null);
                    interstitialHolder.interstitial = null;
                    return;
                }
                return;
            case 11:
                WinNotifier winNotifier = (WinNotifier) this.target;
                winNotifier.winAd.sendWinNotification((int) winNotifier.getCpm());
                return;
            default:
                ((FullScreenLoader) this.target).release();
                return;
        }
    }
}
