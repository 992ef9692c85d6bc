package com.velvivex.tastingnotes.data

import android.content.Context
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import org.json.JSONObject

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the diary as one plain JSON snapshot into a folder the user chose,
 * always under the same file name. The file it replaces is kept beside it,
 * either as [PREVIOUS_FILENAME] or under a dated name from [keptFileName].
 */
object AutoBackup {

    enum class Result { WRITTEN, SKIPPED_EMPTY, PENDING_DOWNLOAD, FAILED }

    /** Where the replaced backup goes when the new snapshot is not a sharp drop. */
    const val PREVIOUS_FILENAME = "3dc-backup.prev.json"

    /** Start of the dated names under which a replaced backup is kept. */
    const val KEPT_FILE_PREFIX = "3dc-backup.kept-"

    /**
     * Whether the backup about to be replaced, holding [previousCount]
     * tastings, should be kept under its own dated name rather than only as
     * the one rotating [PREVIOUS_FILENAME]: true when the new snapshot has
     * fewer than half as many tastings, or when the old count can't be read.
     */
    fun keepsReplacedBackup(previousCount: Int?, nextCount: Int) =
        previousCount == null || nextCount * 2 < previousCount

    /** `yyyyMMdd-HHmmss`, with a numeric suffix if that name is already taken. */
    fun keptFileName(nowMs: Long, folder: Folder): String {
        // Locale.US keeps the stamp in ASCII digits whatever the device locale is. The time is in
        // the device's default time zone.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date(nowMs))
        // The bare first name has no "-n" part, so it parses to null and the next try is "-2",
        // then "-3", and so on. The sequence never ends on its own; it stops at the first name the
        // folder doesn't have.
        return generateSequence("3dc-backup.kept-$stamp.json") { taken ->
            val n = taken.removePrefix("3dc-backup.kept-$stamp-").removeSuffix(".json")
                .toIntOrNull()?.plus(1) ?: 2
            "3dc-backup.kept-$stamp-$n.json"
        }.first { !folder.exists(it) }
    }

    /** The user-facing line for each [Result]. */
    fun message(result: Result, autoBackupOn: Boolean): String =
        when (result) {
            Result.WRITTEN ->
                if (autoBackupOn) "Auto-backup is on. Saved to your folder." else "Backed up."
            Result.SKIPPED_EMPTY ->
                if (autoBackupOn) "Auto-backup is on. Your first backup is saved once you add a tasting."
                else "Nothing to back up yet. Add a tasting first."
            Result.PENDING_DOWNLOAD ->
                "Your backup in this folder is still downloading from iCloud. Try again in a minute."
            Result.FAILED -> FOLDER_ERROR_MESSAGE
        }

    const val FOLDER_ERROR_MESSAGE = "Couldn't write to that folder. Choose it again."
    const val PENDING_DOWNLOAD_MESSAGE =
        "Your backup in this folder is still downloading from iCloud. Try again in a minute."

    /**
     * The one backup file inside the folder, looked up afresh on every call;
     * null if there is none or the folder can't be read.
     */
    fun backupFile(context: Context, treeUri: String): Uri? =
        runCatching {
            // takeIf excludes a directory that happens to carry the backup's name.
            DocumentFile.fromTreeUri(context, Uri.parse(treeUri))?.findFile("3dc-backup.json")
                ?.takeIf { it.isFile }?.uri
        }.getOrNull()

    /** Whether a persisted write grant on [treeUri] is still held. */
    fun hasPermission(context: Context, treeUri: String): Boolean =
        runCatching {
            context.contentResolver.persistedUriPermissions.any {
                // The match is on the exact string form, so treeUri must be spelled as it was
                // persisted.
                it.uri.toString() == treeUri && it.isWritePermission
            }
        }.getOrDefault(false)

    /** The folder's name for the settings row, or null if unreadable. */
    fun folderName(context: Context, treeUri: String): String? =
        runCatching { DocumentFile.fromTreeUri(context, Uri.parse(treeUri))?.name }.getOrNull()

    /**
     * What auto-backup needs from a folder, and nothing more: a check, a read,
     * and a write.
     */
    interface Folder {
        /** Whether a file of that name is there. */
        fun exists(name: String): Boolean
        /** The stored bytes, or null if the file is missing, unreadable, or
         *  too large to read. */
        @Throws(IOException::class)
        fun read(name: String): ByteArray?
        /** Writes are truncating replaces: a shorter snapshot must not leave
         *  the old one's tail on disk. True if the bytes were written. */
        @Throws(IOException::class)
        fun write(name: String, bytes: ByteArray): Boolean
    }

    /**
     * Writes one snapshot as the folder's current backup. A current backup
     * that already exists is first copied to [keptFileName] or
     * [PREVIOUS_FILENAME] (see [keepsReplacedBackup]); if it can't be read or
     * copied, nothing is overwritten and the result is false. [nowMs] dates
     * the kept copy.
     */
    @Throws(IOException::class)
    fun writeBackup(folder: Folder, bytes: ByteArray, entryCount: Int, nowMs: Long = System.currentTimeMillis()): Boolean {
        if (folder.exists("3dc-backup.json")) {
            // A file that can't be read or is too large stops the run here, so it is never
            // overwritten without a copy.
            val previous = folder.read("3dc-backup.json") ?: return false
            // Worked example: with 10 tastings in the old file, a new count of 4 gives 8 < 10, so
            // the old file gets a dated name. A new count of 5 gives 10, which is not below 10, so
            // it goes to the rotating file.
            val kept = if (keepsReplacedBackup(tastingCount(previous), entryCount)) {
                // A sharp drop, or a count that can't be read: keep the old
                // file under its own dated name.
                keptFileName(nowMs, folder)
            } else {
                // This name is reused, so only the latest replaced backup that was not a sharp
                // drop survives under it.
                PREVIOUS_FILENAME
            }
            // The copy must finish before the overwrite below. If the copy fails, the current
            // backup is left as it was.
            if (!folder.write(kept, previous)) return false
        }
        return folder.write("3dc-backup.json", bytes)
    }

    /**
     * Writes one snapshot into the folder through [writeBackup]. An empty
     * diary is never written.
     */
    fun run(
        context: Context,
        treeUri: String,
        entries: List<TastingEntry>,
        flights: List<Flight> = emptyList(),
        bottles: List<BottleMeta> = emptyList(),
        guests: List<FlightGuest> = emptyList(),
        guestRatings: List<GuestRating> = emptyList(),
        drillResults: List<DrillResult> = emptyList(),
        curriculumProgress: List<CurriculumProgress> = emptyList(),
        importedCurricula: List<ImportedCurriculum> = emptyList(),
        curriculumNotes: List<CurriculumNote> = emptyList(),
        keys: String? = null
    ): Result {
        // This check comes before the folder check, so an empty diary reports SKIPPED_EMPTY even
        // when no folder is set.
        if (entries.isEmpty()) return Result.SKIPPED_EMPTY
        if (treeUri.isEmpty()) return Result.FAILED
        return try {
            val bytes = Backup.toJson(
                entries, flights, bottles, guests, guestRatings, drillResults,
                curriculumProgress, importedCurricula, curriculumNotes, keys
            ).toByteArray(Charsets.UTF_8)
            // A folder that can't be opened throws here and is reported as FAILED by the catch
            // below.
            val tree = DocumentFile.fromTreeUri(context, Uri.parse(treeUri))!!
            val folder = TreeFolder(context, tree)
            if (writeBackup(folder, bytes, entries.size)) Result.WRITTEN else Result.FAILED
        } catch (t: Throwable) {
            // Anything that goes wrong while building or writing the snapshot
            // is a failed write, not a crash.
            Result.FAILED
        }
    }

    /** The SAF [Folder] -- thin by design, nothing policy-shaped in here. */
    class TreeFolder(private val context: Context, private val tree: DocumentFile) : Folder {
        override fun exists(name: String): Boolean = tree.findFile(name) != null

        @Throws(IOException::class)
        override fun read(name: String): ByteArray? = try {
            val uri = tree.findFile(name)?.uri ?: return null
            // The bounded read is the only size check.
            context.contentResolver.openInputStream(uri)
                ?.use { Backup.readBounded(it) }
        } catch (e: Backup.TooLargeException) {
            // Null here makes writeBackup return false, so the oversized file stays in place.
            null
        }

        @Throws(IOException::class)
        override fun write(name: String, bytes: ByteArray): Boolean {
            // Looked up or created by name on every call, never through a
            // handle captured earlier.
            val target = tree.findFile(name)
                ?: tree.createFile("application/json", name)
                    ?: return false
            // "wt" truncates the file, which keeps the Folder contract that no old tail is left
            // behind.
            context.contentResolver.openOutputStream(target.uri, "wt")
                ?.use { it.write(bytes) }
                ?: return false
            return true
        }
    }

    /** The number of entries in a backup file, or null if it can't be parsed
     *  or holds no entries array. */
    fun tastingCount(backup: ByteArray): Int? =
        runCatching {
            // Bad JSON or a missing "entries" array gives null, and keepsReplacedBackup treats
            // null as a sharp drop.
            JSONObject(backup.toString(Charsets.UTF_8)).optJSONArray("entries")?.length()
        }.getOrNull()
}
