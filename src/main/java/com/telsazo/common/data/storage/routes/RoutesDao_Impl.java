/*
 * Implements RoutesDao on a RoomDatabase. The constructor prepares one insertion adapter per table
 * and a shared delete statement. The insert and delete methods each run inside their own
 * transaction. The reads bind their argument to a pooled RoomSQLiteQuery, turn each cursor row
 * into an entity, and then close the cursor and release the query. Both point reads share
 * queryPoints, which takes over the bound statement. Each nullable column is checked with isNull
 * before it is read, so SQL NULL becomes a Java null.
 */
package com.telsazo.common.data.storage.routes;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import java.lang.Double;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class RoutesDao_Impl implements RoutesDao {
  /**
   * Shared by all adapters and statements; each public method uses it for exactly one transaction
   * or one query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbRoute;

  private final EntityInsertionAdapter __insertionAdapterOfDbPoint;

  private final EntityInsertionAdapter __insertionAdapterOfDbPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutes;

  public RoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind fills the parameters in the INSERT's column order. A null field binds SQL NULL,
    // because unboxing a null Long for bindLong would throw NullPointerException.
    this.__insertionAdapterOfDbRoute = new EntityInsertionAdapter<DbRoute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `routes`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbRoute value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    // Binds five parameters. Either owner id may be null, and then binds NULL so that column stays
    // empty.
    this.__insertionAdapterOfDbPoint = new EntityInsertionAdapter<DbPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route_points`(`id`,`lat`,`lng`,`route_id`,`route_path_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPoint value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.lat == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.lng);
        }
        if (value.routeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.routeId);
        }
        if (value.routePathId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.routePathId);
        }
      }
    };
    // A null routeId binds NULL, which the foreign key accepts because SQLite does not check a
    // NULL child key.
    this.__insertionAdapterOfDbPath = new EntityInsertionAdapter<DbPath>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route_paths`(`id`,`route_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPath value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.routeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.routeId);
        }
      }
    };
    // Holds the compiled DELETE, which acquire hands out and release takes back, so repeated calls
    // reuse it while it is not in use.
    this.__preparedStmtOfDeleteAllRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. setTransactionSuccessful is reached only if every
   * row goes in, so a failure on one row rolls back the earlier rows of the same call.
   */
  @Override
  public void insertRoutes(List<DbRoute> routes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbRoute.insert(routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPoints(List<DbPoint> points) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbPoint.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPaths(List<DbPath> paths) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbPath.insert(paths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the shared holder even when the delete throws.
   */
  @Override
  public void deleteAllRoutes() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoutes.release(_stmt);
    }
  }

  /**
   * Reads every route with only its id and name; dbPaths and dbPoints are left null for the caller
   * to fill.
   */
  @Override
  public List<DbRoute> getRoutes() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // Sized to the row count up front; an empty table gives an empty list, not null.
      final List<DbRoute> _result = new ArrayList<DbRoute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbRoute _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new DbRoute(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the query is handed back only once
      // nothing reads it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the route id to the only parameter and leaves running and cleanup to queryPoints. Only
   * points whose own route_id matches are returned, not points reached through the route's paths.
   */
  @Override
  public List<DbPoint> getRoutePoints(long routeId) {
    final String _sql = "SELECT * FROM route_points WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    return queryPoints(_statement);
  }

  /**
   * Paths come back with dbPoints null; the points of each path need a separate getPathPoints call
   * with its id.
   */
  @Override
  public List<DbPath> getPaths(long routeId) {
    final String _sql = "SELECT * FROM route_paths WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final List<DbPath> _result = new ArrayList<DbPath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPath _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        }
        _item = new DbPath(_tmpId,_tmpRouteId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbPoint> getPathPoints(long pathId) {
    final String _sql = "SELECT * FROM route_points WHERE route_path_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pathId);
    return queryPoints(_statement);
  }

  /**
   * Runs a statement that is already bound and owns it from here on: finally closes the cursor and
   * releases the statement, so callers must not use it afterwards. getColumnIndexOrThrow fails at
   * once if a column is missing from the result. Example: a row with lat 1.5, lng 2.0, route_id 7
   * and a NULL route_path_id gives DbPoint(id, 1.5, 2.0, 7L, null).
   */
  private List<DbPoint> queryPoints(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfRoutePathId = _cursor.getColumnIndexOrThrow("route_path_id");
      final List<DbPoint> _result = new ArrayList<DbPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPoint _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final Long _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        }
        final Long _tmpRoutePathId;
        if (_cursor.isNull(_cursorIndexOfRoutePathId)) {
          _tmpRoutePathId = null;
        } else {
          _tmpRoutePathId = _cursor.getLong(_cursorIndexOfRoutePathId);
        }
        _item = new DbPoint(_tmpId,_tmpLat,_tmpLng,_tmpRouteId,_tmpRoutePathId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
