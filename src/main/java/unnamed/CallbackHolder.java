package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;

/**
 * Kind 2 hands the favorite list to its FavoriteLoadTask's source on the main thread. Kind 8 runs
 * in the background: it clears the wrong set, then posts the follow-up in payload to the main
 * thread.
 */
public final class CallbackHolder implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object payload;

    public CallbackHolder(int kind, Object callback, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((FavoriteLoadTask) this.callback).source.onResult(this.payload);
                return;
            default:
                ((AppDatabase) ((ComplaintDaoImpl) this.callback).database).wrongDao().clear();
                AppExecutors.runOnMainThread((Runnable) this.payload);
                return;
        }
    }
}
