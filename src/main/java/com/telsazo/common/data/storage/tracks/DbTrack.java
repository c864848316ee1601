package com.telsazo.common.data.storage.tracks;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

/**
 * A stored position of a ride; the id is given by SQLite on insert.
 */
@Entity(tableName = "tracks")
public class DbTrack {
    @PrimaryKey(autoGenerate = true)
    public Long id;

    @ColumnInfo(name = "ride_id")
    public Long rideId;

    public Double lat;

    public Double lng;

    @ColumnInfo(name = "tracked_at")
    public Date trackedAt;

    public DbTrack(Long rideId, Double lat, Double lng, Date trackedAt) {
        this.rideId = rideId;
        this.lat = lat;
        this.lng = lng;
        this.trackedAt = trackedAt;
    }
}
