/*
 * Stores and reads ImportedCurriculum rows in the imported_curricula table through Room. The
 * constructor builds two statement adapters over the shared RoomDatabase: an insert-or-replace
 * writer that binds all six columns, and a deleter keyed on id. upsert and delete run these
 * adapters inside a transaction on Room's coroutine executor. allByCurriculumId, byCurriculumId
 * and listAll each acquire a query, map cursor rows to ImportedCurriculum in the same way, and
 * release the query afterwards. observeAll instead returns a Flow that re-runs one shared query
 * whenever the table changes.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

import androidx.room.CoroutinesRoom;

public final class ImportedCurriculumDao_Impl implements ImportedCurriculumDao {
    /**
     * Database shared by every method here; both adapters are built over it, and all reads and
     * transactions go through it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by id only, so the other fields of the entity passed in play no part in which row
     * goes.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfImportedCurriculum;
    /**
     * Writes all six columns with INSERT OR REPLACE, so saving an entity whose key already exists
     * replaces that row instead of failing with a constraint error.
     */
    private final EntityInsertionAdapter __insertionAdapterOfImportedCurriculum;

    public ImportedCurriculumDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfImportedCurriculum = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The untyped adapter hands over an Object, which is cast and passed to the
                // ImportedCurriculum overload below; passing any other entity type throws
                // ClassCastException.
                bind(statement, (ImportedCurriculum) entity);
            }

            @Override
            public String createQuery() {
                // The column order here must match the bind indexes below: 1 id, 2 curriculumId, 3
                // title, 4 payload, 5 importedAt, 6 authored.
                return "INSERT OR REPLACE INTO `imported_curricula` (`id`,`curriculumId`,`title`,`payload`,`importedAt`,`authored`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, ImportedCurriculum importedCurriculum) {
                statement.bindString(1, importedCurriculum.getId());
                statement.bindString(2, importedCurriculum.getCurriculumId());
                statement.bindString(3, importedCurriculum.getTitle());
                statement.bindString(4, importedCurriculum.getPayload());
                statement.bindLong(5, importedCurriculum.getImportedAt());
                // SQLite has no boolean type, so authored is stored as 1 or 0; the readers turn
                // any nonzero value back into true.
                statement.bindLong(6, importedCurriculum.getAuthored() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfImportedCurriculum = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (ImportedCurriculum) entity);
            }

            @Override
            public String createQuery() {
                // Only id identifies the row, so two entities with the same id delete the same
                // row; if no row has that id, nothing is removed and SQLite reports no error.
                return "DELETE FROM `imported_curricula` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, ImportedCurriculum importedCurriculum) {
                statement.bindString(1, importedCurriculum.getId());
            }
        };
    }

    @Override
    public Object upsert(final ImportedCurriculum importedCurriculum, Continuation continuation) {
        // The true flag asks Room to run the callable in a transaction context; the returned
        // Object is the suspend result, which Kotlin callers see as Unit once the write has
        // finished.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // An explicit transaction means the write either commits whole or rolls back.
                ImportedCurriculumDao_Impl.this.__db.beginTransaction();
                try {
                    ImportedCurriculumDao_Impl.this.__insertionAdapterOfImportedCurriculum.insert(importedCurriculum);
                    // Success is marked before ending the transaction; endTransaction without this
                    // mark rolls back, which is what happens when insert throws and the catch
                    // block ends the transaction instead.
                    ImportedCurriculumDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    ImportedCurriculumDao_Impl.this.__db.endTransaction();
                    return unit;
                } catch (Throwable throwable) {
                    // Ending the transaction on failure keeps begin and end paired on this
                    // connection before the error propagates to the caller.
                    ImportedCurriculumDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final ImportedCurriculum importedCurriculum, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ImportedCurriculumDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of deleted rows, which is discarded here, so the
                    // caller gets no signal when the id was not present.
                    ImportedCurriculumDao_Impl.this.__deletionAdapterOfImportedCurriculum.handle(importedCurriculum);
                    ImportedCurriculumDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    ImportedCurriculumDao_Impl.this.__db.endTransaction();
                    return unit;
                } catch (Throwable throwable) {
                    ImportedCurriculumDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        // Acquired once for the life of the Flow and not released after each run, because call
        // executes again on every change to the table.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM imported_curricula ORDER BY importedAt DESC", 0);
        // createFlow watches imported_curricula and re-runs call after each change to that table,
        // emitting a fresh list each time; the false flag means no transaction wraps the read.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"imported_curricula"}, new Callable<List<ImportedCurriculum>>() {
            // The shared query is released only when this callable is garbage-collected, since the
            // Flow may re-query at any point before then.
            public void finalize() {
                statement.release();
            }

            @Override
            public List<ImportedCurriculum> call() {
                // Unlike the one-shot reads below, this read passes no CancellationSignal.
                Cursor cursor = DBUtil.query(ImportedCurriculumDao_Impl.this.__db, statement, false, null);
                try {
                    // Column indexes are looked up by name on every run; getColumnIndexOrThrow
                    // throws if the result lacks a column, which aborts the read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int curriculumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "curriculumId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int authoredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authored");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    ArrayList<ImportedCurriculum> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String curriculumId = cursor.getString(curriculumIdColumn);
                        String title = cursor.getString(titleColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and
                        // an unexpected value such as 2 also gives true.
                        boolean authored = true;
                        if (cursor.getInt(authoredColumn) == 0) {
                            authored = false;
                        }
                        list.add(new ImportedCurriculum(id, curriculumId, title, payload, importedAt, authored));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object allByCurriculumId(final String curriculumId, Continuation continuation) {
        // Returns every row that shares this curriculumId; with no ORDER BY, the order is whatever
        // SQLite produces, unlike listAll.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM imported_curricula WHERE curriculumId = ?", 1);
        statement.bindString(1, curriculumId);
        // The CancellationSignal lets Room abort the running query if the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ImportedCurriculum>>() {
            @Override
            public List<ImportedCurriculum> call() {
                Cursor cursor = DBUtil.query(ImportedCurriculumDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int curriculumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "curriculumId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int authoredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authored");
                    ArrayList<ImportedCurriculum> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String curriculumId = cursor.getString(curriculumIdColumn);
                        String title = cursor.getString(titleColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean authored = true;
                        if (cursor.getInt(authoredColumn) == 0) {
                            authored = false;
                        }
                        list.add(new ImportedCurriculum(id, curriculumId, title, payload, importedAt, authored));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Released in finally so the pooled query goes back to Room even when mapping
                    // throws; the statement must not be used after this point.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object byCurriculumId(final String curriculumId, Continuation continuation) {
        // LIMIT 1 keeps at most one row, so when several rows share the curriculumId, an
        // unspecified one of them is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM imported_curricula WHERE curriculumId = ? LIMIT 1", 1);
        statement.bindString(1, curriculumId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ImportedCurriculum>() {
            @Override
            public ImportedCurriculum call() {
                Cursor cursor = DBUtil.query(ImportedCurriculumDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int curriculumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "curriculumId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int authoredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authored");
                    ImportedCurriculum importedCurriculum = null;
                    // moveToFirst is false on an empty result, which leaves importedCurriculum as
                    // null, the value returned when nothing matches.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String curriculumId = cursor.getString(curriculumIdColumn);
                        String title = cursor.getString(titleColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean authored = true;
                        if (cursor.getInt(authoredColumn) == 0) {
                            authored = false;
                        }
                        importedCurriculum = new ImportedCurriculum(id, curriculumId, title, payload, importedAt, authored);
                    }
                    return importedCurriculum;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object listAll(Continuation continuation) {
        // Same query as observeAll but run once: the largest importedAt comes first, so stored
        // values 100, 300 and 200 come back as 300, 200, 100, and ties are in no set order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM imported_curricula ORDER BY importedAt DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ImportedCurriculum>>() {
            @Override
            public List<ImportedCurriculum> call() {
                Cursor cursor = DBUtil.query(ImportedCurriculumDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int curriculumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "curriculumId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int authoredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authored");
                    ArrayList<ImportedCurriculum> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String curriculumId = cursor.getString(curriculumIdColumn);
                        String title = cursor.getString(titleColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean authored = true;
                        if (cursor.getInt(authoredColumn) == 0) {
                            authored = false;
                        }
                        list.add(new ImportedCurriculum(id, curriculumId, title, payload, importedAt, authored));
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column maps directly to a String, long or boolean, so this DAO needs no
     * type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
