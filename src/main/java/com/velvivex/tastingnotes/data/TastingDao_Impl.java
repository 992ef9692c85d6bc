/*
 * Saves, deletes and reads rows of the tasting_entries table for the TastingDao interface, turning
 * each row's 29 columns into a TastingEntry and back. Writes go through two adapters built once in
 * the constructor and run inside a transaction via CoroutinesRoom.execute. One-shot reads take a
 * pooled RoomSQLiteQuery, map the cursor on Room's executor and release the query in a finally
 * block. The two observe methods hand their Callable to CoroutinesRoom.createFlow, which reruns it
 * after each change to tasting_entries, so their query object lives as long as the flow. Every
 * entity read uses the same column mapping, undoing the null and boolean encoding that the insert
 * binding applies.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements TastingDao over one RoomDatabase. The annotation silences the unchecked warnings
 * raised by the raw adapter, Continuation and Flow types used throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TastingDao_Impl implements TastingDao {
  // Database that every query and adapter in this class runs against. It also supplies the
  // executors and the change tracking that CoroutinesRoom relies on.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement. Only upsert uses it. The field is declared
  // with a raw type, so its element type is fixed only by the anonymous subclass created in the
  // constructor.
  private final EntityInsertionAdapter __insertionAdapterOfTastingEntry;

  // Binds and runs the delete-by-id statement. Only delete uses it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTastingEntry;

  // Both adapters are created once here and kept for the life of this object. Each upsert and
  // delete call therefore reuses the same statement text and binding code instead of rebuilding
  // them.
  public TastingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // An EntityInsertionAdapter pairs createQuery with bind. The library compiles the SQL, and for
    // each entity passed to insert it calls bind to fill the placeholders before executing the
    // statement.
    this.__insertionAdapterOfTastingEntry = new EntityInsertionAdapter<TastingEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns this into an upsert. When the new row clashes with a stored row on a
        // uniqueness constraint, SQLite removes the old row and inserts this one, so saving an
        // entry with an existing key overwrites it instead of failing. The 29 column names and 29
        // placeholders must stay in the same order as the bind indices below.
        return "INSERT OR REPLACE INTO `tasting_entries` (`id`,`createdAt`,`event`,`tastingDate`,`makerBottler`,`regionType`,`ageBottleYear`,`barcode`,`photoFileName`,`categoryRaw`,`bottlingNotes`,`nose`,`flavor`,`finish`,`viscosity`,`boldness`,`lengthOfStory`,`gradeRaw`,`modifierRaw`,`extraneousNotes`,`flavorTags`,`pricePaid`,`marketValue`,`blind`,`flightId`,`pourLabel`,`revealedAt`,`fillPercent`,`myBottle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TastingEntry entity) {
        // Placeholder indices start at 1 and follow the column list, from index 1 for id to index
        // 29 for myBottle. When a column is added, the list, the placeholder count and this
        // numbering must all change together, or later values land in the wrong columns.
        statement.bindString(1, entity.getId());
        // createdAt is stored as an integer. listAll, newest and observeAll sort on this column in
        // descending order.
        statement.bindLong(2, entity.getCreatedAt());
        // The text columns from here through flavorTags are bound with no null branch. The price,
        // flightId, revealedAt and fillPercent values further down check for null first.
        statement.bindString(3, entity.getEvent());
        statement.bindLong(4, entity.getTastingDate());
        statement.bindString(5, entity.getMakerBottler());
        statement.bindString(6, entity.getRegionType());
        statement.bindString(7, entity.getAgeBottleYear());
        statement.bindString(8, entity.getBarcode());
        statement.bindString(9, entity.getPhotoFileName());
        statement.bindString(10, entity.getCategoryRaw());
        statement.bindString(11, entity.getBottlingNotes());
        statement.bindString(12, entity.getNose());
        statement.bindString(13, entity.getFlavor());
        statement.bindString(14, entity.getFinish());
        // viscosity, boldness and lengthOfStory are written through bindLong, and every read below
        // takes them back with getInt into int fields.
        statement.bindLong(15, entity.getViscosity());
        statement.bindLong(16, entity.getBoldness());
        statement.bindLong(17, entity.getLengthOfStory());
        statement.bindString(18, entity.getGradeRaw());
        statement.bindString(19, entity.getModifierRaw());
        statement.bindString(20, entity.getExtraneousNotes());
        statement.bindString(21, entity.getFlavorTags());
        // A missing price is stored as SQL NULL rather than 0, so readers can tell an unknown
        // price from a price of 0.0. The Double is unboxed for bindDouble only on the non-null
        // branch.
        if (entity.getPricePaid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getPricePaid());
        }
        // Same null handling as pricePaid, applied to placeholder 23.
        if (entity.getMarketValue() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getMarketValue());
        }
        // SQLite has no boolean type, so blind is stored as 1 for true and 0 for false. The
        // readers map any nonzero value back to true.
        final int _tmp = entity.getBlind() ? 1 : 0;
        statement.bindLong(24, _tmp);
        // flightId is the only text column bound with a null branch. A null flightId is stored as
        // SQL NULL and comes back as null on read.
        if (entity.getFlightId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getFlightId());
        }
        // pourLabel is bound without a null check, unlike flightId just above.
        statement.bindString(26, entity.getPourLabel());
        // revealedAt is a nullable Long. Null becomes SQL NULL; otherwise the boxed value is
        // unboxed for bindLong.
        if (entity.getRevealedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getRevealedAt());
        }
        // fillPercent is a nullable Integer. When it is present, it is widened to long for
        // bindLong.
        if (entity.getFillPercent() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFillPercent());
        }
        // Uses the same 1/0 encoding as blind, for the last placeholder.
        final int _tmp_1 = entity.getMyBottle() ? 1 : 0;
        statement.bindLong(29, _tmp_1);
      }
    };
    // EntityDeletionOrUpdateAdapter runs its statement once for each entity passed to handle. Only
    // the key is bound here, so the other fields of the passed entry have no effect on what gets
    // deleted.
    this.__deletionAdapterOfTastingEntry = new EntityDeletionOrUpdateAdapter<TastingEntry>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. If no row has that id, the statement affects zero rows and raises
        // no error.
        return "DELETE FROM `tasting_entries` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TastingEntry entity) {
        // The single placeholder means only the id of the passed entry matters. An entry whose
        // other fields are out of date still deletes the stored row, as long as its id matches.
        statement.bindString(1, entity.getId());
      }
    };
  }

  // Suspends until the row is written. CoroutinesRoom.execute with true runs the Callable on
  // Room's transaction executor and resumes completion with its result or its exception. The
  // Object return type is how a Kotlin suspend function appears to Java.
  @Override
  public Object upsert(final TastingEntry entry, final Continuation completion) {
    // The Callable holds the actual write. It does nothing until CoroutinesRoom schedules it, so
    // entry is captured here and read only when it runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert, so an exception thrown inside bind or
        // insert leaves no partial change behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTastingEntry.insert(entry);
          // Must come after insert returns. If insert throws, this line is skipped, and
          // endTransaction in the finally block rolls the change back instead of committing it.
          __db.setTransactionSuccessful();
          // Callable needs a non-void return value, so Unit.INSTANCE stands in for the Kotlin Unit
          // result of the suspend function.
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is closed on every path. It
          // commits only when the transaction was marked successful above.
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Uses the same transactional pattern as upsert, but through the deletion adapter, and suspends
  // until the delete finishes.
  @Override
  public Object delete(final TastingEntry entry, final Continuation completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed. That count is dropped here, so callers
          // cannot tell a deleted row from one that never existed.
          __deletionAdapterOfTastingEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Looks up one entry by id. It resumes with that entry, or with null when no row matches.
  @Override
  public Object byId(final String id, final Continuation completion) {
    final String _sql = "SELECT * FROM tasting_entries WHERE id = ?";
    // acquire takes a RoomSQLiteQuery from a shared pool, sized for one argument. The finally
    // block below returns it to the pool after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than spliced into the SQL, so every character in it is
    // matched literally.
    _statement.bindString(_argIndex, id);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read. The Callable runs on Room's query
    // executor, and its return value becomes the result of the suspend call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TastingEntry>() {
      @Override
      public TastingEntry call() throws Exception {
        // With false, DBUtil.query returns the cursor as it is instead of first copying it into
        // memory. The cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from
          // the SELECT * result, and that exception becomes the failure of this call.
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
          final TastingEntry _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch.
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The text and integer columns are read with no null checks, unlike the five nullable
            // fields further down.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpCreatedAt;
            // createdAt and tastingDate are read as long, matching the bindLong used when they
            // were written.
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
            // The three score columns are read with getInt, matching the int fields that the
            // constructor receives.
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
            // The isNull check is needed because getDouble on a NULL column returns 0.0. Without
            // it, a missing price would come back as 0.0 instead of null.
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
            // Reverses the 1/0 encoding from bind: 0 gives false, and any other value, such as 1
            // or 2, gives true.
            _tmp = _cursor.getInt(_cursorIndexOfBlind);
            _tmpBlind = _tmp != 0;
            final String _tmpFlightId;
            // flightId is checked for NULL first, so an absent value comes back as null rather
            // than going through getString.
            if (_cursor.isNull(_cursorIndexOfFlightId)) {
              _tmpFlightId = null;
            } else {
              _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            }
            final String _tmpPourLabel;
            _tmpPourLabel = _cursor.getString(_cursorIndexOfPourLabel);
            final Long _tmpRevealedAt;
            // getLong on a NULL column would yield 0, so this check keeps a null revealedAt
            // distinct from the value 0.
            if (_cursor.isNull(_cursorIndexOfRevealedAt)) {
              _tmpRevealedAt = null;
            } else {
              _tmpRevealedAt = _cursor.getLong(_cursorIndexOfRevealedAt);
            }
            final Integer _tmpFillPercent;
            // fillPercent follows the same pattern: NULL becomes null rather than 0.
            if (_cursor.isNull(_cursorIndexOfFillPercent)) {
              _tmpFillPercent = null;
            } else {
              _tmpFillPercent = _cursor.getInt(_cursorIndexOfFillPercent);
            }
            final boolean _tmpMyBottle;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMyBottle);
            // Same nonzero test as blind, for myBottle.
            _tmpMyBottle = _tmp_1 != 0;
            // Arguments are passed by position, in the same order as the insert's column list. The
            // constructor's parameter order must match it, because swapping two fields of the same
            // type would still compile and silently mix their values.
            _result = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
          } else {
            // An id with no stored row produces null, which the suspend function hands back to the
            // caller.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. Both steps happen
          // even when the mapping throws, so a failed read holds on to neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Finds an entry with the given barcode. It returns null when none matches or when the stored
  // barcode is empty text.
  @Override
  public Object firstByBarcode(final String barcode, final Continuation completion) {
    // The second condition excludes rows whose stored barcode is empty text, so passing empty text
    // resumes with null. LIMIT 1 has no ORDER BY, so when several entries share a barcode, the
    // query does not fix which one is returned.
    final String _sql = "SELECT * FROM tasting_entries WHERE barcode = ? AND barcode != '' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter, so the barcode is compared as text, exactly as given.
    _statement.bindString(_argIndex, barcode);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TastingEntry>() {
      @Override
      public TastingEntry call() throws Exception {
        // Reads the cursor without copying it, as byId does, using this method's own pooled query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once by name, as in byId. A renamed column fails here
          // before any row is read.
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
          final TastingEntry _result;
          // LIMIT 1 means at most one row comes back. An empty cursor leads to the null branch
          // below.
          if (_cursor.moveToFirst()) {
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
            // The stored barcode is read back unchanged, so for any entry returned it equals the
            // argument.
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
            // blind and myBottle are decoded with the same nonzero test as in byId.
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
            // Builds the entry with the same positional argument order used by every other read in
            // this class.
            _result = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
          } else {
            // Resumes with null when no row has a matching, non-empty barcode.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on every path, as in byId.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Resumes with every stored entry as a fully built list, with the largest createdAt first.
  @Override
  public Object listAll(final Continuation completion) {
    // DESC puts the largest createdAt first. Rows with equal createdAt have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM tasting_entries ORDER BY createdAt DESC";
    // The query has no placeholders, so the pooled query is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TastingEntry>>() {
      @Override
      public List<TastingEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per query rather than once per row, so the loop below reads
          // each row by cached position.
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
          // The list is sized from the cursor's row count, so the loop does not need to grow it.
          // An empty table yields an empty list, not null.
          final List<TastingEntry> _result = new ArrayList<TastingEntry>(_cursor.getCount());
          // The cursor starts before the first row. moveToNext therefore visits row 0 first and
          // returns false after the last row, which ends the loop.
          while(_cursor.moveToNext()) {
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
            // Rows are appended in cursor order, so the list keeps the createdAt DESC order from
            // the query.
            _result.add(_item);
          }
          // The list is returned from inside try. The finally block still closes the cursor and
          // releases the query before the value reaches the caller.
          return _result;
        } finally {
          // Same cleanup order as the single-row reads: close the cursor first, then release the
          // query.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Resumes with the entry that has the largest createdAt, or with null on an empty table.
  @Override
  public Object newest(final Continuation completion) {
    // Uses listAll's ordering cut down to one row. Apart from ties on createdAt, the result is the
    // entry listAll would put first.
    final String _sql = "SELECT * FROM tasting_entries ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TastingEntry>() {
      @Override
      public TastingEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up even when the table is empty. A missing column therefore fails
          // this call regardless of the row count.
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
          final TastingEntry _result;
          // Only the single limited row is mapped. An empty table skips straight to null.
          if (_cursor.moveToFirst()) {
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
            _result = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
          } else {
            // An empty table gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query to the pool after the cursor is closed, as the other one-shot reads
          // do.
          _statement.release();
        }
      }
    }, completion);
  }

  // Resumes with the number of rows in tasting_entries.
  @Override
  public Object count(final Continuation completion) {
    // COUNT(*) counts every row regardless of NULL columns and returns exactly one row, whose
    // value is 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM tasting_entries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Because COUNT(*) produces one row, this is the branch taken. The else branch returns 0
          // if the cursor comes back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The result column has no alias, so it is read by position 0 instead of by name.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query is returned to the pool, as in the other one-shot
          // reads.
          _statement.release();
        }
      }
    }, completion);
  }

  // Returns a Flow that emits the full list with the largest createdAt first, and emits again
  // after each change to tasting_entries. The query does not run until the flow is collected.
  @Override
  public Flow observeAll() {
    final String _sql = "SELECT * FROM tasting_entries ORDER BY createdAt DESC";
    // Acquired once per observeAll call and shared by every rerun of the Callable, which is why
    // the finally block below does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room's invalidation tracking which table to watch. Any insert,
    // replace or delete on tasting_entries, including those made through upsert and delete here,
    // triggers a fresh query. false means the reruns are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tasting_entries"}, new Callable<List<TastingEntry>>() {
      @Override
      public List<TastingEntry> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved again on every rerun, because each run gets a fresh cursor.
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
          // Presized from the row count, as in listAll. An empty table emits an empty list.
          final List<TastingEntry> _result = new ArrayList<TastingEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Items are appended in cursor order, so each emitted list stays newest-first.
            _result.add(_item);
          }
          // Each emission is a new list built from a fresh query, not an update of the previous
          // list.
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query object stays live for the next rerun.
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so the statement is released only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the entry with this id. It emits again after any change to tasting_entries,
  // including changes to other rows, and emits null while no row has that id.
  @Override
  public Flow observeById(final String id) {
    final String _sql = "SELECT * FROM tasting_entries WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every rerun of the flow looks up the same id.
    _statement.bindString(_argIndex, id);
    // Watches the whole table rather than the single row. An edit to a different entry still
    // causes another query and another emission of an unchanged value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tasting_entries"}, new Callable<TastingEntry>() {
      @Override
      public TastingEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved on each rerun from that run's cursor, just as observeAll does.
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
          final TastingEntry _result;
          // Maps only the first matching row, like byId.
          if (_cursor.moveToFirst()) {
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
            _result = new TastingEntry(_tmpId,_tmpCreatedAt,_tmpEvent,_tmpTastingDate,_tmpMakerBottler,_tmpRegionType,_tmpAgeBottleYear,_tmpBarcode,_tmpPhotoFileName,_tmpCategoryRaw,_tmpBottlingNotes,_tmpNose,_tmpFlavor,_tmpFinish,_tmpViscosity,_tmpBoldness,_tmpLengthOfStory,_tmpGradeRaw,_tmpModifierRaw,_tmpExtraneousNotes,_tmpFlavorTags,_tmpPricePaid,_tmpMarketValue,_tmpBlind,_tmpFlightId,_tmpPourLabel,_tmpRevealedAt,_tmpFillPercent,_tmpMyBottle);
          } else {
            // Emits null when the row does not exist, for example right after delete removes it,
            // so collectors must handle the null case.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, while the query is kept for the reruns.
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so the statement is released only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because this class needs no TypeConverter. Booleans and nullable numbers
  // are converted inline, both in bind and in each read.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
