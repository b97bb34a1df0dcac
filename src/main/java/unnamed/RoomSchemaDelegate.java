/*
 * Describes a version 1 Room database of ten tables for questions, per-question answer counts,
 * wrong items, favorites, exam records, resume positions, permissions, info counts, global totals
 * and complaints. Room's open helper calls createAllTables on a fresh file, dropAllTables for a
 * destructive migration, onPreMigrate and onPostMigrate around migrations, and onValidateSchema to
 * compare the live tables with the expected shape. onCreate, onOpen and dropAllTables forward to
 * callback lists held by the shared AppDatabase_Impl. onOpen also hands the opened connection to
 * that database and starts its invalidation tracker. The CREATE statements and the validation maps
 * must describe identical columns, or every open fails validation.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the database reference, and every schema detail is a literal inside the methods.
 * Adding a table therefore means editing createAllTables, dropAllTables and onValidateSchema
 * together.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database, whose connection and callback lists the lifecycle methods read and
     * update.
     */
    public final AppDatabase_Impl database;

    public RoomSchemaDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Passes 1 to the base delegate as the schema version; the identity hash written in
        // createAllTables belongs to this same schema.
        super(1);
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS turns each statement into a no-op when the table already exists, so
        // existing rows survive a repeat run. In question only id is NOT NULL, so the other text
        // fields may hold null, and onValidateSchema expects exactly that.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` TEXT NOT NULL, `carType` TEXT, `stage` TEXT, `chapter` TEXT, `qtype` TEXT, `image` TEXT, `stem` TEXT, `optionsJson` TEXT, `answerJson` TEXT, `tip` TEXT, `detail` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `done_stat` (`questionId` TEXT NOT NULL, `correctCount` INTEGER NOT NULL, `wrongCount` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `wrong_item` (`questionId` TEXT NOT NULL, `conquered` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`questionId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        // exam_record, and complaint below, use an AUTOINCREMENT integer key, so SQLite generates
        // their ids and does not reuse them after deletes. The other tables key on a text column
        // that the caller supplies.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `exam_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stage` TEXT, `carType` TEXT, `score` INTEGER NOT NULL, `pass` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `total` INTEGER NOT NULL, `dateText` TEXT, `answersText` TEXT, `idsText` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `resume_progress` (`resumeKey` TEXT NOT NULL, `lastIndex` INTEGER NOT NULL, PRIMARY KEY(`resumeKey`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`name` TEXT NOT NULL, `granted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `info_collect` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `global_stat` (`k` TEXT NOT NULL, `totalDone` INTEGER NOT NULL, `totalCorrect` INTEGER NOT NULL, PRIMARY KEY(`k`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `complaint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `content` TEXT, `contact` TEXT, `imagesText` TEXT, `createdAt` INTEGER NOT NULL)");
        // Room's bookkeeping table holds the schema identity hash that is compared on later opens.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key 42 keeps a single row: a later run overwrites
        // the stored hash rather than adding a second row.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fa5df1fd27472ae3be93bb2e1b19ff3')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops the ten entity tables in the order they are created and leaves room_master_table
        // in place. IF EXISTS lets this run on a file where only some tables exist.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `question`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `done_stat`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `wrong_item`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favorite`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `exam_record`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `resume_progress`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `permission`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `info_collect`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `global_stat`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `complaint`");
        // Callbacks hear of the destructive migration only after all drops have been issued. A
        // null list skips the notification.
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getCallbacks(this.database);
        if (list != null) {
            Iterator<RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                it.next().onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs each registered onCreate callback against the freshly created file. With a null
        // list nothing is called.
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getCallbackList(this.database);
        if (list != null) {
            Iterator<RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                it.next().onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is stored on the database first, then the invalidation tracker is set up
        // on it, and only then do the open callbacks run. By that point the database already holds
        // this connection.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, supportSQLiteDatabase);
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List<RoomDatabase.Callback> list = AppDatabase_Impl.getCallbackSnapshot(appDatabase_Impl);
        if (list != null) {
            Iterator<RoomDatabase.Callback> it = list.iterator();
            while (it.hasNext()) {
                it.next().onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Does nothing after a migration.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes FTS sync triggers before the migration statements run. This schema declares no
        // FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each table is checked in turn: an expected TableInfo is built from a column map and
        // compared with TableInfo.read of the live table. The Column arguments are name, SQL type,
        // not-null flag, primary key position (1 for the key, 0 otherwise), default value (none)
        // and a created-from marker. The two empty sets mean that no foreign keys and no indices
        // are expected.
        HashMap hashMap = new HashMap(11);
        // For example, id is TEXT, not-null and the first key column, which matches `id` TEXT NOT
        // NULL, PRIMARY KEY(`id`) in createAllTables. Changing only one side makes equals fail.
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("carType", new TableInfo.Column("carType", "TEXT", false, 0, null, 1));
        hashMap.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
        hashMap.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        hashMap.put("qtype", new TableInfo.Column("qtype", "TEXT", false, 0, null, 1));
        hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        hashMap.put("stem", new TableInfo.Column("stem", "TEXT", false, 0, null, 1));
        hashMap.put("optionsJson", new TableInfo.Column("optionsJson", "TEXT", false, 0, null, 1));
        hashMap.put("answerJson", new TableInfo.Column("answerJson", "TEXT", false, 0, null, 1));
        hashMap.put("tip", new TableInfo.Column("tip", "TEXT", false, 0, null, 1));
        hashMap.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        TableInfo tableInfo = new TableInfo("question", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "question");
        // The first mismatch returns at once, so later tables go unchecked and only one table is
        // reported. The message embeds both the expected and the found shape.
        if (!tableInfo.equals(read2)) {
            // A false result makes the open helper refuse the database and report this text.
            return new RoomOpenHelper.ValidationResult(false, "question(com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read2);
        }
        // Unlike in question, every non-key column of done_stat is not-null, matching the INTEGER
        // NOT NULL counts in its CREATE statement.
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        hashMap2.put("correctCount", new TableInfo.Column("correctCount", "INTEGER", true, 0, null, 1));
        hashMap2.put("wrongCount", new TableInfo.Column("wrongCount", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("done_stat", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "done_stat");
        if (!tableInfo2.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "done_stat(com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read3);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        hashMap3.put("conquered", new TableInfo.Column("conquered", "INTEGER", true, 0, null, 1));
        hashMap3.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("wrong_item", hashMap3, new HashSet(0), new HashSet(0));
        TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "wrong_item");
        if (!tableInfo3.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, "wrong_item(com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read4);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        hashMap4.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo4 = new TableInfo("favorite", hashMap4, new HashSet(0), new HashSet(0));
        TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "favorite");
        if (!tableInfo4.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, "favorite(com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read5);
        }
        HashMap hashMap5 = new HashMap(10);
        // The AUTOINCREMENT key is described here simply as INTEGER, not-null, key position 1.
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
        hashMap5.put("carType", new TableInfo.Column("carType", "TEXT", false, 0, null, 1));
        hashMap5.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        hashMap5.put("pass", new TableInfo.Column("pass", "INTEGER", true, 0, null, 1));
        hashMap5.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, 1));
        hashMap5.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        hashMap5.put("dateText", new TableInfo.Column("dateText", "TEXT", false, 0, null, 1));
        hashMap5.put("answersText", new TableInfo.Column("answersText", "TEXT", false, 0, null, 1));
        hashMap5.put("idsText", new TableInfo.Column("idsText", "TEXT", false, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("exam_record", hashMap5, new HashSet(0), new HashSet(0));
        TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "exam_record");
        if (!tableInfo5.equals(read6)) {
            return new RoomOpenHelper.ValidationResult(false, "exam_record(com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read6);
        }
        HashMap hashMap6 = new HashMap(2);
        // With resumeKey as the text primary key, each key holds exactly one lastIndex row.
        hashMap6.put("resumeKey", new TableInfo.Column("resumeKey", "TEXT", true, 1, null, 1));
        hashMap6.put("lastIndex", new TableInfo.Column("lastIndex", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo6 = new TableInfo("resume_progress", hashMap6, new HashSet(0), new HashSet(0));
        TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "resume_progress");
        if (!tableInfo6.equals(read7)) {
            return new RoomOpenHelper.ValidationResult(false, "resume_progress(com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read7);
        }
        HashMap hashMap7 = new HashMap(3);
        hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap7.put("granted", new TableInfo.Column("granted", "INTEGER", true, 0, null, 1));
        hashMap7.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo7 = new TableInfo("permission", hashMap7, new HashSet(0), new HashSet(0));
        TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "permission");
        if (!tableInfo7.equals(read8)) {
            return new RoomOpenHelper.ValidationResult(false, "permission(com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read8);
        }
        HashMap hashMap8 = new HashMap(2);
        hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap8.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo8 = new TableInfo("info_collect", hashMap8, new HashSet(0), new HashSet(0));
        TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "info_collect");
        if (!tableInfo8.equals(read9)) {
            return new RoomOpenHelper.ValidationResult(false, "info_collect(com.brivatec.jiakaotikushuati.data.local.entity.InfoCollectEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read9);
        }
        HashMap hashMap9 = new HashMap(3);
        // global_stat keys its totals on k, so each distinct k holds one pair of totalDone and
        // totalCorrect.
        hashMap9.put("k", new TableInfo.Column("k", "TEXT", true, 1, null, 1));
        hashMap9.put("totalDone", new TableInfo.Column("totalDone", "INTEGER", true, 0, null, 1));
        hashMap9.put("totalCorrect", new TableInfo.Column("totalCorrect", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo9 = new TableInfo("global_stat", hashMap9, new HashSet(0), new HashSet(0));
        TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "global_stat");
        if (!tableInfo9.equals(read10)) {
            return new RoomOpenHelper.ValidationResult(false, "global_stat(com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read10);
        }
        HashMap hashMap10 = new HashMap(6);
        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap10.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        hashMap10.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        hashMap10.put("imagesText", new TableInfo.Column("imagesText", "TEXT", false, 0, null, 1));
        // Apart from id, createdAt is the only not-null column in complaint; its text fields may
        // be null.
        hashMap10.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo10 = new TableInfo("complaint", hashMap10, new HashSet(0), new HashSet(0));
        TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "complaint");
        if (!tableInfo10.equals(read11)) {
            return new RoomOpenHelper.ValidationResult(false, "complaint(com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read11);
        }
        // Reached only when all ten tables matched. A true result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
