/*
 * Reads and writes the bottle_meta table, where each row is keyed by bottleKey and carries
 * optional opened and finished times plus a note. Writes go through two prepared-statement
 * adapters built once in the constructor: an INSERT OR REPLACE insert and a delete by key. Each
 * write runs inside its own transaction on Room's coroutine executor. Reads come in two forms.
 * listAll and byKey are one-shot suspend queries. observeAll and observeByKey are Flows that run
 * their query again whenever bottle_meta changes. Nullable timestamps map SQL NULL to a null Long
 * in both directions.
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

public final class BottleMetaDao_Impl implements BottleMetaDao {
  /**
   * The database shared by both adapters and every query below.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE turns insertion into an upsert. A row with the same bottleKey is replaced as
   * a whole, so fields left null in the new object overwrite stored values.
   */
  private final EntityInsertionAdapter<BottleMeta> __insertionAdapterOfBottleMeta;

  /**
   * Deletes match on the primary key only.
   */
  private final EntityDeletionOrUpdateAdapter<BottleMeta> __deletionAdapterOfBottleMeta;

  public BottleMetaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBottleMeta = new EntityInsertionAdapter<BottleMeta>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders follow this column order, which the bind indices below must keep.
        return "INSERT OR REPLACE INTO `bottle_meta` (`bottleKey`,`openedAt`,`finishedAt`,`note`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BottleMeta entity) {
        // bottleKey and note are NOT NULL columns, so they are bound directly with no null branch.
        statement.bindString(1, entity.getBottleKey());
        // A null openedAt is bound as SQL NULL; otherwise the Long is unboxed into the statement.
        if (entity.getOpenedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOpenedAt());
        }
        if (entity.getFinishedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFinishedAt());
        }
        statement.bindString(4, entity.getNote());
      }
    };
    this.__deletionAdapterOfBottleMeta = new EntityDeletionOrUpdateAdapter<BottleMeta>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bottle_meta` WHERE `bottleKey` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BottleMeta entity) {
        // Only the key is bound, so the other fields of the passed object play no part in which
        // row is removed.
        statement.bindString(1, entity.getBottleKey());
      }
    };
  }

  @Override
  public Object upsert(final BottleMeta meta, final Continuation $completion) {
    // true asks CoroutinesRoom to run on the transaction executor. The explicit begin, success and
    // end steps then wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBottleMeta.insert(meta);
          // endTransaction commits only if this line was reached; an exception from insert skips
          // it and the transaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is always closed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BottleMeta meta, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deleting a key that has no row changes nothing and raises no error.
          __deletionAdapterOfBottleMeta.handle(meta);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    // The statement is acquired once and reused each time the Flow re-queries. It is released in
    // finalize rather than after the query, because the callable may run many times.
    final String _sql = "SELECT * FROM bottle_meta";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming bottle_meta registers the table with Room's invalidation tracking, so any write to it
    // makes the Flow run call again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bottle_meta"}, new Callable<List<BottleMeta>>() {
      @Override
      public List<BottleMeta> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so the table's columns must match these
          // names.
          final int _columnIndexOfBottleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleKey");
          final int _columnIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "openedAt");
          final int _columnIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _columnIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<BottleMeta> _result = new ArrayList<BottleMeta>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(_columnIndexOfBottleKey);
            final Long _item_2;
            // The isNull check keeps a stored NULL as null instead of reading it as a number.
            if (_cursor.isNull(_columnIndexOfOpenedAt)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getLong(_columnIndexOfOpenedAt);
            }
            final Long _item_3;
            if (_cursor.isNull(_columnIndexOfFinishedAt)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getLong(_columnIndexOfFinishedAt);
            }
            final String _item_4;
            _item_4 = _cursor.getString(_columnIndexOfNote);
            final BottleMeta _item = new BottleMeta(_item_1,_item_2,_item_3,_item_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays open for the next one.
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
  public Object listAll(final Continuation $completion) {
    final String _sql = "SELECT * FROM bottle_meta";
    // Unlike the Flow version, this statement serves a single query and is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read outside a transaction. The result list is returned to the suspended
    // caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BottleMeta>>() {
      @Override
      public List<BottleMeta> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfBottleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleKey");
          final int _columnIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "openedAt");
          final int _columnIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _columnIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final List<BottleMeta> _result = new ArrayList<BottleMeta>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(_columnIndexOfBottleKey);
            final Long _item_2;
            if (_cursor.isNull(_columnIndexOfOpenedAt)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getLong(_columnIndexOfOpenedAt);
            }
            final Long _item_3;
            if (_cursor.isNull(_columnIndexOfFinishedAt)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getLong(_columnIndexOfFinishedAt);
            }
            final String _item_4;
            _item_4 = _cursor.getString(_columnIndexOfNote);
            final BottleMeta _item = new BottleMeta(_item_1,_item_2,_item_3,_item_4);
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
  public Flow observeByKey(final String bottleKey) {
    // The key is bound once when the Flow is created. The Flow re-queries on any change to
    // bottle_meta, not only on changes to this key's row.
    final String _sql = "SELECT * FROM bottle_meta WHERE bottleKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bottleKey);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bottle_meta"}, new Callable<BottleMeta>() {
      @Override
      public BottleMeta call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfBottleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleKey");
          final int _columnIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "openedAt");
          final int _columnIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _columnIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final BottleMeta _result;
          // bottleKey is the primary key, so at most one row comes back. No row, for example
          // before the first upsert of that key, emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpBottleKey;
            _tmpBottleKey = _cursor.getString(_columnIndexOfBottleKey);
            final Long _tmpOpenedAt;
            if (_cursor.isNull(_columnIndexOfOpenedAt)) {
              _tmpOpenedAt = null;
            } else {
              _tmpOpenedAt = _cursor.getLong(_columnIndexOfOpenedAt);
            }
            final Long _tmpFinishedAt;
            if (_cursor.isNull(_columnIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getLong(_columnIndexOfFinishedAt);
            }
            final String _tmpNote;
            _tmpNote = _cursor.getString(_columnIndexOfNote);
            _result = new BottleMeta(_tmpBottleKey,_tmpOpenedAt,_tmpFinishedAt,_tmpNote);
          } else {
            _result = null;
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
  public Object byKey(final String bottleKey, final Continuation $completion) {
    final String _sql = "SELECT * FROM bottle_meta WHERE bottleKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bottleKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BottleMeta>() {
      @Override
      public BottleMeta call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _columnIndexOfBottleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleKey");
          final int _columnIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "openedAt");
          final int _columnIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _columnIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final BottleMeta _result;
          if (_cursor.moveToFirst()) {
            final String _tmpBottleKey;
            _tmpBottleKey = _cursor.getString(_columnIndexOfBottleKey);
            final Long _tmpOpenedAt;
            if (_cursor.isNull(_columnIndexOfOpenedAt)) {
              _tmpOpenedAt = null;
            } else {
              _tmpOpenedAt = _cursor.getLong(_columnIndexOfOpenedAt);
            }
            final Long _tmpFinishedAt;
            if (_cursor.isNull(_columnIndexOfFinishedAt)) {
              _tmpFinishedAt = null;
            } else {
              _tmpFinishedAt = _cursor.getLong(_columnIndexOfFinishedAt);
            }
            final String _tmpNote;
            _tmpNote = _cursor.getString(_columnIndexOfNote);
            _result = new BottleMeta(_tmpBottleKey,_tmpOpenedAt,_tmpFinishedAt,_tmpNote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement is never reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: no type converters are needed, since every column maps to a String or a
   * Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
