/*
 * Stores and reads FlightGuest rows in the flight_guests table through a Room database for
 * coroutine callers. The constructor builds three reusable SQL pieces once: an insert-or-replace
 * adapter, a delete-by-id adapter and a delete-by-flight statement. The suspend write methods wrap
 * these in transactions through CoroutinesRoom.execute. The reads acquire a fresh RoomSQLiteQuery
 * per call, map each cursor row to a FlightGuest by column name, and release the query when done.
 * observeForFlight instead returns a Flow that re-runs one bound query whenever Room reports a
 * change to flight_guests.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightGuestDao_Impl implements FlightGuestDao {
  // Database shared by every adapter and query below; each statement is compiled against it and
  // each transaction is opened on it.
  private final RoomDatabase __db;

  // Writes all four columns; because of INSERT OR REPLACE, a guest whose row conflicts on a unique
  // key, such as an existing id, overwrites that row instead of failing.
  private final EntityInsertionAdapter<FlightGuest> __insertionAdapterOfFlightGuest;

  // Deletes by id alone, so only the id of the passed guest matters and its other fields are never
  // compared.
  private final EntityDeletionOrUpdateAdapter<FlightGuest> __deletionAdapterOfFlightGuest;

  // Compiled once, then acquired and released around each deleteForFlight call so the same DELETE
  // is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForFlight;

  public FlightGuestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlightGuest = new EntityInsertionAdapter<FlightGuest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flight_guests` (`id`,`flightId`,`name`,`orderIdx`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FlightGuest entity) {
        // Bind positions 1 to 4 must follow the column order in createQuery; reordering one
        // without the other writes values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFlightId());
        statement.bindString(3, entity.getName());
        // orderIdx is an int written with bindLong and read back with getInt, so it returns
        // unchanged.
        statement.bindLong(4, entity.getOrderIdx());
      }
    };
    this.__deletionAdapterOfFlightGuest = new EntityDeletionOrUpdateAdapter<FlightGuest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flight_guests` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FlightGuest entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteForFlight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flight_guests WHERE flightId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final FlightGuest guest, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write in Room's transaction context; the explicit begin
    // and end below let an exception from insert roll the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlightGuest.insert(guest);
          // Only reaching this line before endTransaction commits; if insert throws, this is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final FlightGuest guest, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this guest's id; if no row has that id, nothing is removed
          // and no error is raised.
          __deletionAdapterOfFlightGuest.handle(guest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForFlight(final String flightId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken here and handed back by the outer finally, so it returns
        // to the pool whether the transaction commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForFlight.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, flightId);
        try {
          __db.beginTransaction();
          try {
            // Removes every guest with this flightId in one statement; zero matches is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteForFlight.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object forFlight(final String flightId,
      final Continuation<? super List<FlightGuest>> $completion) {
    // Rows come back sorted by orderIdx ascending; guests with equal orderIdx have no defined
    // relative order.
    final String _sql = "SELECT * FROM flight_guests WHERE flightId = ? ORDER BY orderIdx";
    // The 1 is the number of ? placeholders and must match the bind calls that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flightId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FlightGuest>>() {
      @Override
      public List<FlightGuest> call() throws Exception {
        // The query runs outside a transaction, as the false flag above asks, and the cursor is
        // read in full before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdx");
          // Presizing to the row count avoids regrowth; an empty result gives an empty list, not
          // null.
          final List<FlightGuest> _result = new ArrayList<FlightGuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlightGuest _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrderIdx;
            _tmpOrderIdx = _cursor.getInt(_cursorIndexOfOrderIdx);
            _item = new FlightGuest(_tmpId,_tmpFlightId,_tmpName,_tmpOrderIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to Room's pool only after the cursor is closed; it must not be
          // touched after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAll(final Continuation<? super List<FlightGuest>> $completion) {
    // No ORDER BY, so the order of guests across all flights is whatever SQLite returns.
    final String _sql = "SELECT * FROM flight_guests";
    // Zero placeholders, so nothing is bound before running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FlightGuest>>() {
      @Override
      public List<FlightGuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdx");
          final List<FlightGuest> _result = new ArrayList<FlightGuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlightGuest _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrderIdx;
            _tmpOrderIdx = _cursor.getInt(_cursorIndexOfOrderIdx);
            _item = new FlightGuest(_tmpId,_tmpFlightId,_tmpName,_tmpOrderIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<FlightGuest>> observeForFlight(final String flightId) {
    final String _sql = "SELECT * FROM flight_guests WHERE flightId = ? ORDER BY orderIdx";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flightId);
    // Room watches flight_guests and re-runs call after each committed change to that table,
    // emitting a fresh list; changes to other tables do not trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flight_guests"}, new Callable<List<FlightGuest>>() {
      @Override
      public List<FlightGuest> call() throws Exception {
        // This call may run many times against the same bound statement, which is why only the
        // cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdx");
          final List<FlightGuest> _result = new ArrayList<FlightGuest>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlightGuest _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrderIdx;
            _tmpOrderIdx = _cursor.getInt(_cursorIndexOfOrderIdx);
            _item = new FlightGuest(_tmpId,_tmpFlightId,_tmpName,_tmpOrderIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because every emission of
      // the Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a String or an int without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
