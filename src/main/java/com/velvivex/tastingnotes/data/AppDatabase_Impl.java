/*
 * Implements the concrete AppDatabase: it creates, drops, checks and empties ten SQLite tables,
 * and hands out one lazily built DAO per table group. createOpenHelper wraps an anonymous delegate
 * in a RoomOpenHelper, which calls createAllTables on a new file, dropAllTables on a destructive
 * migration, onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare the
 * file with the expected schema, and onOpen on every open. The same ten table names appear in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding or renaming a table means changing all five together. The schema version and the
 * identity string must also stay in step with them.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomDatabase;

import kotlin.text.StringsKt;

import androidx.room.migration.Migration;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves one database. Its own mutable state is the ten DAO fields below, alongside
 * the mDatabase and mCallbacks fields inherited from RoomDatabase, which the delegate callbacks
 * read and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each DAO field starts null and is written once, under the lock on this instance, by its
    * getter. Being volatile lets a write made under the lock be seen by later readers on the
    * unlocked fast path, so the getters can skip the lock once the DAO exists.
    */
   private volatile BottleMetaDao _bottleMetaDao;
   private volatile CurriculumNoteDao _curriculumNoteDao;
   private volatile CurriculumProgressDao _curriculumProgressDao;
   private volatile DrillResultDao _drillResultDao;
   private volatile FlightDao _flightDao;
   private volatile FlightGuestDao _flightGuestDao;
   private volatile GuestRatingDao _guestRatingDao;
   private volatile ImportedCurriculumDao _importedCurriculumDao;
   private volatile PalateCardDao _palateCardDao;
   private volatile TastingDao _tastingDao;

   /**
    * Lazy creation with a double check. The first read avoids the lock once the DAO exists, and
    * every caller then gets the same BottleMetaDao_Impl. The DAO is given this database, so its
    * queries run through this instance's open helper and transactions.
    */
   @Override
   public BottleMetaDao bottleMetaDao() {
      if (this._bottleMetaDao != null) {
         return this._bottleMetaDao;
      } else {
         synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the unlocked read and getting the monitor; without this check two instances could be
            // built.
            if (this._bottleMetaDao == null) {
               this._bottleMetaDao = new BottleMetaDao_Impl(this);
            }

            return this._bottleMetaDao;
         }
      }
   }

   /**
    * Empties every table but keeps the schema, then compacts the file. assertNotMainThread throws
    * when called on the main thread, unless the configuration allows main-thread queries.
    */
   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      // One writable handle serves both the DELETEs and the checkpoint and VACUUM that follow,
      // which have to run after the transaction has been closed.
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // All ten DELETEs share one transaction. If any of them throws, setTransactionSuccessful
         // is never reached, and endTransaction rolls back every table already emptied.
         super.beginTransaction();
         // The order of the deletes does not matter for integrity because the schema declares no
         // foreign keys. A table added to createAllTables must also be listed here, or its rows
         // survive a clear.
         _db.execSQL("DELETE FROM `tasting_entries`");
         _db.execSQL("DELETE FROM `flights`");
         _db.execSQL("DELETE FROM `palate_cards`");
         _db.execSQL("DELETE FROM `bottle_meta`");
         _db.execSQL("DELETE FROM `flight_guests`");
         _db.execSQL("DELETE FROM `guest_ratings`");
         _db.execSQL("DELETE FROM `drill_results`");
         _db.execSQL("DELETE FROM `curriculum_progress`");
         _db.execSQL("DELETE FROM `imported_curricula`");
         _db.execSQL("DELETE FROM `curriculum_notes`");
         // Marks success only after the last DELETE has run, so that endTransaction commits
         // instead of rolling back.
         super.setTransactionSuccessful();
      } finally {
         // Runs in finally, so the transaction is closed whether or not a DELETE failed. The
         // checkpoint and VACUUM below then run in both cases.
         super.endTransaction();
         // A FULL WAL checkpoint writes the logged pages back into the main database file. The
         // query returns a cursor that is closed at once, because only the side effect is wanted.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite will not VACUUM inside a transaction. When this method was called inside an
         // outer transaction that is still open, the VACUUM is skipped and the freed pages stay in
         // the file.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Registers all ten tables with the invalidation tracker, so that a write to any of them can
    * notify observers of queries that read it. The two empty maps mean no table is tracked through
    * a shadow table and no views are mapped to base tables. A table left out of this list is never
    * reported as changed.
    */
   @Override
   public InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(
         this,
         new HashMap<>(0),
         new HashMap<>(0),
         "tasting_entries",
         "flights",
         "palate_cards",
         "bottle_meta",
         "flight_guests",
         "guest_ratings",
         "drill_results",
         "curriculum_progress",
         "imported_curricula",
         "curriculum_notes"
      );
   }

   /**
    * Builds the SQLite open helper. The anonymous delegate describes the version 13 schema and its
    * lifecycle hooks, RoomOpenHelper wraps it to handle creation, upgrade and identity checks, and
    * the factory from the configuration turns all of that into the helper that is returned.
    */
   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The argument is the schema version. RoomOpenHelper compares it with the version stored in
      // the file to decide whether the file is created, migrated or simply opened.
      RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(13) {
         // Every CREATE uses IF NOT EXISTS, so running this against a file that already holds some
         // of the tables leaves those tables untouched instead of failing. Each column here (name,
         // type, NOT NULL, primary key) must match the expectations in onValidateSchema exactly,
         // or validation fails.
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Rows are keyed on a TEXT id. Only pricePaid, marketValue, flightId, revealedAt and
            // fillPercent accept NULL. flightId points to a flight by value only, with no foreign
            // key and no index.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `tasting_entries` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `event` TEXT NOT NULL, `tastingDate` INTEGER NOT NULL, `makerBottler` TEXT NOT NULL, `regionType` TEXT NOT NULL, `ageBottleYear` TEXT NOT NULL, `barcode` TEXT NOT NULL, `photoFileName` TEXT NOT NULL, `categoryRaw` TEXT NOT NULL, `bottlingNotes` TEXT NOT NULL, `nose` TEXT NOT NULL, `flavor` TEXT NOT NULL, `finish` TEXT NOT NULL, `viscosity` INTEGER NOT NULL, `boldness` INTEGER NOT NULL, `lengthOfStory` INTEGER NOT NULL, `gradeRaw` TEXT NOT NULL, `modifierRaw` TEXT NOT NULL, `extraneousNotes` TEXT NOT NULL, `flavorTags` TEXT NOT NULL, `pricePaid` REAL, `marketValue` REAL, `blind` INTEGER NOT NULL, `flightId` TEXT, `pourLabel` TEXT NOT NULL, `revealedAt` INTEGER, `fillPercent` INTEGER, `myBottle` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            );
            // One row per flight, keyed by a TEXT id. revealedAt is the only nullable column, so
            // every other field must be set when a row is inserted.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `flights` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryRaw` TEXT NOT NULL, `pourCount` INTEGER NOT NULL, `statusRaw` TEXT NOT NULL, `revealedAt` INTEGER, `modeRaw` TEXT NOT NULL, `kindRaw` TEXT NOT NULL, PRIMARY KEY(`id`))"
            );
            // payload is stored as plain TEXT, and the database neither parses nor constrains its
            // content.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `palate_cards` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `payload` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `calibrated` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            );
            // Keyed by bottleKey instead of an id column, so there is at most one row per
            // bottleKey. openedAt and finishedAt may each be NULL.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `bottle_meta` (`bottleKey` TEXT NOT NULL, `openedAt` INTEGER, `finishedAt` INTEGER, `note` TEXT NOT NULL, PRIMARY KEY(`bottleKey`))"
            );
            // flightId is NOT NULL but has no constraint, so a guest row can name a flight id that
            // has no row in flights. The database does not remove guests when their flight is
            // deleted.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `flight_guests` (`id` TEXT NOT NULL, `flightId` TEXT NOT NULL, `name` TEXT NOT NULL, `orderIdx` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            );
            // Each row ties one guest to one pour label within a flight. The columns are linked to
            // flights and flight_guests by value only.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `guest_ratings` (`id` TEXT NOT NULL, `flightId` TEXT NOT NULL, `guestId` TEXT NOT NULL, `pourLabel` TEXT NOT NULL, `viscosity` INTEGER NOT NULL, `boldness` INTEGER NOT NULL, `lengthOfStory` INTEGER NOT NULL, `gradeRaw` TEXT NOT NULL, `modifierRaw` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))"
            );
            // Allows only one rating row for each pair of guestId and pourLabel. A second insert
            // with the same pair violates the constraint, and what happens then depends on the
            // conflict strategy of the inserting DAO.
            db.execSQL(
               "CREATE UNIQUE INDEX IF NOT EXISTS `index_guest_ratings_guestId_pourLabel` ON `guest_ratings` (`guestId`, `pourLabel`)"
            );
            // score and completedAt are NOT NULL integers. bottleKey is stored as plain text with
            // no index and no link to bottle_meta.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `drill_results` (`id` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `kind` TEXT NOT NULL, `bottleKey` TEXT NOT NULL, `score` INTEGER NOT NULL, `detail` TEXT NOT NULL, PRIMARY KEY(`id`))"
            );
            // entryId is NOT NULL, so a progress row always carries some entry id text, though
            // nothing ties it to tasting_entries.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `curriculum_progress` (`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `stepId` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `entryId` TEXT NOT NULL, PRIMARY KEY(`id`))"
            );
            // Allows at most one progress row per curriculum step: the pair of curriculumId and
            // stepId must be unique, whatever the id column holds.
            db.execSQL(
               "CREATE UNIQUE INDEX IF NOT EXISTS `index_curriculum_progress_curriculumId_stepId` ON `curriculum_progress` (`curriculumId`, `stepId`)"
            );
            // Only id is unique here, so several imported rows may carry the same curriculumId.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `imported_curricula` (`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `title` TEXT NOT NULL, `payload` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `authored` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            );
            // Holds one editable note per step, with updatedAt recording when it last changed. The
            // unique index created next enforces the one-per-step rule.
            db.execSQL(
               "CREATE TABLE IF NOT EXISTS `curriculum_notes` (`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `stepId` TEXT NOT NULL, `note` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            );
            // Allows only one note for each pair of curriculumId and stepId, the same key shape as
            // curriculum_progress.
            db.execSQL(
               "CREATE UNIQUE INDEX IF NOT EXISTS `index_curriculum_notes_curriculumId_stepId` ON `curriculum_notes` (`curriculumId`, `stepId`)"
            );
            // room_master_table keeps the schema identity in a single row with a fixed id. INSERT
            // OR REPLACE overwrites that row instead of adding a second one. RoomOpenHelper is
            // given the same identity string below and compares it with this row when the file is
            // opened.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL(
               "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c55afcb00ade42d261ca15b6553d9df')"
            );
         }

         // Drops all ten tables, which also removes their indexes, then tells every callback that
         // a destructive migration happened. All stored data is lost. room_master_table is not
         // dropped here.
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `tasting_entries`");
            db.execSQL("DROP TABLE IF EXISTS `flights`");
            db.execSQL("DROP TABLE IF EXISTS `palate_cards`");
            db.execSQL("DROP TABLE IF EXISTS `bottle_meta`");
            db.execSQL("DROP TABLE IF EXISTS `flight_guests`");
            db.execSQL("DROP TABLE IF EXISTS `guest_ratings`");
            db.execSQL("DROP TABLE IF EXISTS `drill_results`");
            db.execSQL("DROP TABLE IF EXISTS `curriculum_progress`");
            db.execSQL("DROP TABLE IF EXISTS `imported_curricula`");
            db.execSQL("DROP TABLE IF EXISTS `curriculum_notes`");
            // mCallbacks is inherited from RoomDatabase and is checked for null before any
            // callback is called.
            List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               Iterator<?> _iterator = _callbacks.iterator();

               // Each registered callback is told, in order.
               while (_iterator.hasNext()) {
                  ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
               }
            }
         }

         // Runs when a new database file has been created. It only forwards the event, so any
         // seeding of rows has to happen in the registered callbacks.
         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               Iterator<?> _iterator = _callbacks.iterator();

               // Each registered callback is told, in order.
               while (_iterator.hasNext()) {
                  ((RoomDatabase.Callback) _iterator.next()).onCreate(db);
               }
            }
         }

         // mDatabase is set before the invalidation tracker is set up and before the callbacks
         // run, so both work against this connection.
         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            AppDatabase_Impl.this.mDatabase = db;
            // Prepares the tracker on every open, so it watches the ten tables named in
            // createInvalidationTracker on this connection.
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               Iterator<?> _iterator = _callbacks.iterator();

               // Each registered callback is told, in order.
               while (_iterator.hasNext()) {
                  ((RoomDatabase.Callback) _iterator.next()).onOpen(db);
               }
            }
         }

         // Called before migrations run. All trigger names are read and the cursor is closed
         // before any trigger is dropped, so the schema is not changed while the query over
         // sqlite_master is still open.
         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Drop leftover FTS content sync triggers before migrating.
            List<String> _triggerNames = CollectionsKt.createListBuilder();
            // Lists every trigger in the schema. The filtering by name prefix is done later in
            // Java, not in this SQL.
            Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
               while (_cursor.moveToNext()) {
                  _triggerNames.add(_cursor.getString(0));
               }
            } catch (Throwable e) {
               // On failure the cursor is closed with the original exception kept as the primary
               // one, and any error from closing is added to it as suppressed. The original
               // exception is then rethrown.
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(_cursor, e);
               }
            }
            // Normal path: closes the cursor once every row has been read.
            CloseableKt.closeFinally(_cursor, null);
            // The builder is sealed into a read-only list before the loop. A database with no
            // triggers gives an empty list, and nothing is dropped.
            ListIterator<?> _iterator = CollectionsKt.build(_triggerNames).listIterator(0);
            while (_iterator.hasNext()) {
               String _triggerName = (String) _iterator.next();
               // The prefix match is case-sensitive (ignoreCase is false). A trigger named
               // room_fts_content_sync_x_BEFORE_UPDATE is dropped, while one named
               // ROOM_FTS_CONTENT_SYNC_x, or any trigger with a different prefix, is kept.
               if (StringsKt.startsWith(_triggerName, "room_fts_content_sync_", false)) {
                  db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
               }
            }
         }

         // Nothing runs after migrations. Triggers dropped in onPreMigrate are not recreated here.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         // Checks the ten tables one at a time, in the order createAllTables creates them. For
         // each it builds the expected TableInfo and compares it with what TableInfo.read finds in
         // the file. The first mismatch returns an invalid result naming the table, its entity
         // class and both descriptions, and later tables are not checked. A valid result comes
         // back only when all ten match.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // The capacity of 29 equals the number of columns. It only sizes the map and plays no
            // part in the comparison.
            HashMap<String, TableInfo.Column> _columnsTastingEntries = new HashMap<>(29);
            // The Column arguments are the name, the declared type, the NOT NULL flag and the
            // primary-key position, then the default value and the origin. Here id has key
            // position 1, every other column 0, and no column expects a default.
            _columnsTastingEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsTastingEntries.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("tastingDate", new TableInfo.Column("tastingDate", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("makerBottler", new TableInfo.Column("makerBottler", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("regionType", new TableInfo.Column("regionType", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("ageBottleYear", new TableInfo.Column("ageBottleYear", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("photoFileName", new TableInfo.Column("photoFileName", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("categoryRaw", new TableInfo.Column("categoryRaw", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("bottlingNotes", new TableInfo.Column("bottlingNotes", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("nose", new TableInfo.Column("nose", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("flavor", new TableInfo.Column("flavor", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("finish", new TableInfo.Column("finish", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("viscosity", new TableInfo.Column("viscosity", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("boldness", new TableInfo.Column("boldness", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("lengthOfStory", new TableInfo.Column("lengthOfStory", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("gradeRaw", new TableInfo.Column("gradeRaw", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("modifierRaw", new TableInfo.Column("modifierRaw", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("extraneousNotes", new TableInfo.Column("extraneousNotes", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("flavorTags", new TableInfo.Column("flavorTags", "TEXT", true, 0, null, 1));
            // These are the only REAL columns, and with notNull false the file must keep them
            // nullable to pass.
            _columnsTastingEntries.put("pricePaid", new TableInfo.Column("pricePaid", "REAL", false, 0, null, 1));
            _columnsTastingEntries.put("marketValue", new TableInfo.Column("marketValue", "REAL", false, 0, null, 1));
            _columnsTastingEntries.put("blind", new TableInfo.Column("blind", "INTEGER", true, 0, null, 1));
            _columnsTastingEntries.put("flightId", new TableInfo.Column("flightId", "TEXT", false, 0, null, 1));
            _columnsTastingEntries.put("pourLabel", new TableInfo.Column("pourLabel", "TEXT", true, 0, null, 1));
            _columnsTastingEntries.put("revealedAt", new TableInfo.Column("revealedAt", "INTEGER", false, 0, null, 1));
            _columnsTastingEntries.put("fillPercent", new TableInfo.Column("fillPercent", "INTEGER", false, 0, null, 1));
            _columnsTastingEntries.put("myBottle", new TableInfo.Column("myBottle", "INTEGER", true, 0, null, 1));
            // Empty sets mean the file must have no foreign keys and no indexes on
            // tasting_entries. Adding either in SQL without adding it here makes validation fail.
            HashSet<TableInfo.ForeignKey> _foreignKeysTastingEntries = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesTastingEntries = new HashSet<>(0);
            TableInfo _infoTastingEntries = new TableInfo("tasting_entries", _columnsTastingEntries, _foreignKeysTastingEntries, _indicesTastingEntries);
            // Describes the table as it actually exists on disk. For a table missing from the
            // file, the description has no columns, so the comparison fails.
            TableInfo _existingTastingEntries = TableInfo.read(db, "tasting_entries");
            // Equality covers the table name, its columns, foreign keys and indexes.
            if (!_infoTastingEntries.equals(_existingTastingEntries)) {
               return new RoomOpenHelper.ValidationResult(false,
                  "tasting_entries(com.velvivex.tastingnotes.data.TastingEntry).\n Expected:\n" + _infoTastingEntries + "\n Found:\n" + _existingTastingEntries
               );
            } else {
               // Reached only when tasting_entries matched. Each later table sits one else-branch
               // deeper, which keeps the checks in a fixed order.
               HashMap<String, TableInfo.Column> _columnsFlights = new HashMap<>(9);
               _columnsFlights.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
               _columnsFlights.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
               _columnsFlights.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               _columnsFlights.put("categoryRaw", new TableInfo.Column("categoryRaw", "TEXT", true, 0, null, 1));
               _columnsFlights.put("pourCount", new TableInfo.Column("pourCount", "INTEGER", true, 0, null, 1));
               _columnsFlights.put("statusRaw", new TableInfo.Column("statusRaw", "TEXT", true, 0, null, 1));
               _columnsFlights.put("revealedAt", new TableInfo.Column("revealedAt", "INTEGER", false, 0, null, 1));
               _columnsFlights.put("modeRaw", new TableInfo.Column("modeRaw", "TEXT", true, 0, null, 1));
               _columnsFlights.put("kindRaw", new TableInfo.Column("kindRaw", "TEXT", true, 0, null, 1));
               HashSet<TableInfo.ForeignKey> _foreignKeysFlights = new HashSet<>(0);
               HashSet<TableInfo.Index> _indicesFlights = new HashSet<>(0);
               TableInfo _infoFlights = new TableInfo("flights", _columnsFlights, _foreignKeysFlights, _indicesFlights);
               TableInfo _existingFlights = TableInfo.read(db, "flights");
               if (!_infoFlights.equals(_existingFlights)) {
                  return new RoomOpenHelper.ValidationResult(false,
                     "flights(com.velvivex.tastingnotes.data.Flight).\n Expected:\n" + _infoFlights + "\n Found:\n" + _existingFlights
                  );
               } else {
                  // Five columns are expected, all NOT NULL, with id as the only key column.
                  HashMap<String, TableInfo.Column> _columnsPalateCards = new HashMap<>(5);
                  _columnsPalateCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                  _columnsPalateCards.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                  _columnsPalateCards.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
                  _columnsPalateCards.put("importedAt", new TableInfo.Column("importedAt", "INTEGER", true, 0, null, 1));
                  _columnsPalateCards.put("calibrated", new TableInfo.Column("calibrated", "INTEGER", true, 0, null, 1));
                  HashSet<TableInfo.ForeignKey> _foreignKeysPalateCards = new HashSet<>(0);
                  HashSet<TableInfo.Index> _indicesPalateCards = new HashSet<>(0);
                  TableInfo _infoPalateCards = new TableInfo("palate_cards", _columnsPalateCards, _foreignKeysPalateCards, _indicesPalateCards);
                  TableInfo _existingPalateCards = TableInfo.read(db, "palate_cards");
                  if (!_infoPalateCards.equals(_existingPalateCards)) {
                     return new RoomOpenHelper.ValidationResult(false,
                        "palate_cards(com.velvivex.tastingnotes.data.PalateCard).\n Expected:\n"
                           + _infoPalateCards
                           + "\n Found:\n"
                           + _existingPalateCards
                     );
                  } else {
                     // bottleKey holds key position 1 because this table has no id column.
                     HashMap<String, TableInfo.Column> _columnsBottleMeta = new HashMap<>(4);
                     _columnsBottleMeta.put("bottleKey", new TableInfo.Column("bottleKey", "TEXT", true, 1, null, 1));
                     _columnsBottleMeta.put("openedAt", new TableInfo.Column("openedAt", "INTEGER", false, 0, null, 1));
                     _columnsBottleMeta.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, 1));
                     _columnsBottleMeta.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                     HashSet<TableInfo.ForeignKey> _foreignKeysBottleMeta = new HashSet<>(0);
                     HashSet<TableInfo.Index> _indicesBottleMeta = new HashSet<>(0);
                     TableInfo _infoBottleMeta = new TableInfo("bottle_meta", _columnsBottleMeta, _foreignKeysBottleMeta, _indicesBottleMeta);
                     TableInfo _existingBottleMeta = TableInfo.read(db, "bottle_meta");
                     if (!_infoBottleMeta.equals(_existingBottleMeta)) {
                        return new RoomOpenHelper.ValidationResult(false,
                           "bottle_meta(com.velvivex.tastingnotes.data.BottleMeta).\n Expected:\n"
                              + _infoBottleMeta
                              + "\n Found:\n"
                              + _existingBottleMeta
                        );
                     } else {
                        // Four columns are expected, with no index, so flightId and orderIdx are
                        // not indexed in a valid file.
                        HashMap<String, TableInfo.Column> _columnsFlightGuests = new HashMap<>(4);
                        _columnsFlightGuests.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsFlightGuests.put("flightId", new TableInfo.Column("flightId", "TEXT", true, 0, null, 1));
                        _columnsFlightGuests.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsFlightGuests.put("orderIdx", new TableInfo.Column("orderIdx", "INTEGER", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysFlightGuests = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesFlightGuests = new HashSet<>(0);
                        TableInfo _infoFlightGuests = new TableInfo("flight_guests", _columnsFlightGuests, _foreignKeysFlightGuests, _indicesFlightGuests);
                        TableInfo _existingFlightGuests = TableInfo.read(db, "flight_guests");
                        if (!_infoFlightGuests.equals(_existingFlightGuests)) {
                           return new RoomOpenHelper.ValidationResult(false,
                              "flight_guests(com.velvivex.tastingnotes.data.FlightGuest).\n Expected:\n"
                                 + _infoFlightGuests
                                 + "\n Found:\n"
                                 + _existingFlightGuests
                           );
                        } else {
                           // Ten columns are expected, all NOT NULL. The unique index is also part
                           // of the comparison.
                           HashMap<String, TableInfo.Column> _columnsGuestRatings = new HashMap<>(10);
                           _columnsGuestRatings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                           _columnsGuestRatings.put("flightId", new TableInfo.Column("flightId", "TEXT", true, 0, null, 1));
                           _columnsGuestRatings.put("guestId", new TableInfo.Column("guestId", "TEXT", true, 0, null, 1));
                           _columnsGuestRatings.put("pourLabel", new TableInfo.Column("pourLabel", "TEXT", true, 0, null, 1));
                           _columnsGuestRatings.put("viscosity", new TableInfo.Column("viscosity", "INTEGER", true, 0, null, 1));
                           _columnsGuestRatings.put("boldness", new TableInfo.Column("boldness", "INTEGER", true, 0, null, 1));
                           _columnsGuestRatings.put("lengthOfStory", new TableInfo.Column("lengthOfStory", "INTEGER", true, 0, null, 1));
                           _columnsGuestRatings.put("gradeRaw", new TableInfo.Column("gradeRaw", "TEXT", true, 0, null, 1));
                           _columnsGuestRatings.put("modifierRaw", new TableInfo.Column("modifierRaw", "TEXT", true, 0, null, 1));
                           _columnsGuestRatings.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                           HashSet<TableInfo.ForeignKey> _foreignKeysGuestRatings = new HashSet<>(0);
                           HashSet<TableInfo.Index> _indicesGuestRatings = new HashSet<>(1);
                           // To match, the index needs the same name, a unique flag of true, the
                           // columns in the order guestId then pourLabel, and ASC for both.
                           // Swapping the column order makes validation fail.
                           _indicesGuestRatings.add(
                              new TableInfo.Index(
                                 "index_guest_ratings_guestId_pourLabel",
                                 true,
                                 Arrays.asList("guestId", "pourLabel"),
                                 Arrays.asList("ASC", "ASC")
                              )
                           );
                           TableInfo _infoGuestRatings = new TableInfo("guest_ratings", _columnsGuestRatings, _foreignKeysGuestRatings, _indicesGuestRatings);
                           TableInfo _existingGuestRatings = TableInfo.read(db, "guest_ratings");
                           if (!_infoGuestRatings.equals(_existingGuestRatings)) {
                              return new RoomOpenHelper.ValidationResult(false,
                                 "guest_ratings(com.velvivex.tastingnotes.data.GuestRating).\n Expected:\n"
                                    + _infoGuestRatings
                                    + "\n Found:\n"
                                    + _existingGuestRatings
                              );
                           } else {
                              // Six columns are expected, and the empty index set means the file
                              // must not index bottleKey either.
                              HashMap<String, TableInfo.Column> _columnsDrillResults = new HashMap<>(6);
                              _columnsDrillResults.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                              _columnsDrillResults.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
                              _columnsDrillResults.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
                              _columnsDrillResults.put("bottleKey", new TableInfo.Column("bottleKey", "TEXT", true, 0, null, 1));
                              _columnsDrillResults.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                              _columnsDrillResults.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
                              HashSet<TableInfo.ForeignKey> _foreignKeysDrillResults = new HashSet<>(0);
                              HashSet<TableInfo.Index> _indicesDrillResults = new HashSet<>(0);
                              TableInfo _infoDrillResults = new TableInfo("drill_results", _columnsDrillResults, _foreignKeysDrillResults, _indicesDrillResults);
                              TableInfo _existingDrillResults = TableInfo.read(db, "drill_results");
                              if (!_infoDrillResults.equals(_existingDrillResults)) {
                                 return new RoomOpenHelper.ValidationResult(false,
                                    "drill_results(com.velvivex.tastingnotes.data.DrillResult).\n Expected:\n"
                                       + _infoDrillResults
                                       + "\n Found:\n"
                                       + _existingDrillResults
                                 );
                              } else {
                                 HashMap<String, TableInfo.Column> _columnsCurriculumProgress = new HashMap<>(5);
                                 _columnsCurriculumProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                 _columnsCurriculumProgress.put("curriculumId", new TableInfo.Column("curriculumId", "TEXT", true, 0, null, 1));
                                 _columnsCurriculumProgress.put("stepId", new TableInfo.Column("stepId", "TEXT", true, 0, null, 1));
                                 _columnsCurriculumProgress.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
                                 _columnsCurriculumProgress.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, 1));
                                 HashSet<TableInfo.ForeignKey> _foreignKeysCurriculumProgress = new HashSet<>(0);
                                 HashSet<TableInfo.Index> _indicesCurriculumProgress = new HashSet<>(1);
                                 // Must match the unique index on curriculumId then stepId that
                                 // createAllTables creates, including its name and ascending
                                 // orders.
                                 _indicesCurriculumProgress.add(
                                    new TableInfo.Index(
                                       "index_curriculum_progress_curriculumId_stepId",
                                       true,
                                       Arrays.asList("curriculumId", "stepId"),
                                       Arrays.asList("ASC", "ASC")
                                    )
                                 );
                                 TableInfo _infoCurriculumProgress = new TableInfo(
                                    "curriculum_progress", _columnsCurriculumProgress, _foreignKeysCurriculumProgress, _indicesCurriculumProgress
                                 );
                                 TableInfo _existingCurriculumProgress = TableInfo.read(db, "curriculum_progress");
                                 if (!_infoCurriculumProgress.equals(_existingCurriculumProgress)) {
                                    return new RoomOpenHelper.ValidationResult(false,
                                       "curriculum_progress(com.velvivex.tastingnotes.data.CurriculumProgress).\n Expected:\n"
                                          + _infoCurriculumProgress
                                          + "\n Found:\n"
                                          + _existingCurriculumProgress
                                    );
                                 } else {
                                    // Six columns are expected, with no index, which matches
                                    // curriculumId not being unique in this table.
                                    HashMap<String, TableInfo.Column> _columnsImportedCurricula = new HashMap<>(6);
                                    _columnsImportedCurricula.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                    _columnsImportedCurricula.put("curriculumId", new TableInfo.Column("curriculumId", "TEXT", true, 0, null, 1));
                                    _columnsImportedCurricula.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                    _columnsImportedCurricula.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
                                    _columnsImportedCurricula.put("importedAt", new TableInfo.Column("importedAt", "INTEGER", true, 0, null, 1));
                                    _columnsImportedCurricula.put("authored", new TableInfo.Column("authored", "INTEGER", true, 0, null, 1));
                                    HashSet<TableInfo.ForeignKey> _foreignKeysImportedCurricula = new HashSet<>(0);
                                    HashSet<TableInfo.Index> _indicesImportedCurricula = new HashSet<>(0);
                                    TableInfo _infoImportedCurricula = new TableInfo(
                                       "imported_curricula", _columnsImportedCurricula, _foreignKeysImportedCurricula, _indicesImportedCurricula
                                    );
                                    TableInfo _existingImportedCurricula = TableInfo.read(db, "imported_curricula");
                                    if (!_infoImportedCurricula.equals(_existingImportedCurricula)) {
                                       return new RoomOpenHelper.ValidationResult(false,
                                          "imported_curricula(com.velvivex.tastingnotes.data.ImportedCurriculum).\n Expected:\n"
                                             + _infoImportedCurricula
                                             + "\n Found:\n"
                                             + _existingImportedCurricula
                                       );
                                    } else {
                                       HashMap<String, TableInfo.Column> _columnsCurriculumNotes = new HashMap<>(5);
                                       _columnsCurriculumNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                       _columnsCurriculumNotes.put("curriculumId", new TableInfo.Column("curriculumId", "TEXT", true, 0, null, 1));
                                       _columnsCurriculumNotes.put("stepId", new TableInfo.Column("stepId", "TEXT", true, 0, null, 1));
                                       _columnsCurriculumNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                                       _columnsCurriculumNotes.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                                       HashSet<TableInfo.ForeignKey> _foreignKeysCurriculumNotes = new HashSet<>(0);
                                       HashSet<TableInfo.Index> _indicesCurriculumNotes = new HashSet<>(1);
                                       // Third unique index in the schema, with the same column
                                       // pair as the one in curriculum_progress but its own name.
                                       _indicesCurriculumNotes.add(
                                          new TableInfo.Index(
                                             "index_curriculum_notes_curriculumId_stepId",
                                             true,
                                             Arrays.asList("curriculumId", "stepId"),
                                             Arrays.asList("ASC", "ASC")
                                          )
                                       );
                                       TableInfo _infoCurriculumNotes = new TableInfo(
                                          "curriculum_notes", _columnsCurriculumNotes, _foreignKeysCurriculumNotes, _indicesCurriculumNotes
                                       );
                                       TableInfo _existingCurriculumNotes = TableInfo.read(db, "curriculum_notes");
                                       if (!_infoCurriculumNotes.equals(_existingCurriculumNotes)) {
                                          return new RoomOpenHelper.ValidationResult(false,
                                             "curriculum_notes(com.velvivex.tastingnotes.data.CurriculumNote).\n Expected:\n"
                                                + _infoCurriculumNotes
                                                + "\n Found:\n"
                                                + _existingCurriculumNotes
                                          );
                                       } else {
                                          // All ten tables matched, so the result is valid with no
                                          // message.
                                          return new RoomOpenHelper.ValidationResult(true, null);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      };
      int _version = _delegate.version;
      // The identity string is passed twice, as the current identity and as the legacy one, and
      // both equal the value that createAllTables writes into room_master_table.
      RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, _delegate, "8c55afcb00ade42d261ca15b6553d9df", "8c55afcb00ade42d261ca15b6553d9df");
      Context _context = configuration.context;
      // The two false flags keep the file out of the no-backup directory and refuse data loss on
      // recovery. configuration.name is passed through unchanged as the database name.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
      // The factory supplied in the configuration decides which concrete helper is built. This
      // class only provides the schema and the callbacks.
      SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   /**
    * Same lazy, locked creation as bottleMetaDao(). The CurriculumNoteDao_Impl returned is shared
    * by every caller for the life of this object.
    */
   @Override
   public CurriculumNoteDao curriculumNoteDao() {
      if (this._curriculumNoteDao != null) {
         return this._curriculumNoteDao;
      } else {
         synchronized (this) {
            if (this._curriculumNoteDao == null) {
               this._curriculumNoteDao = new CurriculumNoteDao_Impl(this);
            }

            return this._curriculumNoteDao;
         }
      }
   }

   /**
    * Returns the single CurriculumProgressDao_Impl, which is built on first use under the lock on
    * this instance.
    */
   @Override
   public CurriculumProgressDao curriculumProgressDao() {
      if (this._curriculumProgressDao != null) {
         return this._curriculumProgressDao;
      } else {
         synchronized (this) {
            if (this._curriculumProgressDao == null) {
               this._curriculumProgressDao = new CurriculumProgressDao_Impl(this);
            }

            return this._curriculumProgressDao;
         }
      }
   }

   /**
    * The first call builds the DrillResultDao_Impl, and every later call returns that same object
    * without taking the lock.
    */
   @Override
   public DrillResultDao drillResultDao() {
      if (this._drillResultDao != null) {
         return this._drillResultDao;
      } else {
         synchronized (this) {
            if (this._drillResultDao == null) {
               this._drillResultDao = new DrillResultDao_Impl(this);
            }

            return this._drillResultDao;
         }
      }
   }

   /**
    * Returns the one FlightDao_Impl for this database. Two racing first calls still produce a
    * single instance because of the check inside the synchronized block.
    */
   @Override
   public FlightDao flightDao() {
      if (this._flightDao != null) {
         return this._flightDao;
      } else {
         synchronized (this) {
            if (this._flightDao == null) {
               this._flightDao = new FlightDao_Impl(this);
            }

            return this._flightDao;
         }
      }
   }

   /**
    * Lazily builds and caches the FlightGuestDao_Impl, bound to this database.
    */
   @Override
   public FlightGuestDao flightGuestDao() {
      if (this._flightGuestDao != null) {
         return this._flightGuestDao;
      } else {
         synchronized (this) {
            if (this._flightGuestDao == null) {
               this._flightGuestDao = new FlightGuestDao_Impl(this);
            }

            return this._flightGuestDao;
         }
      }
   }

   /**
    * Declares no auto-migrations. A new empty list is returned on every call, and the spec map
    * argument is not read.
    */
   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<>();
   }

   /**
    * Returns an empty set, so no AutoMigrationSpec classes have to be supplied when the database
    * is built.
    */
   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   /**
    * Maps each of the ten DAO interfaces to the converter classes its implementation needs, taken
    * from that implementation's static getRequiredConverters. Room uses this map to check that
    * those converters were supplied when the database was built. A new DAO must be added here as
    * well.
    */
   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(TastingDao.class, TastingDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(FlightDao.class, FlightDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(PalateCardDao.class, PalateCardDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(BottleMetaDao.class, BottleMetaDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(FlightGuestDao.class, FlightGuestDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(GuestRatingDao.class, GuestRatingDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(DrillResultDao.class, DrillResultDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(CurriculumProgressDao.class, CurriculumProgressDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ImportedCurriculumDao.class, ImportedCurriculumDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(CurriculumNoteDao.class, CurriculumNoteDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }

   /**
    * Lazily builds and caches the GuestRatingDao_Impl. Writes through it are subject to the unique
    * guestId and pourLabel index.
    */
   @Override
   public GuestRatingDao guestRatingDao() {
      if (this._guestRatingDao != null) {
         return this._guestRatingDao;
      } else {
         synchronized (this) {
            if (this._guestRatingDao == null) {
               this._guestRatingDao = new GuestRatingDao_Impl(this);
            }

            return this._guestRatingDao;
         }
      }
   }

   /**
    * Returns the single ImportedCurriculumDao_Impl, creating it on first use under the lock.
    */
   @Override
   public ImportedCurriculumDao importedCurriculumDao() {
      if (this._importedCurriculumDao != null) {
         return this._importedCurriculumDao;
      } else {
         synchronized (this) {
            if (this._importedCurriculumDao == null) {
               this._importedCurriculumDao = new ImportedCurriculumDao_Impl(this);
            }

            return this._importedCurriculumDao;
         }
      }
   }

   /**
    * Builds the PalateCardDao_Impl once and returns it to every later caller.
    */
   @Override
   public PalateCardDao palateCardDao() {
      if (this._palateCardDao != null) {
         return this._palateCardDao;
      } else {
         synchronized (this) {
            if (this._palateCardDao == null) {
               this._palateCardDao = new PalateCardDao_Impl(this);
            }

            return this._palateCardDao;
         }
      }
   }

   /**
    * Returns the single TastingDao_Impl, built on the first call with the same double check, and
    * bound to this database for its whole life.
    */
   @Override
   public TastingDao tastingDao() {
      if (this._tastingDao != null) {
         return this._tastingDao;
      } else {
         synchronized (this) {
            if (this._tastingDao == null) {
               this._tastingDao = new TastingDao_Impl(this);
            }

            return this._tastingDao;
         }
      }
   }
}
