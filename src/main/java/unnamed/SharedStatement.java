/*
 * Gives Room the SQL of one reusable write statement, chosen by the kind fixed at construction;
 * each of kinds 0 to 5 maps to one delete, update or insert, and any other kind, negative
 * included, falls to clearing wrong_item.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One reusable statement of a DAO's @Query, chosen by kind.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM favorite WHERE questionId = ?";
            case 1:
                return "DELETE FROM favorite";
            case 2:
                return "UPDATE info_collect SET count = count + 1 WHERE name = ?";
            case 3:
                // IGNORE keeps an existing row and its count, so WorkerTask runs this first and
                // the following increment always finds a row.
                return "INSERT OR IGNORE INTO info_collect(name, count) VALUES(?, 0)";
            case 4:
                return "DELETE FROM question WHERE stage = ? AND id NOT LIKE 'api-%'";
            case 5:
                return "DELETE FROM resume_progress WHERE resumeKey = ?";
            default:
                return "DELETE FROM wrong_item";
        }
    }
}
