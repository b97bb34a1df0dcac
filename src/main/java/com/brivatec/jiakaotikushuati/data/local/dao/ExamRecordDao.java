/*
 * Appends exam records and returns the new row id. It can list every record with the highest id
 * first and count the rows.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.ExamRecordEntity;

import java.util.List;

@Dao
public interface ExamRecordDao {
    @Insert
    long insert(ExamRecordEntity e);

    @Query("SELECT * FROM exam_record ORDER BY id DESC")
    List<ExamRecordEntity> all();

    @Query("SELECT COUNT(*) FROM exam_record")
    int count();
}
