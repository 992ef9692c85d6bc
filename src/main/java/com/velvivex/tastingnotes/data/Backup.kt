package com.velvivex.tastingnotes.data

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Backup / restore. The JSON backup (format [VERSION]) carries every section and is
 * read back by [parseRestore]; the CSV export is a flat, spreadsheet-safe listing of the
 * tastings. Photos aren't included (see [RESTORE_CONFIRM_MESSAGE]).
 */
object Backup {

    const val FILENAME = "3dc-backup.json"
    const val CSV_FILENAME = "3dc-tastings.csv"
    /** Byte order mark so spreadsheet apps read the CSV as UTF-8. */
    const val CSV_BOM = "\ufeff"
    /**
     * Files with a higher version are refused by checkImportable. Older ones are read with
     * defaults for the keys they lack.
     */
    const val VERSION = 8
    /** Largest backup [readBounded] will read. */
    const val MAX_BACKUP_BYTES = 25L * 1024 * 1024
    /** Largest backup text [parseRestore] will try to parse. */
    const val MAX_BACKUP_CHARS = 25_000_000

    /**
     * Upper bound for pricePaid and marketValue, one trillion. Anything larger restores as null.
     */
    const val MAX_MONEY = 1_000_000_000_000.0
    const val MIN_DATE_MILLIS = 0L
    const val MAX_DATE_MILLIS = 4_102_444_800_000L // 2100-01-01T00:00:00Z

    /**
     * Caps how many rows one import section may carry; each row materializes into an
     * entity, so without this a crafted backup could exhaust memory.
     */
    const val MAX_ROWS = 200_000

    /** User-facing consequence wherever a destructive restore can run. */
    const val RESTORE_CONFIRM_MESSAGE =
        "Tastings in this backup will replace the same tastings here, including any edits made since the backup. " +
        "Tastings deleted since then will come back. Photos aren't included in backups."

    /** Keeps a restored timestamp only if it lies between [MIN_DATE_MILLIS] and [MAX_DATE_MILLIS]. */
    fun restoredDate(millis: Long, fallback: Long): Long = if (millis in MIN_DATE_MILLIS..MAX_DATE_MILLIS) millis else fallback
    /**
     * This form drops an out-of-range value to null instead of substituting a fallback. A
     * revealedAt of -1 becomes null, while a createdAt of -1 through the other overload becomes
     * now.
     */
    fun restoredDate(millis: Long?): Long? = millis?.takeIf { it in MIN_DATE_MILLIS..MAX_DATE_MILLIS }

    /** One import's decoded rows, standalone of the database (preflighted by [parseRestore]). */
    class Restore(
        val flights: List<Flight>,
        val guests: List<FlightGuest>,
        val guestRatings: List<GuestRating>,
        val bottles: List<BottleMeta>,
        val entries: List<TastingEntry>,
        val drillResults: List<DrillResult>,
        val curriculumProgress: List<CurriculumProgress>,
        val importedCurricula: List<ImportedCurriculum>,
        val curriculumNotes: List<CurriculumNote>,
        val palateCardId: String? = null
    )

    /**
     * Validates a backup row id; a blank or oversized one drops the row. UUID-shaped ids
     * are canonicalized so one identity never lands under two spellings.
     */
    private fun rid(value: String): String? = RestoreLimits.id(value)?.let { canonicalId(it) }

    /** Canonical text for a UUID-shaped id: lowercase. Other ids are kept as they are. */
    fun canonicalId(s: String): String =
        if (UUID_FORM.matches(s)) s.lowercase(Locale.ROOT) else s

    /**
     * Only the hyphenated 8-4-4-4-12 hex form matches. Braced or unhyphenated ids are kept as
     * written.
     */
    private val UUID_FORM = Regex(
        "^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$")

    // ── CSV export ──────────────────────────────────────────────────────────────

    fun toCsv(entries: List<TastingEntry>, flights: List<Flight> = emptyList()): String {
        // UTC with a literal Z, so the export doesn't vary with the device's time zone. A new
        // formatter is made per call because SimpleDateFormat holds mutable state.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // An entry whose flight isn't in flights gets an empty Flight cell.
        val nameById = flights.associate { it.id to it.name }
        fun q(value: String) = csvCell(value)
        // Column order here must match the cell order in rows, with 27 of each. Prices use
        // Double.toString, so 45 appears as 45.0 and 12345678 as 1.2345678E7.
        val header = "id,createdAt,event,tastingDate,makerBottler,regionType,ageBottleYear,barcode,category," +
            "bottlingNotes,nose,flavor,finish,viscosity,boldness,lengthOfStory,grade,modifier,extraneousNotes," +
            "flavorTags,pricePaid,marketValue,Blind,Flight,Pour,Fill %,Poured from"
        // Text cells are quoted; numbers and the Blind flag are written as they are.
        val rows = entries.map { entry ->
            listOf(
                q(entry.id), q(fmt.format(Date(entry.createdAt))), q(entry.event),
                q(fmt.format(Date(entry.tastingDate))),
                q(entry.makerBottler), q(entry.regionType), q(entry.ageBottleYear), q(entry.barcode),
                q(entry.categoryRaw), q(entry.bottlingNotes), q(entry.nose), q(entry.flavor), q(entry.finish),
                entry.viscosity.toString(), entry.boldness.toString(),
                entry.lengthOfStory.toString(), q(entry.gradeRaw), q(entry.modifierRaw),
                q(entry.extraneousNotes), q(FlavorTaxonomy.labels(entry.flavorTagIds).joinToString("; ")),
                entry.pricePaid?.toString().orEmpty(),
                entry.marketValue?.toString().orEmpty(),
                if (entry.blind) "Yes" else "", q(entry.flightId?.let { nameById[it] }.orEmpty()),
                q(entry.pourLabel), entry.fillPercent?.toString().orEmpty(),
                q(if (entry.myBottle) "My bottle" else "Elsewhere")
            ).joinToString(",")
        }
        return CSV_BOM + (listOf(header) + rows).joinToString("\n")
    }

    /**
     * Quotes one CSV cell. A leading character a spreadsheet would read as a formula
     * gets an apostrophe in front so the cell stays plain text.
     */
    fun csvCell(s: String): String {
        // For example, =SUM(A1) is written as '=SUM(A1), while a value starting with a digit is
        // left alone.
        val safe = if (s.firstOrNull() in setOf('=', '+', '-', '@', '\t', '\r')) "'$s" else s
        // Embedded quotes are doubled, so a"b is written as "a""b".
        return "\"" + safe.replace("\"", "\"\"") + "\""
    }

    fun toJson(
        entries: List<TastingEntry>,
        flights: List<Flight> = emptyList(),
        bottles: List<BottleMeta> = emptyList(),
        guests: List<FlightGuest> = emptyList(),
        guestRatings: List<GuestRating> = emptyList(),
        drillResults: List<DrillResult> = emptyList(),
        curriculumProgress: List<CurriculumProgress> = emptyList(),
        importedCurricula: List<ImportedCurriculum> = emptyList(),
        curriculumNotes: List<CurriculumNote> = emptyList(),
        palateCardId: String? = null
    ): String {
        val entriesArr = JSONArray()
        entries.forEach { entry ->
            entriesArr.put(JSONObject().apply {
                put("id", entry.id); put("createdAt", entry.createdAt)
                put("event", entry.event); put("tastingDate", entry.tastingDate)
                put("makerBottler", entry.makerBottler); put("regionType", entry.regionType)
                put("ageBottleYear", entry.ageBottleYear); put("barcode", entry.barcode)
                // The stored form, not the bucketed display.
                put("category", entry.categoryRaw)
                put("bottlingNotes", entry.bottlingNotes); put("nose", entry.nose)
                put("flavor", entry.flavor); put("finish", entry.finish)
                put("viscosity", entry.viscosity); put("boldness", entry.boldness)
                put("lengthOfStory", entry.lengthOfStory); put("grade", entry.gradeRaw)
                put("modifier", entry.modifierRaw); put("extraneousNotes", entry.extraneousNotes)
                // Writes the stored tag field. The CSV writes the taxonomy labels instead.
                put("flavorTags", entry.flavorTags)
                // JSONObject needs an explicit null — put(null) would remove the key.
                put("pricePaid", entry.pricePaid ?: JSONObject.NULL)
                put("marketValue", entry.marketValue ?: JSONObject.NULL)
                put("blind", entry.blind)
                put("flightId", entry.flightId ?: JSONObject.NULL)
                put("pourLabel", entry.pourLabel)
                put("revealedAt", entry.revealedAt ?: JSONObject.NULL)
                put("fillPercent", entry.fillPercent ?: JSONObject.NULL)
                put("myBottle", entry.myBottle)
            })
        }
        // Guests and their ratings ride inside their flight's object.
        val guestsByFlight = guests.groupBy { it.flightId }
        val ratingsByFlight = guestRatings.groupBy { it.flightId }
        val flightsArr = JSONArray()
        flights.forEach { flight ->
            flightsArr.put(JSONObject().apply {
                put("id", flight.id); put("createdAt", flight.createdAt)
                put("name", flight.name); put("category", flight.categoryRaw)
                put("pourCount", flight.pourCount); put("status", flight.statusRaw)
                put("revealedAt", flight.revealedAt ?: JSONObject.NULL)
                put("mode", flight.modeRaw)
                put("kind", flight.kindRaw)
                // Only guests and ratings whose flightId matches a flight passed in are written.
                // Any others are left out of the file.
                put("guests", JSONArray().apply {
                    guestsByFlight[flight.id].orEmpty().forEach { guest ->
                        put(JSONObject().apply {
                            put("id", guest.id); put("flightId", guest.flightId)
                            put("name", guest.name); put("orderIdx", guest.orderIdx)
                        })
                    }
                })
                put("guestRatings", JSONArray().apply {
                    ratingsByFlight[flight.id].orEmpty().forEach { r ->
                        put(JSONObject().apply {
                            put("id", r.id); put("flightId", r.flightId)
                            put("guestId", r.guestId); put("pourLabel", r.pourLabel)
                            put("viscosity", r.viscosity); put("boldness", r.boldness)
                            put("lengthOfStory", r.lengthOfStory)
                            put("grade", r.gradeRaw); put("modifier", r.modifierRaw)
                            put("note", r.note)
                        })
                    }
                })
            })
        }
        val bottlesArr = JSONArray()
        bottles.forEach { meta ->
            bottlesArr.put(JSONObject().apply {
                put("bottleKey", meta.bottleKey)
                // JSONObject needs an explicit null — put(key, null) would remove the key.
                put("openedAt", meta.openedAt ?: JSONObject.NULL)
                put("finishedAt", meta.finishedAt ?: JSONObject.NULL)
                put("note", meta.note)
            })
        }
        val drillsArr = JSONArray()
        drillResults.forEach { drill ->
            drillsArr.put(JSONObject().apply {
                put("id", drill.id); put("completedAt", drill.completedAt)
                put("kind", drill.kind); put("bottleKey", drill.bottleKey)
                put("score", drill.score); put("detail", drill.detail)
            })
        }
        val progressArr = JSONArray()
        curriculumProgress.forEach { p ->
            progressArr.put(JSONObject().apply {
                put("id", p.id); put("curriculumId", p.curriculumId)
                put("stepId", p.stepId); put("completedAt", p.completedAt)
                put("entryId", p.entryId)
            })
        }
        // The raw payload string, verbatim; it is evaluated again on import.
        val importedArr = JSONArray()
        importedCurricula.forEach { c ->
            importedArr.put(JSONObject().apply {
                put("id", c.id); put("curriculumId", c.curriculumId)
                put("title", c.title); put("payload", c.payload)
                put("importedAt", c.importedAt); put("authored", c.authored)
            })
        }
        val notesArr = JSONArray()
        curriculumNotes.forEach { n ->
            notesArr.put(JSONObject().apply {
                put("id", n.id); put("curriculumId", n.curriculumId)
                put("stepId", n.stepId); put("note", n.note); put("updatedAt", n.updatedAt)
            })
        }
        val root = JSONObject().apply {
            put("version", VERSION); put("exportedAt", System.currentTimeMillis())
            put("entries", entriesArr); put("flights", flightsArr)
            put("bottles", bottlesArr); put("drillResults", drillsArr)
            put("curriculumProgress", progressArr); put("importedCurricula", importedArr)
            put("curriculumNotes", notesArr)
            // The key is left out when normalizePid gives null. parseRoot reads a missing or
            // non-string value as no card id.
            PalateFingerprint.normalizePid(palateCardId)?.let { put("palateCardId", it) }
        }
        // Two-space indent keeps the backup file readable.
        return root.toString(2)
    }

    /**
     * parseRestore runs before the transaction starts, so a file that fails to parse leaves the
     * database untouched.
     */
    suspend fun importJson(json: String, db: AppDatabase, forPid: (String) -> Unit = {}): Pair<Int, Int> {
        val p = parseRestore(json)
        val counts = withContext(Dispatchers.IO, BackupRestoreTransaction(db, p))
        // Only after the restore was written, so a failed write hands out no card id.
        p.palateCardId?.let(forPid)
        return counts
    }

    class NewerBackupException(val fileVersion: Int) :
        Exception("This backup was made with a newer version of 3DC (format v$fileVersion). Update the app to import it.")

    /** The file can't be read as a backup at all. */
    class NotABackupException(cause: Throwable? = null) :
        Exception("That file isn't a 3DC backup.", cause)

    fun checkImportable(version: Int) {
        if (version > VERSION) throw NewerBackupException(version)
    }

    /** Scoring axes are 1–5. */
    fun clampAxis(value: Int): Int = value.coerceIn(1, 5)

    /** Pour count is 2..8; a consistency flight may have a single pour. */
    fun clampPourCount(value: Int, kind: String): Int =
        value.coerceIn(
            if (kind == FlightKind.CONSISTENCY.raw) 1 else 2,
            8
        )

    /** Guest seat order is 0..1000. */
    fun clampOrderIdx(value: Int): Int = value.coerceIn(0, 1_000)

    /** Fill estimate is a percentage, 0..100. */
    fun clampFill(value: Int): Int = value.coerceIn(0, 100)

    /** Drill scores are 0..100. */
    fun clampScore(value: Int): Int = value.coerceIn(0, 100)

    /** A missing, non-finite, negative or absurd amount becomes null. */
    fun money(value: Double?): Double? =
        if (value == null || value.isNaN() || value.isInfinite() ||
            value < 0.0 || value > MAX_MONEY) null else value

    private fun capLong(value: String): String = RestoreLimits.longText(value)
    private fun capShort(value: String): String = RestoreLimits.shortText(value)

    /** Past the ceiling the import is refused whole rather than cut short. */
    private fun checkRows(count: Int) {
        // Strictly greater, so a section of exactly MAX_ROWS rows is accepted.
        if (count > MAX_ROWS) {
            throw TooLargeException()
        }
    }

    /**
     * Reads at most [maxBytes] bytes of [input]. A larger stream throws
     * [TooLargeException] and the import is refused whole.
     */
    fun readBounded(input: InputStream, maxBytes: Long = MAX_BACKUP_BYTES): ByteArray {
        val bytes = ByteArrayOutputStream()
        val buffer = ByteArray(64 * 1024)
        var total = 0L
        while (true) {
            // Asks for at most one byte past the cap, so an oversized stream is caught after
            // reading no more than maxBytes + 1 bytes. With maxBytes = 100 and total = 100, the
            // request is 1 byte. The request never drops to 0, which would make read return 0 and
            // loop forever, because a total above maxBytes throws first.
            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), maxBytes + 1 - total).toInt())
            if (read < 0) break
            total += read
            // Checked before the write, so the chunk that crosses the cap is never copied into the
            // output.
            if (total > maxBytes) throw TooLargeException()
            bytes.write(buffer, 0, read)
        }
        return bytes.toByteArray()
    }

    /** Thrown when a backup exceeds a size or row ceiling. */
    class TooLargeException : Exception("That file is too large.")

    /** The message shown when an import fails. */
    fun restoreFailureMessage(t: Throwable): String = when {
        t is NewerBackupException -> "This backup is from a newer version of 3DC."
        t is TooLargeException -> "That file is too large."
        /**
         * JSONException is mapped here too, for a parse failure that reaches this point unwrapped.
         */
        t is NotABackupException || t is JSONException -> "That file isn't a 3DC backup."
        else -> "Couldn't read that file."
    }

    /**
     * Parses and preflights a backup with no database access, so a bad file fails
     * whole before anything is written. The size cap is checked before parsing.
     */
    fun parseRestore(json: String, now: Long = System.currentTimeMillis()): Restore {
        // Counted in UTF-16 chars and checked before JSONObject builds any tree.
        if (json.length > MAX_BACKUP_CHARS) throw TooLargeException()
        // Deeply nested input can overflow the parser's stack; that is a bad file too.
        val root = try {
            JSONObject(json)
        } catch (cause: Exception) {
            throw NotABackupException(cause)
        } catch (cause: StackOverflowError) {
            // StackOverflowError is an Error, not an Exception, so the clause above would not
            // catch it.
            throw NotABackupException(cause)
        }
        // This runs outside the try below, so a NewerBackupException reaches the caller as itself
        // rather than as NotABackupException. A file with no version is read as version 1, and any
        // version up to VERSION is accepted.
        checkImportable(root.optInt("version", 1))
        return try {
            parseRoot(root, now)
        } catch (cause: TooLargeException) {
            // Stays a size failure rather than becoming "not a backup".
            throw cause
        } catch (cause: Exception) {
            // Any other failure inside parseRoot rejects the whole file, such as a missing
            // required key or a value of the wrong type. Errors that aren't Exceptions pass
            // through unwrapped.
            throw NotABackupException(cause)
        }
    }

    /**
     * Extracts every section of one parsed backup. An absent section decodes as empty
     * (except `entries`, which is required); rows with unusable ids are skipped.
     */
    private fun parseRoot(root: JSONObject, now: Long): Restore {
        val flights = mutableListOf<Flight>()
        val guests = mutableListOf<FlightGuest>()
        val guestRatings = mutableListOf<GuestRating>()
        root.optJSONArray("flights")?.let { arr ->
            checkRows(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // getString throws when "id" is absent, and that fails the whole import. A present
                // but unusable id only skips the row.
                val id = rid(o.getString("id")) ?: continue
                // Read before the Flight is built because clampPourCount depends on it. A
                // pourCount of 1 stays 1 for a consistency flight and becomes 2 for any other
                // kind, and 12 becomes 8.
                val kindRaw = capShort(o.optString("kind", FlightKind.NORMAL.raw))
                flights += Flight(
                    id = id,
                    createdAt = restoredDate(o.optLong("createdAt", now), now),
                    name = capShort(o.optString("name")),
                    categoryRaw = BeverageCategory.normalize(o.optString("category", BeverageCategory.WHISKY_BOURBON.display)),
                    pourCount = clampPourCount(o.optInt("pourCount", 2), kindRaw),
                    statusRaw = capShort(o.optString("status", FlightStatus.OPEN.raw)),
                    revealedAt = restoredDate(if (o.has("revealedAt") && !o.isNull("revealedAt")) o.getLong("revealedAt") else null),
                    modeRaw = capShort(o.optString("mode", FlightMode.SOLO.raw)),
                    kindRaw = kindRaw
                )
                o.optJSONArray("guests")?.let { ga ->
                    for (g in 0 until ga.length()) {
                        val go = ga.getJSONObject(g)
                        // A guest without its own flightId belongs to the enclosing flight. A
                        // missing orderIdx falls back to the guest's position in the array.
                        guests += FlightGuest(
                            id = rid(go.getString("id")) ?: continue,
                            flightId = rid(go.optString("flightId", id)) ?: continue,
                            name = capShort(go.optString("name")),
                            orderIdx = clampOrderIdx(go.optInt("orderIdx", g))
                        )
                    }
                    // Guests nest under each flight, so the flights' own row check doesn't count them.
                    checkRows(guests.size)
                }
                o.optJSONArray("guestRatings")?.let { ra ->
                    for (r in 0 until ra.length()) {
                        val ro = ra.getJSONObject(r)
                        guestRatings += GuestRating(
                            id = rid(ro.getString("id")) ?: continue,
                            flightId = rid(ro.optString("flightId", id)) ?: continue,
                            guestId = rid(ro.getString("guestId")) ?: continue,
                            pourLabel = capShort(ro.optString("pourLabel")),
                            viscosity = clampAxis(ro.optInt("viscosity", 3)),
                            boldness = clampAxis(ro.optInt("boldness", 3)),
                            lengthOfStory = clampAxis(ro.optInt("lengthOfStory", 3)),
                            gradeRaw = capShort(ro.optString("grade", TasteGrade.B.display)),
                            modifierRaw = capShort(ro.optString("modifier", TasteModifier.NONE.raw)),
                            note = capLong(ro.optString("note"))
                        )
                    }
                    // guestRatings spans all flights, so this is a running total and the cap
                    // applies per file, not per flight.
                    checkRows(guestRatings.size)
                }
            }
        }
        val bottles = root.optJSONArray("bottles")?.let { arr ->
            checkRows(arr.length())
            buildList {
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    // bottleKey goes through RestoreLimits.id without canonicalId, so a
                    // UUID-shaped key keeps its original case. The same holds for drill bottle
                    // keys and for curriculum and step ids.
                    add(BottleMeta(
                        bottleKey = RestoreLimits.id(o.getString("bottleKey")) ?: continue,
                        openedAt = restoredDate(if (o.has("openedAt") && !o.isNull("openedAt")) o.getLong("openedAt") else null),
                        finishedAt = restoredDate(if (o.has("finishedAt") && !o.isNull("finishedAt")) o.getLong("finishedAt") else null),
                        note = capLong(o.optString("note"))
                    ))
                }
            }
        } ?: emptyList()
        // The entries section is required: a file without it is not a backup.
        val entryRoot = root.getJSONArray("entries")
        checkRows(entryRoot.length())
        // A null marks a skipped row (unusable id or flight link).
        val entries = (0 until entryRoot.length()).map { i ->
            val o = entryRoot.getJSONObject(i)
            val id = rid(o.getString("id")) ?: return@map null
            // Missing axis values default to 3, grade to B and myBottle to true. Out-of-range axes
            // and fill values are clamped, not rejected.
            TastingEntry(
                id = id,
                createdAt = restoredDate(o.optLong("createdAt", now), now),
                event = capShort(o.optString("event")), tastingDate = restoredDate(o.optLong("tastingDate", now), now),
                makerBottler = capShort(o.optString("makerBottler")),
                regionType = capShort(o.optString("regionType")),
                ageBottleYear = capShort(o.optString("ageBottleYear")),
                barcode = capShort(o.optString("barcode")),
                categoryRaw = BeverageCategory.normalize(o.optString("category", BeverageCategory.WHISKY_BOURBON.display)),
                bottlingNotes = capLong(o.optString("bottlingNotes")), nose = capLong(o.optString("nose")),
                flavor = capLong(o.optString("flavor")),
                finish = capLong(o.optString("finish")), viscosity = clampAxis(o.optInt("viscosity", 3)),
                boldness = clampAxis(o.optInt("boldness", 3)),
                lengthOfStory = clampAxis(o.optInt("lengthOfStory", 3)),
                gradeRaw = capShort(o.optString("grade", TasteGrade.B.display)),
                modifierRaw = capShort(o.optString("modifier", TasteModifier.NONE.raw)),
                extraneousNotes = capLong(o.optString("extraneousNotes")),
                flavorTags = RestoreLimits.flavorTags(o.optString("flavorTags")),
                pricePaid = money(if (o.has("pricePaid") && !o.isNull("pricePaid")) o.getDouble("pricePaid") else null),
                marketValue = money(if (o.has("marketValue") && !o.isNull("marketValue")) o.getDouble("marketValue") else null),
                blind = o.optBoolean("blind", false),
                // A present but unusable flight link drops the whole entry.
                flightId = if (o.has("flightId") && !o.isNull("flightId")) rid(o.getString("flightId")) ?: return@map null else null,
                pourLabel = capShort(o.optString("pourLabel")),
                revealedAt = restoredDate(if (o.has("revealedAt") && !o.isNull("revealedAt")) o.getLong("revealedAt") else null),
                fillPercent = if (o.has("fillPercent") && !o.isNull("fillPercent")) clampFill(o.getInt("fillPercent")) else null,
                myBottle = o.optBoolean("myBottle", true)
            )
        }
        val drillResults = mutableListOf<DrillResult>()
        // A drill row without a usable bottleKey is skipped. kind defaults to "consistency" and
        // score to 0.
        root.optJSONArray("drillResults")?.let { arr ->
            checkRows(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                drillResults += DrillResult(
                    id = rid(o.getString("id")) ?: continue,
                    completedAt = restoredDate(o.optLong("completedAt", now), now), kind = capShort(o.optString("kind", "consistency")),
                    bottleKey = RestoreLimits.id(o.optString("bottleKey")) ?: continue,
                    score = clampScore(o.optInt("score", 0)), detail = RestoreLimits.drillDetail(o.optString("detail"))
                )
            }
        }
        val curriculumProgress = mutableListOf<CurriculumProgress>()
        root.optJSONArray("curriculumProgress")?.let { arr ->
            checkRows(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // A progress row whose id, curriculumId, stepId or entryId fails the id check is
                // skipped, not kept unlinked.
                curriculumProgress += CurriculumProgress(
                    id = rid(o.getString("id")) ?: continue,
                    curriculumId = RestoreLimits.id(o.optString("curriculumId")) ?: continue,
                    stepId = RestoreLimits.id(o.optString("stepId")) ?: continue,
                    completedAt = restoredDate(o.optLong("completedAt", now), now), entryId = rid(o.optString("entryId")) ?: continue
                )
            }
        }
        val importedCurricula = mutableListOf<ImportedCurriculum>()
        // Backup row id → id of the curriculum its payload decodes to.
        val decodedIdByRowId = HashMap<String, String>()
        root.optJSONArray("importedCurricula")?.let { arr ->
            checkRows(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                val id = rid(o.getString("id")) ?: continue
                val curriculumId = RestoreLimits.id(o.optString("curriculumId")) ?: continue
                // Oversized payloads are skipped before they reach the import gate.
                val payloadText = o.optString("payload")
                // Measured in code points, not UTF-16 chars. A payload over 100,000 is skipped
                // silently, like a rejected one, and does not fail the file.
                if (RestoreLimits.codePoints(payloadText) <= 100_000) {
                    // A payload the import gate rejects is a bad row, not a bad backup: skip it.
                    val parsed = CurriculumImport.evaluate(payloadText, now) as? CurriculumImport.Outcome.Imported
                        ?: continue
                    // A row may not take over a built-in curriculum's id.
                    if (Curricula.byId(curriculumId) != null) continue
                    // Must stay paired with the add below. The authored-id pass reads this map
                    // with getValue for every kept row.
                    decodedIdByRowId[id] = parsed.curriculum.curriculumId
                    importedCurricula += ImportedCurriculum(
                        id = id, curriculumId = curriculumId,
                        title = capShort(o.optString("title")),
                        payload = payloadText,
                        importedAt = restoredDate(o.optLong("importedAt", now), now),
                        authored = o.optBoolean("authored", false)
                    )
                }
            }
        }
        // Ids claimed by authored curricula in this file; a non-authored copy of any of them is dropped.
        val authoredIds = importedCurricula.filter { it.authored }
            .flatMap { listOf(it.curriculumId, decodedIdByRowId.getValue(it.id)) }
            .toSet()
        // getValue can't throw here, because every row in importedCurricula got its
        // decodedIdByRowId entry in the same step. Both ids count. If an authored row has
        // curriculumId "a" and decodes to "b", a non-authored row whose curriculumId or decoded id
        // is "a" or "b" is dropped.
        importedCurricula.removeAll {
            !it.authored && (it.curriculumId in authoredIds || decodedIdByRowId.getValue(it.id) in authoredIds)
        }
        val curriculumNotes = mutableListOf<CurriculumNote>()
        root.optJSONArray("curriculumNotes")?.let { arr ->
            checkRows(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                curriculumNotes += CurriculumNote(
                    id = rid(o.getString("id")) ?: continue,
                    curriculumId = RestoreLimits.id(o.optString("curriculumId")) ?: continue,
                    stepId = RestoreLimits.id(o.optString("stepId")) ?: continue,
                    note = capLong(o.optString("note")),
                    updatedAt = restoredDate(o.optLong("updatedAt", now), now)
                )
            }
        }
        // The card id is carried, not stored here; normalizePid rejects junk values.
        return Restore(flights, guests, guestRatings, bottles, entries.filterNotNull(), drillResults, curriculumProgress, importedCurricula, curriculumNotes,
            palateCardId = PalateFingerprint.normalizePid(root.opt("palateCardId") as? String))
    }

    /**
     * Writes one parsed backup into the database. Returns how many entries were new
     * and how many replaced existing ones.
     */
    suspend fun applyRestore(
        p: Restore, tastingDao: TastingDao, flightDao: FlightDao,
        bottleMetaDao: BottleMetaDao, guestDao: FlightGuestDao,
        ratingDao: GuestRatingDao, drillResultDao: DrillResultDao,
        curriculumProgressDao: CurriculumProgressDao,
        importedCurriculumDao: ImportedCurriculumDao,
        curriculumNotesDao: CurriculumNoteDao
    ): Pair<Int, Int> {
        // Flights are written before the guests and ratings that name them.
        p.flights.forEach { flightDao.upsert(it) }
        p.guests.forEach { guestDao.upsert(it) }
        p.guestRatings.forEach { ratingDao.upsert(it) }
        p.bottles.forEach { bottleMetaDao.upsert(it) }
        var restored = 0; var kept = 0
        p.entries.forEach { entry ->
            val existing = tastingDao.byId(entry.id)
            // restored counts ids new to the database and kept counts replacements. The pair is
            // returned in that order.
            if (existing == null) restored++ else kept++
            // Photos aren't in backups, so an existing entry keeps its local photo.
            val photo = existing?.photoFileName.orEmpty()
            // A new entry gets no photo, and an existing one keeps the file name it already had.
            tastingDao.upsert(entry.copy(photoFileName = photo))
        }
        p.drillResults.forEach { drillResultDao.upsert(it) }
        p.curriculumProgress.forEach { curriculumProgressDao.upsert(it) }
        // parseRoot only compares rows within the file, and this repeats the authored check
        // against rows already in the database. Authored rows are always written.
        p.importedCurricula.forEach { incoming ->
            if (!incoming.authored) {
                // A locally authored curriculum under the same id wins over an imported copy.
                val parsedId = (CurriculumCodec.parse(incoming.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum?.id
                // If the payload doesn't parse, parsedId is null and only the row's own
                // curriculumId is checked.
                val shadowed = listOfNotNull(incoming.curriculumId, parsedId).any { id ->
                    importedCurriculumDao.allByCurriculumId(id).any { it.authored }
                }
                if (shadowed) return@forEach
            }
            importedCurriculumDao.upsert(incoming)
        }
        p.curriculumNotes.forEach { curriculumNotesDao.upsert(it) }
        return restored to kept
    }
}
