package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Wraps one call on QueryInterceptorDatabase so it can run on an executor. Kind 0 calls k and any
 * other kind calls l. Both receive the same database, query and program captured at construction.
 */
public final class QueryRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SupportSQLiteQuery query = this.query;
                QueryInterceptorProgram program = this.program;
                QueryInterceptorDatabase.k(this.database, query, program);
                return;
            default:
                SupportSQLiteQuery query2 = this.query;
                QueryInterceptorProgram program2 = this.program;
                QueryInterceptorDatabase.l(this.database, query2, program2);
                return;
        }
    }
}
