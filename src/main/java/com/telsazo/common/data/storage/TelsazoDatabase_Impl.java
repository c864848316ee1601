package com.telsazo.common.data.storage;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.data.storage.routes.RoutesDao_Impl;
import com.telsazo.common.data.storage.tracks.TracksDao;
import com.telsazo.common.data.storage.tracks.TracksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class TelsazoDatabase_Impl extends TelsazoDatabase {
  /**
   * Volatile lets the unlocked read in routesDao see a fully constructed DAO once another thread
   * has published it.
   */
  private volatile RoutesDao _routesDao;

  private volatile TracksDao _tracksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash passed here must equal the one stored in room_master_table; a mismatch on
    // open means the schema changed without a version bump.
    // The delegate's version must equal the version declared in @Database, or the wrong migration
    // path is chosen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on an empty file, because the CREATE INDEX statements below lack IF NOT EXISTS
        // and would fail if run a second time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // Deleting a route cascades to its paths, and the index on route_id lets that cascade find
        // child rows without scanning the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_paths` (`id` INTEGER, `route_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`route_id`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_route_paths_route_id` ON `route_paths` (`route_id`)");
        // A point belongs to both a route and a path, so deleting either parent removes the point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_points` (`id` INTEGER, `lat` REAL, `lng` REAL, `route_id` INTEGER, `route_path_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`route_id`) REFERENCES `routes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`route_path_id`) REFERENCES `route_paths`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_route_points_route_id` ON `route_points` (`route_id`)");
        _db.execSQL("CREATE  INDEX `index_route_points_route_path_id` ON `route_points` (`route_path_id`)");
        // Unlike the other tables, tracks has no foreign keys, and AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ride_id` INTEGER, `lat` REAL, `lng` REAL, `tracked_at` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one identity row, overwriting any
        // earlier value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"02c9ad3e02a39b96c3228a240072f45c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; their indexes go with them, and room_master_table is left
        // in place.
        _db.execSQL("DROP TABLE IF EXISTS `routes`");
        _db.execSQL("DROP TABLE IF EXISTS `route_paths`");
        _db.execSQL("DROP TABLE IF EXISTS `route_points`");
        _db.execSQL("DROP TABLE IF EXISTS `tracks`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was added, and each registered callback
        // runs once after the tables are created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Initializes the tracker on this connection so that later writes to the watched tables
        // can be detected.
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, an expected layout is built and compared with what the migrated file
        // actually contains, and any difference throws with both layouts in the message. The third
        // Column argument is notNull, and it is false for every column here, matching the nullable
        // DDL above.
        final HashMap<String, TableInfo.Column> _columnsRoutes = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the primary key position: 1 for id, 0 for columns outside the key.
        _columnsRoutes.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRoutes.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // routes has no foreign keys, so an empty set is required for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoRoutes = new TableInfo("routes", _columnsRoutes, _foreignKeysRoutes);
        final TableInfo _existingRoutes = TableInfo.read(_db, "routes");
        if (! _infoRoutes.equals(_existingRoutes)) {
          throw new IllegalStateException("Migration didn't properly handle routes(com.telsazo.common.data.storage.routes.DbRoute).\n"
                  + " Expected:\n" + _infoRoutes + "\n"
                  + " Found:\n" + _existingRoutes);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutePaths = new HashMap<String, TableInfo.Column>(2);
        _columnsRoutePaths.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRoutePaths.put("route_id", new TableInfo.Column("route_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePaths = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. They must mirror the route_paths DDL exactly.
        _foreignKeysRoutePaths.add(new TableInfo.ForeignKey("routes", "CASCADE", "NO ACTION",Arrays.asList("route_id"), Arrays.asList("id")));
        final TableInfo _infoRoutePaths = new TableInfo("route_paths", _columnsRoutePaths, _foreignKeysRoutePaths);
        final TableInfo _existingRoutePaths = TableInfo.read(_db, "route_paths");
        if (! _infoRoutePaths.equals(_existingRoutePaths)) {
          throw new IllegalStateException("Migration didn't properly handle route_paths(com.telsazo.common.data.storage.routes.DbPath).\n"
                  + " Expected:\n" + _infoRoutePaths + "\n"
                  + " Found:\n" + _existingRoutePaths);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutePoints = new HashMap<String, TableInfo.Column>(5);
        // route_points expects five nullable columns and two cascading keys, one to routes and one
        // to route_paths.
        _columnsRoutePoints.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRoutePoints.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsRoutePoints.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsRoutePoints.put("route_id", new TableInfo.Column("route_id", "INTEGER", false, 0));
        _columnsRoutePoints.put("route_path_id", new TableInfo.Column("route_path_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePoints = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRoutePoints.add(new TableInfo.ForeignKey("routes", "CASCADE", "NO ACTION",Arrays.asList("route_id"), Arrays.asList("id")));
        _foreignKeysRoutePoints.add(new TableInfo.ForeignKey("route_paths", "CASCADE", "NO ACTION",Arrays.asList("route_path_id"), Arrays.asList("id")));
        final TableInfo _infoRoutePoints = new TableInfo("route_points", _columnsRoutePoints, _foreignKeysRoutePoints);
        final TableInfo _existingRoutePoints = TableInfo.read(_db, "route_points");
        if (! _infoRoutePoints.equals(_existingRoutePoints)) {
          throw new IllegalStateException("Migration didn't properly handle route_points(com.telsazo.common.data.storage.routes.DbPoint).\n"
                  + " Expected:\n" + _infoRoutePoints + "\n"
                  + " Found:\n" + _existingRoutePoints);
        }
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(5);
        // Only column names, types, nullability, key positions and foreign keys are compared.
        _columnsTracks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTracks.put("ride_id", new TableInfo.Column("ride_id", "INTEGER", false, 0));
        _columnsTracks.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsTracks.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsTracks.put("tracked_at", new TableInfo.Column("tracked_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks);
        final TableInfo _existingTracks = TableInfo.read(_db, "tracks");
        if (! _infoTracks.equals(_existingTracks)) {
          throw new IllegalStateException("Migration didn't properly handle tracks(com.telsazo.common.data.storage.tracks.DbTrack).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }
      }
    }, "02c9ad3e02a39b96c3228a240072f45c");
    // The file name comes from the configuration, which build fills from DATABASE_NAME, and the
    // callback above drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, deleting routes first cascades to its paths and points, so the next
      // two deletes may find those tables already empty.
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `route_paths`");
      _db.execSQL("DELETE FROM `route_points`");
      _db.execSQL("DELETE FROM `tracks`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; otherwise every delete is rolled
      // back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table is listed so that observers of any of them are notified when data changes.
    return new InvalidationTracker(this, "routes","route_paths","route_points","tracks");
  }

  @Override
  public RoutesDao routesDao() {
    // The fast path skips locking once the DAO exists. If two threads both see null, the second
    // re-checks under the lock, finds the first thread's instance, and returns that same object.
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  @Override
  public TracksDao tracksDao() {
    // Same double-checked pattern as routesDao, so exactly one TracksDao_Impl is created per
    // database instance.
    if (_tracksDao != null) {
      return _tracksDao;
    } else {
      synchronized(this) {
        if(_tracksDao == null) {
          _tracksDao = new TracksDao_Impl(this);
        }
        return _tracksDao;
      }
    }
  }
}
