/*
 * Stores and reads tasting flights and their pours in a Room SQLite database, offering each
 * operation either as a suspending call that resumes through a Continuation or as a Flow. The
 * three writes (upsert, delete, detachPours) each run inside an explicit transaction on Room's
 * coroutine executor. One-shot reads run their query once and hand the pooled statement back right
 * away. Flow reads keep one bound statement and rerun it whenever Room reports a change to the
 * table they watch. Every read maps cursor rows into Flight or TastingEntry by resolving column
 * positions by name once per run, then copying each column in constructor order.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

/**
 * Implements FlightDao over the flights and tasting_entries tables. Its only state is the database
 * and three write helpers built once in the constructor and reused by every call, so one instance
 * can serve many calls in turn.
 */
public final class FlightDao_Impl implements FlightDao {
  /**
   * Shared handle for every query, transaction and Flow in this class. Room's change tracking on
   * this handle is what makes the Flows re-emit after writes.
   */
  private final RoomDatabase __db;

  /**
   * Supplies and binds the INSERT OR REPLACE statement used by upsert; built once here and reused
   * for every insert.
   */
  private final EntityInsertionAdapter<Flight> __insertionAdapterOfFlight;

  /**
   * Binds only the id, so delete removes rows by id whatever the other fields of the passed Flight
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<Flight> __deletionAdapterOfFlight;

  /**
   * Wraps the UPDATE that clears flightId on pours; detachPours borrows its compiled statement
   * with acquire and returns it with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDetachPours;

  /**
   * Wires the three statement helpers to the given database. No SQL runs here; the helpers only
   * supply and bind SQL when the write methods call them.
   */
  public FlightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlight = new EntityInsertionAdapter<Flight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns the insert into an upsert. If the new row breaks a primary-key or
        // unique constraint, SQLite deletes the conflicting row and inserts this one, so saving a
        // Flight with an existing id overwrites every column instead of failing. The nine
        // placeholders are filled by bind below in this exact column order.
        return "INSERT OR REPLACE INTO `flights` (`id`,`createdAt`,`name`,`categoryRaw`,`pourCount`,`statusRaw`,`revealedAt`,`modeRaw`,`kindRaw`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Flight entity) {
        // Positions are 1-based and must match the column list in createQuery; reordering either
        // side writes values into the wrong columns without any error.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getCreatedAt());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getCategoryRaw());
        // pourCount is an int widened to long for binding; SQLite stores it as an integer either
        // way.
        statement.bindLong(5, entity.getPourCount());
        statement.bindString(6, entity.getStatusRaw());
        // revealedAt is the only nullable Flight field written here. A null becomes SQL NULL;
        // otherwise the boxed Long is unboxed, so 42 binds as the integer 42.
        if (entity.getRevealedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRevealedAt());
        }
        statement.bindString(8, entity.getModeRaw());
        statement.bindString(9, entity.getKindRaw());
      }
    };
    this.__deletionAdapterOfFlight = new EntityDeletionOrUpdateAdapter<Flight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone. A Flight whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `flights` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Flight entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__preparedStmtOfDetachPours = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlinks pours from a flight without deleting them. With flightId "f1", every
        // tasting_entries row whose flightId is "f1" ends with flightId NULL. Rows already NULL
        // are left alone, because NULL = ? is never true.
        final String _query = "UPDATE tasting_entries SET flightId = NULL WHERE flightId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final Flight flight, final Continuation<? super Unit> p1) {
    // The true flag makes Room run the Callable in its transaction context; the Callable still
    // opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The explicit transaction makes the write atomic. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlight.insert(flight);
          // Must come after the insert and before endTransaction; marking success earlier would
          // let endTransaction commit even when the insert failed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final Flight flight, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. Its count of removed rows is dropped, so
          // deleting a flight that is not stored still completes with Unit.
          __deletionAdapterOfFlight.handle(flight);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object detachPours(final String flightId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // acquire hands out the reusable compiled UPDATE. It is bound before the transaction
        // starts, so a bind failure never opens a transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDetachPours.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, flightId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many pours changed. The count is discarded, so a
            // flight with no pours finishes the same way as one with ten.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally hands the statement back even when the update or the transaction
          // throws, so the next call can reuse it.
          __preparedStmtOfDetachPours.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Flow observeAll() {
    final String _sql = "SELECT * FROM flights ORDER BY createdAt DESC";
    // No bind arguments. The pooled query object lives as long as the Flow because each
    // re-emission reruns this same statement, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. The String array names the only table
    // whose changes trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"flights"}, new Callable<List<Flight>>() {
      @Override
      @NonNull
      public List<Flight> call() {
        // A new cursor is opened on every run and closed in finally, so no emission reuses rows
        // from an earlier one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed table
          // column makes the first query fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfPourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pourCount");
          final int _cursorIndexOfStatusRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRaw");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfModeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modeRaw");
          final int _cursorIndexOfKindRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "kindRaw");
          // getCount presizes the list. An empty table gives an empty list, never null.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final int _tmpPourCount;
            _tmpPourCount = _cursor.getInt(_cursorIndexOfPourCount);
            final String _tmpStatusRaw;
            _tmpStatusRaw = _cursor.getString(_cursorIndexOfStatusRaw);
            final Long _tmpRevealedAt;
            // isNull is checked first because getLong returns a primitive. That keeps a NULL
            // revealedAt as a null Long, distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final String _tmpModeRaw;
            _tmpModeRaw = _cursor.getString(_cursorIndexOfModeRaw);
            final String _tmpKindRaw;
            _tmpKindRaw = _cursor.getString(_cursorIndexOfKindRaw);
            // Arguments follow the Flight constructor's parameter order. Swapping two neighbouring
            // String columns such as name and categoryRaw would still compile but store each value
            // in the other field.
            _item = new Flight(_tmpId,_tmpCreatedAt,_tmpName,_tmpCategoryRaw,_tmpPourCount,_tmpStatusRaw,_tmpRevealedAt,_tmpModeRaw,_tmpKindRaw);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object listAll(final Continuation<? super List<Flight>> p1) {
    final String _sql = "SELECT * FROM flights ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call creates its own CancellationSignal and passes it to CoroutinesRoom.execute, which
    // cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      @NonNull
      public List<Flight> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfPourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pourCount");
          final int _cursorIndexOfStatusRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRaw");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfModeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modeRaw");
          final int _cursorIndexOfKindRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "kindRaw");
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final int _tmpPourCount;
            _tmpPourCount = _cursor.getInt(_cursorIndexOfPourCount);
            final String _tmpStatusRaw;
            _tmpStatusRaw = _cursor.getString(_cursorIndexOfStatusRaw);
            final Long _tmpRevealedAt;
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final String _tmpModeRaw;
            _tmpModeRaw = _cursor.getString(_cursorIndexOfModeRaw);
            final String _tmpKindRaw;
            _tmpKindRaw = _cursor.getString(_cursorIndexOfKindRaw);
            _item = new Flight(_tmpId,_tmpCreatedAt,_tmpName,_tmpCategoryRaw,_tmpPourCount,_tmpStatusRaw,_tmpRevealedAt,_tmpModeRaw,_tmpKindRaw);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Because the query runs only once, it returns to the pool right after the cursor
          // closes, and the finally makes that happen on failure as well.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Flow observePours(final String flightId) {
    final String _sql = "SELECT * FROM tasting_entries WHERE flightId = ? ORDER BY pourLabel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the Callable, because every emission reruns this same bound statement;
    // the Flow stays tied to this flightId for its whole life.
    _statement.bindString(_argIndex, flightId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasting_entries"}, new Callable<List<TastingEntry>>() {
      @Override
      @NonNull
      public List<TastingEntry> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 29 TastingEntry columns are resolved before the loop, and the same 29 values feed
          // the constructor below; adding a column means changing the lookup, the read and the
          // constructor call together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTastingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tastingDate");
          final int _cursorIndexOfMakerBottler = CursorUtil.getColumnIndexOrThrow(_cursor, "makerBottler");
          final int _cursorIndexOfRegionType = CursorUtil.getColumnIndexOrThrow(_cursor, "regionType");
          final int _cursorIndexOfAgeBottleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ageBottleYear");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfPhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoFileName");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfBottlingNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "bottlingNotes");
          final int _cursorIndexOfNose = CursorUtil.getColumnIndexOrThrow(_cursor, "nose");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          final int _cursorIndexOfViscosity = CursorUtil.getColumnIndexOrThrow(_cursor, "viscosity");
          final int _cursorIndexOfBoldness = CursorUtil.getColumnIndexOrThrow(_cursor, "boldness");
          final int _cursorIndexOfLengthOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfStory");
          final int _cursorIndexOfGradeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeRaw");
          final int _cursorIndexOfModifierRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierRaw");
          final int _cursorIndexOfExtraneousNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraneousNotes");
          final int _cursorIndexOfFlavorTags = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorTags");
          final int _cursorIndexOfPricePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePaid");
          final int _cursorIndexOfMarketValue = CursorUtil.getColumnIndexOrThrow(_cursor, "marketValue");
          final int _cursorIndexOfBlind = CursorUtil.getColumnIndexOrThrow(_cursor, "blind");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfPourLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "pourLabel");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfFillPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fillPercent");
          final int _cursorIndexOfMyBottle = CursorUtil.getColumnIndexOrThrow(_cursor, "myBottle");
          final List<TastingEntry> _result = new ArrayList<TastingEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TastingEntry _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final long _tmpTastingDate;
            _tmpTastingDate = _cursor.getLong(_cursorIndexOfTastingDate);
            final String _tmpMakerBottler;
            _tmpMakerBottler = _cursor.getString(_cursorIndexOfMakerBottler);
            final String _tmpRegionType;
            _tmpRegionType = _cursor.getString(_cursorIndexOfRegionType);
            final String _tmpAgeBottleYear;
            _tmpAgeBottleYear = _cursor.getString(_cursorIndexOfAgeBottleYear);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpPhotoFileName;
            _tmpPhotoFileName = _cursor.getString(_cursorIndexOfPhotoFileName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final String _tmpBottlingNotes;
            _tmpBottlingNotes = _cursor.getString(_cursorIndexOfBottlingNotes);
            final String _tmpNose;
            _tmpNose = _cursor.getString(_cursorIndexOfNose);
            final String _tmpFlavor;
            _tmpFlavor = _cursor.getString(_cursorIndexOfFlavor);
            final String _tmpFinish;
            _tmpFinish = _cursor.getString(_cursorIndexOfFinish);
            final int _tmpViscosity;
            // viscosity, boldness and lengthOfStory are read as plain ints with no isNull check,
            // unlike the boxed fields further down.
            _tmpViscosity = _cursor.getInt(_cursorIndexOfViscosity);
            final int _tmpBoldness;
            _tmpBoldness = _cursor.getInt(_cursorIndexOfBoldness);
            final int _tmpLengthOfStory;
            _tmpLengthOfStory = _cursor.getInt(_cursorIndexOfLengthOfStory);
            final String _tmpGradeRaw;
            _tmpGradeRaw = _cursor.getString(_cursorIndexOfGradeRaw);
            final String _tmpModifierRaw;
            _tmpModifierRaw = _cursor.getString(_cursorIndexOfModifierRaw);
            final String _tmpExtraneousNotes;
            _tmpExtraneousNotes = _cursor.getString(_cursorIndexOfExtraneousNotes);
            final String _tmpFlavorTags;
            _tmpFlavorTags = _cursor.getString(_cursorIndexOfFlavorTags);
            final Double _tmpPricePaid;
            // pricePaid and marketValue are nullable reals. NULL stays null, and a stored 12.5
            // comes back as the Double 12.5.
            if (_cursor.isNull(_cursorIndexOfPricePaid)) {
              _tmpPricePaid = null;
            } else {
              _tmpPricePaid = _cursor.getDouble(_cursorIndexOfPricePaid);
            }
            final Double _tmpMarketValue;
            if (_cursor.isNull(_cursorIndexOfMarketValue)) {
              _tmpMarketValue = null;
            } else {
              _tmpMarketValue = _cursor.getDouble(_cursorIndexOfMarketValue);
            }
            final boolean _tmpBlind;
            final int _tmp;
            // SQLite has no boolean type, so blind is stored as an integer. Any nonzero value
            // reads as true: 0 gives false, while 1 and 2 both give true.
            _tmp = _cursor.getInt(_cursorIndexOfBlind);
            _tmpBlind = _tmp != 0;
            final String _tmpFlightId;
            // The mapping allows a NULL flightId, the value detachPours writes. In this query's
            // rows it is never NULL, because the WHERE clause cannot match NULL.
            if (_cursor.isNull(_cursorIndexOfFlightId)) {
              _tmpFlightId = null;
            } else {
              _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            }
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final Long _tmpRevealedAt;
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final Integer _tmpFillPercent;
            // The boxed Integer keeps NULL apart from 0, and a stored 75 becomes the Integer 75.
            if (_cursor.isNull(_cursorIndexOfFillPercent)) {
              _tmpFillPercent = null;
            } else {
              _tmpFillPercent = _cursor.getInt(_cursorIndexOfFillPercent);
            }
            final boolean _tmpMyBottle;
            final int _tmp_1;
            // Uses the same integer-to-boolean rule as blind.
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyBottle);
            _tmpMyBottle = _tmp_1 != 0;
            // The 29 values go in TastingEntry's constructor order, and several neighbours share a
            // type. For example, nose, flavor and finish are all Strings, so a misordering
            // compiles but mislabels the notes.
            _item = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays pooled for the next emission until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object pours(final String flightId, final Continuation<? super List<TastingEntry>> p1) {
    final String _sql = "SELECT * FROM tasting_entries WHERE flightId = ? ORDER BY pourLabel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, flightId);
    // A per-call signal, as in listAll, for cancelling the caller's coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TastingEntry>>() {
      @Override
      @NonNull
      public List<TastingEntry> call() {
        // Row mapping from here on is identical to observePours, so a change to TastingEntry
        // columns must be made in both places.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTastingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tastingDate");
          final int _cursorIndexOfMakerBottler = CursorUtil.getColumnIndexOrThrow(_cursor, "makerBottler");
          final int _cursorIndexOfRegionType = CursorUtil.getColumnIndexOrThrow(_cursor, "regionType");
          final int _cursorIndexOfAgeBottleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ageBottleYear");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfPhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "photoFileName");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfBottlingNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "bottlingNotes");
          final int _cursorIndexOfNose = CursorUtil.getColumnIndexOrThrow(_cursor, "nose");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          final int _cursorIndexOfViscosity = CursorUtil.getColumnIndexOrThrow(_cursor, "viscosity");
          final int _cursorIndexOfBoldness = CursorUtil.getColumnIndexOrThrow(_cursor, "boldness");
          final int _cursorIndexOfLengthOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "lengthOfStory");
          final int _cursorIndexOfGradeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeRaw");
          final int _cursorIndexOfModifierRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierRaw");
          final int _cursorIndexOfExtraneousNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraneousNotes");
          final int _cursorIndexOfFlavorTags = CursorUtil.getColumnIndexOrThrow(_cursor, "flavorTags");
          final int _cursorIndexOfPricePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePaid");
          final int _cursorIndexOfMarketValue = CursorUtil.getColumnIndexOrThrow(_cursor, "marketValue");
          final int _cursorIndexOfBlind = CursorUtil.getColumnIndexOrThrow(_cursor, "blind");
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfPourLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "pourLabel");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfFillPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "fillPercent");
          final int _cursorIndexOfMyBottle = CursorUtil.getColumnIndexOrThrow(_cursor, "myBottle");
          final List<TastingEntry> _result = new ArrayList<TastingEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TastingEntry _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final long _tmpTastingDate;
            _tmpTastingDate = _cursor.getLong(_cursorIndexOfTastingDate);
            final String _tmpMakerBottler;
            _tmpMakerBottler = _cursor.getString(_cursorIndexOfMakerBottler);
            final String _tmpRegionType;
            _tmpRegionType = _cursor.getString(_cursorIndexOfRegionType);
            final String _tmpAgeBottleYear;
            _tmpAgeBottleYear = _cursor.getString(_cursorIndexOfAgeBottleYear);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpPhotoFileName;
            _tmpPhotoFileName = _cursor.getString(_cursorIndexOfPhotoFileName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final String _tmpBottlingNotes;
            _tmpBottlingNotes = _cursor.getString(_cursorIndexOfBottlingNotes);
            final String _tmpNose;
            _tmpNose = _cursor.getString(_cursorIndexOfNose);
            final String _tmpFlavor;
            _tmpFlavor = _cursor.getString(_cursorIndexOfFlavor);
            final String _tmpFinish;
            _tmpFinish = _cursor.getString(_cursorIndexOfFinish);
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
            final String _tmpExtraneousNotes;
            _tmpExtraneousNotes = _cursor.getString(_cursorIndexOfExtraneousNotes);
            final String _tmpFlavorTags;
            _tmpFlavorTags = _cursor.getString(_cursorIndexOfFlavorTags);
            final Double _tmpPricePaid;
            if (_cursor.isNull(_cursorIndexOfPricePaid)) {
              _tmpPricePaid = null;
            } else {
              _tmpPricePaid = _cursor.getDouble(_cursorIndexOfPricePaid);
            }
            final Double _tmpMarketValue;
            if (_cursor.isNull(_cursorIndexOfMarketValue)) {
              _tmpMarketValue = null;
            } else {
              _tmpMarketValue = _cursor.getDouble(_cursorIndexOfMarketValue);
            }
            final boolean _tmpBlind;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlind);
            _tmpBlind = _tmp != 0;
            final String _tmpFlightId;
            if (_cursor.isNull(_cursorIndexOfFlightId)) {
              _tmpFlightId = null;
            } else {
              _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            }
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final Long _tmpRevealedAt;
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final Integer _tmpFillPercent;
            if (_cursor.isNull(_cursorIndexOfFillPercent)) {
              _tmpFillPercent = null;
            } else {
              _tmpFillPercent = _cursor.getInt(_cursorIndexOfFillPercent);
            }
            final boolean _tmpMyBottle;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyBottle);
            _tmpMyBottle = _tmp_1 != 0;
            _item = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query ran once, so it goes back to the pool in the same finally that closes the
          // cursor.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object byId(final String id, final Continuation<? super Flight> p1) {
    final String _sql = "SELECT * FROM flights WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than joined into the SQL text, so its characters are
    // compared as a value and never parsed as SQL.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Flight>() {
      @Override
      @Nullable
      public Flight call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfPourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pourCount");
          final int _cursorIndexOfStatusRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRaw");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfModeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modeRaw");
          final int _cursorIndexOfKindRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "kindRaw");
          final Flight _result;
          // Only the first row is read. moveToFirst returns false on an empty cursor, which is how
          // a missing id yields null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final int _tmpPourCount;
            _tmpPourCount = _cursor.getInt(_cursorIndexOfPourCount);
            final String _tmpStatusRaw;
            _tmpStatusRaw = _cursor.getString(_cursorIndexOfStatusRaw);
            final Long _tmpRevealedAt;
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final String _tmpModeRaw;
            _tmpModeRaw = _cursor.getString(_cursorIndexOfModeRaw);
            final String _tmpKindRaw;
            _tmpKindRaw = _cursor.getString(_cursorIndexOfKindRaw);
            _result = new Flight(_tmpId,_tmpCreatedAt,_tmpName,_tmpCategoryRaw,_tmpPourCount,_tmpStatusRaw,_tmpRevealedAt,_tmpModeRaw,_tmpKindRaw);
          } else {
            // An absent id resolves to null, which is why call is marked Nullable rather than
            // NonNull like the list queries.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Flow observeById(final String id) {
    final String _sql = "SELECT * FROM flights WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the Flow's lifetime; every rerun looks up this same id.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"flights"}, new Callable<Flight>() {
      @Override
      @Nullable
      public Flight call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRaw");
          final int _cursorIndexOfPourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pourCount");
          final int _cursorIndexOfStatusRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRaw");
          final int _cursorIndexOfRevealedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "revealedAt");
          final int _cursorIndexOfModeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "modeRaw");
          final int _cursorIndexOfKindRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "kindRaw");
          final Flight _result;
          // Same first-row rule as byId: with no row the Flow emits null rather than failing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryRaw;
            _tmpCategoryRaw = _cursor.getString(_cursorIndexOfCategoryRaw);
            final int _tmpPourCount;
            _tmpPourCount = _cursor.getInt(_cursorIndexOfPourCount);
            final String _tmpStatusRaw;
            _tmpStatusRaw = _cursor.getString(_cursorIndexOfStatusRaw);
            final Long _tmpRevealedAt;
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final String _tmpModeRaw;
            _tmpModeRaw = _cursor.getString(_cursorIndexOfModeRaw);
            final String _tmpKindRaw;
            _tmpKindRaw = _cursor.getString(_cursorIndexOfKindRaw);
            _result = new Flight(_tmpId,_tmpCreatedAt,_tmpName,_tmpCategoryRaw,_tmpPourCount,_tmpStatusRaw,_tmpRevealedAt,_tmpModeRaw,_tmpKindRaw);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after each run frees its window, while the bound statement stays
          // alive for the next change.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only here, as in the other Flows, because the statement must survive every
        // rerun.
        _statement.release();
      }
    });
  }

  /**
   * Lists the type converter classes these queries rely on. The list is empty because every column
   * maps directly to a String, a number, a boolean or a boxed form of these.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
