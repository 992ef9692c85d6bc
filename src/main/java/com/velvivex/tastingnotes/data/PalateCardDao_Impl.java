/*
 * Persists PalateCard rows in the palate_cards table through Room and reads them back. The
 * constructor binds two adapters to the shared database: an insert-or-replace writer for all five
 * columns, and a deleter that matches on id. upsert and delete run these adapters inside
 * transactions on Room's coroutine executor. Reads look cards up by id or by exact payload text,
 * or list them all, and map each cursor row to a PalateCard the same way. observeAll instead
 * returns a Flow that re-queries whenever the table changes.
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

public final class PalateCardDao_Impl implements PalateCardDao {
    /**
     * The one database every adapter, transaction and query in this DAO uses.
     */
    private final RoomDatabase __db;
    /**
     * Removes the row whose id matches the given card; no other field is consulted.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPalateCard;
    /**
     * Writes every column with INSERT OR REPLACE, so upserting a card whose key already exists
     * overwrites the stored row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPalateCard;

    public PalateCardDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPalateCard = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Casts the untyped entity to PalateCard and delegates to the typed overload; an
                // entity of any other type fails with ClassCastException.
                bind(statement, (PalateCard) entity);
            }

            @Override
            public String createQuery() {
                // Placeholders are bound by position: 1 id, 2 name, 3 payload, 4 importedAt, 5
                // calibrated.
                return "INSERT OR REPLACE INTO `palate_cards` (`id`,`name`,`payload`,`importedAt`,`calibrated`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, PalateCard palateCard) {
                statement.bindString(1, palateCard.getId());
                statement.bindString(2, palateCard.getName());
                statement.bindString(3, palateCard.getPayload());
                statement.bindLong(4, palateCard.getImportedAt());
                // calibrated is stored as 1 for true and 0 for false; on read, any nonzero value
                // counts as true.
                statement.bindLong(5, palateCard.getCalibrated() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfPalateCard = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (PalateCard) entity);
            }

            @Override
            public String createQuery() {
                // Deleting an id that is not stored affects no rows and raises no error.
                return "DELETE FROM `palate_cards` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, PalateCard palateCard) {
                statement.bindString(1, palateCard.getId());
            }
        };
    }

    @Override
    public Object upsert(final PalateCard palateCard, Continuation continuation) {
        // Passing true runs the callable under Room's transaction dispatcher; callers suspend
        // until the insert commits or fails.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Opens a transaction so the insert is committed as one unit or not at all.
                PalateCardDao_Impl.this.__db.beginTransaction();
                try {
                    PalateCardDao_Impl.this.__insertionAdapterOfPalateCard.insert(palateCard);
                    // Without this mark, endTransaction rolls back; if insert throws, this line is
                    // skipped and the catch block's endTransaction discards the write.
                    PalateCardDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    PalateCardDao_Impl.this.__db.endTransaction();
                    return unit;
                } catch (Throwable throwable) {
                    // Closes the transaction on the failure path too, then rethrows so the
                    // caller's coroutine receives the original exception.
                    PalateCardDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final PalateCard palateCard, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PalateCardDao_Impl.this.__db.beginTransaction();
                try {
                    // The deleted-row count returned by handle is ignored, so a delete of an
                    // absent card looks the same to the caller as a real delete.
                    PalateCardDao_Impl.this.__deletionAdapterOfPalateCard.handle(palateCard);
                    PalateCardDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    PalateCardDao_Impl.this.__db.endTransaction();
                    return unit;
                } catch (Throwable throwable) {
                    PalateCardDao_Impl.this.__db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        // Kept for the whole lifetime of the Flow, because every table change runs call again on
        // this same query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM palate_cards ORDER BY importedAt DESC", 0);
        // Re-runs call and emits a new list whenever palate_cards is modified; no transaction
        // wraps the read.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"palate_cards"}, new Callable<List<PalateCard>>() {
            // Returns the shared query to Room only when this callable is collected, never between
            // emissions.
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PalateCard> call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are resolved by name each time; a missing column makes
                    // getColumnIndexOrThrow throw and the emission fail.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    // Capacity matches the row count; no rows gives an empty list rather than
                    // null.
                    ArrayList<PalateCard> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        // The stored int maps to a boolean: 0 gives false, and 1 or any other
                        // nonzero value gives true.
                        boolean calibrated = true;
                        if (cursor.getInt(calibratedColumn) == 0) {
                            calibrated = false;
                        }
                        list.add(new PalateCard(id, name, payload, importedAt, calibrated));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object byId(final String id, Continuation continuation) {
        // No LIMIT here, but only the first row is read below, so at most one card is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM palate_cards WHERE id = ?", 1);
        statement.bindString(1, id);
        // The CancellationSignal allows Room to stop the query if the awaiting coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<PalateCard>() {
            @Override
            public PalateCard call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    PalateCard palateCard = null;
                    // With no matching row, moveToFirst returns false and the method returns null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean calibrated = true;
                        if (cursor.getInt(calibratedColumn) == 0) {
                            calibrated = false;
                        }
                        palateCard = new PalateCard(id, name, payload, importedAt, calibrated);
                    }
                    return palateCard;
                } finally {
                    cursor.close();
                    // Released in finally so the query object goes back to Room's pool whether
                    // mapping succeeds or throws.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object byPayload(final String payload, Continuation continuation) {
        // Matches the whole payload string exactly; LIMIT 1 means that if several cards share a
        // payload, one unspecified card is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM palate_cards WHERE payload = ? LIMIT 1", 1);
        statement.bindString(1, payload);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<PalateCard>() {
            @Override
            public PalateCard call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    PalateCard palateCard = null;
                    // Reads only the single row LIMIT allows; an empty cursor leaves palateCard
                    // null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean calibrated = true;
                        if (cursor.getInt(calibratedColumn) == 0) {
                            calibrated = false;
                        }
                        palateCard = new PalateCard(id, name, payload, importedAt, calibrated);
                    }
                    return palateCard;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object listAll(Continuation continuation) {
        // Identical SQL to observeAll but read once: the highest importedAt is first, so stored
        // values 5, 9 and 7 come back in the order 9, 7, 5.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM palate_cards ORDER BY importedAt DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<PalateCard>>() {
            @Override
            public List<PalateCard> call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    ArrayList<PalateCard> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String payload = cursor.getString(payloadColumn);
                        long importedAt = cursor.getLong(importedAtColumn);
                        boolean calibrated = true;
                        if (cursor.getInt(calibratedColumn) == 0) {
                            calibrated = false;
                        }
                        list.add(new PalateCard(id, name, payload, importedAt, calibrated));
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
     * Returns an empty list because strings, longs and the boolean flag need no custom type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
