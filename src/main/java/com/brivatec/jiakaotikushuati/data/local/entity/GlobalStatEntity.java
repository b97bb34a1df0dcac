/*
 * Room row with running totals of answered and correct questions; the key defaults to "global",
 * suited to a single app-wide row.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "global_stat")
public class GlobalStatEntity {
    @PrimaryKey @NonNull public String k = "global";
    public int totalDone;
    public int totalCorrect;
}
