/*
 * Bundles a numeric kind with two untyped references, target and payload, and runs a different
 * action for each kind when run is called, so one Runnable class can be posted to executors or the
 * main thread. The required types of target and payload depend on kind, and a mismatch surfaces as
 * a ClassCastException inside run. Some kinds do database work on the running thread and then post
 * a follow-up task through AppExecutors.runOnMainThread. Others start activities, show or render
 * ads, or forward a list to a callback. Kind 6 also has its own constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;
import com.brivatec.jiakaotikushuati.data.model.ExamRecord;
import com.brivatec.jiakaotikushuati.data.model.InfoItem;
import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ExamResultActivity;
import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable after construction: all three fields are final, and run only reads them.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 13 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload, target = this.target;
        switch (kind) {
            case 0: {
                // Prepares the holder with the payload context first, then records this class name
                // through AsyncUtils.saveSampledValue with that same context.
                InterstitialHolder holder = (InterstitialHolder) target;
                Context ctx = (Context) payload;
                holder.prepare(ctx);
                AsyncUtils.saveSampledValue(ctx, ActionRunnable.class.getName());
                return;
            }
            case 1: {
                ExamActivity activity = (ExamActivity) target;
                ExamRecord record = (ExamRecord) payload;
                // The record travels as extra key_record. finish is called only after
                // startActivity, so the exam screen closes once the result screen has been
                // launched.
                Intent intent = new Intent(activity, ExamResultActivity.class);
                intent.putExtra("key_record", record);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                AppDatabase db = (AppDatabase) ((DbCountHolder) target).database;
                // The count query runs on whatever thread runs this task. Only the result is
                // handed on to the main thread.
                final int count = db.examRecordDao().count();
                // The count is captured in a final local, so the main-thread CountUpdateTask sees
                // the value read here together with this task.
                AppExecutors.runOnMainThread(new CountUpdateTask(this, count, 0));
                return;
            }
            case 3:
                ((ResultCallback) ((CallbackHolder) target).callback).onResult((List) payload);
                return;
            case 4:
                ((AppDatabase) ((ComplaintDaoImpl) target).database).favoriteDao().clear();
                Runnable callback = (Runnable) payload;
                if (callback != null) {
                    AppExecutors.runOnMainThread(callback);
                }
                return;
            case 5:
                // Builds two lists in insertion order: left from the fixed device entries and
                // right from the fixed app entries. Each entry is passed through
                // CallbackRouter2.copyWithCollectCount with the router taken from target. Both
                // lists then go to the main thread together in one InfoUpdateTask of kind 1.
                ArrayList left = new ArrayList();
                ArrayList right = new ArrayList();
                String[] labels = InfoItemFactory.labels;

                List<InfoItem> basicInfo = new ArrayList<>();
                basicInfo.add(InfoItemFactory.create("OAID", "无", "标识设备用于广告投放与统计", "App启动时", 0));
                basicInfo.add(InfoItemFactory.create("MAC地址", "无", "网络连接与设备识别", "联网时", 0));
                basicInfo.add(InfoItemFactory.create("Android_ID", "a3f9c2**e71", "设备唯一标识、防作弊统计", "App启动时", 3));
                basicInfo.add(InfoItemFactory.create("SIM卡信息", "无", "运营商网络类型判断", "联网时", 0));
                basicInfo.add(InfoItemFactory.create("设备操作系统", "Android", "适配系统功能与兼容", "App启动时", 5));
                basicInfo.add(InfoItemFactory.create("系统版本信息", "Android 14", "兼容性适配", "App启动时", 5));
                basicInfo.add(InfoItemFactory.create("设备名称", "无", "设备识别", "App启动时", 0));
                basicInfo.add(InfoItemFactory.create("设备型号", "Pixel 8", "适配屏幕与性能", "App启动时", 5));

                CallbackRouter2 router = (CallbackRouter2) target;
                Iterator it = basicInfo.iterator();
                while (it.hasNext()) {
                    left.add(CallbackRouter2.copyWithCollectCount(router, (InfoItem) it.next()));
                }

                List<InfoItem> appInfo = new ArrayList<>();
                appInfo.add(InfoItemFactory.create("APP名称", "驾考新规题库速刷", "版本管理与统计", "App启动时", 5));
                appInfo.add(InfoItemFactory.create("APP版本", "1.6.2", "版本更新与兼容", "App启动时", 5));
                appInfo.add(InfoItemFactory.create("包名", "app.sample.quizpractice", "应用标识", "App启动时", 5));

                Iterator appIter = appInfo.iterator();
                while (appIter.hasNext()) {
                    InfoItem item = (InfoItem) appIter.next();
                    right.add(CallbackRouter2.copyWithCollectCount(router, item));
                }

                AppExecutors.runOnMainThread(new InfoUpdateTask(1, this, left, right));
                return;
            case 6: {
                // The payload must be an AppCompatActivity, and its package name builds the
                // package URI for the app details settings screen. Any exception from starting
                // that screen is ignored, so the toast below still runs.
                Context context = (AppCompatActivity) payload;
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(packageUri);
                    context.startActivity(intent);
                } catch (Exception ignored) {}

                CallbackRouter2 callbackRouter = (CallbackRouter2) target;
                // A null router skips only the toast. Its target must be an AdComplaintActivity.
                if (callbackRouter != null) {
                    AdComplaintActivity complaintActivity = (AdComplaintActivity) callbackRouter.target;
                    String toastText = complaintActivity.getString(R.string.complaint_submitted);
                    ToastUtil.show(complaintActivity, toastText);
                }
                return;
            }
            case 7:
                ((ItemResultCallback) ((CallbackHolder) target).callback).onResult((List) payload);
                return;
            case 8:
                // Marks the payload question id as conquered and stamps it with the current time
                // in milliseconds before the upsert. The database call runs on whatever thread
                // runs this task.
                WrongItemEntity entity = new WrongItemEntity();
                entity.questionId = (String) payload;
                entity.conquered = true;
                entity.updatedAt = System.currentTimeMillis();
                ((AppDatabase) ((QuestionCardListener) target).database).wrongDao().upsert(entity);
                return;
            case 9:
                ((RecordResultCallback) ((CallbackHolder) target).callback).onResult((List) payload);
                return;
            case 10: {
                // Kinds 10 and 12 both do nothing when no ad is loaded. Kind 10 shows full screen
                // without checking the activity, while kind 12 calls show and skips an activity
                // that is finishing.
                UnifiedInterstitialAD adInstance = ((InterstitialHolder) target).ad;
                if (adInstance != null) {
                    Activity activity = (Activity) payload;
                    adInstance.showFullScreenAD(activity);
                }
                return;
            }
            case 11:
                ((ActivityShower) target).show((Activity) payload);
                return;
            case 12: {
                GdtInterstitialAd interstitial = (GdtInterstitialAd) target;
                UnifiedInterstitialAD adInstance = interstitial.ad;
                if (adInstance != null) {
                    Activity activity = (Activity) payload;
                    if (!activity.isFinishing()) {
                        adInstance.show(activity);
                    }
                }
                return;
            }
            case 13: {
                AdContainerHolder holder = (AdContainerHolder) target;
                // Nothing happens without a loaded ad or a non-null container. Old views are
                // removed before rendering, so a re-render does not stack on earlier content.
                if (holder.ad != null) {
                    ViewGroup container = (ViewGroup) payload;
                    if (container != null) {
                        container.removeAllViews();
                        Context ctx = container.getContext();
                        if (ctx instanceof Activity) {
                            Activity activity = (Activity) ctx;
                            ViewGroup contentPane = (ViewGroup) activity.findViewById(android.R.id.content);
                            // Only a parentless container whose context is an Activity takes this
                            // path. A container that is already attached, or one whose context is
                            // not an Activity, is rendered in place further down.
                            if (container.getParent() == null) {
                                // Temporarily attach the detached container invisibly so it can be rendered
                                if (contentPane != null) {
                                    container.setAlpha(0.0f);
                                    contentPane.addView(container);
                                }
                                holder.render(container);
                                // If the content view is missing, the container is still rendered
                                // while detached, and nothing is added or removed.
                                if (contentPane != null) {
                                    contentPane.removeView(container);
                                    container.setAlpha(1.0f);
                                }
                                // Returning here keeps the render below from running a second time
                                // for the same container.
                                return;
                            }
                        }
                        holder.render(container);
                    }
                }
                return;
            }
            default: {
                // Every kind outside 0 to 13 lands here, with the payload cast to String. The call
                // runs only while the target's f field is false.
                com.baidu.oauth.sdkbqt.auth.i auth = (com.baidu.oauth.sdkbqt.auth.i) target;
                if (!auth.f) {
                    com.baidu.oauth.sdkbqt.auth.i.i(auth, (String) payload);
                }
            }
        }
    }

    /**
     * Shortcut for kind 6, with the activity as payload and the router as target.
     */
    public ActionRunnable(AppCompatActivity payload, CallbackRouter2 callbackRouter) {
        this.kind = 6;
        this.payload = payload;
        this.target = callbackRouter;
    }
}
