/*
 * Keeps favorite questions, looked up and removed by questionId, and lists them or their ids with
 * the newest createdAt first.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.FavoriteEntity;

import java.util.List;

@Dao
public interface FavoriteDao {
    /**
     * REPLACE deletes any row that clashes on a primary or unique key before inserting, so adding
     * a favorite again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(FavoriteEntity f);

    @Query("DELETE FROM favorite WHERE questionId = :qid")
    void delete(String qid);

    /**
     * Returns a row count rather than a boolean; 0 means the question is not a favorite.
     */
    @Query("SELECT COUNT(*) FROM favorite WHERE questionId = :qid")
    int contains(String qid);

    @Query("SELECT * FROM favorite ORDER BY createdAt DESC")
    List<FavoriteEntity> all();

    @Query("SELECT questionId FROM favorite ORDER BY createdAt DESC")
    List<String> ids();

    @Query("SELECT COUNT(*) FROM favorite")
    int count();

    @Query("DELETE FROM favorite")
    void clear();
}
