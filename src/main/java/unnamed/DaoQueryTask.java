/*
 * The task queries the database directly, so it has to run off the main thread. Only the result
 * crosses back to the UI, through runOnMainThread.
 */
package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.dao.FavoriteDao;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;

/**
 * Kind 1 (background): toggles the favorite of one question and posts the new state (true = now a
 * favorite) to the callback on the main thread.
 */
public final class DaoQueryTask implements Runnable {
    public final ComplaintDaoImpl owner;
    public final String questionId;
    public final ResultCallback callback;

    public DaoQueryTask(int kind, ComplaintDaoImpl owner, String questionId, ResultCallback callback) {
        this.owner = owner;
        this.questionId = questionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FavoriteDao favoriteDao = ((AppDatabase) this.owner.database).favoriteDao();
        // contains returns a count, and 0 means the question is not yet a favorite. In that case
        // the tap adds it; otherwise the tap removes it.
        boolean added = favoriteDao.contains(this.questionId) == 0;
        if (added) {
            FavoriteEntity entity = new FavoriteEntity();
            entity.questionId = this.questionId;
            // The timestamp is taken in milliseconds at the moment of the toggle.
            entity.createdAt = System.currentTimeMillis();
            favoriteDao.upsert(entity);
        } else {
            favoriteDao.delete(this.questionId);
        }
        // added is effectively final, which lets the lambda capture the state that was just
        // written.
        AppExecutors.runOnMainThread(() -> this.callback.onResult(added));
    }
}
