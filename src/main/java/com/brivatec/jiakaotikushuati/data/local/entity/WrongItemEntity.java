/*
 * Room row tracking a question the user got wrong, whether it has since been conquered, and when
 * it was last updated.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "wrong_item")
public class WrongItemEntity {
    @PrimaryKey @NonNull public String questionId = "";
    public boolean conquered;
    public long updatedAt;
}
