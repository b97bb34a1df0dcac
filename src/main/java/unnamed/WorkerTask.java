package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.ui.wrong.WrongSetActivity;

/**
 * Kind 2 (background) counts one use of the named information item in the router's database.
 * Kind 6 (main thread) hands a DbTask's wrong items to the listener held in its key while the
 * wrong set still shows the task's tab.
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
                DbTask task = (DbTask) this.target;
                // Shown only while the task's tab is still the selected one.
                if (task.filter == ((WrongSetActivity) ((MediaListener) task.key).target).currentTab) {
                    ((ResultCallback) task.key).onResult(this.payload);
                }
                return;
        }
    }
}
