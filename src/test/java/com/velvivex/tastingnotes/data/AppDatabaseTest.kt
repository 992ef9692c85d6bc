package com.velvivex.tastingnotes.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private var db: AppDatabase? = null

    @After fun close() { db?.close() }

    private fun open(): AppDatabase =
        Room.databaseBuilder(ctx, AppDatabase::class.java, "threedc.db")
            .addMigrations((AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).`getMIGRATION_12_13$app_release`())
            .build().also { db = it }

    @Test fun tastingSavedReadsBackThroughQueriesAndFlow() = runBlocking {
        val dao = open().tastingDao()
        val entry = TastingEntry(makerBottler = "Ardbeg", pricePaid = 64.5, fillPercent = 40, myBottle = false)
        dao.upsert(entry)
        dao.upsert(TastingEntry(barcode = "0123", createdAt = entry.createdAt + 1))
        assertEquals(entry, dao.byId(entry.id))
        assertEquals(entry, dao.observeById(entry.id).first())
        assertEquals(listOf("0123", ""), dao.observeAll().first().map { it.barcode })
        assertEquals(2, dao.count())
        assertNull(dao.firstByBarcode(""))
        assertEquals("0123", dao.firstByBarcode("0123")?.barcode)
        dao.delete(entry)
        assertNull(dao.byId(entry.id))
    }

    @Test fun flightPoursGuestsAndRatings() = runBlocking {
        val d = open()
        val flight = Flight(pourCount = 2)
        d.flightDao().upsert(flight)
        d.tastingDao().upsert(TastingEntry(flightId = flight.id, pourLabel = "B"))
        d.tastingDao().upsert(TastingEntry(flightId = flight.id, pourLabel = "A"))
        assertEquals(listOf("A", "B"), d.flightDao().pours(flight.id).map { it.pourLabel })
        d.flightDao().detachPours(flight.id)
        assertEquals(0, d.flightDao().observePours(flight.id).first().size)
        assertEquals(2, d.tastingDao().count())

        d.flightGuestDao().upsert(FlightGuest(flightId = flight.id, name = "Bo", orderIdx = 1))
        d.flightGuestDao().upsert(FlightGuest(flightId = flight.id, name = "Al", orderIdx = 0))
        assertEquals(listOf("Al", "Bo"), d.flightGuestDao().forFlight(flight.id).map { it.name })
        val rating = GuestRating(flightId = flight.id, guestId = "g", pourLabel = "A", viscosity = 2,
            boldness = 4, lengthOfStory = 5, gradeRaw = "A", modifierRaw = "plus", note = "smoky")
        d.guestRatingDao().upsert(rating)
        assertEquals(listOf(rating), d.guestRatingDao().observeForFlight(flight.id).first())
        d.guestRatingDao().deleteForFlight(flight.id)
        assertEquals(0, d.guestRatingDao().listAll().size)
    }

    @Test fun lookupsOfDrillsCardsCurriculaNotesAndBottles() = runBlocking {
        val d = open()
        d.drillResultDao().upsert(DrillResult(bottleKey = "k", score = 60, completedAt = 1))
        d.drillResultDao().upsert(DrillResult(bottleKey = "k", score = 80, completedAt = 2))
        assertEquals(80, d.drillResultDao().latestForBottle("k")?.score)
        val card = PalateCard(name = "Sam", payload = "{\"v\":1}", calibrated = true)
        d.palateCardDao().upsert(card)
        assertEquals(card, d.palateCardDao().byPayload("{\"v\":1}"))
        val copy = ImportedCurriculum(curriculumId = "c1", title = "Peat", authored = true)
        d.importedCurriculumDao().upsert(copy)
        assertEquals(listOf(copy), d.importedCurriculumDao().allByCurriculumId("c1"))
        val note = CurriculumNote(curriculumId = "c1", stepId = "s2", note = "briny")
        d.curriculumNoteDao().upsert(note)
        assertEquals(note, d.curriculumNoteDao().forStep("c1", "s2"))
        assertNull(d.curriculumProgressDao().forStep("c1", "s2"))
        val meta = BottleMeta("bc:1", openedAt = 5)
        d.bottleMetaDao().upsert(meta)
        assertEquals(meta, d.bottleMetaDao().observeByKey("bc:1").first())
    }

    @Test fun version12DatabaseUpgradesKeepingItsRows() = runBlocking {
        val old = ctx.openOrCreateDatabase("threedc.db", Context.MODE_PRIVATE, null)
        V12_SCHEMA.split(";\n").forEach { old.execSQL(it) }
        old.execSQL("INSERT INTO tasting_entries VALUES ('t1',1,'',2,'Old Crow','','','','','Moonshine','','','','',3,3,3,'B','none','','',NULL,NULL,0,NULL,'',NULL,NULL)")
        old.execSQL("INSERT INTO flights VALUES ('f1',1,'Night','Moonshine',2,'open',NULL,'solo','normal')")
        old.version = 12
        old.close()
        val d = open()
        val entry = d.tastingDao().byId("t1")!!
        assertEquals("Old Crow" to "Misc.", entry.makerBottler to entry.categoryRaw)
        assertEquals(true, entry.myBottle)
        assertEquals("Misc.", d.flightDao().byId("f1")?.categoryRaw)
    }

    private companion object {
        val V12_SCHEMA = """
CREATE TABLE tasting_entries (id TEXT NOT NULL, createdAt INTEGER NOT NULL, event TEXT NOT NULL, tastingDate INTEGER NOT NULL, makerBottler TEXT NOT NULL, regionType TEXT NOT NULL, ageBottleYear TEXT NOT NULL, barcode TEXT NOT NULL, photoFileName TEXT NOT NULL, categoryRaw TEXT NOT NULL, bottlingNotes TEXT NOT NULL, nose TEXT NOT NULL, flavor TEXT NOT NULL, finish TEXT NOT NULL, viscosity INTEGER NOT NULL, boldness INTEGER NOT NULL, lengthOfStory INTEGER NOT NULL, gradeRaw TEXT NOT NULL, modifierRaw TEXT NOT NULL, extraneousNotes TEXT NOT NULL, flavorTags TEXT NOT NULL, pricePaid REAL, marketValue REAL, blind INTEGER NOT NULL, flightId TEXT, pourLabel TEXT NOT NULL, revealedAt INTEGER, fillPercent INTEGER, PRIMARY KEY(id));
CREATE TABLE flights (id TEXT NOT NULL, createdAt INTEGER NOT NULL, name TEXT NOT NULL, categoryRaw TEXT NOT NULL, pourCount INTEGER NOT NULL, statusRaw TEXT NOT NULL, revealedAt INTEGER, modeRaw TEXT NOT NULL, kindRaw TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE palate_cards (id TEXT NOT NULL, name TEXT NOT NULL, payload TEXT NOT NULL, importedAt INTEGER NOT NULL, calibrated INTEGER NOT NULL, PRIMARY KEY(id));
CREATE TABLE bottle_meta (bottleKey TEXT NOT NULL, openedAt INTEGER, finishedAt INTEGER, note TEXT NOT NULL, PRIMARY KEY(bottleKey));
CREATE TABLE flight_guests (id TEXT NOT NULL, flightId TEXT NOT NULL, name TEXT NOT NULL, orderIdx INTEGER NOT NULL, PRIMARY KEY(id));
CREATE TABLE guest_ratings (id TEXT NOT NULL, flightId TEXT NOT NULL, guestId TEXT NOT NULL, pourLabel TEXT NOT NULL, viscosity INTEGER NOT NULL, boldness INTEGER NOT NULL, lengthOfStory INTEGER NOT NULL, gradeRaw TEXT NOT NULL, modifierRaw TEXT NOT NULL, note TEXT NOT NULL, PRIMARY KEY(id));
CREATE UNIQUE INDEX index_guest_ratings_guestId_pourLabel ON guest_ratings (guestId, pourLabel);
CREATE TABLE drill_results (id TEXT NOT NULL, completedAt INTEGER NOT NULL, kind TEXT NOT NULL, bottleKey TEXT NOT NULL, score INTEGER NOT NULL, detail TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE curriculum_progress (id TEXT NOT NULL, curriculumId TEXT NOT NULL, stepId TEXT NOT NULL, completedAt INTEGER NOT NULL, entryId TEXT NOT NULL, PRIMARY KEY(id));
CREATE UNIQUE INDEX index_curriculum_progress_curriculumId_stepId ON curriculum_progress (curriculumId, stepId);
CREATE TABLE imported_curricula (id TEXT NOT NULL, curriculumId TEXT NOT NULL, title TEXT NOT NULL, payload TEXT NOT NULL, importedAt INTEGER NOT NULL, authored INTEGER NOT NULL, PRIMARY KEY(id));
CREATE TABLE curriculum_notes (id TEXT NOT NULL, curriculumId TEXT NOT NULL, stepId TEXT NOT NULL, note TEXT NOT NULL, updatedAt INTEGER NOT NULL, PRIMARY KEY(id));
CREATE UNIQUE INDEX index_curriculum_notes_curriculumId_stepId ON curriculum_notes (curriculumId, stepId)
""".trim()
    }
}
