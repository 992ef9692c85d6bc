/*
 * Implements CurriculumProgressDao over Room for the curriculum_progress table, where each row
 * marks one curriculum step as done, with a completion time and the id of an entry. The
 * constructor builds a single insertion adapter whose INSERT OR REPLACE binds all five columns,
 * and it is the only write path here. Reads run a SELECT and build one CurriculumProgress per row,
 * with cursor columns found by name. observeAll returns a Flow that is re-queried whenever the
 * table changes, while listAll, forStep and upsert are suspending calls completed through the
 * passed Continuation.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * There is no delete adapter here, so a progress row can be overwritten through upsert but not
 * removed through this class.
 */
public final class CurriculumProgressDao_Impl implements CurriculumProgressDao {

    /**
     * The single database that both the reads and the transaction in upsert run against.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused on every upsert call.
     */
    private final EntityInsertionAdapter<CurriculumProgress> __insertionAdapterOfCurriculumProgress;

    public CurriculumProgressDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurriculumProgress = new EntityInsertionAdapter<CurriculumProgress>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a constraint clash into delete-then-insert, so calling upsert
                // again for an existing row overwrites its completedAt and entryId instead of
                // failing.
                return "INSERT OR REPLACE INTO `curriculum_progress` (`id`,`curriculumId`,`stepId`,`completedAt`,`entryId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    CurriculumProgress entity) {
                // Bind positions follow the column list: id, curriculumId, stepId, completedAt as
                // a long, then entryId as a string in the last slot.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getCurriculumId());
                statement.bindString(3, entity.getStepId());
                // completedAt is written with bindLong and read back with getLong, so it
                // round-trips as a 64-bit number.
                statement.bindLong(4, entity.getCompletedAt());
                statement.bindString(5, entity.getEntryId());
            }
        };
    }

    /**
     * Empty because every column is a plain string or long that needs no converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow observeAll() {
        // Returns every progress row, in an order the query does not fix, since there is no ORDER
        // BY clause.
        final String _sql = "SELECT * FROM curriculum_progress";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow re-runs call() after each invalidation of curriculum_progress, so an upsert
        // pushes a new full list to collectors.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"curriculum_progress"}, new Callable<List<CurriculumProgress>>() {
            @Override
            public List<CurriculumProgress> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Index lookup by column name happens once per run and throws if the table
                    // lacks one of the five columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                    // Sized from the cursor's row count; with no progress recorded yet, the result
                    // is an empty list.
                    final List<CurriculumProgress> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final long _tmpCompletedAt;
                        _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
                        final String _tmpEntryId;
                        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        final CurriculumProgress _item = new CurriculumProgress(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpCompletedAt,_tmpEntryId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor closes per run; the statement is reused across runs until
                    // finalize releases it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the statement when the callable is collected, because the flow keeps
                // running the same query for its whole life.
                _statement.release();
            }
        });
    }

    @Override
    public Object listAll(final Continuation $completion) {
        final String _sql = "SELECT * FROM curriculum_progress";
        // Acquired for a single run and released in the finally block below, after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room abort the query if the awaiting coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CurriculumProgress>>() {
            @Override
            public List<CurriculumProgress> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                    final List<CurriculumProgress> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final long _tmpCompletedAt;
                        _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
                        final String _tmpEntryId;
                        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        final CurriculumProgress _item = new CurriculumProgress(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpCompletedAt,_tmpEntryId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released even when reading the cursor throws, since the finally block covers
                    // both the close and the release.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object forStep(final String curriculumId, final String stepId,
            final Continuation $completion) {
        // LIMIT 1 returns at most one row for the step; with duplicates present, which row is
        // chosen is not defined, because there is no ORDER BY.
        final String _sql = "SELECT * FROM curriculum_progress WHERE curriculumId = ? AND stepId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // curriculumId fills placeholder 1 and stepId fills placeholder 2, matching their order in
        // the WHERE clause.
        int _argIndex = 1;
        _statement.bindString(_argIndex, curriculumId);
        _argIndex = 2;
        _statement.bindString(_argIndex, stepId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CurriculumProgress>() {
            @Override
            public CurriculumProgress call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                    final CurriculumProgress _result;
                    // If the step has no progress row, moveToFirst returns false and the call
                    // resumes with null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCurriculumId;
                        _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
                        final String _tmpStepId;
                        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
                        final long _tmpCompletedAt;
                        _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
                        final String _tmpEntryId;
                        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        _result = new CurriculumProgress(_tmpId,_tmpCurriculumId,_tmpStepId,_tmpCompletedAt,_tmpEntryId);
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
    public Object upsert(final CurriculumProgress progress,
            final Continuation $completion) {
        // The true flag runs this as a write transaction; the begin, success and end calls below
        // wrap the single insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCurriculumProgress.insert(progress);
                    // Commit happens only when this line is reached before endTransaction; an
                    // exception from insert skips it, so the change is rolled back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always closes the transaction, whether it commits or rolls back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
