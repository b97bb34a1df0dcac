package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room assigns the id on insert while it is still 0.
 */
@Entity(tableName = "complaint")
public class ComplaintEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String type;
    public String content;
    public String contact;
    public String imagesText;
    public long createdAt;
}
