/*
 * Room database holding route, path, point and track tables at schema version 2. It is opened
 * through build, which also registers the migration, and it is read through its two DAO accessors.
 */
package com.telsazo.common.data.storage;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import com.telsazo.common.data.storage.migration.Migration_1_2;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.data.storage.tracks.DbTrack;
import com.telsazo.common.data.storage.tracks.TracksDao;
import com.telsazo.common.util.Converter;

/**
 * If version is raised without a registered migration from the old number, opening an existing
 * file fails, because build adds no destructive fallback.
 */
@Database(
        entities = {DbRoute.class, DbPath.class, DbPoint.class, DbTrack.class},
        version = 2
)
@TypeConverters({ Converter.class })
public abstract class TelsazoDatabase extends RoomDatabase {
    // Each call creates a separate database instance with its own open helper, so callers should
    // keep and share a single result.
    public static TelsazoDatabase build(Context context) {
        return Room.databaseBuilder(
                context,
                TelsazoDatabase.class,
                DATABASE_NAME
        )
        .addMigrations(
                new Migration_1_2()
        )
        .build();
    }

    public abstract RoutesDao routesDao();

    public abstract TracksDao tracksDao();

    private static final String DATABASE_NAME = "telsazo-app";
}
