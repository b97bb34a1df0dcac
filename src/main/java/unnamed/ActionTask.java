/*
 * Bundles many small UI, download, statistics and data-loading jobs behind one Runnable, so a
 * single class can be posted to a handler, executor or listener. The constructor stores an action
 * code and a target object. run() switches on the code and casts the target to the type that
 * branch expects, so each caller must pair each code with the matching target type. Some branches
 * create further ActionTask instances and chain them: code 9 builds a code-8 task that wraps
 * itself, and code 22 posts a code-23 task to the main thread with the listeners that were
 * waiting.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.byazt.mx.Downloader;
import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.constant.AppConst;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.model.Article;
import com.brivatec.jiakaotikushuati.data.model.Favorite;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.dialog.CarSubjectSheet;
import com.brivatec.jiakaotikushuati.ui.analysis.AnalysisActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ExamActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ExamResultActivity;
import com.brivatec.jiakaotikushuati.ui.exam.ScoresActivity;
import com.brivatec.jiakaotikushuati.ui.favorite.FavoritesActivity;
import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;
import com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.brivatec.jiakaotikushuati.ui.practice.SelectQtypeActivity;
import com.brivatec.jiakaotikushuati.ui.study.ArticleActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongDetailActivity;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int action;
    /**
     * Holds the object each branch acts on; its runtime type must match what the chosen action
     * casts it to, or run() throws ClassCastException.
     */
    public final Object target;

    public ActionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.action) {
            case 0:
                // Resumes a paused download by handing the task id to the Downloader instance
                // obtained for the request's context.
                DownloadRequest downloadRequest = (DownloadRequest) this.target;
                Downloader.getInstance(downloadRequest.context).resume(downloadRequest.task.getId());
                return;
            case 1:
                // Passes the exam activity held by the target to ExamActivity.update.
                ExamActivity.update(((ExamTarget) this.target).activity);
                return;
            case 2:
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                // The fragment's requireContext() is used, so this throws if the fragment is no
                // longer attached when the task runs.
                fragmentHolder.fragment.startActivity(new Intent(fragmentHolder.fragment.requireContext(), ExamActivity.class));
                return;
            case 3:
                FragmentHolder fragmentHolder2 = (FragmentHolder) this.target;
                // Opens the score history screen from the same kind of fragment holder that case 2
                // uses.
                fragmentHolder2.fragment.startActivity(new Intent(fragmentHolder2.fragment.requireContext(), ScoresActivity.class));
                return;
            case 4:
                ResultClickListener resultClickListener = (ResultClickListener) this.target;
                ExamResultActivity examResultActivity = resultClickListener.activity;
                // reviewing is set before the views change: the summary and bottom bar hide and
                // the answer list shows.
                examResultActivity.reviewing = true;
                examResultActivity.binding.summaryLayout.setVisibility(View.GONE);
                examResultActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                examResultActivity.binding.bottomBar.setVisibility(View.GONE);
                // The title switches to the review label and the list jumps to position 0, so a
                // review always opens on the first answer even if the list had been scrolled
                // earlier.
                resultClickListener.activity.binding.toolbar.title.setText(R.string.exam_review);
                resultClickListener.activity.binding.recyclerView.scrollToPosition(0);
                return;
            case 5:
                ResultClickListener resultClickListener2 = (ResultClickListener) this.target;
                ExamResultActivity examResultActivity2 = resultClickListener2.activity;
                // Starts a new exam, then finishes the result screen, so pressing back from the
                // new exam does not return to the old result.
                examResultActivity2.startActivity(new Intent(examResultActivity2, ExamActivity.class));
                examResultActivity2.finish();
                return;
            case 6:
                ResultClickListener resultClickListener3 = (ResultClickListener) this.target;
                ExamResultActivity examResultActivity3 = resultClickListener3.activity;
                // Unlike case 5, the result activity is not finished here, so back from the scores
                // screen returns to the result.
                examResultActivity3.startActivity(new Intent(examResultActivity3, ScoresActivity.class));
                return;
            case 7:
                ArrayList arrayList = new ArrayList();
                FavoritesHolder favoritesHolder = (FavoritesHolder) this.target;
                // The favorites field is cast to ArrayList, so it must hold that concrete type;
                // each favorite adds its questionId in list order, duplicates included.
                Iterator it = ((ArrayList) favoritesHolder.activity.favorites).iterator();
                while (it.hasNext()) {
                    arrayList.add(((Favorite) it.next()).questionId);
                }
                // With no favorites an empty-state toast is shown instead of opening a practice
                // session with zero questions.
                if (arrayList.isEmpty()) {
                    ToastUtil.show(favoritesHolder.activity, favoritesHolder.activity.getString(R.string.favorite_empty));
                    return;
                } else {
                    // A fresh copy of the id list is passed, so the practice screen does not share
                    // the list built in this branch.
                    PracticeActivity.start(favoritesHolder.activity, favoritesHolder.activity.getString(R.string.favorite_practice), new ArrayList(arrayList), null, false);
                    return;
                }
            case 8:
                ActionTask actionTask = (ActionTask) this.target;
                // The target here is the code-9 ActionTask created below, so the FavoritesActivity
                // is reached through its target field; the toast is shown before refresh() reloads
                // the screen.
                ToastUtil.show((Context) actionTask.target, ((FavoritesActivity) actionTask.target).getString(R.string.favorite_cleared));
                ((FavoritesActivity) ((ActionTask) this.target).target).refresh();
                return;
            case 9:
                // Runs an ActionRunnable with code 4 and the DAO for this activity on a background
                // thread, handing it a code-8 task built around this task so case 8 can reach the
                // activity later.
                AppExecutors.runInBackground(new ActionRunnable(4, ComplaintDaoImpl.getInstance((FavoritesActivity) this.target), new ActionTask(this, 8)));
                return;
            case 10:
                FavoriteClickListener listener = (FavoriteClickListener) this.target;
                FavoriteItemHolder holder = listener.holder;
                // The item holder's activity is used both as the Intent context and as the source
                // of the full favorites list.
                Context context = holder.activity;
                String str = listener.favorite.questionId;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = ((ArrayList) holder.activity.favorites).iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((Favorite) it2.next()).questionId);
                }
                Intent intent = new Intent(context, WrongDetailActivity.class);
                // The detail screen receives the tapped question id, the whole id list as a
                // Serializable ArrayList, and the tapped position under "index", so it can page
                // through all favorites starting from the selected one.
                intent.putExtra("key_qid", str);
                intent.putExtra("key_ids", arrayList2);
                intent.putExtra("index", listener.position);
                context.startActivity(intent);
                return;
            case 11:
                // The sheet's catalog is set before show(), and the sheet is attached to the
                // fragment's child fragment manager under the tag "car_subject".
                CarSubjectSheet carSubjectSheet = new CarSubjectSheet();
                carSubjectSheet.catalog = new DbCountHolder(this, 4);
                carSubjectSheet.show(((FragmentBinder) this.target).fragment.getChildFragmentManager(), "car_subject");
                return;
            case 12:
                FragmentBinder fragmentBinder = (FragmentBinder) this.target;
                // Cases 12 and 14 both open the wrong-answer set screen from a FragmentBinder
                // target.
                fragmentBinder.fragment.startActivity(new Intent(fragmentBinder.fragment.requireContext(), WrongSetActivity.class));
                return;
            case 13:
                FragmentBinder fragmentBinder2 = (FragmentBinder) this.target;
                fragmentBinder2.fragment.startActivity(new Intent(fragmentBinder2.fragment.requireContext(), AnalysisActivity.class));
                return;
            case 14:
                FragmentBinder fragmentBinder3 = (FragmentBinder) this.target;
                fragmentBinder3.fragment.startActivity(new Intent(fragmentBinder3.fragment.requireContext(), WrongSetActivity.class));
                return;
            case 15:
                FragmentBinder fragmentBinder4 = (FragmentBinder) this.target;
                fragmentBinder4.fragment.startActivity(new Intent(fragmentBinder4.fragment.requireContext(), FavoritesActivity.class));
                return;
            case 16:
                // The resume key is built from the current car type and subject, so each
                // combination keeps its own sequential-practice position.
                String resumeKey = AppConst.resumeKey(App.instance.settings.getCarType(), App.instance.settings.getSubject());
                FragmentBinder fragmentBinder5 = (FragmentBinder) this.target;
                // Loads every question id for the current subject, passing null for the two other
                // filters, and copies them into a new ArrayList before opening the sequential
                // practice with the resume key.
                fragmentBinder5.fragment.openPractice(fragmentBinder5.fragment.getString(R.string.home_sequential), new ArrayList(fragmentBinder5.fragment.repository.findIds(App.instance.settings.getSubject(), null, null)), resumeKey);
                return;
            case 17:
                // Report the collected ID statistics to the vivo provider, then reset the counters
                if (OaidHelper.oaidRequestCount + OaidHelper.oaidSuccessCount + OaidHelper.oaidFailCount + OaidHelper.oaidEmptyCount + OaidHelper.vaidRequestCount + OaidHelper.vaidSuccessCount + OaidHelper.vaidFailCount + OaidHelper.vaidEmptyCount + OaidHelper.aaidRequestCount + OaidHelper.aaidSuccessCount + OaidHelper.aaidFailCount + OaidHelper.aaidEmptyCount > 0) {
                    ContentValues[] contentValuesArr = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    contentValuesArr[0] = contentValues;
                    // A single ContentValues row carries three entries, one per identifier kind,
                    // each built from that kind's request, success, fail and empty counts in that
                    // order.
                    contentValues.put("oaid", OaidHelper.buildStat((OaidHelper) this.target, OaidHelper.oaidRequestCount, OaidHelper.oaidSuccessCount, OaidHelper.oaidFailCount, OaidHelper.oaidEmptyCount));
                    contentValuesArr[0].put("vaid", OaidHelper.buildStat((OaidHelper) this.target, OaidHelper.vaidRequestCount, OaidHelper.vaidSuccessCount, OaidHelper.vaidFailCount, OaidHelper.vaidEmptyCount));
                    contentValuesArr[0].put("aaid", OaidHelper.buildStat((OaidHelper) this.target, OaidHelper.aaidRequestCount, OaidHelper.aaidSuccessCount, OaidHelper.aaidFailCount, OaidHelper.aaidEmptyCount));
                    // The content resolver is taken from the Context stored in the idProvider
                    // router's target field.
                    CallbackRouter callbackRouter = OaidHelper.idProvider;
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (parse != null) {
                        try {
                            ((Context) callbackRouter.target).getContentResolver().bulkInsert(parse, contentValuesArr);
                        } catch (Exception unused) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters go back to zero whether or not the insert succeeded, so failed
                    // reports are dropped rather than added to the next total.
                    OaidHelper.aaidSuccessCount = 0;
                    OaidHelper.aaidRequestCount = 0;
                    OaidHelper.vaidSuccessCount = 0;
                    OaidHelper.vaidRequestCount = 0;
                    OaidHelper.oaidSuccessCount = 0;
                    OaidHelper.oaidRequestCount = 0;
                    OaidHelper.aaidEmptyCount = 0;
                    OaidHelper.aaidFailCount = 0;
                    OaidHelper.vaidEmptyCount = 0;
                    OaidHelper.vaidFailCount = 0;
                    OaidHelper.oaidEmptyCount = 0;
                    OaidHelper.oaidFailCount = 0;
                    return;
                }
                return;
            case 18:
                View view = (View) this.target;
                // The view starts one full height above its resting place; for a height of 120 px
                // it moves from -120 to 0 in 250 ms. A view not yet laid out has height 0, so it
                // does not move.
                float f = -view.getHeight();
                view.setTranslationY(f);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", f, 0.0f);
                ofFloat.setDuration(250L);
                ofFloat.start();
                return;
            case 19:
                HttpSender httpSender = (HttpSender) this.target;
                // The slide-out starts from the current translation rather than from 0, so it
                // continues smoothly if a slide-in is still running, and it ends one full height
                // above the resting place.
                float translationY = ((View) httpSender.view).getTranslationY();
                float height = -((View) httpSender.view).getHeight();
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((View) httpSender.view, "translationY", translationY, height);
                ofFloat2.setDuration(250L);
                // The listener is built from this task with code 0 and is attached before start()
                // so it receives the animation callbacks.
                ofFloat2.addListener(new SlideListener(this, 0));
                ofFloat2.start();
                return;
            case 20:
                CallbackRouter2 callbackRouter2 = (CallbackRouter2) this.target;
                // With a null router the branch returns without a toast.
                if (callbackRouter2 != null) {
                    ToastUtil.show((Context) callbackRouter2.target, ((AdComplaintActivity) callbackRouter2.target).getString(R.string.complaint_submitted));
                    return;
                }
                return;
            case 21:
                ProductFeedbackActivity productFeedbackActivity = (ProductFeedbackActivity) this.target;
                // The confirmation toast is shown before finish() closes the feedback screen.
                ToastUtil.show(productFeedbackActivity, productFeedbackActivity.getString(R.string.feedback_submitted));
                productFeedbackActivity.finish();
                return;
            case 22:
                // Load questions from the database, seeding the built-in samples when it is empty
                QuestionRepository questionRepository = (QuestionRepository) this.target;
                // Reads every stored question through the DAO; this runs inside run(), so posting
                // this code on the main thread would block it for the query and any network fetch.
                List<QuestionEntity> all = questionRepository.database.questionDao().all();
                ArrayList arrayList3 = new ArrayList();
                // A null or empty query result is handled as a first start: the built-in questions
                // are seeded and saved instead of mapped.
                if (all != null && !all.isEmpty()) {
                    for (QuestionEntity questionEntity : all) {
                        Question question = new Question();
                        question.id = questionEntity.id;
                        question.carType = questionEntity.carType;
                        question.stage = questionEntity.stage;
                        question.chapter = questionEntity.chapter;
                        question.qtype = questionEntity.qtype;
                        question.image = questionEntity.image;
                        question.stem = questionEntity.stem;
                        // The options JSON is parsed by JsonUtil.toStringList and copied into a
                        // new list for each question.
                        question.options = new ArrayList(JsonUtil.toStringList(questionEntity.optionsJson));
                        List<Integer> emptyList = Collections.emptyList();
                        String str2 = questionEntity.answerJson;
                        // A null or empty answer JSON keeps the empty default; JSON that parses to
                        // null becomes a new empty list; JSON that fails to parse also becomes an
                        // empty list, so a question never ends up with a null answer list.
                        if (str2 != null && !str2.isEmpty()) {
                            try {
                                List list = (List) JsonUtil.gson.fromJson(str2, new IntegerListTypeToken().getType());
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                emptyList = list;
                            } catch (Exception unused2) {
                                emptyList = new ArrayList<>();
                            }
                        }
                        // The answer list is always copied, which also turns the immutable
                        // Collections.emptyList() into a modifiable ArrayList.
                        question.answer = new ArrayList(emptyList);
                        question.tip = questionEntity.tip;
                        question.detail = questionEntity.detail;
                        arrayList3.add(question);
                    }
                } else {
                    // Builds 21 sample questions, 12 with ids k1-1 to k1-12 and 9 with ids k4-1 to
                    // k4-9. Answers are zero-based option indexes: k4-7 uses {0, 1, 2} for three
                    // correct choices, and k4-8 uses all four.
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add(InfoItemFactory.create("k1-1", "科目一", "道路交通信号", "单选题", null, "机动车行经人行横道时，应当减速行驶；遇行人正在通过人行横道，应当怎样做？", new String[]{"停车让行", "鸣喇叭示意行人让路", "从行人之间穿插通过", "加速通过"}, new int[]{0}, "记住关键词『行人正在通过』——优先保护行人，答案必是停车让行。", "《道路交通安全法》第四十七条规定，机动车行经人行横道时应减速行驶；遇行人正在通过人行横道，应当停车让行。"));
                    arrayList4.add(InfoItemFactory.create("k1-2", "科目一", "道路交通信号", "单选题", "signal", "这个信号灯亮时表示什么意思？", new String[]{"禁止通行", "准许通行", "警示慢行", "准许右转"}, new int[]{1}, "绿灯放行、红灯停、黄灯警示，颜色即含义。", "绿灯亮时，准许车辆、行人通行，但转弯车辆不得妨碍被放行的直行车辆、行人通行。"));
                    arrayList4.add(InfoItemFactory.create("k1-3", "科目一", "道路交通信号", "判断题", null, "红色叉形灯或者箭头灯亮时，禁止本车道车辆通行。", new String[]{"正确", "错误"}, new int[]{0}, "叉形=禁止，是车道信号灯的固定含义。", "车道信号灯红色叉形灯或箭头灯亮时，表示本车道禁止通行；绿色箭头灯亮时准许本车道通行。"));
                    arrayList4.add(InfoItemFactory.create("k1-4", "科目一", "法律法规基础", "单选题", null, "初次申领机动车驾驶证的，在实习期内驾驶机动车上高速公路行驶，须怎样做？", new String[]{"由持相应或更高准驾车型驾驶证的驾驶人陪同", "无任何限制", "只能白天行驶", "限速60公里以下"}, new int[]{0}, "实习期上高速=必须有『老司机』陪同，且是相应或更高准驾车型。", "机动车驾驶人在实习期内驾驶机动车上高速公路行驶，应当由持相应或者更高准驾车型驾驶证三年以上的驾驶人陪同。"));
                    arrayList4.add(InfoItemFactory.create("k1-5", "科目一", "法律法规基础", "判断题", null, "驾驶机动车在道路上违反道路交通安全法律法规，一次记满12分的，应当重新参加科目一考试。", new String[]{"正确", "错误"}, new int[]{0}, "记满12分→扣证学习→科目一考试合格才能领回。", "累积记分达到12分的，机动车驾驶人应参加为期七日的道路交通安全法律法规学习并接受科目一考试，考试合格后清除记分。"));
                    arrayList4.add(InfoItemFactory.create("k1-6", "科目一", "法律法规基础", "单选题", null, "饮酒后驾驶机动车的，处暂扣机动车驾驶证并处罚款，暂扣期限是多久？", new String[]{"1个月", "3个月", "6个月", "12个月"}, new int[]{2}, "饮酒驾驶：暂扣6个月+罚款；醉驾则吊销并追刑责。", "《道路交通安全法》规定，饮酒后驾驶机动车的，处暂扣六个月机动车驾驶证，并处一千元以上二千元以下罚款。"));
                    arrayList4.add(InfoItemFactory.create("k1-7", "科目一", "安全行车常识", "单选题", null, "行车中遇到前方车辆停车排队等候或缓慢行驶时，应当怎样做？", new String[]{"按顺序停车等候", "借道超车", "从两侧穿插", "鸣喇叭催促"}, new int[]{0}, "排队场景关键词=按顺序，不加塞、不穿插。", "遇前方车辆排队等候或缓慢行驶时，应依次排队等候，不得借道超车或占用对面车道，不得穿插等候的车辆。"));
                    arrayList4.add(InfoItemFactory.create("k1-8", "科目一", "安全行车常识", "判断题", null, "机动车在夜间没有路灯、照明不良的道路上会车时，应当将远光灯改为近光灯。", new String[]{"正确", "错误"}, new int[]{0}, "会车150米内→远改近，避免眩目对方。", "夜间会车应在距相对方向来车150米以外互闭远光灯，改用近光灯，防止强光造成对向驾驶人眩目。"));
                    arrayList4.add(InfoItemFactory.create("k1-9", "科目一", "安全行车常识", "单选题", "seatbelt", "驾驶机动车在高速公路上行驶，安全带的正确使用方法是？", new String[]{"无需系安全带", "驾驶人和乘车人均应按规定使用安全带", "只有驾驶人系", "只有前排乘客系"}, new int[]{1}, "高速上所有座位都要系安全带，没有例外。", "机动车行驶时，驾驶人及乘坐人员应当按规定使用安全带，高速公路上尤其如此。"));
                    arrayList4.add(InfoItemFactory.create("k1-10", "科目一", "违法与事故处理", "单选题", null, "机动车发生交通事故后逃逸，尚不构成犯罪的，处罚是？", new String[]{"警告", "200元以上2000元以下罚款，可并处15日以下拘留", "仅罚款不拘留", "口头教育"}, new int[]{1}, "逃逸未构成犯罪：罚款+可拘留15日，且吊销驾照。", "造成交通事故后逃逸，尚不构成犯罪的，由公安机关交通管理部门处二百元以上二千元以下罚款，可以并处十五日以下拘留。"));
                    arrayList4.add(InfoItemFactory.create("k1-11", "科目一", "违法与事故处理", "判断题", null, "发生交通事故造成人员受伤时，应当立即抢救受伤人员并报警。", new String[]{"正确", "错误"}, new int[]{0}, "生命优先——先救人、再报警、保护现场。", "在道路上发生交通事故，造成人身伤亡的，驾驶人应当立即抢救受伤人员，并迅速报告执勤交警或公安机关交通管理部门。"));
                    arrayList4.add(InfoItemFactory.create("k1-12", "科目一", "道路交通信号", "单选题", "warning", "这个标志是何含义？", new String[]{"注意行人", "人行横道", "注意儿童", "学校区域"}, new int[]{0}, "三角形黄底黑边=警告标志，图中为行走的人。", "『注意行人』警告标志用以警告车辆驾驶人谨慎慢行，注意行人，设置在人流量较大而未设人行横道的路段前方。"));
                    arrayList4.add(InfoItemFactory.create("k4-1", "科目四", "安全文明驾驶", "单选题", null, "驾驶机动车通过没有交通信号灯控制也没有交通警察指挥的交叉路口，如何通行？", new String[]{"加速抢行", "减速慢行、注意观察、礼让通行", "鸣喇叭直接通过", "跟随前车通过"}, new int[]{1}, "无灯无警路口=减速、观察、礼让，六字方针。", "通过没有交通信号灯、交通标志、标线或交通警察指挥的交叉路口时，应当减速慢行，并让右方道路的来车先行。"));
                    arrayList4.add(InfoItemFactory.create("k4-2", "科目四", "恶劣条件驾驶", "单选题", "fog", "机动车在雾天行驶时应当怎样使用灯光？", new String[]{"开启远光灯", "开启雾灯、近光灯、示廓灯和前后位灯", "不开灯", "只开远光灯和转向灯"}, new int[]{1}, "雾天开远光会反射眩目，正确是雾灯+近光+示廓+位灯。", "雾天行驶应开启雾灯、近光灯、示廓灯和前后位灯，能见度低时还应开启危险报警闪光灯，并降低车速。"));
                    arrayList4.add(InfoItemFactory.create("k4-3", "科目四", "恶劣条件驾驶", "判断题", null, "在冰雪路面行车时，应加大跟车距离并降低车速。", new String[]{"正确", "错误"}, new int[]{0}, "冰雪=附着力差，慢速+拉大车距是核心。", "冰雪路面附着系数低、制动距离长，行车时应低速慢行，加大跟车距离，避免紧急制动和急打方向。"));
                    arrayList4.add(InfoItemFactory.create("k4-4", "科目四", "紧急情况处置", "单选题", null, "行驶中前轮突然爆胎，驾驶人应当怎样处置？", new String[]{"紧急制动", "双手紧握转向盘控制方向，缓慢减速", "急打方向", "立即熄火"}, new int[]{1}, "爆胎切忌急刹急打方向，先稳住方向再缓慢减速。", "前轮爆胎时车辆会跑偏，应双手握紧转向盘尽力控制方向，抬起加速踏板，缓慢轻踏制动踏板使车辆平稳减速停车。"));
                    arrayList4.add(InfoItemFactory.create("k4-5", "科目四", "紧急情况处置", "判断题", null, "行车中发动机突然熄火，可以在行驶中猛拉手刹使车辆停住。", new String[]{"正确", "错误"}, new int[]{1}, "行驶中猛拉手刹极易甩尾侧翻，属错误操作。", "行驶中不得猛拉驻车制动器，否则易造成后轮抱死、车辆侧滑甚至翻车，应利用发动机制动配合脚制动缓慢停车。"));
                    arrayList4.add(InfoItemFactory.create("k4-6", "科目四", "急救与自救常识", "单选题", "firstaid", "对可能有脊椎损伤的伤员进行搬运时，正确的做法是？", new String[]{"一人抱起搬运", "多人平托、保持脊柱平直用硬担架搬运", "背起伤员", "拖拽伤员"}, new int[]{1}, "脊椎伤=保持平直、硬担架、多人平托，忌弯曲身体。", "脊椎受伤的伤员搬运时应保持脊柱在同一轴线上，由多人协同平托至硬质担架，避免脊柱扭曲造成二次损伤。"));
                    arrayList4.add(InfoItemFactory.create("k4-7", "科目四", "安全文明驾驶", "多选题", null, "驾驶机动车在道路上超车，以下做法正确的有哪些？", new String[]{"开启左转向灯", "从前车左侧超越", "确认安全后再超车", "超越后立即向右并线别车"}, new int[]{0, 1, 2}, "超车『三对一错』：开灯、左侧、确认安全对；别车错。", "超车应提前开启左转向灯、鸣喇叭或变换灯光，在确认左侧车道安全后从前车左侧超越，超越后与被超车辆拉开距离再驶回原车道，不得强行超车或超车后别车。"));
                    arrayList4.add(InfoItemFactory.create("k4-8", "科目四", "安全文明驾驶", "多选题", null, "以下哪些行为属于影响安全行车的不良驾驶习惯？", new String[]{"驾车时接打手持电话", "疲劳驾驶", "开车时吸烟", "长时间占用超车道行驶"}, new int[]{0, 1, 2, 3}, "分散注意力、降低反应能力的行为都属不良习惯，本题全选。", "接打电话、疲劳驾驶、吸烟、长时间占用超车道等均会分散注意力或妨碍其他车辆，属于影响安全行车的不良驾驶习惯。"));
                    arrayList4.add(InfoItemFactory.create("k4-9", "科目四", "恶劣条件驾驶", "多选题", null, "雨天行车时，为保证安全应采取哪些措施？", new String[]{"降低车速", "加大跟车距离", "开启相应灯光", "通过积水路面时高速冲过"}, new int[]{0, 1, 2}, "雨天前三项都对，高速冲积水易失控，错误。", "雨天路面湿滑、能见度下降，应降低车速、加大跟车距离、开启近光灯和示廓灯，通过积水路面应低速慢行防止溅水和涉水熄火。"));
                    // The seed questions go into the in-memory result first and are then turned
                    // into entities, so memory and the database receive the same 21 items.
                    arrayList3.addAll(arrayList4);
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        arrayList5.add(QuestionRepository.toEntity((Question) it3.next()));
                    }
                    // The seed rows are written right away, so the next load finds a non-empty
                    // table and maps those rows instead of seeding again.
                    questionRepository.database.questionDao().insertAll(arrayList5);
                }
                // The list and id map are cleared and rebuilt under the repository lock, so
                // readers holding that lock never see the list and map half updated. With
                // duplicate ids the map keeps the last question, while the list keeps both.
                synchronized (questionRepository) {
                    questionRepository.questions.clear();
                    questionRepository.questionMap.clear();
                    questionRepository.questions.addAll(arrayList3);
                    Iterator it4 = questionRepository.questions.iterator();
                    while (it4.hasNext()) {
                        Question question2 = (Question) it4.next();
                        questionRepository.questionMap.put(question2.id, question2);
                    }
                }
                QuestionRepository questionRepository2 = (QuestionRepository) this.target;
                boolean hasApiOne;
                boolean hasApiFour;
                synchronized (questionRepository2) {
                    hasApiOne = false;
                    hasApiFour = false;
                    // The scan looks only at ids that start with "api-" and records separately
                    // whether each of the two stages used by the seed data has any such question.
                    for (Question question3 : (ArrayList<Question>) questionRepository2.questions) {
                        String id = question3.id;
                        if (id != null && id.startsWith("api-")) {
                            if ("科目一".equals(question3.stage)) {
                                hasApiOne = true;
                            } else if ("科目四".equals(question3.stage)) {
                                hasApiFour = true;
                            }
                        }
                    }
                }
                // Fetch online questions for a subject that has none yet, when a network is available
                if (!hasApiOne || !hasApiFour) {
                    QuestionRepository questionRepository3 = (QuestionRepository) this.target;
                    Context context2 = questionRepository3.context;
                    try {
                        // The application context is used so the lookup does not hold the repository's
                        // own context.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context2.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            // Without a connection no fetch is attempted; the flags are not
                            // changed, so the same check runs again on the next load.
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                questionRepository3.fetchRemote("科目一");
                                questionRepository3.fetchRemote("科目四");
                            }
                        }
                    } catch (Exception unused3) {
                    }
                }
                synchronized ((QuestionRepository) this.target) {
                    QuestionRepository questionRepository4 = (QuestionRepository) this.target;
                    // loaded is set and loading cleared together under the lock, before the
                    // listeners are collected, so a caller checking these flags later sees a
                    // completed load.
                    questionRepository4.loaded = true;
                    questionRepository4.loading = false;
                }
                QuestionRepository questionRepository5 = (QuestionRepository) this.target;
                ArrayList listeners;
                synchronized (questionRepository5) {
                    // The pending listeners are copied and cleared under the lock; listeners
                    // registered after this point are not in the copy, and the copy is iterated
                    // outside the lock.
                    listeners = new ArrayList(questionRepository5.pendingListeners);
                    questionRepository5.pendingListeners.clear();
                }
                // The copied listeners are handed to a code-23 task on the main thread, so their
                // callbacks run on the UI thread rather than the loading thread.
                AppExecutors.runOnMainThread(new ActionTask(listeners, 23));
                return;
            case 23:
                // Notify the listeners that waited for the questions to load
                Iterator it5 = ((List) this.target).iterator();
                while (it5.hasNext()) {
                    ((Releasable) it5.next()).onQuestionsLoaded();
                }
                return;
            case 24:
                PracticeArgs practiceArgs = (PracticeArgs) this.target;
                // The owner field is cast to ChapterAdapter to reach its SelectChapterActivity;
                // the title and ids come untyped from PracticeArgs and are cast here.
                SelectChapterActivity selectChapterActivity = ((ChapterAdapter) practiceArgs.owner).activity;
                // The ids are copied into a new ArrayList, and the last argument is false, as in
                // the other non-default practice starts.
                PracticeActivity.start(selectChapterActivity, (String) practiceArgs.title, new ArrayList((List) practiceArgs.ids), null, false);
                return;
            case 25:
                PracticeArgs practiceArgs2 = (PracticeArgs) this.target;
                // Same flow as case 24, with the owner cast to QtypeAdapter and its
                // SelectQtypeActivity used to start practice.
                SelectQtypeActivity selectQtypeActivity = ((QtypeAdapter) practiceArgs2.owner).activity;
                PracticeActivity.start(selectQtypeActivity, (String) practiceArgs2.title, new ArrayList((List) practiceArgs2.ids), null, false);
                return;
            case 26:
                ArticleArgs articleArgs = (ArticleArgs) this.target;
                // The context comes from the holder's fragment via requireContext(), so the
                // fragment must still be attached.
                Context context3 = ((ArticleFragmentHolder) articleArgs.holder).fragment.requireContext();
                Article article = (Article) articleArgs.article;
                Intent articleIntent = new Intent(context3, ArticleActivity.class);
                // The article is put under "key_article"; since this compiles, Article must be
                // Parcelable or Serializable.
                articleIntent.putExtra("key_article", article);
                context3.startActivity(articleIntent);
                return;
            case 27:
                // Fades the view from fully opaque to fully transparent over 200 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200L);
                TextView textView = (TextView) this.target;
                textView.startAnimation(alphaAnimation);
                // The view is removed once the 200 ms fade has run.
                textView.postDelayed(() -> {
                    // The parent is checked again when the delayed task runs, since the view may
                    // already have been removed during the 200 ms wait.
                    if (textView.getParent() != null) {
                        ((ViewGroup) textView.getParent()).removeView(textView);
                    }
                }, 200L);
                TextView textView2 = AdManager2.currentView;
                // The shared currentView field is cleared only when it still points at this view,
                // so a view that replaced it in the meantime stays referenced.
                if (textView2 == textView) {
                    AdManager2.currentView = null;
                    return;
                }
                return;
            case 28:
                WrongDetailActivity wrongDetailActivity = ((WrongDetailHolder) this.target).activity;
                // Reads the id at currentIndex, which must be a valid index into questionIds or
                // get() throws.
                String str3 = (String) wrongDetailActivity.questionIds.get(wrongDetailActivity.currentIndex);
                // Runs a DaoQueryTask with code 1 in the background for that id, passing a code-7
                // CallbackRouter2 that wraps the detail activity.
                AppExecutors.runInBackground(new DaoQueryTask(1, ComplaintDaoImpl.getInstance(wrongDetailActivity), str3, new CallbackRouter2((Object) wrongDetailActivity, 7)));
                return;
            default:
                // Any action code without its own case lands here, so the target must then be an
                // EmptyPracticeHolder.
                EmptyPracticeHolder emptyPracticeHolder = (EmptyPracticeHolder) this.target;
                // An empty wrong-answer list shows a toast instead of opening practice with zero
                // questions.
                if (emptyPracticeHolder.activity.questionIds.isEmpty()) {
                    ToastUtil.show(emptyPracticeHolder.activity, emptyPracticeHolder.activity.getString(R.string.wrong_empty));
                    return;
                }
                // This is the only practice start in this class that passes true as the last
                // argument; the id list is copied first.
                PracticeActivity.start(emptyPracticeHolder.activity, emptyPracticeHolder.activity.getString(R.string.wrong_practice), new ArrayList(emptyPracticeHolder.activity.questionIds), null, true);
                return;
        }
    }
}
