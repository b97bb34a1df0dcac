/*
 * Concrete AppDatabase that connects Room's runtime to SQLite. createOpenHelper opens the database
 * file through a RoomOpenHelper driven by RoomSchemaDelegate. createInvalidationTracker registers
 * the ten tables for change notifications, and clearAllTables empties them in one transaction.
 * Each DAO accessor creates its implementation at most once per database instance under
 * double-checked locking and caches it in a volatile field, so repeated calls return the same
 * object.
 */
package com.brivatec.jiakaotikushuati.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brivatec.jiakaotikushuati.data.local.dao.ComplaintDao;
import com.brivatec.jiakaotikushuati.data.local.dao.ExamRecordDao;
import com.brivatec.jiakaotikushuati.data.local.dao.FavoriteDao;
import com.brivatec.jiakaotikushuati.data.local.dao.InfoCollectDao;
import com.brivatec.jiakaotikushuati.data.local.dao.PermissionDao;
import com.brivatec.jiakaotikushuati.data.local.dao.QuestionDao;
import com.brivatec.jiakaotikushuati.data.local.dao.ResumeDao;
import com.brivatec.jiakaotikushuati.data.local.dao.StatDao;
import com.brivatec.jiakaotikushuati.data.local.dao.WrongDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ComplaintDaoImpl;
import unnamed.InsertAdapter;
import unnamed.FavoriteDaoImpl;
import unnamed.QuestionCardListener;
import unnamed.PermissionDaoImpl;
import unnamed.QuizDatabaseDao;
import unnamed.RoomSchemaDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each cached field is volatile so that the unlocked fast-path read in its accessor sees a fully
  // published object.
  public volatile FavoriteDaoImpl _favoriteDaoImpl;

  public volatile ComplaintDaoImpl _complaintDaoImpl;

  // The five QuizDatabaseDao fields hold separate instances. Because each one is returned as a
  // different DAO interface, QuizDatabaseDao must implement QuestionDao, WrongDao, ResumeDao,
  // StatDao and InfoCollectDao.
  public volatile QuizDatabaseDao _questionDaoImpl;

  public volatile QuizDatabaseDao _wrongDaoImpl;

  public volatile QuizDatabaseDao _resumeDaoImpl;

  public volatile QuestionCardListener _examRecordDaoImpl;

  public volatile QuizDatabaseDao _statDaoImpl;

  public volatile QuizDatabaseDao _infoCollectDaoImpl;

  public volatile PermissionDaoImpl _permissionDaoImpl;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The two strings are the identity hash and legacy hash that RoomOpenHelper checks against the
    // database file when it opens. They must stay in step with the schema that RoomSchemaDelegate
    // creates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "1fa5df1fd27472ae3be93bb2e1b19ff3", "0152eaadc2f5e70fdd5392a70b4350a6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the helper; the database file is opened only when
    // a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and the database declares no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names exactly; observers of a table left out here
    // would not be told about writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "question","done_stat","wrong_item","favorite","exam_record","resume_progress","permission","info_collect","global_stat","complaint");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting every row and vacuuming is blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs share one transaction. If one of them throws, setTransactionSuccessful is
      // never reached and every table is rolled back unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `done_stat`");
      _db.execSQL("DELETE FROM `wrong_item`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `exam_record`");
      _db.execSQL("DELETE FROM `resume_progress`");
      _db.execSQL("DELETE FROM `permission`");
      _db.execSQL("DELETE FROM `info_collect`");
      _db.execSQL("DELETE FROM `global_stat`");
      _db.execSQL("DELETE FROM `complaint`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after an exception. The FULL checkpoint then
      // copies the write-ahead log into the main file before VACUUM rebuilds it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to an empty list, meaning none of them needs a type converter.
    _typeConvertersMap.put(QuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(StatDao.class, Collections.emptyList());
    _typeConvertersMap.put(WrongDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExamRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(ResumeDao.class, Collections.emptyList());
    _typeConvertersMap.put(PermissionDao.class, Collections.emptyList());
    _typeConvertersMap.put(InfoCollectDao.class, Collections.emptyList());
    _typeConvertersMap.put(ComplaintDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations and the builder adds no migrations, so a version change falls
    // back to dropping and recreating the tables.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // RoomSchemaDelegate reaches the database's protected state through these.
  public static List<RoomDatabase.Callback> getCallbacks(AppDatabase_Impl database) {
    return (List<RoomDatabase.Callback>) database.mCallbacks;
  }

  // Both of these helpers return the same live list object as getCallbacks, not a copy, so a
  // change made through any of them is seen by the database.
  public static List<RoomDatabase.Callback> getCallbackList(AppDatabase_Impl database) {
    return (List<RoomDatabase.Callback>) database.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbackSnapshot(AppDatabase_Impl database) {
    return (List<RoomDatabase.Callback>) database.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Only forwards to the base class, which hands the connection to the invalidation tracker.
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public FavoriteDao favoriteDao() {
    // This is the lock-free fast path once the DAO exists. The synchronized block repeats the null
    // test so that two threads cannot each create an instance.
    if (_favoriteDaoImpl != null) {
      return _favoriteDaoImpl;
    } else {
      synchronized(this) {
        if(_favoriteDaoImpl == null) {
          _favoriteDaoImpl = new FavoriteDaoImpl(this);
        }
        return _favoriteDaoImpl;
      }
    }
  }

  @Override
  public ComplaintDao complaintDao() {
    if (_complaintDaoImpl != null) {
      return _complaintDaoImpl;
    } else {
      synchronized(this) {
        if(_complaintDaoImpl == null) {
          // The object's database and dao fields are filled in before it is stored in the volatile
          // field. A thread reading that field without the lock therefore never sees it half set
          // up.
          final ComplaintDaoImpl _tmp = new ComplaintDaoImpl();
          _tmp.database = this;
          _tmp.dao = new InsertAdapter(this, 0);
          _complaintDaoImpl = _tmp;
        }
        return _complaintDaoImpl;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    if (_questionDaoImpl != null) {
      return _questionDaoImpl;
    } else {
      synchronized(this) {
        if(_questionDaoImpl == null) {
          // Five accessors share QuizDatabaseDao and differ only in the integer passed along with
          // this database: 4 here, 7 for wrongDao, 5 for resumeDao, 6 for statDao and 1 for
          // infoCollectDao.
          _questionDaoImpl = new QuizDatabaseDao(this, 4);
        }
        return _questionDaoImpl;
      }
    }
  }

  @Override
  public WrongDao wrongDao() {
    if (_wrongDaoImpl != null) {
      return _wrongDaoImpl;
    } else {
      synchronized(this) {
        if(_wrongDaoImpl == null) {
          _wrongDaoImpl = new QuizDatabaseDao(this, 7);
        }
        return _wrongDaoImpl;
      }
    }
  }

  @Override
  public ResumeDao resumeDao() {
    if (_resumeDaoImpl != null) {
      return _resumeDaoImpl;
    } else {
      synchronized(this) {
        if(_resumeDaoImpl == null) {
          _resumeDaoImpl = new QuizDatabaseDao(this, 5);
        }
        return _resumeDaoImpl;
      }
    }
  }

  @Override
  public ExamRecordDao examRecordDao() {
    if (_examRecordDaoImpl != null) {
      return _examRecordDaoImpl;
    } else {
      synchronized(this) {
        if(_examRecordDaoImpl == null) {
          _examRecordDaoImpl = new QuestionCardListener(this);
        }
        return _examRecordDaoImpl;
      }
    }
  }

  @Override
  public StatDao statDao() {
    if (_statDaoImpl != null) {
      return _statDaoImpl;
    } else {
      synchronized(this) {
        if(_statDaoImpl == null) {
          _statDaoImpl = new QuizDatabaseDao(this, 6);
        }
        return _statDaoImpl;
      }
    }
  }

  @Override
  public InfoCollectDao infoCollectDao() {
    if (_infoCollectDaoImpl != null) {
      return _infoCollectDaoImpl;
    } else {
      synchronized(this) {
        if(_infoCollectDaoImpl == null) {
          _infoCollectDaoImpl = new QuizDatabaseDao(this, 1);
        }
        return _infoCollectDaoImpl;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDaoImpl != null) {
      return _permissionDaoImpl;
    } else {
      synchronized(this) {
        if(_permissionDaoImpl == null) {
          _permissionDaoImpl = new PermissionDaoImpl(this);
        }
        return _permissionDaoImpl;
      }
    }
  }
}
