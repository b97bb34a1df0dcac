/*
 * Supplies Room's insertion adapter with the SQL and the binding for one table, both switched on
 * the same kind. createQuery's placeholder order must therefore match bind's index order for that
 * kind. Any kind outside 0 to 6 falls to wrong_item in both switches. bind casts the entity to
 * that kind's class, so passing the wrong entity type throws ClassCastException.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;

/**
 * The insert of one entity table, chosen by kind: 0 complaint, 1 favorite, 2 exam_record,
 * 3 question, 4 resume_progress, 5 done_stat, 6 global_stat, 7 wrong_item. The auto ids (0 and 2)
 * pass 0 as NULL so SQLite assigns them; every other table replaces a row with the same key.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Selects the table for both createQuery and bind, and is fixed at construction.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a new ComplaintEntity with id 0
                // gets an assigned rowid, while a non-zero id is inserted as given. OR ABORT fails
                // on a duplicate id instead of replacing the row.
                return "INSERT OR ABORT INTO `complaint` (`id`,`type`,`content`,`contact`,`imagesText`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `favorite` (`questionId`,`createdAt`) VALUES (?,?)";
            case 2:
                // Uses the same nullif pattern for exam_record's auto id; its ten columns are
                // bound in this order by bind's case 2.
                return "INSERT OR ABORT INTO `exam_record` (`id`,`stage`,`carType`,`score`,`pass`,`durationSeconds`,`total`,`dateText`,`answersText`,`idsText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `question` (`id`,`carType`,`stage`,`chapter`,`qtype`,`image`,`stem`,`optionsJson`,`answerJson`,`tip`,`detail`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `resume_progress` (`resumeKey`,`lastIndex`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `done_stat` (`questionId`,`correctCount`,`wrongCount`) VALUES (?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `global_stat` (`k`,`totalDone`,`totalCorrect`) VALUES (?,?,?)";
            default:
                // Also reached by any unlisted kind.
                return "INSERT OR REPLACE INTO `wrong_item` (`questionId`,`conquered`,`updatedAt`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            // Each case returns right after binding, so control never falls into the next case.
            case 0: {
                ComplaintEntity e = (ComplaintEntity) entity;
                // Indexes are one-based and follow the column order in createQuery's case 0.
                statement.bindLong(1, e.id);
                bindText(statement, 2, e.type);
                bindText(statement, 3, e.content);
                bindText(statement, 4, e.contact);
                bindText(statement, 5, e.imagesText);
                statement.bindLong(6, e.createdAt);
                return;
            }
            case 1: {
                // createdAt is the value FavoriteDaoImpl's list queries sort by, newest first.
                FavoriteEntity e = (FavoriteEntity) entity;
                bindText(statement, 1, e.questionId);
                statement.bindLong(2, e.createdAt);
                return;
            }
            case 2: {
                ExamRecordEntity e = (ExamRecordEntity) entity;
                statement.bindLong(1, e.id);
                bindText(statement, 2, e.stage);
                bindText(statement, 3, e.carType);
                statement.bindLong(4, e.score);
                // Booleans are stored as 1 or 0, here and for conquered below.
                statement.bindLong(5, e.pass ? 1 : 0);
                statement.bindLong(6, e.durationSeconds);
                statement.bindLong(7, e.total);
                bindText(statement, 8, e.dateText);
                bindText(statement, 9, e.answersText);
                bindText(statement, 10, e.idsText);
                return;
            }
            case 3: {
                // Eleven text columns are bound in the column order of case 3's query; null fields
                // become SQL NULL through bindText.
                QuestionEntity e = (QuestionEntity) entity;
                bindText(statement, 1, e.id);
                bindText(statement, 2, e.carType);
                bindText(statement, 3, e.stage);
                bindText(statement, 4, e.chapter);
                bindText(statement, 5, e.qtype);
                bindText(statement, 6, e.image);
                bindText(statement, 7, e.stem);
                bindText(statement, 8, e.optionsJson);
                bindText(statement, 9, e.answerJson);
                bindText(statement, 10, e.tip);
                bindText(statement, 11, e.detail);
                return;
            }
            case 4: {
                ResumeProgressEntity e = (ResumeProgressEntity) entity;
                bindText(statement, 1, e.resumeKey);
                statement.bindLong(2, e.lastIndex);
                return;
            }
            case 5: {
                DoneStatEntity e = (DoneStatEntity) entity;
                bindText(statement, 1, e.questionId);
                statement.bindLong(2, e.correctCount);
                statement.bindLong(3, e.wrongCount);
                return;
            }
            case 6: {
                GlobalStatEntity e = (GlobalStatEntity) entity;
                bindText(statement, 1, e.k);
                statement.bindLong(2, e.totalDone);
                statement.bindLong(3, e.totalCorrect);
                return;
            }
            default: {
                // Mirrors createQuery's default, so an unknown kind casts the entity to
                // WrongItemEntity.
                WrongItemEntity e = (WrongItemEntity) entity;
                bindText(statement, 1, e.questionId);
                statement.bindLong(2, e.conquered ? 1 : 0);
                statement.bindLong(3, e.updatedAt);
                return;
            }
        }
    }

    /**
     * Binds NULL for a null string, because the platform's bindString rejects null with an
     * exception.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
