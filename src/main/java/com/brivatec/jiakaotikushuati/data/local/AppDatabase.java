/*
 * Declares the Room database over ten tables and hands out one shared instance of it. getDatabase
 * builds the database on its first call, and every later call returns that same object. Callers
 * then reach each table through the abstract DAO accessors, which Room fills in through
 * AppDatabase_Impl.
 */
package com.brivatec.jiakaotikushuati.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brivatec.jiakaotikushuati.data.local.dao.ComplaintDao;
import com.brivatec.jiakaotikushuati.data.local.dao.ExamRecordDao;
import com.brivatec.jiakaotikushuati.data.local.dao.FavoriteDao;
import com.brivatec.jiakaotikushuati.data.local.dao.InfoCollectDao;
import com.brivatec.jiakaotikushuati.data.local.dao.PermissionDao;
import com.brivatec.jiakaotikushuati.data.local.dao.QuestionDao;
import com.brivatec.jiakaotikushuati.data.local.dao.ResumeDao;
import com.brivatec.jiakaotikushuati.data.local.dao.StatDao;
import com.brivatec.jiakaotikushuati.data.local.dao.WrongDao;
import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.InfoCollectEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;

// 数据库（Room）
@Database(entities = {
        QuestionEntity.class, DoneStatEntity.class, WrongItemEntity.class,
        FavoriteEntity.class, ExamRecordEntity.class, ResumeProgressEntity.class,
        PermissionEntity.class, InfoCollectEntity.class, GlobalStatEntity.class,
        ComplaintEntity.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room supplies the body of each abstract accessor; the database is the only source of DAO
    // objects shown here.
    public abstract QuestionDao questionDao();

    public abstract StatDao statDao();

    public abstract WrongDao wrongDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ExamRecordDao examRecordDao();

    public abstract ResumeDao resumeDao();

    public abstract InfoCollectDao infoCollectDao();

    public abstract PermissionDao permissionDao();

    public abstract ComplaintDao complaintDao();

    // Volatile so that a thread reading a non-null value outside the lock also sees the fully
    // built database.
    public static volatile AppDatabase INSTANCE;

    // Double-checked locking: the outer null test skips the lock once the database exists, and the
    // inner test stops two threads that both passed the outer test from building two databases.
    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the database from holding a short-lived
                    // Context such as an Activity. fallbackToDestructiveMigration means raising
                    // version without a Migration drops and recreates the tables, losing stored
                    // data.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class, "jiakao_db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
