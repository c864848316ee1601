/*
 * Declares the Room queries for routes: a list of all routes, then per route id its own points and
 * its paths, and per path id that path's points, so a full route is read with one call per level.
 * The three inserts replace any row whose primary key already exists.
 */
package com.telsazo.common.data.storage.routes;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * Deleting the routes removes their paths and points too (ON DELETE CASCADE).
 */
@Dao
public interface RoutesDao {
    @Query("SELECT * FROM routes")
    List<DbRoute> getRoutes();

    @Query("SELECT * FROM route_points WHERE route_id = :routeId")
    List<DbPoint> getRoutePoints(long routeId);

    @Query("SELECT * FROM route_paths WHERE route_id = :routeId")
    List<DbPath> getPaths(long routeId);

    @Query("SELECT * FROM route_points WHERE route_path_id = :pathId")
    List<DbPoint> getPathPoints(long pathId);

    @Query("DELETE FROM routes")
    void deleteAllRoutes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoutes(List<DbRoute> routes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPoints(List<DbPoint> points);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPaths(List<DbPath> paths);
}
