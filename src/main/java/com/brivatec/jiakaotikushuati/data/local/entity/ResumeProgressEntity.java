/*
 * Room row storing the last reached question index for a practice session, under a caller-chosen
 * resume key.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** 刷题断点续做 */
@Entity(tableName = "resume_progress")
public class ResumeProgressEntity {
    @PrimaryKey @NonNull public String resumeKey = "";
    public int lastIndex;
}
