/*
 * Reads and writes DrillResult rows in the drill_results table through Room. Writes go through one
 * insertion adapter, built in the constructor, that fills six placeholders from a DrillResult.
 * Each read runs its query inside a Callable and maps the columns by name to the DrillResult
 * constructor in the same order every time. The suspend methods hand that Callable to
 * CoroutinesRoom.execute along with the caller's Continuation. The Flow method instead re-runs its
 * Callable each time the table changes.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DrillResultDao_Impl implements DrillResultDao {
   /**
    * Shared by every method. The adapter below is created once and reused by each upsert.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfDrillResult;

   public DrillResultDao_Impl(RoomDatabase db) {
      this.__db = db;
      // The adapter compiles the statement from createQuery, and bind then fills its placeholders
      // for each entity inserted.
      this.__insertionAdapterOfDrillResult = new EntityInsertionAdapter(db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            // Bridges the untyped call to the typed overload; an entity that is not a DrillResult
            // fails the cast with ClassCastException.
            bind(statement, (DrillResult)entity);
         }

         public void bind(SupportSQLiteStatement statement, DrillResult entity) {
            // Placeholder indexes are 1-based and must match the column list in createQuery: id=1,
            // completedAt=2, kind=3, bottleKey=4, score=5, detail=6.
            statement.bindString(1, entity.getId());
            statement.bindLong(2, entity.getCompletedAt());
            statement.bindString(3, entity.getKind());
            statement.bindString(4, entity.getBottleKey());
            // SQLite integers are bound as long, so the int score is widened.
            statement.bindLong(5, (long)entity.getScore());
            statement.bindString(6, entity.getDetail());
         }

         @Override
         public String createQuery() {
            // OR REPLACE deletes any existing row that conflicts on a key before inserting, which
            // is what makes upsert overwrite rather than fail.
            return "INSERT OR REPLACE INTO `drill_results` (`id`,`completedAt`,`kind`,`bottleKey`,`score`,`detail`) VALUES (?,?,?,?,?,?)";
         }
      };
   }

   /**
    * Empty because every column maps directly to a String, long or int.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object latestForBottle(String bottleKey, Continuation continuation) {
      // DESC with LIMIT 1 keeps only the row with the largest completedAt for that bottle. The
      // trailing 1 is the number of bound arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM drill_results WHERE bottleKey = ? ORDER BY completedAt DESC LIMIT 1", 1);
      _statement.bindString(1, bottleKey);
      // Passed to Room so that cancelling the calling coroutine can cancel the running query.
      CancellationSignal cancellationSignal = new CancellationSignal();
      // false means the query runs without a wrapping transaction; the result is delivered through
      // the continuation.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<DrillResult>() {
         @Override
         public DrillResult call() {
            Cursor cursor = DBUtil.query(DrillResultDao_Impl.this.__db, _statement, false, null);
            DrillResult result;
            try {
               // Column positions are looked up by name once per query; a missing column throws
               // IllegalArgumentException before any row is read.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int bottleKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottleKey");
               int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
               int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
               // At most one row exists because of LIMIT 1. An empty cursor yields null, so a
               // bottle with no drills returns null rather than throwing.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  long completedAt = cursor.getLong(completedAtIndex);
                  String kind = cursor.getString(kindIndex);
                  String resultBottleKey = cursor.getString(bottleKeyIndex);
                  int score = cursor.getInt(scoreIndex);
                  String detail = cursor.getString(detailIndex);
                  result = new DrillResult(id, completedAt, kind, resultBottleKey, score, detail);
               } else {
                  result = null;
               }
            } finally {
               // Runs even if mapping throws. The statement goes back to Room's pool here and must
               // not be used afterwards.
               cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object listAll(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM drill_results ORDER BY completedAt DESC", 0);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<DrillResult>>() {
         @Override
         public List<DrillResult> call() {
            Cursor cursor = DBUtil.query(DrillResultDao_Impl.this.__db, _statement, false, null);
            ArrayList<DrillResult> results;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int bottleKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottleKey");
               int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
               int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
               // Pre-sized to the row count so adding rows never regrows the list.
               results = new ArrayList<>(cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits every row; an empty
               // table gives an empty list, not null.
               while(cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  long completedAt = cursor.getLong(completedAtIndex);
                  String kind = cursor.getString(kindIndex);
                  String bottleKey = cursor.getString(bottleKeyIndex);
                  int score = cursor.getInt(scoreIndex);
                  String detail = cursor.getString(detailIndex);
                  results.add(new DrillResult(id, completedAt, kind, bottleKey, score, detail));
               }
            } finally {
               cursor.close();
               _statement.release();
            }

            return results;
         }
      }, continuation);
   }

   @Override
   public Flow observeAll() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM drill_results ORDER BY completedAt DESC", 0);
      // Room re-runs the Callable whenever drill_results is invalidated by a write, and each run
      // emits a fresh newest-first list.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"drill_results"}, new Callable<List<DrillResult>>() {
         @Override
         public List<DrillResult> call() {
            Cursor cursor = DBUtil.query(DrillResultDao_Impl.this.__db, _statement, false, null);
            ArrayList<DrillResult> results;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int bottleKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottleKey");
               int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
               int detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
               results = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  long completedAt = cursor.getLong(completedAtIndex);
                  String kind = cursor.getString(kindIndex);
                  String bottleKey = cursor.getString(bottleKeyIndex);
                  int score = cursor.getInt(scoreIndex);
                  String detail = cursor.getString(detailIndex);
                  results.add(new DrillResult(id, completedAt, kind, bottleKey, score, detail));
               }
            } finally {
               // Only the cursor is closed here, because the same statement is queried again on
               // the next emission.
               cursor.close();
            }

            return results;
         }

         // The query is reused on every emission, so it is released only with the callable.
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Object upsert(final DrillResult result, Continuation continuation) {
      // true runs the Callable inside Room's transaction handling; no cancellation signal is
      // needed for a write.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Nothing commits unless setTransactionSuccessful runs before endTransaction, so an
            // insert that throws is rolled back.
            DrillResultDao_Impl.this.__db.beginTransaction();
            try {
               DrillResultDao_Impl.this.__insertionAdapterOfDrillResult.insert(result);
               DrillResultDao_Impl.this.__db.setTransactionSuccessful();
               // The suspend function returns Unit, so the Kotlin singleton is returned.
               return Unit.INSTANCE;
            } finally {
               DrillResultDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }
}
