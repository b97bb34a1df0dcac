/*
 * Holds per-question done statistics in done_stat and a global summary row in global_stat.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.DoneStatEntity;
import com.brivatec.jiakaotikushuati.data.local.entity.GlobalStatEntity;

import java.util.List;

@Dao
public interface StatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(DoneStatEntity s);

    @Query("SELECT * FROM done_stat WHERE questionId = :qid LIMIT 1")
    DoneStatEntity find(String qid);

    @Query("SELECT * FROM done_stat")
    List<DoneStatEntity> all();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsertGlobal(GlobalStatEntity g);

    /**
     * Only the row whose k is 'global' is read, so upsertGlobal must be given an entity with that
     * key to be found again. Before such a write this returns null.
     */
    @Query("SELECT * FROM global_stat WHERE k = 'global' LIMIT 1")
    GlobalStatEntity global();
}
