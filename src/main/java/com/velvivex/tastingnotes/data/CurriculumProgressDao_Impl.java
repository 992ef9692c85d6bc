package com.velvivex.tastingnotes.data;

import D2.Z4;
import D2.a5;

import F2.q_2;

import Q3.h_2;

import S1.g_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import q3.n_2;

import u3.d_2;

public final class CurriculumProgressDao_Impl implements CurriculumProgressDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CurriculumProgress> __insertionAdapterOfCurriculumProgress;

    public CurriculumProgressDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurriculumProgress = new EntityInsertionAdapter<CurriculumProgress>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `curriculum_progress` (`id`,`curriculumId`,`stepId`,`completedAt`,`entryId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(g_2 statement,
                    CurriculumProgress entity) {
                statement.k(1, entity.getId());
                statement.k(2, entity.getCurriculumId());
                statement.k(3, entity.getStepId());
                statement.E(entity.getCompletedAt(), 4);
                statement.k(5, entity.getEntryId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public h_2 observeAll() {
        final String _sql = "SELECT * FROM curriculum_progress";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
        return q_2.a(__db, new String[] {"curriculum_progress"}, new Callable<List<CurriculumProgress>>() {
            @Override
            public List<CurriculumProgress> call() {
                final Cursor _cursor = a5.a(__db, _statement);
                try {
                    final int _cursorIndexOfId = Z4.a(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = Z4.a(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = Z4.a(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = Z4.a(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = Z4.a(_cursor, "entryId");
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
                }
            }

            @Override
            public void finalize() {
                _statement.e();
            }
        });
    }

    @Override
    public Object listAll(final d_2 $completion) {
        final String _sql = "SELECT * FROM curriculum_progress";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return q_2.b(__db, _cancellationSignal, new Callable<List<CurriculumProgress>>() {
            @Override
            public List<CurriculumProgress> call() {
                final Cursor _cursor = a5.a(__db, _statement);
                try {
                    final int _cursorIndexOfId = Z4.a(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = Z4.a(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = Z4.a(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = Z4.a(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = Z4.a(_cursor, "entryId");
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
                    _statement.e();
                }
            }
        }, $completion);
    }

    @Override
    public Object forStep(final String curriculumId, final String stepId,
            final d_2 $completion) {
        final String _sql = "SELECT * FROM curriculum_progress WHERE curriculumId = ? AND stepId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, curriculumId);
        _argIndex = 2;
        _statement.bindString(_argIndex, stepId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return q_2.b(__db, _cancellationSignal, new Callable<CurriculumProgress>() {
            @Override
            public CurriculumProgress call() {
                final Cursor _cursor = a5.a(__db, _statement);
                try {
                    final int _cursorIndexOfId = Z4.a(_cursor, "id");
                    final int _cursorIndexOfCurriculumId = Z4.a(_cursor, "curriculumId");
                    final int _cursorIndexOfStepId = Z4.a(_cursor, "stepId");
                    final int _cursorIndexOfCompletedAt = Z4.a(_cursor, "completedAt");
                    final int _cursorIndexOfEntryId = Z4.a(_cursor, "entryId");
                    final CurriculumProgress _result;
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
                    _statement.e();
                }
            }
        }, $completion);
    }

    @Override
    public Object upsert(final CurriculumProgress progress,
            final d_2 $completion) {
        return q_2.c(__db, new Callable<n_2>() {
            @Override
            public n_2 call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCurriculumProgress.insert(progress);
                    __db.setTransactionSuccessful();
                    return n_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
