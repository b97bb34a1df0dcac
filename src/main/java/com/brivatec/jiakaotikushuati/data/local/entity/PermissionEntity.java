/*
 * Room row recording, per permission name, whether it was granted and when that state was last
 * updated.
 */
package com.brivatec.jiakaotikushuati.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "permission")
public class PermissionEntity {
    @PrimaryKey @NonNull public String name = "";
    public boolean granted;
    public long updatedAt;
}
