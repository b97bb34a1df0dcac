/*
 * Reads and writes the favorite table through a Room database. upsert inserts or replaces one row
 * inside a transaction. delete and clear run reusable prepared statements through update. The
 * count and list queries read a cursor. Every method first asserts it is not inside a suspending
 * transaction. Statements, cursors and queries are released in finally blocks, so each pooled
 * object is returned even when execution throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivatec.jiakaotikushuati.data.local.dao.FavoriteDao;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite table's DAO over the database it is built with.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;
    /**
     * This is kind 1 of InsertAdapter, an INSERT OR REPLACE into favorite, so upserting an
     * existing questionId replaces its createdAt.
     */
    public final InsertAdapter insertAdapter;
    /**
     * delete binds the question id as argument 1 of this statement; the clear statement below is
     * run with no arguments.
     */
    public final SharedStatement deleteStatement;
    public final SharedStatement clearStatement;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 1);
        this.deleteStatement = new SharedStatement(database, 0);
        this.clearStatement = new SharedStatement(database, 1);
    }

    @Override
    public void upsert(FavoriteEntity f) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(f);
            // Without this call before endTransaction the insert is rolled back, as it also is
            // when insert throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(String qid) {
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (qid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, qid);
        }
        update(deleteStatement, statement);
    }

    @Override
    public void clear() {
        update(clearStatement, clearStatement.acquire());
    }

    /**
     * Runs one update statement in its own transaction. The statement goes back to its owner
     * afterwards even when execution or commit throws, so the shared statement can be acquired
     * again.
     */
    private void update(SharedStatement owner, SupportSQLiteStatement statement) {
        database.assertNotSuspendingTransaction();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            owner.release(statement);
        }
    }

    @Override
    public int contains(String qid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite WHERE questionId = ?", 1);
        // With NULL bound, questionId = ? matches no row, so contains(null) returns 0.
        if (qid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, qid);
        }
        return countOf(query);
    }

    @Override
    public int count() {
        return countOf(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite", 0));
    }

    private int countOf(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor yields 0; COUNT(*) otherwise returns exactly one row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<FavoriteEntity> all() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite ORDER BY createdAt DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            int createdCol = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is presized to the row count, and rows arrive newest first by createdAt.
            ArrayList<FavoriteEntity> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FavoriteEntity item = new FavoriteEntity();
                // A NULL questionId stays null rather than becoming an empty string.
                item.questionId = cursor.isNull(idCol) ? null : cursor.getString(idCol);
                item.createdAt = cursor.getLong(createdCol);
                results.add(item);
            }
            return results;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<String> ids() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT questionId FROM favorite ORDER BY createdAt DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<String> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the only selected column, questionId, so no index lookup by name is
                // needed.
                results.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return results;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
