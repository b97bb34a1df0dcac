package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;

import java.util.List;

/**
 * Kind 2 (background) counts one use of the named information item in the router's database.
 * Kind 6 (main thread) hands a DbTask's wrong items to the listener held in its key.
 */
public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public WorkerTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                AppDatabase database = (AppDatabase) ((CallbackRouter2) this.target).target;
                // The row must exist before increment can count it.
                database.infoCollectDao().ensure((String) this.payload);
                database.infoCollectDao().increment((String) this.payload);
                return;
            default:
                ((ResultCallback) ((DbTask) this.target).key).onResult((List) this.payload);
                return;
        }
    }
}
