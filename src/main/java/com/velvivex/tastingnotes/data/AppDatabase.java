/*
 * Declares the Room database: one abstract accessor per DAO, a single process-wide instance built
 * on first use, and the chain of schema migrations from version 1 to 13. Callers reach the
 * database through get, which builds it once from the application context and registers every
 * migration, so Room can move an older on-disk schema forward one version at a time. Each
 * migration only adds columns, creates tables or unique indexes, or rewrites category values, so
 * existing rows are kept.
 */
package com.velvivex.tastingnotes.data;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room supplies the implementations of these accessors; callers get DAOs from here instead of
     * constructing them, so every DAO shares this one database.
     */
    public abstract TastingDao           tastingDao();
    public abstract FlightDao            flightDao();
    public abstract PalateCardDao        palateCardDao();
    public abstract BottleMetaDao        bottleMetaDao();
    public abstract FlightGuestDao       flightGuestDao();
    public abstract GuestRatingDao       guestRatingDao();
    public abstract DrillResultDao       drillResultDao();
    public abstract CurriculumProgressDao curriculumProgressDao();
    public abstract ImportedCurriculumDao importedCurriculumDao();
    public abstract CurriculumNoteDao    curriculumNoteDao();

    /**
     * volatile makes a thread that sees a non-null INSTANCE in the unlocked first check also see
     * the fully built database.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion();
    /**
     * Static shortcut that delegates to Companion, so Java callers can write
     * AppDatabase.get(context).
     */
    public static AppDatabase get(Context context) { return Companion.get(context); }

    public static final class Companion {
        private Companion() {}

        /**
         * Double-checked locking on the Companion singleton. The outer check skips the lock once
         * the database exists. The inner check stops two threads that both saw null from each
         * building a database.
         */
        public final AppDatabase get(Context context) {
            if (INSTANCE == null) {
                synchronized (this) {
                    if (INSTANCE == null) {
                        // The application context is used so the process-lifetime database does
                        // not keep an Activity alive. Room runs the registered migrations whose
                        // versions link the installed schema to the current one. For example, a
                        // device at version 10 runs 10_11, 11_12 and 12_13 in that order.
                        INSTANCE = Room.databaseBuilder(
                                        context.getApplicationContext(),
                                        AppDatabase.class,
                                        "threedc.db")
                                .addMigrations(
                                        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                                        MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
                                        MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)
                                .build();
                    }
                }
            }
            // Every caller gets the same instance; a context passed after the first call is not
            // used.
            return INSTANCE;
        }

        /**
         * Hands out the same 12-to-13 migration object that get registers.
         */
        public final Migration getMIGRATION_12_13$app_release() {
            return MIGRATION_12_13;
        }
    }

    // ── Migrations ─────────────────────────────────────────────

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // SQLite needs a non-null DEFAULT to add a NOT NULL column to a table that already has
            // rows, so existing entries get an empty barcode.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN barcode TEXT NOT NULL DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Same pattern: entries written before this version get an empty photoFileName.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN photoFileName TEXT NOT NULL DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN flavorTags TEXT NOT NULL DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // These REAL columns are nullable, so no default is needed; existing entries read back
            // NULL for both prices.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN pricePaid REAL");
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN marketValue REAL");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // blind defaults to 0, so older entries count as not blind. flightId and revealedAt
            // stay nullable, leaving entries outside any flight at NULL.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN blind INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN flightId TEXT");
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN pourLabel TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN revealedAt INTEGER");
            // IF NOT EXISTS lets this step run even if the table is already there. Column names,
            // types and nullability must match the entity Room expects, or Room's schema check
            // after migrating rejects the database.
            db.execSQL("CREATE TABLE IF NOT EXISTS `flights` (" +
                    "`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                    "`categoryRaw` TEXT NOT NULL, `pourCount` INTEGER NOT NULL, " +
                    "`statusRaw` TEXT NOT NULL, `revealedAt` INTEGER, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `palate_cards` (" +
                    "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `payload` TEXT NOT NULL, " +
                    "`importedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // fillPercent is nullable, so older entries have no fill level recorded.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN fillPercent INTEGER");
            db.execSQL("CREATE TABLE IF NOT EXISTS `bottle_meta` (" +
                    "`bottleKey` TEXT NOT NULL, `openedAt` INTEGER, `finishedAt` INTEGER, " +
                    "`note` TEXT NOT NULL, PRIMARY KEY(`bottleKey`))");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Flights that existed before this version become 'solo' mode.
            db.execSQL("ALTER TABLE flights ADD COLUMN modeRaw TEXT NOT NULL DEFAULT 'solo'");
            db.execSQL("CREATE TABLE IF NOT EXISTS `flight_guests` (" +
                    "`id` TEXT NOT NULL, `flightId` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`orderIdx` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `guest_ratings` (" +
                    "`id` TEXT NOT NULL, `flightId` TEXT NOT NULL, `guestId` TEXT NOT NULL, " +
                    "`pourLabel` TEXT NOT NULL, `viscosity` INTEGER NOT NULL, " +
                    "`boldness` INTEGER NOT NULL, `lengthOfStory` INTEGER NOT NULL, " +
                    "`gradeRaw` TEXT NOT NULL, `modifierRaw` TEXT NOT NULL, " +
                    "`note` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The unique index allows at most one rating per guest per pour label; a second row
            // for the same pair conflicts.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_guest_ratings_guestId_pourLabel` ON `guest_ratings` (`guestId`, `pourLabel`)");
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Flights that existed before this version get kindRaw 'normal'.
            db.execSQL("ALTER TABLE flights ADD COLUMN kindRaw TEXT NOT NULL DEFAULT 'normal'");
            db.execSQL("CREATE TABLE IF NOT EXISTS `drill_results` (" +
                    "`id` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `kind` TEXT NOT NULL, " +
                    "`bottleKey` TEXT NOT NULL, `score` INTEGER NOT NULL, `detail` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `curriculum_progress` (" +
                    "`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `stepId` TEXT NOT NULL, " +
                    "`completedAt` INTEGER NOT NULL, `entryId` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Allows at most one progress row per curriculum step.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_curriculum_progress_curriculumId_stepId` ON " +
                    "`curriculum_progress` (`curriculumId`, `stepId`)");
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Palate cards that existed before this version start uncalibrated (0).
            db.execSQL("ALTER TABLE palate_cards ADD COLUMN calibrated INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE TABLE IF NOT EXISTS `imported_curricula` (" +
                    "`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                    "`payload` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Curricula imported before this version are marked not authored (0).
            db.execSQL("ALTER TABLE imported_curricula ADD COLUMN authored INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE TABLE IF NOT EXISTS `curriculum_notes` (" +
                    "`id` TEXT NOT NULL, `curriculumId` TEXT NOT NULL, `stepId` TEXT NOT NULL, " +
                    "`note` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Allows at most one note per curriculum step.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_curriculum_notes_curriculumId_stepId` ON " +
                    "`curriculum_notes` (`curriculumId`, `stepId`)");
        }
    };

    /** Adds the myBottle flag (existing rows default to 1) and moves Moonshine rows of entries and
     *  flights into Misc. */
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Unlike the other flags, this one defaults to 1, so every entry from before version
            // 13 counts as one of the user's bottles.
            db.execSQL("ALTER TABLE tasting_entries ADD COLUMN myBottle INTEGER NOT NULL DEFAULT 1");
            // The column is added before the two updates run. 'Misc.' equals
            // BeverageCategory.MISC's display. No category displays "Moonshine", so fromRaw
            // already reads such rows as MISC; the updates make the stored text agree.
            db.execSQL(RETIRE_MOONSHINE_ENTRIES_SQL);
            db.execSQL(RETIRE_MOONSHINE_FLIGHTS_SQL);
        }
    };

    // Named migration SQL.
    public static final String ADD_MY_BOTTLE_SQL = "ALTER TABLE tasting_entries ADD COLUMN myBottle INTEGER NOT NULL DEFAULT 1";
    /**
     * The WHERE clause is an exact match, so only values spelled exactly 'Moonshine' are
     * rewritten.
     */
    public static final String RETIRE_MOONSHINE_ENTRIES_SQL = "UPDATE tasting_entries SET categoryRaw = 'Misc.' WHERE categoryRaw = 'Moonshine'";
    public static final String RETIRE_MOONSHINE_FLIGHTS_SQL = "UPDATE flights SET categoryRaw = 'Misc.' WHERE categoryRaw = 'Moonshine'";
}
