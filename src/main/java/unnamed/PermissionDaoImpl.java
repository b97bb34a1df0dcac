/*
 * Reads and writes permission rows through Room. upsert binds an entity to an insert-or-replace
 * statement, and find binds a name to a one-row query and maps the cursor into a new entity. Both
 * methods assert that no suspending transaction is active before touching the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivatec.jiakaotikushuati.data.local.dao.PermissionDao;
import com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity;

/**
 * The permission table: one row per permission name with its last answer and time.
 */
public final class PermissionDaoImpl implements PermissionDao {
    public final RoomDatabase database;

    public PermissionDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final void upsert(PermissionEntity e) {
        database.assertNotSuspendingTransaction();
        // When an existing row conflicts, it is replaced instead of the insert failing.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `permission` (`name`,`granted`,`updatedAt`) VALUES (?,?,?)");
        statement.bindString(1, e.name);
        // SQLite has no boolean type, so true is stored as 1 and false as 0; find reads any
        // nonzero value back as true.
        statement.bindLong(2, e.granted ? 1 : 0);
        statement.bindLong(3, e.updatedAt);
        statement.executeInsert();
    }

    @Override
    public final PermissionEntity find(String name) {
        // The 1 is the number of bind arguments; LIMIT 1 returns at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM permission WHERE name = ? LIMIT 1", 1);
        query.bindString(1, name);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An unknown name gives null, not an empty entity.
            if (!cursor.moveToFirst()) {
                return null;
            }
            PermissionEntity e = new PermissionEntity();
            e.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            e.granted = cursor.getInt(cursor.getColumnIndexOrThrow("granted")) != 0;
            e.updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt"));
            return e;
        } finally {
            // Closing the cursor and releasing the query happen on both the null return and the
            // found return.
            cursor.close();
            query.release();
        }
    }
}
