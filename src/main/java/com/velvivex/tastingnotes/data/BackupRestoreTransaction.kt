/*
 * Implements a suspend function type over CoroutineScope, so an instance can be passed wherever
 * such a block is expected.
 */
package com.velvivex.tastingnotes.data

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a parsed backup inside one database transaction and returns what
 * [Backup.applyRestore] reports.
 */
internal class BackupRestoreTransaction(
    private val db: AppDatabase,
    private val restore: Backup.Restore
) : suspend (CoroutineScope) -> Pair<Int, Int> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Int, Int> =
        db.withTransaction {
            // Every DAO comes from the same database that opened the transaction, so all restored
            // rows commit together or roll back if applyRestore throws.
            Backup.applyRestore(
                restore,
                db.tastingDao(), db.flightDao(), db.bottleMetaDao(), db.flightGuestDao(),
                db.guestRatingDao(), db.drillResultDao(),
                db.curriculumProgressDao(), db.importedCurriculumDao(),
                db.curriculumNoteDao()
            )
        }
}
