/*
 * Runs one of two database jobs, chosen by which constructor built it. Mode 0 saves a resume
 * position for a key through the router's database; mode 1 loads the wrong-question list for a
 * filter, joins each row with its question, and posts the result to the main thread in a
 * WorkerTask that receives this task.
 */
package unnamed;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;
import com.brivatec.jiakaotikushuati.data.model.Question;
import com.brivatec.jiakaotikushuati.data.model.WrongItem;

import java.util.ArrayList;
import java.util.List;

public final class DbTask implements Runnable {
    public final int mode;
    public final Object target;
    /**
     * Resume key string in mode 0, the MediaListener in mode 1.
     */
    public final Object key;
    /**
     * In mode 0 the last index to save; in mode 1 the list filter.
     */
    public final int filter;

    public DbTask(CallbackRouter callbackRouter, String resumeKey, int lastIndex) {
        this.mode = 0;
        this.target = callbackRouter;
        this.key = resumeKey;
        this.filter = lastIndex;
    }

    public DbTask(ComplaintDaoImpl recordResultCallback, int filter, MediaListener mediaListener) {
        this.mode = 1;
        this.target = recordResultCallback;
        this.filter = filter;
        this.key = mediaListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ResumeProgressEntity progressEntity = new ResumeProgressEntity();
                progressEntity.resumeKey = (String) this.key;
                progressEntity.lastIndex = this.filter;
                ((AppDatabase) ((CallbackRouter) this.target).target).resumeDao().upsert(progressEntity);
                return;
            default:
                ComplaintDaoImpl recordResultCallback = (ComplaintDaoImpl) this.target;
                List<WrongItemEntity> entities;
                int i = this.filter;
                if (i == 0) {
                    entities = ((AppDatabase) recordResultCallback.database).wrongDao().todo();
                } else if (i == 1) {
                    entities = ((AppDatabase) recordResultCallback.database).wrongDao().done();
                } else {
                    entities = ((AppDatabase) recordResultCallback.database).wrongDao().all();
                }
                List<WrongItem> wrongItems = new ArrayList<>();
                // A null result yields an empty list; rows whose question the repository cannot
                // find are dropped.
                if (entities != null) {
                    for (WrongItemEntity wrongItemEntity : entities) {
                        Question question = ((QuestionRepository) recordResultCallback.dao).findById(wrongItemEntity.questionId);
                        if (question != null) {
                            WrongItem wrongItem = new WrongItem();
                            wrongItem.questionId = wrongItemEntity.questionId;
                            wrongItem.conquered = wrongItemEntity.conquered;
                            wrongItem.updatedAt = wrongItemEntity.updatedAt;
                            wrongItem.question = question;
                            wrongItems.add(wrongItem);
                        }
                    }
                }
                // The result is posted even when the list is empty.
                AppExecutors.runOnMainThread(new WorkerTask(6, this, wrongItems));
                return;
        }
    }
}
