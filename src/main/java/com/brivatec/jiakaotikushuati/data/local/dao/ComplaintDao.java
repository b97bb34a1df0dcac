/*
 * Saves complaint rows and lists them all with the highest id first; insert returns the new row's
 * id.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;

import java.util.List;

@Dao
public interface ComplaintDao {
    @Insert
    long insert(ComplaintEntity e);

    @Query("SELECT * FROM complaint ORDER BY id DESC")
    List<ComplaintEntity> all();
}
