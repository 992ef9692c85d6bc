/*
 * Stores and reads GuestRating rows in the guest_ratings table through Room for coroutine callers.
 * The constructor prepares an insert-or-replace adapter covering all ten columns and a reusable
 * delete-by-flight statement, and upsert and deleteForFlight run these inside write transactions.
 * forFlight and listAll each acquire a one-off query, map every cursor row to a GuestRating by
 * column name, then release the query. observeForFlight returns a Flow that re-runs its bound
 * query whenever guest_ratings changes. Writes and reads share only the database field, and no
 * rating is cached here.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestRatingDao_Impl implements GuestRatingDao {
  // Database every adapter and query is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Saving a rating with an existing id replaces every column, note included, instead of merging
  // fields, because INSERT OR REPLACE overwrites the conflicting row.
  private final EntityInsertionAdapter<GuestRating> __insertionAdapterOfGuestRating;

  // Compiled once and lent out per deleteForFlight call; it must be released after each use so
  // later calls can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForFlight;

  public GuestRatingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestRating = new EntityInsertionAdapter<GuestRating>(__db) {
      @Override
      public String createQuery() {
        // Ten columns and ten placeholders; adding a column means changing this list, the bind
        // positions below and the three read methods together.
        return "INSERT OR REPLACE INTO `guest_ratings` (`id`,`flightId`,`guestId`,`pourLabel`,`viscosity`,`boldness`,`lengthOfStory`,`gradeRaw`,`modifierRaw`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GuestRating entity) {
        // Positions 1 to 10 follow the column list above; swapping two adjacent String fields here
        // would silently store them in each other's columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFlightId());
        statement.bindString(3, entity.getGuestId());
        statement.bindString(4, entity.getPourLabel());
        // The three int scores are written with bindLong and read back with getInt, so values that
        // started as ints come back unchanged.
        statement.bindLong(5, entity.getViscosity());
        statement.bindLong(6, entity.getBoldness());
        statement.bindLong(7, entity.getLengthOfStory());
        // gradeRaw and modifierRaw are stored as plain strings; nothing in this class turns them
        // into other types.
        statement.bindString(8, entity.getGradeRaw());
        statement.bindString(9, entity.getModifierRaw());
        statement.bindString(10, entity.getNote());
      }
    };
    this.__preparedStmtOfDeleteForFlight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guest_ratings WHERE flightId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final GuestRating rating, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this as a write; the explicit transaction commits only if
    // insert returns normally, and rolls back if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuestRating.insert(rating);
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
        // Acquired per call and handed back by the outer finally, whether the delete commits or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForFlight.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, flightId);
        try {
          __db.beginTransaction();
          try {
            // Deletes every rating of the flight in one statement; if none exist, nothing changes
            // and no error is raised.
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
      final Continuation<? super List<GuestRating>> $completion) {
    // Unlike the guest query, this one has no ORDER BY, so callers cannot rely on the order of
    // ratings.
    final String _sql = "SELECT * FROM guest_ratings WHERE flightId = ?";
    // The placeholder count of 1 matches the single flightId bind that follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flightId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestRating>>() {
      @Override
      public List<GuestRating> call() throws Exception {
        // The false flag above means this read runs outside a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up by name makes the mapping independent of the table's column order; a column
          // absent from the result throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
          final int _cursorIndexOfPourLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "pourLabel");
          final int _cursorIndexOfViscosity = CursorUtil.getColumnIndexOrThrow(_cursor, "viscosity");
          final int _cursorIndexOfBoldness = CursorUtil.getColumnIndexOrThrow(_cursor, "boldness");
          final int _cursorIndexOfLengthOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfStory");
          final int _cursorIndexOfGradeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeRaw");
          final int _cursorIndexOfModifierRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierRaw");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          // Presized to the row count; no matching rows yields an empty list, not null.
          final List<GuestRating> _result = new ArrayList<GuestRating>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuestRating _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpGuestId;
            _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final int _tmpViscosity;
            _tmpViscosity = _cursor.getInt(_cursorIndexOfViscosity);
            final int _tmpBoldness;
            _tmpBoldness = _cursor.getInt(_cursorIndexOfBoldness);
            final int _tmpLengthOfStory;
            _tmpLengthOfStory = _cursor.getInt(_cursorIndexOfLengthOfStory);
            final String _tmpGradeRaw;
            _tmpGradeRaw = _cursor.getString(_cursorIndexOfGradeRaw);
            final String _tmpModifierRaw;
            _tmpModifierRaw = _cursor.getString(_cursorIndexOfModifierRaw);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            // Arguments are passed by position, so this order must agree with GuestRating's
            // constructor parameters or fields land in the wrong properties.
            _item = new GuestRating(_tmpId,_tmpFlightId,_tmpGuestId,_tmpPourLabel,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query returns to Room's pool only after the cursor closes and must not be used
          // afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAll(final Continuation<? super List<GuestRating>> $completion) {
    // Returns the ratings of every flight with no ordering, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM guest_ratings";
    // Zero placeholders, so nothing is bound before running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Read-only: the false flag keeps it out of a transaction, and the signal allows cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestRating>>() {
      @Override
      public List<GuestRating> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
          final int _cursorIndexOfPourLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "pourLabel");
          final int _cursorIndexOfViscosity = CursorUtil.getColumnIndexOrThrow(_cursor, "viscosity");
          final int _cursorIndexOfBoldness = CursorUtil.getColumnIndexOrThrow(_cursor, "boldness");
          final int _cursorIndexOfLengthOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfStory");
          final int _cursorIndexOfGradeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeRaw");
          final int _cursorIndexOfModifierRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierRaw");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final List<GuestRating> _result = new ArrayList<GuestRating>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuestRating _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpGuestId;
            _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final int _tmpViscosity;
            _tmpViscosity = _cursor.getInt(_cursorIndexOfViscosity);
            final int _tmpBoldness;
            _tmpBoldness = _cursor.getInt(_cursorIndexOfBoldness);
            final int _tmpLengthOfStory;
            _tmpLengthOfStory = _cursor.getInt(_cursorIndexOfLengthOfStory);
            final String _tmpGradeRaw;
            _tmpGradeRaw = _cursor.getString(_cursorIndexOfGradeRaw);
            final String _tmpModifierRaw;
            _tmpModifierRaw = _cursor.getString(_cursorIndexOfModifierRaw);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item = new GuestRating(_tmpId,_tmpFlightId,_tmpGuestId,_tmpPourLabel,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor first, then releasing the query, frees both even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GuestRating>> observeForFlight(final String flightId) {
    final String _sql = "SELECT * FROM guest_ratings WHERE flightId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flightId);
    // Room re-runs call after each committed change to guest_ratings, including a change for a
    // different flight, and emits the fresh list for this flightId.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"guest_ratings"}, new Callable<List<GuestRating>>() {
      @Override
      public List<GuestRating> call() throws Exception {
        // Every re-run reuses the same bound statement, so only the cursor is closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestId");
          final int _cursorIndexOfPourLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "pourLabel");
          final int _cursorIndexOfViscosity = CursorUtil.getColumnIndexOrThrow(_cursor, "viscosity");
          final int _cursorIndexOfBoldness = CursorUtil.getColumnIndexOrThrow(_cursor, "boldness");
          final int _cursorIndexOfLengthOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfStory");
          final int _cursorIndexOfGradeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeRaw");
          final int _cursorIndexOfModifierRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierRaw");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final List<GuestRating> _result = new ArrayList<GuestRating>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuestRating _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final String _tmpGuestId;
            _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final int _tmpViscosity;
            _tmpViscosity = _cursor.getInt(_cursorIndexOfViscosity);
            final int _tmpBoldness;
            _tmpBoldness = _cursor.getInt(_cursorIndexOfBoldness);
            final int _tmpLengthOfStory;
            _tmpLengthOfStory = _cursor.getInt(_cursorIndexOfLengthOfStory);
            final String _tmpGradeRaw;
            _tmpGradeRaw = _cursor.getString(_cursorIndexOfGradeRaw);
            final String _tmpModifierRaw;
            _tmpModifierRaw = _cursor.getString(_cursorIndexOfModifierRaw);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item = new GuestRating(_tmpId,_tmpFlightId,_tmpGuestId,_tmpPourLabel,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because each emission of
      // the Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a String or an int with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
