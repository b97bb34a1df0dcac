/*
 * Tracks wrongly answered questions, split by the conquered flag. Rows with 0 form the to-do list
 * and rows with 1 the conquered list, each sorted newest updatedAt first.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.WrongItemEntity;

import java.util.List;

@Dao
public interface WrongDao {
    /**
     * Writing an item again with a clashing key replaces it, so a changed conquered value or
     * updatedAt moves it between the lists or within their order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(WrongItemEntity w);

    @Query("SELECT * FROM wrong_item WHERE conquered = 0 ORDER BY updatedAt DESC")
    List<WrongItemEntity> todo();

    @Query("SELECT * FROM wrong_item WHERE conquered = 1 ORDER BY updatedAt DESC")
    List<WrongItemEntity> done();

    @Query("SELECT COUNT(*) FROM wrong_item WHERE conquered = 0")
    int todoCount();

    @Query("SELECT * FROM wrong_item ORDER BY updatedAt DESC")
    List<WrongItemEntity> all();

    @Query("SELECT COUNT(*) FROM wrong_item")
    int count();

    @Query("DELETE FROM wrong_item")
    void clear();

    @Query("SELECT questionId FROM wrong_item WHERE conquered = 0 ORDER BY updatedAt DESC")
    List<String> todoIds();
}
