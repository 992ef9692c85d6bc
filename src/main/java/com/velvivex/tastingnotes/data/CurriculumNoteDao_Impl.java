/*
 * Implements CurriculumNoteDao over Room for the curriculum_notes table, which stores one
 * free-text note per curriculum step along with an update time. The constructor builds two
 * statement adapters over the shared database: one binds every field into an INSERT OR REPLACE,
 * and the other binds only the id into a DELETE. Every read runs a SELECT, finds each column by
 * name on the cursor and turns each row into a CurriculumNote. observeAll returns a Flow that
 * reruns the query whenever the table changes, while listAll, forStep, upsert and delete are
 * suspending one-shot calls completed through the passed Continuation. Both writes run inside an
 * explicit transaction.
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
 * Every method here goes through the single database passed to the constructor, so all reads and
 * writes share its connection pool and invalidation tracking.
 */
public final class CurriculumNoteDao_Impl implements CurriculumNoteDao {

    /**
     * Shared by every query, by both adapters, and by the transactions opened in upsert and
     * delete.
     */
    private final RoomDatabase __db;
    /**
     * Created once and reused by each upsert call.
     */
    private final EntityInsertionAdapter<CurriculumNote> __insertionAdapterOfCurriculumNote;
    /**
     * Used by delete; it matches on id alone, so the other fields of the note passed in have no
     * effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<CurriculumNote> __deletionAdapterOfCurriculumNote;

    public CurriculumNoteDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurriculumNote = new EntityInsertionAdapter<CurriculumNote>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a uniqueness constraint is removed and
                // this row is inserted in its place, which is what makes upsert overwrite an
                // existing note instead of failing.
                return "INSERT OR REPLACE INTO `curriculum_notes` (`id`,`curriculumId`,`stepId`,`note`,`updatedAt`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurriculumNote entity) {
                // Positions 1 to 5 must follow the column list order in createQuery; if the two
                // are changed separately, values land in the wrong columns.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getCurriculumId());
                statement.bindString(3, entity.getStepId());
                statement.bindString(4, entity.getNote());
                // updatedAt is bound as an integer through bindLong and read back with getLong, so
                // it round-trips as a 64-bit number.
                statement.bindLong(5, entity.getUpdatedAt());
            }
        };
        this.__deletionAdapterOfCurriculumNote = new EntityDeletionOrUpdateAdapter<CurriculumNote>(__db) {
            @Override
            public String createQuery() {
                // Removes at most the row whose id equals the bound value; the curriculumId and
                // stepId columns are not part of the match.
                return "DELETE FROM `curriculum_notes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurriculumNote entity) {
                // Only one placeholder exists in the query, so the id is the only value bound.
                statement.bindString(1, entity.getId());
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to a string or a long, so no type
     * converters are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow observeAll() {
        // Reads every note in an order the query does not fix, because there is no ORDER BY.
        final String _sql = "SELECT * FROM curriculum_notes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow reruns the callable each time the curriculum_notes table is invalidated, so
        // every write made through upsert or delete produces a fresh list. The false flag means
        // each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"curriculum_notes"}, new Callable<List<CurriculumNote>>() {
            @Override
            public List<CurriculumNote> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run, so the order of columns
                    // returned by SELECT * does not matter; a missing column throws instead of
                    // returning bad data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<CurriculumNote> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final CurriculumNote _item = new CurriculumNote(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpNote,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the statement stays alive because
                    // the flow runs call() again on later changes.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared statement once the callable itself is collected, since the
                // statement outlives every single run of the flow.
                _statement.release();
            }
        });
    }

    @Override
    public Object listAll(final Continuation $completion) {
        final String _sql = "SELECT * FROM curriculum_notes";
        // The statement is acquired per call and, unlike in observeAll, released in the finally
        // block because this callable runs exactly once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to CoroutinesRoom.execute so that the running query can be cancelled when the
        // calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CurriculumNote>>() {
            @Override
            public List<CurriculumNote> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final List<CurriculumNote> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final CurriculumNote _item = new CurriculumNote(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpNote,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here, after the cursor is closed, so that a query that throws still
                    // returns its statement.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object forStep(final String curriculumId, final String stepId,
            final Continuation $completion) {
        // LIMIT 1 caps the result at one row; if several notes shared a curriculumId and stepId,
        // which one is returned is unspecified, because there is no ORDER BY.
        final String _sql = "SELECT * FROM curriculum_notes WHERE curriculumId = ? AND stepId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholders are numbered from 1 in the order they appear, so curriculumId fills the
        // first ? and stepId fills the second.
        int _argIndex = 1;
        _statement.bindString(_argIndex, curriculumId);
        _argIndex = 2;
        _statement.bindString(_argIndex, stepId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CurriculumNote>() {
            @Override
            public CurriculumNote call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final CurriculumNote _result;
                    // moveToFirst is false when no note exists for the step, which is the case
                    // where the suspending call resumes with null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new CurriculumNote(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpNote,_tmpUpdatedAt);
                    } else {
                        _result = null;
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
    public Object upsert(final CurriculumNote note,
            final Continuation $completion) {
        // The true flag asks Room to run this as a write transaction on its transaction executor;
        // the explicit begin and end below bracket the single insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCurriculumNote.insert(note);
                    // Marking success before endTransaction is what commits; if insert throws,
                    // this line is skipped and endTransaction in finally rolls the change back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final CurriculumNote note,
            final Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle runs the DELETE for this note's id; a note whose id has no row
                    // deletes nothing and completes normally.
                    __deletionAdapterOfCurriculumNote.handle(note);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs, so the transaction is closed whether the delete succeeded or
                    // threw.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
