package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "exam_record")
public class ExamRecordEntity {
    /**
     * Room assigns the id on insert while it is 0; answers and ids are kept as text.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String carType;
    public String stage;
    public int score;
    public int total;
    public int durationSeconds;
    public boolean pass;
    public String dateText;
    public String answersText;
    public String idsText;
}
