/*
 * Runs one of two favorite queries against the owner's database and posts the outcome through
 * AppExecutors.runOnMainThread. Mode 0 builds the favorites list joined with questions for a
 * CallbackHolder; any other mode counts favorites for a CountUpdateTask. Both pass this task along
 * with the result.
 */
package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;
import com.brivatec.jiakaotikushuati.data.model.Favorite;
import com.brivatec.jiakaotikushuati.data.model.Question;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteLoadTask implements Runnable {
    public final int mode;
    public final ComplaintDaoImpl owner;
    /**
     * Not read in run; it goes along with this task to the main-thread step.
     */
    public final ResultCallback source;

    public FavoriteLoadTask(ComplaintDaoImpl complaintDaoImpl, ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.owner = complaintDaoImpl;
        this.source = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComplaintDaoImpl host = this.owner;
                List<FavoriteEntity> entities = ((AppDatabase) host.database).favoriteDao().all();
                List<Favorite> favorites = new ArrayList<>();
                // A null query result gives an empty list, and favorites whose question is no
                // longer found are skipped, so the list can be shorter than the table.
                if (entities != null) {
                    for (FavoriteEntity entity : entities) {
                        Question question = ((QuestionRepository) host.dao).findById(entity.questionId);
                        if (question != null) {
                            Favorite favorite = new Favorite();
                            favorite.questionId = entity.questionId;
                            favorite.createdAt = entity.createdAt;
                            favorite.question = question;
                            favorites.add(favorite);
                        }
                    }
                }
                AppExecutors.runOnMainThread(new CallbackHolder(2, this, favorites));
                return;
            default:
                AppExecutors.runOnMainThread(new CountUpdateTask(this, ((AppDatabase) this.owner.database).favoriteDao().count(), 1));
                return;
        }
    }
}
