/*
 * Runs one of two steps chosen by mode over three untyped slots. Mode 0 initializes the SDK for a
 * context with a slot value set and then records a sampled value keyed by this class's name; any
 * other mode stores an exam record and then posts an optional callback to the main thread.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;
import com.brivatec.jiakaotikushuati.data.model.ExamRecord;


public final class SaveTask implements Runnable {
    public final int mode;
    public final Object callback;
    public final Object data;
    public final Object owner;

    public SaveTask(int mode, Object owner, Object data, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SdkInitializer sdkInitializer = (SdkInitializer) this.owner;
                MediationAdSlotValueSet mediationAdSlotValueSet = (MediationAdSlotValueSet) this.data;
                Context activity = (Context) this.callback;
                sdkInitializer.initialize(activity, mediationAdSlotValueSet);
                // Runs after initialize returns, so the value is saved only if initialization did
                // not throw.
                AsyncUtils.saveSampledValue(activity, SaveTask.class.getName());
                return;
            default:
                DbCountHolder dbCountHolder = (DbCountHolder) this.owner;
                ExamRecordEntity examRecordEntity = new ExamRecordEntity();
                ExamRecord examRecord = (ExamRecord) this.data;
                examRecordEntity.stage = examRecord.stage;
                examRecordEntity.carType = examRecord.carType;
                examRecordEntity.score = examRecord.score;
                examRecordEntity.pass = examRecord.pass;
                examRecordEntity.durationSeconds = examRecord.durationSeconds;
                examRecordEntity.total = examRecord.total;
                examRecordEntity.dateText = examRecord.dateText;
                examRecordEntity.answersText = examRecord.answersText;
                // The id list is stored as one JSON string in idsText.
                examRecordEntity.idsText = JsonUtil.gson.toJson(examRecord.ids);
                // The generated row id is written back into the caller's record before the
                // callback is posted, so the callback can read it.
                examRecord.id = ((AppDatabase) dbCountHolder.database).examRecordDao().insert(examRecordEntity);
                Runnable runnable = (Runnable) this.callback;
                // A null callback just ends the task after the insert.
                if (runnable != null) {
                    AppExecutors.runOnMainThread(runnable);
                    return;
                }
                return;
        }
    }
}
