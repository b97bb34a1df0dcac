/*
 * Bundles Room queries and writes for the question, done_stat, global_stat, wrong_item,
 * resume_progress and info_collect tables with a view-binding root, a splash ad load listener and
 * an AES helper. The AppDatabase constructor puts the database in holder and an InsertAdapter or
 * SharedStatement in each adapter field, chosen by kind. Query methods cast holder to
 * RoomDatabase, and write methods cast one of the two adapter fields. Every query closes its
 * cursor and releases its pooled query object in finally, and every write runs in a transaction
 * that commits only when the statement returns normally.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.dao.InfoCollectDao;
import com.brivatec.jiakaotikushuati.data.local.dao.QuestionDao;
import com.brivatec.jiakaotikushuati.data.local.dao.ResumeDao;
import com.brivatec.jiakaotikushuati.data.local.dao.StatDao;
import com.brivatec.jiakaotikushuati.data.local.dao.WrongDao;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// One class serving several roles; "kind" selects which DAO, view binding or listener behaviour applies.
public final class QuizDatabaseDao implements ViewBinding, InfoCollectDao, QuestionDao, ResumeDao, StatDao, WrongDao, TTAdNative.CSJSplashAdListener {
    /**
     * Fixed at construction. all() branches on 4 and 6, count() on 4 and getRoot() on 0, and every
     * other value takes the default branch of each switch. The no-argument constructor sets 8,
     * which all three switches treat as the default.
     */
    public final int kind;
    /**
     * Holds whatever each role needs: the RoomDatabase for every query and write method, the root
     * View for getRoot(), the Activity checked by onSplashLoadSuccess, or the charset name that
     * encryptAes passes to getBytes for the IV. Each method casts it to its own expected type, so
     * a mismatched object only shows up as a ClassCastException when that method is called.
     */
    public Object holder;
    /**
     * Write helper for the upserts, insertAll and increment, the ad container ViewGroup for
     * onSplashLoadSuccess, or the Cipher transformation name in encryptAes. The AppDatabase
     * constructor puts an InsertAdapter here for kinds 4 to 7 and a SharedStatement for any other
     * kind, so insertAll and the upserts need one of the first group and increment needs the
     * second.
     */
    public Object insertAdapter;
    /**
     * Second helper slot: a SharedStatement run by clear, delete, deleteSeedOfStage and ensure, an
     * InsertAdapter used by upsertGlobal, the IShowListener notified by the splash callbacks, or
     * the key algorithm name that encryptAes passes to SecretKeySpec.
     */
    public Object deleteAdapter;

    /**
     * Leaves holder and both adapter fields null. They are public and must be assigned before any
     * method that casts them is called; for example, encryptAes reads all three as strings, and a
     * null charset name makes getBytes throw.
     */
    public QuizDatabaseDao() {
        this.kind = 8;
    }

    /**
     * Encrypts text after padding it with spaces. The charset for the IV bytes comes from holder,
     * the key algorithm from deleteAdapter and the Cipher transformation from insertAdapter. Key
     * and plaintext bytes use the platform default charset, while the IV uses the named one. A
     * null or empty text throws a plain Exception before any cipher work. NoSuchAlgorithmException
     * is logged and turned into a null return; every other exception, such as a key or IV length
     * the algorithm rejects, propagates to the caller.
     */
    public byte[] encryptAes(final String text, final String key, final String iv) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        try {
            // The spec objects wrap the byte arrays as given, so their lengths must suit the
            // chosen algorithm; cipher.init rejects a mismatch with an exception that is not
            // caught here.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes((String) this.holder));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), (String) this.deleteAdapter);
            // An unknown transformation name fails here with NoSuchAlgorithmException, which is
            // the one exception the catch below handles.
            Cipher cipher = Cipher.getInstance((String) this.insertAdapter);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            String padded = text;
            // pad with spaces up to the next 16-byte boundary
            int length = 16 - (text.getBytes().length % 16);
            // Appends between 1 and 16 spaces, never 0. A 5-byte text gets 16 - 5 = 11 spaces and
            // becomes 16 bytes. A 20-byte text gets 16 - 4 = 12 and becomes 32. A 16-byte text
            // gets 16 - 0 = 16, a whole extra block. Each appended space adds one byte under
            // common charsets such as UTF-8, which is what keeps the result on the boundary.
            for (int i = 0; i < length; i++) {
                padded = padded + " ";
            }
            // getBytes() uses the same default charset that measured the padding above, so the
            // byte length passed to doFinal matches the 16-byte computation.
            return cipher.doFinal(padded.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // Returning null after logging means callers must check the result for null as well as
            // catch Exception.
            SplashAdManager.log("oauth_", e.toString());
            return null;
        }
    }

    @Override
    public List all() {
        switch (this.kind) {
            case 4: {
                // The second argument is the number of bind placeholders, zero here. acquire draws
                // a query object from Room's pool, which is why release is called in the finally
                // block.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM question", 0);
                final RoomDatabase db = (RoomDatabase) this.holder;
                // Room check that throws IllegalStateException if this blocking call is made while
                // a suspending transaction is active, because the call would not take part in that
                // transaction.
                db.assertNotSuspendingTransaction();
                // false asks DBUtil not to copy the cursor into memory, and the null cancellation
                // signal means the query cannot be cancelled.
                final Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop. A missing column
                    // throws IllegalArgumentException, so the column names here must stay in step
                    // with the table schema.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int carTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "carType");
                    final int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
                    final int chapterIndex = CursorUtil.getColumnIndexOrThrow(query, "chapter");
                    final int qtypeIndex = CursorUtil.getColumnIndexOrThrow(query, "qtype");
                    final int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
                    final int stemIndex = CursorUtil.getColumnIndexOrThrow(query, "stem");
                    final int optionsJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "optionsJson");
                    final int answerJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "answerJson");
                    final int tipIndex = CursorUtil.getColumnIndexOrThrow(query, "tip");
                    final int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
                    // Presizing the list to the cursor's row count avoids regrowth while rows are
                    // appended.
                    final ArrayList<QuestionEntity> list = new ArrayList<QuestionEntity>(query.getCount());
                    while (query.moveToNext()) {
                        final QuestionEntity questionEntity = new QuestionEntity();
                        // Each text column is copied behind an isNull check so that SQL NULL
                        // becomes Java null; the same pattern repeats for all eleven question
                        // columns.
                        if (query.isNull(idIndex)) {
                            questionEntity.id = null;
                        }
                        else {
                            questionEntity.id = query.getString(idIndex);
                        }
                        if (query.isNull(carTypeIndex)) {
                            questionEntity.carType = null;
                        }
                        else {
                            questionEntity.carType = query.getString(carTypeIndex);
                        }
                        if (query.isNull(stageIndex)) {
                            questionEntity.stage = null;
                        }
                        else {
                            questionEntity.stage = query.getString(stageIndex);
                        }
                        if (query.isNull(chapterIndex)) {
                            questionEntity.chapter = null;
                        }
                        else {
                            questionEntity.chapter = query.getString(chapterIndex);
                        }
                        if (query.isNull(qtypeIndex)) {
                            questionEntity.qtype = null;
                        }
                        else {
                            questionEntity.qtype = query.getString(qtypeIndex);
                        }
                        if (query.isNull(imageIndex)) {
                            questionEntity.image = null;
                        }
                        else {
                            questionEntity.image = query.getString(imageIndex);
                        }
                        if (query.isNull(stemIndex)) {
                            questionEntity.stem = null;
                        }
                        else {
                            questionEntity.stem = query.getString(stemIndex);
                        }
                        if (query.isNull(optionsJsonIndex)) {
                            questionEntity.optionsJson = null;
                        }
                        else {
                            questionEntity.optionsJson = query.getString(optionsJsonIndex);
                        }
                        if (query.isNull(answerJsonIndex)) {
                            questionEntity.answerJson = null;
                        }
                        else {
                            questionEntity.answerJson = query.getString(answerJsonIndex);
                        }
                        if (query.isNull(tipIndex)) {
                            questionEntity.tip = null;
                        }
                        else {
                            questionEntity.tip = query.getString(tipIndex);
                        }
                        if (query.isNull(detailIndex)) {
                            questionEntity.detail = null;
                        }
                        else {
                            questionEntity.detail = query.getString(detailIndex);
                        }
                        list.add(questionEntity);
                    }
                    return list;
                }
                finally {
                    // Runs on both normal return and exceptions: the cursor is closed first, then
                    // the pooled query object goes back to Room for reuse.
                    query.close();
                    acquire.release();
                }
            }
            case 6: {
                // done_stat rows carry a question id and two integer counters.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM done_stat", 0);
                final RoomDatabase db = (RoomDatabase) this.holder;
                db.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "questionId");
                    final int correctCountIndex = CursorUtil.getColumnIndexOrThrow(query, "correctCount");
                    final int wrongCountIndex = CursorUtil.getColumnIndexOrThrow(query, "wrongCount");
                    final ArrayList<DoneStatEntity> list = new ArrayList<DoneStatEntity>(query.getCount());
                    while (query.moveToNext()) {
                        final DoneStatEntity doneStatEntity = new DoneStatEntity();
                        if (query.isNull(questionIdIndex)) {
                            doneStatEntity.questionId = null;
                        }
                        else {
                            doneStatEntity.questionId = query.getString(questionIdIndex);
                        }
                        // The counters are read without the null check used for questionId, so
                        // they are treated as non-null integer columns.
                        doneStatEntity.correctCount = query.getInt(correctCountIndex);
                        doneStatEntity.wrongCount = query.getInt(wrongCountIndex);
                        list.add(doneStatEntity);
                    }
                    return list;
                }
                finally {
                    query.close();
                    acquire.release();
                }
            }
            default: {
                // Covers every kind other than 4 and 6. The rows come back with the most recent
                // updatedAt first.
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM wrong_item ORDER BY updatedAt DESC", 0);
                final RoomDatabase db = (RoomDatabase) this.holder;
                db.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "questionId");
                    final int conqueredIndex = CursorUtil.getColumnIndexOrThrow(query, "conquered");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    final ArrayList<WrongItemEntity> list = new ArrayList<WrongItemEntity>(query.getCount());
                    while (query.moveToNext()) {
                        final WrongItemEntity wrongItemEntity = new WrongItemEntity();
                        if (query.isNull(questionIdIndex)) {
                            wrongItemEntity.questionId = null;
                        }
                        else {
                            wrongItemEntity.questionId = query.getString(questionIdIndex);
                        }
                        // conquered is stored as an integer: 0 maps to false, and any other value,
                        // such as 1, maps to true.
                        wrongItemEntity.conquered = (query.getInt(conqueredIndex) != 0);
                        // Read as a long, the same column the ORDER BY above sorts on.
                        wrongItemEntity.updatedAt = query.getLong(updatedAtIndex);
                        list.add(wrongItemEntity);
                    }
                    return list;
                }
                finally {
                    query.close();
                    acquire.release();
                }
            }
        }
    }

    @Override
    public List byChapter(final String stage, final String chapter) {
        // Bind indexes start at 1 and follow the order of the placeholders, so stage is bound to 1
        // and chapter to 2.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE stage = ? AND chapter = ?", 2);
        if (stage == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, stage);
        }
        if (chapter == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, chapter);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int carTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "carType");
            final int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
            final int chapterIndex = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            final int qtypeIndex = CursorUtil.getColumnIndexOrThrow(query, "qtype");
            final int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            final int stemIndex = CursorUtil.getColumnIndexOrThrow(query, "stem");
            final int optionsJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "optionsJson");
            final int answerJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "answerJson");
            final int tipIndex = CursorUtil.getColumnIndexOrThrow(query, "tip");
            final int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            final ArrayList<QuestionEntity> list = new ArrayList<QuestionEntity>(query.getCount());
            // The query has no ORDER BY, so the list keeps whatever row order SQLite returns.
            while (query.moveToNext()) {
                final QuestionEntity questionEntity = new QuestionEntity();
                if (query.isNull(idIndex)) {
                    questionEntity.id = null;
                }
                else {
                    questionEntity.id = query.getString(idIndex);
                }
                if (query.isNull(carTypeIndex)) {
                    questionEntity.carType = null;
                }
                else {
                    questionEntity.carType = query.getString(carTypeIndex);
                }
                if (query.isNull(stageIndex)) {
                    questionEntity.stage = null;
                }
                else {
                    questionEntity.stage = query.getString(stageIndex);
                }
                if (query.isNull(chapterIndex)) {
                    questionEntity.chapter = null;
                }
                else {
                    questionEntity.chapter = query.getString(chapterIndex);
                }
                if (query.isNull(qtypeIndex)) {
                    questionEntity.qtype = null;
                }
                else {
                    questionEntity.qtype = query.getString(qtypeIndex);
                }
                if (query.isNull(imageIndex)) {
                    questionEntity.image = null;
                }
                else {
                    questionEntity.image = query.getString(imageIndex);
                }
                if (query.isNull(stemIndex)) {
                    questionEntity.stem = null;
                }
                else {
                    questionEntity.stem = query.getString(stemIndex);
                }
                if (query.isNull(optionsJsonIndex)) {
                    questionEntity.optionsJson = null;
                }
                else {
                    questionEntity.optionsJson = query.getString(optionsJsonIndex);
                }
                if (query.isNull(answerJsonIndex)) {
                    questionEntity.answerJson = null;
                }
                else {
                    questionEntity.answerJson = query.getString(answerJsonIndex);
                }
                if (query.isNull(tipIndex)) {
                    questionEntity.tip = null;
                }
                else {
                    questionEntity.tip = query.getString(tipIndex);
                }
                if (query.isNull(detailIndex)) {
                    questionEntity.detail = null;
                }
                else {
                    questionEntity.detail = query.getString(detailIndex);
                }
                list.add(questionEntity);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List byQtype(final String stage, final String qtype) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE stage = ? AND qtype = ?", 2);
        if (stage == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, stage);
        }
        if (qtype == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, qtype);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int carTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "carType");
            final int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
            final int chapterIndex = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            final int qtypeIndex = CursorUtil.getColumnIndexOrThrow(query, "qtype");
            final int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            final int stemIndex = CursorUtil.getColumnIndexOrThrow(query, "stem");
            final int optionsJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "optionsJson");
            final int answerJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "answerJson");
            final int tipIndex = CursorUtil.getColumnIndexOrThrow(query, "tip");
            final int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            // Zero matching rows leave this list empty but non-null.
            final ArrayList<QuestionEntity> list = new ArrayList<QuestionEntity>(query.getCount());
            while (query.moveToNext()) {
                final QuestionEntity questionEntity = new QuestionEntity();
                if (query.isNull(idIndex)) {
                    questionEntity.id = null;
                }
                else {
                    questionEntity.id = query.getString(idIndex);
                }
                if (query.isNull(carTypeIndex)) {
                    questionEntity.carType = null;
                }
                else {
                    questionEntity.carType = query.getString(carTypeIndex);
                }
                if (query.isNull(stageIndex)) {
                    questionEntity.stage = null;
                }
                else {
                    questionEntity.stage = query.getString(stageIndex);
                }
                if (query.isNull(chapterIndex)) {
                    questionEntity.chapter = null;
                }
                else {
                    questionEntity.chapter = query.getString(chapterIndex);
                }
                if (query.isNull(qtypeIndex)) {
                    questionEntity.qtype = null;
                }
                else {
                    questionEntity.qtype = query.getString(qtypeIndex);
                }
                if (query.isNull(imageIndex)) {
                    questionEntity.image = null;
                }
                else {
                    questionEntity.image = query.getString(imageIndex);
                }
                if (query.isNull(stemIndex)) {
                    questionEntity.stem = null;
                }
                else {
                    questionEntity.stem = query.getString(stemIndex);
                }
                if (query.isNull(optionsJsonIndex)) {
                    questionEntity.optionsJson = null;
                }
                else {
                    questionEntity.optionsJson = query.getString(optionsJsonIndex);
                }
                if (query.isNull(answerJsonIndex)) {
                    questionEntity.answerJson = null;
                }
                else {
                    questionEntity.answerJson = query.getString(answerJsonIndex);
                }
                if (query.isNull(tipIndex)) {
                    questionEntity.tip = null;
                }
                else {
                    questionEntity.tip = query.getString(tipIndex);
                }
                if (query.isNull(detailIndex)) {
                    questionEntity.detail = null;
                }
                else {
                    questionEntity.detail = query.getString(detailIndex);
                }
                list.add(questionEntity);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List byStage(final String stage) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE stage = ?", 1);
        if (stage == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, stage);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int carTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "carType");
            final int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
            final int chapterIndex = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            final int qtypeIndex = CursorUtil.getColumnIndexOrThrow(query, "qtype");
            final int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            final int stemIndex = CursorUtil.getColumnIndexOrThrow(query, "stem");
            final int optionsJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "optionsJson");
            final int answerJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "answerJson");
            final int tipIndex = CursorUtil.getColumnIndexOrThrow(query, "tip");
            final int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            final ArrayList<QuestionEntity> list = new ArrayList<QuestionEntity>(query.getCount());
            while (query.moveToNext()) {
                final QuestionEntity questionEntity = new QuestionEntity();
                if (query.isNull(idIndex)) {
                    questionEntity.id = null;
                }
                else {
                    questionEntity.id = query.getString(idIndex);
                }
                if (query.isNull(carTypeIndex)) {
                    questionEntity.carType = null;
                }
                else {
                    questionEntity.carType = query.getString(carTypeIndex);
                }
                if (query.isNull(stageIndex)) {
                    questionEntity.stage = null;
                }
                else {
                    questionEntity.stage = query.getString(stageIndex);
                }
                if (query.isNull(chapterIndex)) {
                    questionEntity.chapter = null;
                }
                else {
                    questionEntity.chapter = query.getString(chapterIndex);
                }
                if (query.isNull(qtypeIndex)) {
                    questionEntity.qtype = null;
                }
                else {
                    questionEntity.qtype = query.getString(qtypeIndex);
                }
                if (query.isNull(imageIndex)) {
                    questionEntity.image = null;
                }
                else {
                    questionEntity.image = query.getString(imageIndex);
                }
                if (query.isNull(stemIndex)) {
                    questionEntity.stem = null;
                }
                else {
                    questionEntity.stem = query.getString(stemIndex);
                }
                if (query.isNull(optionsJsonIndex)) {
                    questionEntity.optionsJson = null;
                }
                else {
                    questionEntity.optionsJson = query.getString(optionsJsonIndex);
                }
                if (query.isNull(answerJsonIndex)) {
                    questionEntity.answerJson = null;
                }
                else {
                    questionEntity.answerJson = query.getString(answerJsonIndex);
                }
                if (query.isNull(tipIndex)) {
                    questionEntity.tip = null;
                }
                else {
                    questionEntity.tip = query.getString(tipIndex);
                }
                if (query.isNull(detailIndex)) {
                    questionEntity.detail = null;
                }
                else {
                    questionEntity.detail = query.getString(detailIndex);
                }
                list.add(questionEntity);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void clear() {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (SharedStatement) this.deleteAdapter;
        // Hands out the reusable prepared statement. The outer finally returns it even if the
        // transaction throws.
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        try {
            // The inner try commits only when executeUpdateDelete returns normally. On an
            // exception, setTransactionSuccessful is skipped and endTransaction rolls the change
            // back.
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            sharedStatement.release(acquire);
        }
    }

    @Override
    public int count() {
        switch (this.kind) {
            case 4: {
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM question", 0);
                final RoomDatabase db = (RoomDatabase) this.holder;
                db.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    int result;
                    // COUNT(*) yields one row even for an empty table, giving 0; the else branch
                    // only keeps the method total if no row comes back.
                    if (query.moveToFirst()) {
                        result = query.getInt(0);
                    }
                    else {
                        result = 0;
                    }
                    return result;
                }
                finally {
                    query.close();
                    acquire.release();
                }
            }
            default: {
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM wrong_item", 0);
                final RoomDatabase db = (RoomDatabase) this.holder;
                db.assertNotSuspendingTransaction();
                final Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    int result;
                    if (query.moveToFirst()) {
                        result = query.getInt(0);
                    }
                    else {
                        result = 0;
                    }
                    return result;
                }
                finally {
                    query.close();
                    acquire.release();
                }
            }
        }
    }

    @Override
    public int countOf(final String name) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM info_collect WHERE name = ?", 1);
        if (name == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, name);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void delete(final String s) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (SharedStatement) this.deleteAdapter;
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            sharedStatement.release(acquire);
        }
    }

    @Override
    public void deleteSeedOfStage(final String stage) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (SharedStatement) this.deleteAdapter;
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        if (stage == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, stage);
        }
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            sharedStatement.release(acquire);
        }
    }

    @Override
    public List done() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM wrong_item WHERE conquered = 1 ORDER BY updatedAt DESC", 0);
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "questionId");
            final int conqueredIndex = CursorUtil.getColumnIndexOrThrow(query, "conquered");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            final ArrayList<WrongItemEntity> list = new ArrayList<WrongItemEntity>(query.getCount());
            while (query.moveToNext()) {
                final WrongItemEntity wrongItemEntity = new WrongItemEntity();
                if (query.isNull(questionIdIndex)) {
                    wrongItemEntity.questionId = null;
                }
                else {
                    wrongItemEntity.questionId = query.getString(questionIdIndex);
                }
                wrongItemEntity.conquered = (query.getInt(conqueredIndex) != 0);
                wrongItemEntity.updatedAt = query.getLong(updatedAtIndex);
                list.add(wrongItemEntity);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void ensure(final String s) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (SharedStatement) this.deleteAdapter;
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        try {
            db.beginTransaction();
            try {
                acquire.executeInsert();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            sharedStatement.release(acquire);
        }
    }

    @Override
    public ResumeProgressEntity findByKey(final String resumeKey) {
        // LIMIT 1 together with moveToFirst below means at most one row is read, even if several
        // rows shared a key.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM resume_progress WHERE resumeKey = ? LIMIT 1", 1);
        if (resumeKey == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, resumeKey);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int resumeKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "resumeKey");
            final int lastIndexIndex = CursorUtil.getColumnIndexOrThrow(query, "lastIndex");
            ResumeProgressEntity resumeProgressEntity;
            if (query.moveToFirst()) {
                resumeProgressEntity = new ResumeProgressEntity();
                if (query.isNull(resumeKeyIndex)) {
                    resumeProgressEntity.resumeKey = null;
                }
                else {
                    resumeProgressEntity.resumeKey = query.getString(resumeKeyIndex);
                }
                // lastIndex is read without a null check, as a plain int.
                resumeProgressEntity.lastIndex = query.getInt(lastIndexIndex);
            }
            else {
                resumeProgressEntity = null;
            }
            return resumeProgressEntity;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public QuestionEntity findById(final String id) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE id = ? LIMIT 1", 1);
        if (id == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, id);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int carTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "carType");
            final int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
            final int chapterIndex = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            final int qtypeIndex = CursorUtil.getColumnIndexOrThrow(query, "qtype");
            final int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            final int stemIndex = CursorUtil.getColumnIndexOrThrow(query, "stem");
            final int optionsJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "optionsJson");
            final int answerJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "answerJson");
            final int tipIndex = CursorUtil.getColumnIndexOrThrow(query, "tip");
            final int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            QuestionEntity questionEntity;
            // Unlike the list methods, only the first row is mapped and the cursor is never
            // iterated; an empty result leaves questionEntity null.
            if (query.moveToFirst()) {
                questionEntity = new QuestionEntity();
                if (query.isNull(idIndex)) {
                    questionEntity.id = null;
                }
                else {
                    questionEntity.id = query.getString(idIndex);
                }
                if (query.isNull(carTypeIndex)) {
                    questionEntity.carType = null;
                }
                else {
                    questionEntity.carType = query.getString(carTypeIndex);
                }
                if (query.isNull(stageIndex)) {
                    questionEntity.stage = null;
                }
                else {
                    questionEntity.stage = query.getString(stageIndex);
                }
                if (query.isNull(chapterIndex)) {
                    questionEntity.chapter = null;
                }
                else {
                    questionEntity.chapter = query.getString(chapterIndex);
                }
                if (query.isNull(qtypeIndex)) {
                    questionEntity.qtype = null;
                }
                else {
                    questionEntity.qtype = query.getString(qtypeIndex);
                }
                if (query.isNull(imageIndex)) {
                    questionEntity.image = null;
                }
                else {
                    questionEntity.image = query.getString(imageIndex);
                }
                if (query.isNull(stemIndex)) {
                    questionEntity.stem = null;
                }
                else {
                    questionEntity.stem = query.getString(stemIndex);
                }
                if (query.isNull(optionsJsonIndex)) {
                    questionEntity.optionsJson = null;
                }
                else {
                    questionEntity.optionsJson = query.getString(optionsJsonIndex);
                }
                if (query.isNull(answerJsonIndex)) {
                    questionEntity.answerJson = null;
                }
                else {
                    questionEntity.answerJson = query.getString(answerJsonIndex);
                }
                if (query.isNull(tipIndex)) {
                    questionEntity.tip = null;
                }
                else {
                    questionEntity.tip = query.getString(tipIndex);
                }
                if (query.isNull(detailIndex)) {
                    questionEntity.detail = null;
                }
                else {
                    questionEntity.detail = query.getString(detailIndex);
                }
            }
            else {
                questionEntity = null;
            }
            return questionEntity;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0: {
                return (CoordinatorLayout) this.holder;
            }
            default: {
                return (LinearLayout) this.holder;
            }
        }
    }

    @Override
    public GlobalStatEntity global() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM global_stat WHERE k = 'global' LIMIT 1", 0);
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "k");
            final int totalDoneIndex = CursorUtil.getColumnIndexOrThrow(query, "totalDone");
            final int totalCorrectIndex = CursorUtil.getColumnIndexOrThrow(query, "totalCorrect");
            GlobalStatEntity globalStatEntity;
            if (query.moveToFirst()) {
                globalStatEntity = new GlobalStatEntity();
                if (query.isNull(keyIndex)) {
                    globalStatEntity.k = null;
                }
                else {
                    globalStatEntity.k = query.getString(keyIndex);
                }
                // Both totals are read without null checks, as plain ints.
                globalStatEntity.totalDone = query.getInt(totalDoneIndex);
                globalStatEntity.totalCorrect = query.getInt(totalCorrectIndex);
            }
            else {
                globalStatEntity = null;
            }
            return globalStatEntity;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int increment(final String s) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final SharedStatement sharedStatement = (SharedStatement) this.insertAdapter;
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        try {
            db.beginTransaction();
            try {
                final int executeUpdateDelete = acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
                // The count is captured inside the try so the finally blocks can end the
                // transaction and release the statement before the value reaches the caller.
                return executeUpdateDelete;
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            sharedStatement.release(acquire);
        }
    }

    @Override
    public void insertAll(final List list) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((InsertAdapter) this.insertAdapter).insert(list);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public void onSplashLoadFail(final CSJAdError csjAdError) {
        // Reset before the listener runs, so a listener that checks SplashAdManager.isLoading
        // during onAdLoadEnd already sees false.
        SplashAdManager.isLoading = false;
        final IShowListener showListener = (IShowListener) this.deleteAdapter;
        // A null listener is allowed and is simply skipped.
        if (showListener != null) {
            showListener.onAdLoadEnd(false);
        }
        AdLogger.log("adtest");
    }

    @Override
    public void onSplashLoadSuccess(final CSJSplashAd csjSplashAd) {
        SplashAdManager.isLoading = false;
        SplashAdManager.splashAd = csjSplashAd;
        final IShowListener showListener = (IShowListener) this.deleteAdapter;
        final Activity activity = (Activity) this.holder;
        // A null or destroyed activity skips the show call, but the ad stays stored in
        // SplashAdManager.splashAd either way.
        if (activity != null && !activity.isDestroyed()) {
            SplashAdManager.show((ViewGroup) this.insertAdapter, showListener);
        }
        // Fires even when the show step was skipped, so true means the ad loaded, not that it was
        // displayed.
        if (showListener != null) {
            showListener.onAdLoadEnd(true);
        }
        AdLogger.log("adtest");
    }

    @Override
    public void onSplashRenderFail(final CSJSplashAd csjSplashAd, final CSJAdError csjAdError) {
        AdLogger.log("SplashShower");
    }

    @Override
    public void onSplashRenderSuccess(final CSJSplashAd csjSplashAd) {
    }

    @Override
    public List todo() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM wrong_item WHERE conquered = 0 ORDER BY updatedAt DESC", 0);
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "questionId");
            final int conqueredIndex = CursorUtil.getColumnIndexOrThrow(query, "conquered");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            final ArrayList<WrongItemEntity> list = new ArrayList<WrongItemEntity>(query.getCount());
            while (query.moveToNext()) {
                final WrongItemEntity wrongItemEntity = new WrongItemEntity();
                if (query.isNull(questionIdIndex)) {
                    wrongItemEntity.questionId = null;
                }
                else {
                    wrongItemEntity.questionId = query.getString(questionIdIndex);
                }
                wrongItemEntity.conquered = (query.getInt(conqueredIndex) != 0);
                wrongItemEntity.updatedAt = query.getLong(updatedAtIndex);
                list.add(wrongItemEntity);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int todoCount() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM wrong_item WHERE conquered = 0", 0);
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List todoIds() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT questionId FROM wrong_item WHERE conquered = 0 ORDER BY updatedAt DESC", 0);
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final ArrayList<String> list = new ArrayList<String>(query.getCount());
            String string;
            while (query.moveToNext()) {
                // The query selects a single column, so index 0 is used directly instead of
                // resolving a column by name.
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void upsert(final ResumeProgressEntity entity) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((InsertAdapter) this.insertAdapter).insert(entity);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public void upsertGlobal(final GlobalStatEntity entity) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((InsertAdapter) this.deleteAdapter).insert(entity);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the four values as given, with no checks. This lets the fields hold non-database
     * objects such as a root view, an Activity with a container and a listener, or cipher setting
     * strings.
     */
    public QuizDatabaseDao(final int kind, final Object holder, final Object insertAdapter, final Object deleteAdapter) {
        this.kind = kind;
        this.holder = holder;
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }

    /**
     * Builds the helper objects for kind. holder is the database in every branch, and each branch
     * forwards its second number unchanged to the InsertAdapter or SharedStatement constructor.
     */
    public QuizDatabaseDao(final AppDatabase database, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                // Kind 4 pairs an InsertAdapter with a SharedStatement; all() and count() read the
                // question table for this kind.
                this.holder = database;
                this.insertAdapter = new InsertAdapter(database, 3);
                this.deleteAdapter = new SharedStatement(database, 4);
                return;
            }
            case 5: {
                this.holder = database;
                this.insertAdapter = new InsertAdapter(database, 4);
                this.deleteAdapter = new SharedStatement(database, 5);
                return;
            }
            // Kind 6 is the only one with an InsertAdapter in deleteAdapter, which
            // upsertGlobal depends on.
            case 6: {
                this.holder = database;
                this.insertAdapter = new InsertAdapter(database, 5);
                this.deleteAdapter = new InsertAdapter(database, 6);
                return;
            }
            case 7: {
                this.holder = database;
                this.insertAdapter = new InsertAdapter(database, 7);
                this.deleteAdapter = new SharedStatement(database, 6);
                return;
            }
            // Any kind not listed gets a SharedStatement in both fields, the layout increment()
            // casts for. insertAll and the upserts cast insertAdapter to InsertAdapter, so they
            // need one of kinds 4 to 7.
            default: {
                this.holder = database;
                this.insertAdapter = new SharedStatement(database, 2);
                this.deleteAdapter = new SharedStatement(database, 3);
                return;
            }
        }
    }

    @Override
    public void upsert(final WrongItemEntity entity) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((InsertAdapter) this.insertAdapter).insert(entity);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public void upsert(final DoneStatEntity entity) {
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((InsertAdapter) this.insertAdapter).insert(entity);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public DoneStatEntity find(final String questionId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM done_stat WHERE questionId = ? LIMIT 1", 1);
        if (questionId == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, questionId);
        }
        final RoomDatabase db = (RoomDatabase) this.holder;
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "questionId");
            final int correctCountIndex = CursorUtil.getColumnIndexOrThrow(query, "correctCount");
            final int wrongCountIndex = CursorUtil.getColumnIndexOrThrow(query, "wrongCount");
            DoneStatEntity doneStatEntity;
            if (query.moveToFirst()) {
                doneStatEntity = new DoneStatEntity();
                if (query.isNull(questionIdIndex)) {
                    doneStatEntity.questionId = null;
                }
                else {
                    doneStatEntity.questionId = query.getString(questionIdIndex);
                }
                doneStatEntity.correctCount = query.getInt(correctCountIndex);
                doneStatEntity.wrongCount = query.getInt(wrongCountIndex);
            }
            else {
                doneStatEntity = null;
            }
            return doneStatEntity;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
}
