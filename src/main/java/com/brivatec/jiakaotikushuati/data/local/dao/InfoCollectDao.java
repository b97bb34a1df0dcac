/*
 * Keeps named counters in info_collect, which can be created, raised by one and tested for
 * presence.
 */
package com.brivatec.jiakaotikushuati.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface InfoCollectDao {
    /**
     * Returns how many rows changed, which is 0 when no row has that name. Calling ensure first
     * lets the first increment of a new name take effect.
     */
    @Query("UPDATE info_collect SET count = count + 1 WHERE name = :name")
    int increment(String name);

    @Query("INSERT OR IGNORE INTO info_collect(name, count) VALUES(:name, 0)")
    void ensure(String name);

    @Query("SELECT COUNT(*) FROM info_collect WHERE name = :name")
    int countOf(String name);
}
