package com.telsazo.common.data.storage.routes;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

/**
 * A stored route. Its paths and its own points live in their tables and are filled in by
 * RouteRoomStorage.
 */
@Entity(tableName = "routes")
public class DbRoute {
    @PrimaryKey
    public Long id;

    public String name;

    @Ignore
    public List<DbPath> dbPaths;

    @Ignore
    public List<DbPoint> dbPoints;

    public DbRoute(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
