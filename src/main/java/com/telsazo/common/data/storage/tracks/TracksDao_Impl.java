/*
 * Implements TracksDao on a RoomDatabase, with one insertion adapter and two shared delete
 * statements prepared in the constructor. Each write runs in its own transaction and returns the
 * number of changed rows where the interface asks for it. getTracks turns each cursor row back
 * into a DbTrack. tracked_at is stored as the Long that Converter.dateToTimestamp returns and is
 * read back through Converter.fromTimestamp.
 */
package com.telsazo.common.data.storage.tracks;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.telsazo.common.util.Converter;
import java.lang.Double;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class TracksDao_Impl implements TracksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbTrack;

  /**
   * Each delete query has its own shared statement, so each keeps its own compiled SQL and can be
   * reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTracks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTracks;

  public TracksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTrack = new EntityInsertionAdapter<DbTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a track whose id is already in the table makes the insert fail and its
        // transaction roll back. A null id binds NULL, so SQLite assigns the next key for the
        // autoGenerate column.
        return "INSERT OR ABORT INTO `tracks`(`id`,`ride_id`,`lat`,`lng`,`tracked_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTrack value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.rideId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.rideId);
        }
        if (value.lat == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.lng);
        }
        // Converter turns the date into a Long before binding; if that result is null, the column
        // is stored as NULL.
        final Long _tmp;
        _tmp = Converter.dateToTimestamp(value.trackedAt);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracks WHERE ride_id = ?";
        return _query;
      }
    };
  }

  /**
   * Nothing writes the assigned id back into track, so its id field keeps the value it had before
   * the call.
   */
  @Override
  public void insertTrack(DbTrack track) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * executeUpdateDelete gives the number of deleted rows. It is read before
   * setTransactionSuccessful and returned after endTransaction runs in finally.
   */
  @Override
  public int deleteAllTracks() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTracks.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTracks.release(_stmt);
    }
  }

  /**
   * The ride id is bound again on each call because the shared statement is reused. A ride with no
   * tracks deletes nothing and returns 0.
   */
  @Override
  public int deleteTracks(long rideId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracks.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, rideId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTracks.release(_stmt);
    }
  }

  /**
   * DbTrack's constructor takes no id, so the id column is set on the item after it is built. A
   * NULL tracked_at is passed to Converter.fromTimestamp as null rather than skipped. An unknown
   * ride id gives an empty list.
   */
  @Override
  public List<DbTrack> getTracks(long rideId) {
    final String _sql = "SELECT * FROM tracks WHERE ride_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rideId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRideId = _cursor.getColumnIndexOrThrow("ride_id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfTrackedAt = _cursor.getColumnIndexOrThrow("tracked_at");
      final List<DbTrack> _result = new ArrayList<DbTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTrack _item;
        final Long _tmpRideId;
        if (_cursor.isNull(_cursorIndexOfRideId)) {
          _tmpRideId = null;
        } else {
          _tmpRideId = _cursor.getLong(_cursorIndexOfRideId);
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
        final Date _tmpTrackedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTrackedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTrackedAt);
        }
        _tmpTrackedAt = Converter.fromTimestamp(_tmp);
        _item = new DbTrack(_tmpRideId,_tmpLat,_tmpLng,_tmpTrackedAt);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
