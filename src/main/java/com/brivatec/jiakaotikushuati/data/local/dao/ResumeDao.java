/*
 * Saves, reads and deletes quiz resume progress by resumeKey. upsert replaces a clashing row,
 * findByKey returns null when nothing is stored, and deleting an absent key changes nothing.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.ResumeProgressEntity;

@Dao
public interface ResumeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(ResumeProgressEntity e);

    @Query("SELECT * FROM resume_progress WHERE resumeKey = :key LIMIT 1")
    ResumeProgressEntity findByKey(String key);

    @Query("DELETE FROM resume_progress WHERE resumeKey = :key")
    void delete(String key);
}
