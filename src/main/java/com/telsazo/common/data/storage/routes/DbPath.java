/*
 * Room entity for the route_paths table. Each row belongs to one route through route_id, and
 * deleting that route deletes its path rows by cascade. route_id is indexed for the foreign key
 * and for the lookups by route.
 */
package com.telsazo.common.data.storage.routes;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(tableName = "route_paths",
        foreignKeys = @ForeignKey(entity = DbRoute.class, parentColumns = "id", childColumns = "route_id", onDelete = CASCADE),
        indices = @Index("route_id"))
public class DbPath {
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "route_id")
    public Long routeId;

    /**
     * Not a column: Room leaves it null, and a caller fills it, for example from
     * RoutesDao.getPathPoints.
     */
    @Ignore
    public List<DbPoint> dbPoints;

    public DbPath(Long id, Long routeId) {
        this.id = id;
        this.routeId = routeId;
    }
}
