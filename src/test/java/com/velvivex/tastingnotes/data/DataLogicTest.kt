package com.velvivex.tastingnotes.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class DataLogicTest {
    private val dbs = mutableListOf<AppDatabase>()

    private fun db(): AppDatabase =
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build().also { dbs += it }

    @After fun close() = dbs.forEach { it.close() }

    private val pid = "0f8fad5b-d9cb-469f-a165-70867728950e"

    private fun whiskies() = (1..6).map {
        TastingEntry(makerBottler = "Maker $it", ageBottleYear = "12", viscosity = it % 5 + 1,
            gradeRaw = if (it % 2 == 0) "A" else "B", flavorTags = FlavorTaxonomy.encode(setOf("smoke_peat", "wood_oak")))
    }

    @Test fun eachLinkKindRoundTripsAndImports() = runBlocking {
        val db = db()
        val entries = whiskies()
        val code = TastingCode.from(entries[0], "Ann")
        val t = DeepLink.parse(code.link) as DeepLink.Parsed.TastingCode
        assertEquals(code, (TastingCode.parse(t.payloadJson) as TastingCode.ParseResult.Ok).code)

        val pack = DramPackCodec.from(entries, "Friday", "Ann")
        // The web form of a link (payload after '#') parses back to the same kind.
        assertTrue(DeepLink.parse(DeepLink.webLink(pack.link)) is DeepLink.Parsed.DramPack)
        val packed = DramPackImport.storeLink(pack.link, db.tastingDao())
        assertEquals("Added 6 drams from “Friday” to your Library.", dramPackImportMessage(packed))
        assertEquals(6, db.tastingDao().count())

        val curriculum = Curriculum("mine", "My course", "", listOf(CurriculumStep("s1", "Step", "", CurriculumGoal())))
        val c = CurriculumImport.storeLink(CurriculumCodec.link(curriculum), db.importedCurriculumDao())
        assertEquals("mine", (c as CurriculumImport.Outcome.Imported).curriculum.curriculumId)

        val fp = PalateFingerprint.build(entries, setOf(BeverageCategory.WHISKY_BOURBON.display), "Ann", 1L, palateId = pid)!!
        val card = PalateCardImport.storeLink(fp.link, db.palateCardDao()) as PalateCardImport.Outcome.Imported
        assertEquals("Ann", card.card.name)
        assertEquals(fp, card.card.parsed())

        // A malformed payload or an unknown kind is refused.
        assertNull(DeepLink.parse("3dc://p?d=%%%"))
        assertNull(DeepLink.parse("3dc://x?d=" + PalateMath.base64UrlEncode("{}")))
        assertEquals(DramPackImport.Outcome.Malformed, DramPackImport.storeLink("3dc://p?d=e30", db.tastingDao()))
    }

    @Test fun gradesWithModifiersSurviveADramPack() = runBlocking {
        val db = db()
        val entries = listOf(
            TastingEntry(makerBottler = "Minus", gradeRaw = "A", modifierRaw = TasteModifier.MINUS.raw),
            TastingEntry(makerBottler = "Plus", gradeRaw = "B", modifierRaw = TasteModifier.PLUS.raw),
        )
        DramPackImport.storeLink(DramPackCodec.from(entries, "Grades", "Ann").link, db.tastingDao())
        assertEquals(listOf("A−", "B+"), db.tastingDao().listAll().sortedBy { it.makerBottler }.map { it.gradeDisplay })
    }

    @Test fun notesSuggestTagsInTaxonomyOrderSkippingPicked() {
        assertEquals(listOf("fruit_orchard", "fruit_dried", "fruit_stone", "sweet_honey"),
            FlavorKeywords.suggest("Honey and vanilla, dried fruit, baked apples", "peaches", "", setOf("sweet_vanilla")))
        // A possessive's lone "s" is no keyword.
        assertEquals(listOf("smoke_peat"), FlavorKeywords.suggest("Ardbeg's smoke", "", ""))
    }

    @Test fun ownPalateCardIsRecognised() = runBlocking {
        val dao = db().palateCardDao()
        val fp = PalateFingerprint.build(whiskies(), setOf(BeverageCategory.WHISKY_BOURBON.display), "Me", 1L, palateId = pid)!!
        assertEquals(PalateCardImport.Outcome.OwnCard, PalateCardImport.beforeConfirm(fp.link, dao, pid.uppercase()))
        assertEquals("That's your own palate card.", palateImportMessage(PalateCardImport.storeLink(fp.link, dao, pid)))
        assertEquals(0, dao.listAll().size)
    }

    @Test fun sampleDataLoadsAndIsRemoved() = runBlocking {
        val db = db()
        val ids = SampleData.load(db.tastingDao(), db.palateCardDao())
        assertEquals(SampleData.entries().size, db.tastingDao().count())
        assertEquals(1, db.palateCardDao().listAll().size)
        SampleData.remove(SampleData.parseIds(SampleData.joinIds(ids)), db.tastingDao(), db.palateCardDao())
        assertEquals(0, db.tastingDao().count())
        assertEquals(0, db.palateCardDao().listAll().size)
    }

    @Test fun backupRestoresIntoAnEmptyDatabase() = runBlocking {
        val db = db()
        SampleData.load(db.tastingDao(), db.palateCardDao())
        val flight = Flight(name = "Blind")
        db.flightDao().upsert(flight)
        val entries = db.tastingDao().listAll().sortedBy { it.id }
        val json = Backup.toJson(entries, listOf(flight), palateCardId = pid)
        db.clearAllTables()
        var restoredPid: String? = null
        assertEquals(8 to 0, Backup.importJson(json, db) { restoredPid = it })
        assertEquals(entries, db.tastingDao().listAll().sortedBy { it.id })
        assertEquals(listOf(flight), db.flightDao().listAll())
        assertEquals(pid, restoredPid)
    }

    @Test fun tooLargeOrNewerBackupIsRefused() {
        val big = runCatching { Backup.readBounded(ByteArrayInputStream(ByteArray(11)), 10) }.exceptionOrNull()!!
        assertEquals("That file is too large.", Backup.restoreFailureMessage(big))
        val newer = runCatching { Backup.parseRestore("""{"version":99,"entries":[]}""") }.exceptionOrNull()!!
        assertEquals("This backup is from a newer version of 3DC.", Backup.restoreFailureMessage(newer))
    }
}
