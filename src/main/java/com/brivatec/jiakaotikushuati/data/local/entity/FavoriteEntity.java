/*
 * Room row in the favorite table marking a question as favorited, with the time it was added.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite")
public class FavoriteEntity {
    @PrimaryKey @NonNull public String questionId = "";
    public long createdAt;
}
