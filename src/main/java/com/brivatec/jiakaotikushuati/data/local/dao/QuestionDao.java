/*
 * Stores the question bank and filters it by stage, by stage plus chapter, or by stage plus qtype.
 * It also looks up one question by id and counts all rows.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.QuestionEntity;

import java.util.List;

@Dao
public interface QuestionDao {
    /**
     * REPLACE overwrites any row with a clashing primary or unique key, so importing the same list
     * twice leaves one copy of each question.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<QuestionEntity> list);

    @Query("SELECT * FROM question WHERE stage = :stage AND chapter = :chapter")
    List<QuestionEntity> byChapter(String stage, String chapter);

    @Query("SELECT * FROM question WHERE stage = :stage AND qtype = :qtype")
    List<QuestionEntity> byQtype(String stage, String qtype);

    @Query("SELECT * FROM question WHERE stage = :stage")
    List<QuestionEntity> byStage(String stage);

    @Query("SELECT * FROM question")
    List<QuestionEntity> all();

    /**
     * Returns null when the id is absent.
     */
    @Query("SELECT * FROM question WHERE id = :id LIMIT 1")
    QuestionEntity findById(String id);

    @Query("SELECT COUNT(*) FROM question")
    int count();

    // 删除该阶段的内置题，保留 id 以 api- 开头的题
    @Query("DELETE FROM question WHERE stage = :stage AND id NOT LIKE 'api-%'")
    void deleteSeedOfStage(String stage);
}
