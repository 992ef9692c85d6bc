package com.velvivex.tastingnotes.data;

import app.adapters.CursorUtil;
import app.adapters.DBUtil;

import flow.AdaptedFunctionReference;

import sqlite.LambdaAdapter;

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

import units.Unit;

import coroutines.Continuation;

import app.model.RoomKt;

public final class PalateCardDao_Impl implements PalateCardDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPalateCard;
    private final EntityInsertionAdapter __insertionAdapterOfPalateCard;

    public PalateCardDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPalateCard = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(LambdaAdapter statement, Object entity) {
                bind(statement, (PalateCard) entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `palate_cards` (`id`,`name`,`payload`,`importedAt`,`calibrated`) VALUES (?,?,?,?,?)";
            }

            public void bind(LambdaAdapter statement, PalateCard palateCard) {
                statement.bindString(1, palateCard.getId());
                statement.bindString(2, palateCard.getName());
                statement.bindString(3, palateCard.getPayload());
                statement.bindLong(palateCard.getImportedAt(), 4);
                statement.bindLong(palateCard.getCalibrated() ? 1L : 0L, 5);
            }
        };
        this.__deletionAdapterOfPalateCard = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(LambdaAdapter statement, Object entity) {
                bind(statement, (PalateCard) entity);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `palate_cards` WHERE `id` = ?";
            }

            public void bind(LambdaAdapter statement, PalateCard palateCard) {
                statement.bindString(1, palateCard.getId());
            }
        };
    }

    @Override
    public Object upsert(final PalateCard palateCard, Continuation continuation) {
        return RoomKt.performTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                PalateCardDao_Impl.this.__db.beginTransaction();
                try {
                    PalateCardDao_Impl.this.__insertionAdapterOfPalateCard.insert(palateCard);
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
    public Object delete(final PalateCard palateCard, Continuation continuation) {
        return RoomKt.performTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                PalateCardDao_Impl.this.__db.beginTransaction();
                try {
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
    public AdaptedFunctionReference observeAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a(0, "SELECT * FROM palate_cards ORDER BY importedAt DESC");
        return RoomKt.createFlow(this.__db, new String[]{"palate_cards"}, new Callable<List<PalateCard>>() {
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PalateCard> call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement);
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
                }
            }
        });
    }

    @Override
    public Object byId(final String id, Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a(1, "SELECT * FROM palate_cards WHERE id = ?");
        statement.bindString(1, id);
        return RoomKt.execute(this.__db, new CancellationSignal(), new Callable<PalateCard>() {
            @Override
            public PalateCard call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    PalateCard palateCard = null;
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
    public Object byPayload(final String payload, Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a(1, "SELECT * FROM palate_cards WHERE payload = ? LIMIT 1");
        statement.bindString(1, payload);
        return RoomKt.execute(this.__db, new CancellationSignal(), new Callable<PalateCard>() {
            @Override
            public PalateCard call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int importedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "importedAt");
                    int calibratedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calibrated");
                    PalateCard palateCard = null;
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
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a(0, "SELECT * FROM palate_cards ORDER BY importedAt DESC");
        return RoomKt.execute(this.__db, new CancellationSignal(), new Callable<List<PalateCard>>() {
            @Override
            public List<PalateCard> call() {
                Cursor cursor = DBUtil.query(PalateCardDao_Impl.this.__db, statement);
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
