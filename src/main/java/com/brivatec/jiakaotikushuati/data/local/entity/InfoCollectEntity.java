/*
 * Room row keeping a count per named item in info_collect, keyed by that name.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "info_collect")
public class InfoCollectEntity {
    @PrimaryKey @NonNull public String name = "";
    public int count;
}
