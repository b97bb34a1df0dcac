/*
 * Room row in done_stat counting correct and wrong answers per question, keyed by a question id
 * that defaults to empty.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "done_stat")
public class DoneStatEntity {
    @PrimaryKey @NonNull public String questionId = "";
    public int correctCount;
    public int wrongCount;
}
