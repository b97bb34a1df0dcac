/*
 * Writes permission rows, replacing any row that clashes on a key, and reads one back by name.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity;

@Dao
public interface PermissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(PermissionEntity e);

    /**
     * Returns null when no row has that name.
     */
    @Query("SELECT * FROM permission WHERE name = :name LIMIT 1")
    PermissionEntity find(String name);
}
