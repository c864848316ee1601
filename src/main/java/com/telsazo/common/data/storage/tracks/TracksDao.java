/*
 * Room queries for ride tracks: read and delete by ride id, delete everything, and a plain insert
 * that aborts on a primary-key conflict.
 */
package com.telsazo.common.data.storage.tracks;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface TracksDao {
    @Query("SELECT * FROM tracks WHERE ride_id = :rideId")
    List<DbTrack> getTracks(long rideId);

    /**
     * Returns the number of tracks deleted.
     */
    @Query("DELETE FROM tracks")
    int deleteAllTracks();

    /**
     * Returns how many rows matched the ride id, or 0 if the ride has none.
     */
    @Query("DELETE FROM tracks WHERE ride_id = :rideId")
    int deleteTracks(long rideId);

    @Insert
    void insertTrack(DbTrack track);
}
