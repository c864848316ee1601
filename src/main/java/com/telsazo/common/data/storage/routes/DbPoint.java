/*
 * Room entity for route_points with two foreign keys, so a point row is removed by cascade when
 * either its route or its path is deleted. Both owner columns are indexed to serve the by-route
 * and by-path queries.
 */
package com.telsazo.common.data.storage.routes;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import static android.arch.persistence.room.ForeignKey.CASCADE;

/**
 * A point of a route or of a path; the other owner id stays null.
 */
@Entity(tableName = "route_points",
        foreignKeys = {
                @ForeignKey(entity = DbRoute.class, parentColumns = "id", childColumns = "route_id", onDelete = CASCADE),
                @ForeignKey(entity = DbPath.class, parentColumns = "id", childColumns = "route_path_id", onDelete = CASCADE)},
        indices = {@Index("route_id"), @Index("route_path_id")})
public class DbPoint {
    // Inserts go through INSERT OR REPLACE, so a point saved with an id already in the table
    // replaces that row instead of failing.
    @PrimaryKey
    public Long id;

    public Double lat;

    public Double lng;

    @ColumnInfo(name = "route_id")
    public Long routeId;

    @ColumnInfo(name = "route_path_id")
    public Long routePathId;

    public DbPoint(Long id, Double lat, Double lng, Long routeId, Long routePathId) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.routeId = routeId;
        this.routePathId = routePathId;
    }
}
