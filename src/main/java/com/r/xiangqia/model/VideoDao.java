/*
 * Declares the writes and reads over the Video table. Inserts replace any row with the same vid.
 * Two list queries return rows flagged isShou or isLishi, each ordered by its own time column,
 * largest first, and a single lookup goes by vid.
 */
package com.r.xiangqia.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface VideoDao {

    /**
     * REPLACE overwrites the whole row for an existing vid, so callers must pass every field, not
     * only the changed ones.
     */
    @Insert(onConflict = REPLACE)
    void insert(Video... video);

    @Insert(onConflict = REPLACE)
    void insert(List<Video> videos);

    @Query("SELECT * FROM Video WHERE isShou = 1 ORDER BY shouTime DESC")
    List<Video> queryShoucang();

    @Query("SELECT * FROM Video WHERE isLishi = 1 ORDER BY lishiTime DESC")
    List<Video> queryLishi();

    /**
     * Returns null when no row has this vid.
     */
    @Query("SELECT * FROM Video WHERE vid = :vid")
    Video query(String vid);
}
