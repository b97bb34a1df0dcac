package unnamed;

import android.content.Context;

import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.data.remote.DriverTestBean;
import com.brivatec.jiakaotikushuati.data.remote.DriverTestReq;
import com.brivatec.jiakaotikushuati.data.remote.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

/**
 * All questions in memory, loaded once from the database (ActionTask case 22) and kept with a map
 * by id. Lists and map are guarded by this object's lock.
 */
public final class QuestionRepository {
    public static volatile QuestionRepository instance;
    public final Context context;
    public final AppDatabase database;
    public final ArrayList questions = new ArrayList<Question>();
    public final HashMap<String, Question> questionMap = new HashMap<>();
    public final ArrayList pendingListeners = new ArrayList<Releasable>();
    public boolean loaded;
    public boolean loading;

    public QuestionRepository(Context context) {
        this.context = context;
        this.database = AppDatabase.getDatabase(context);
    }

    public static QuestionRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (QuestionRepository.class) {
                if (instance == null) {
                    instance = new QuestionRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Once loaded, the listener is called at once on the caller's thread. Before that it waits for
     * the load, which the first caller starts in the background.
     */
    public void execute(Releasable listener) {
        synchronized (this) {
            if (!loaded) {
                pendingListeners.add(listener);
                if (!loading) {
                    loading = true;
                    AppExecutors.runInBackground(new ActionTask(this, 22));
                }
                return;
            }
        }
        listener.onQuestionsLoaded();
    }

    public synchronized Question findById(String id) {
        return questionMap.get(id);
    }

    /**
     * Ids of the stage's questions in load order; a null chapter or qtype matches all.
     */
    public synchronized List<String> findIds(String stage, String chapter, String qtype) {
        ArrayList<String> ids = new ArrayList<>();
        for (Question question : (ArrayList<Question>) questions) {
            if (stage.equals(question.stage) && (chapter == null || chapter.equals(question.chapter)) && (qtype == null || qtype.equals(question.qtype))) {
                ids.add(question.id);
            }
        }
        return ids;
    }

    /**
     * The stage's chapters, or its question types, in first-seen order with their question counts.
     */
    public synchronized LinkedHashMap<String, Integer> counts(String stage, boolean byChapter) {
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        for (Question question : (ArrayList<Question>) questions) {
            if (stage.equals(question.stage)) {
                String key = byChapter ? question.chapter : question.qtype;
                Integer count = counts.get(key);
                counts.put(key, count == null ? 1 : count + 1);
            }
        }
        return counts;
    }

    public static QuestionEntity toEntity(Question question) {
        QuestionEntity entity = new QuestionEntity();
        entity.id = question.id;
        entity.carType = question.carType;
        entity.stage = question.stage;
        entity.chapter = question.chapter;
        entity.qtype = question.qtype;
        entity.stem = question.stem;
        entity.detail = question.detail;
        entity.tip = question.tip;
        entity.image = question.image;
        entity.optionsJson = JsonUtil.gson.toJson(question.options);
        entity.answerJson = JsonUtil.gson.toJson(question.answer);
        return entity;
    }

    /**
     * Asks the exam server for the stage's questions of the current car type and stores them with
     * "api-" ids. Runs on the calling (background) thread. Answers are option letters, e.g. "AC".
     */
    public void fetchRemote(String stage) throws IOException {
        Response<DriverTestBean> response = RetrofitClient.api().getDriverTestList(new DriverTestReq(App.instance.settings.getCarType(), stage, false)).execute();
        DriverTestBean body = response.body();
        if (!response.isSuccessful() || body == null || body.data == null) {
            return;
        }
        ArrayList<Question> fetched = new ArrayList<>();
        ArrayList<QuestionEntity> entities = new ArrayList<>();
        for (DriverTestBean.DataDTO dto : body.data) {
            Question question = new Question();
            question.id = "api-" + dto.id;
            question.carType = dto.vehicleType;
            question.stage = dto.learningStage;
            question.chapter = dto.chapter;
            question.qtype = dto.questionType;
            question.stem = dto.questionStem;
            question.image = dto.imageExample;
            question.tip = dto.solutionTechnique;
            question.detail = dto.questionDetail;
            for (String option : new String[]{dto.optionA, dto.optionB, dto.optionC, dto.optionD}) {
                if (option != null && !option.isEmpty()) {
                    question.options.add(option);
                }
            }
            String answer = dto.correctAnswer == null ? "" : dto.correctAnswer;
            for (int i = 0; i < answer.length(); i++) {
                question.answer.add(answer.charAt(i) - 'A');
            }
            fetched.add(question);
            entities.add(toEntity(question));
        }
        database.questionDao().insertAll(entities);
        synchronized (this) {
            // A question fetched again replaces its earlier copy in place.
            for (Question question : fetched) {
                Question earlier = questionMap.put(question.id, question);
                if (earlier == null) {
                    questions.add(question);
                } else {
                    questions.set(questions.indexOf(earlier), question);
                }
            }
        }
    }
}
