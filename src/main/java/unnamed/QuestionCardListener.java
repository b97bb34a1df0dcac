/*
 * Exam records are read and written through Room transactions and cursors, while a practice page's
 * answers and favourites are saved through AppDatabase's DAOs. The constructor decides which
 * fields are set: the DAO methods need insertAdapter from the RoomDatabase constructor, and the
 * card methods need fragment and host from the page constructor. The card callbacks update the
 * host's in-memory state at once and push database work to AppExecutors' background thread. Only
 * onToggleFavorite reports back to the main thread, through AdCallbackHandler.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.dao.ExamRecordDao;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity;
import com.brivatec.jiakaotikushuati.ui.practice.PracticeActivity;
import com.brivatec.jiakaotikushuati.ui.practice.QuestionPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two roles. Kind 0 is the ExamRecordDao over the database. Kind 1 listens to the card of one
 * practice page (fragment) for host: option taps go through ClickDispatcher case 2, a graded
 * answer is kept on the host and recorded (statistics, wrong book), the star toggles a favourite
 * and the report icon opens the feedback form. database is the AppDatabase in both roles.
 */
public final class QuestionCardListener implements ExamRecordDao, OnAnswerListener {
    /**
     * Holds a RoomDatabase in kind 0 and an AppDatabase in kind 1; each method casts it to the
     * type its kind expects.
     */
    public final Object database;
    public Object fragment;
    public Object host;
    /**
     * Set only by the RoomDatabase constructor; insert casts it to InsertAdapter.
     */
    public Object insertAdapter;

    public QuestionCardListener(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 2);
    }

    public QuestionCardListener(QuestionPagerFragment fragment, PracticeActivity host) {
        this.fragment = fragment;
        this.host = host;
        this.database = AppDatabase.getDatabase(host);
    }

    // ---- kind 0: ExamRecordDao ----

    @Override
    public long insert(ExamRecordEntity e) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back, so no partial row stays and the exception reaches the caller.
        db.beginTransaction();
        try {
            long id = ((InsertAdapter) insertAdapter).insertAndReturnId(e);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<ExamRecordEntity> all() {
        // Newest records come first because ids are sorted in descending order; the query takes no
        // bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM exam_record ORDER BY id DESC", 0);
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws here
            // instead of inside the loop.
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int stageCol = CursorUtil.getColumnIndexOrThrow(cursor, "stage");
            int carTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "carType");
            int scoreCol = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int passCol = CursorUtil.getColumnIndexOrThrow(cursor, "pass");
            int durationCol = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
            int totalCol = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int dateCol = CursorUtil.getColumnIndexOrThrow(cursor, "dateText");
            int answersCol = CursorUtil.getColumnIndexOrThrow(cursor, "answersText");
            int idsCol = CursorUtil.getColumnIndexOrThrow(cursor, "idsText");
            // An empty table gives an empty list, never null.
            ArrayList<ExamRecordEntity> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExamRecordEntity e = new ExamRecordEntity();
                e.id = cursor.getLong(idCol);
                // Text columns are checked with isNull so that a stored null stays null instead of
                // becoming a string.
                e.stage = cursor.isNull(stageCol) ? null : cursor.getString(stageCol);
                e.carType = cursor.isNull(carTypeCol) ? null : cursor.getString(carTypeCol);
                e.score = cursor.getInt(scoreCol);
                // pass is stored as an integer; any nonzero value reads as true.
                e.pass = cursor.getInt(passCol) != 0;
                e.durationSeconds = cursor.getInt(durationCol);
                e.total = cursor.getInt(totalCol);
                e.dateText = cursor.isNull(dateCol) ? null : cursor.getString(dateCol);
                e.answersText = cursor.isNull(answersCol) ? null : cursor.getString(answersCol);
                e.idsText = cursor.isNull(idsCol) ? null : cursor.getString(idsCol);
                records.add(e);
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_record", 0);
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // COUNT(*) always yields a row, so the fallback to 0 covers only a cursor without one.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // ---- kind 1: the card of a practice page ----

    public void onOptionClick(int option) {
        // The option tap is graded by the same ClickDispatcher case 2 code as the card's own taps;
        // no view is passed.
        new ClickDispatcher(((QuestionPagerFragment) fragment).card, option, 2).onClick(null);
    }

    /**
     * Keeps the card's picks and the submitted flag on the host, refreshes the bottom button, then
     * records in the background: the question's and the global statistics rows, and the wrong
     * book (a wrong answer adds or refreshes the row; a right one in conquer mode marks it
     * conquered through ActionRunnable 8).
     */
    @Override
    public void onAnswer(boolean correct) {
        QuestionPagerFragment page = (QuestionPagerFragment) fragment;
        PracticeActivity activity = (PracticeActivity) host;
        // page.position indexes the host's parallel lists, which QuestionLoadCallback fills with
        // one entry per question. Setting markedFlags to true makes the action button move on
        // instead of submitting again.
        activity.answerLists.set(page.position, page.card.getPicked());
        activity.markedFlags.set(page.position, true);
        activity.refreshProgress();
        // questionId and conquer are read on the calling thread, so the background work uses their
        // values from the moment of the answer.
        String questionId = page.card.question.id;
        boolean conquer = activity.conquer;
        AppExecutors.runInBackground(() -> {
            AppDatabase db = (AppDatabase) database;
            DoneStatEntity stat = db.statDao().find(questionId);
            // A question answered for the first time gets a new row, whose counts then start from
            // this answer.
            if (stat == null) {
                stat = new DoneStatEntity();
                stat.questionId = questionId;
            }
            if (correct) stat.correctCount++; else stat.wrongCount++;
            db.statDao().upsert(stat);
            GlobalStatEntity global = db.statDao().global();
            // The global row is read, changed and written back: with totalDone 10 and totalCorrect
            // 7, a correct answer stores 11 and 8.
            if (global == null) global = new GlobalStatEntity();
            global.totalDone++;
            if (correct) global.totalCorrect++;
            db.statDao().upsertGlobal(global);
            if (!correct) {
                WrongItemEntity wrong = new WrongItemEntity();
                wrong.questionId = questionId;
                wrong.updatedAt = System.currentTimeMillis();
                db.wrongDao().upsert(wrong);
            } else if (conquer) {
                // A correct answer outside conquer mode leaves the wrong book unchanged.
                new ActionRunnable(8, this, questionId).run();
            }
        });
    }

    /** Saves or deletes the favourite row, then AdCallbackHandler.onResult updates the host. */
    public void onToggleFavorite(Question question, boolean favorite) {
        // The handler is built before the background work starts, and the host and question are
        // captured now.
        AdCallbackHandler handler = new AdCallbackHandler(1, host, question);
        AppExecutors.runInBackground(() -> {
            AppDatabase db = (AppDatabase) database;
            if (favorite) {
                FavoriteEntity entity = new FavoriteEntity();
                entity.questionId = question.id;
                entity.createdAt = System.currentTimeMillis();
                db.favoriteDao().upsert(entity);
            } else {
                db.favoriteDao().delete(question.id);
            }
            // The handler runs on the main thread only after the save or delete has finished.
            AppExecutors.runOnMainThread(() -> handler.onResult(favorite));
        });
    }

    public void onRequestReport(Question question) {
        // Opens the feedback screen from the host activity, with no extras on the intent.
        PracticeActivity activity = (PracticeActivity) host;
        activity.startActivity(new Intent(activity, ProductFeedbackActivity.class));
    }
}
