package com.velvivex.tastingnotes.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One curriculum step a pour satisfied. A child row of the [entryId] `JournalEntry` (cascade-deleted).
 * Unique per `(curriculumId, stepId, entryId)`, so re-saving the exact same step-per-pour is idempotent.
 */
@Entity(
    tableName = "curriculum_progress",
    indices = [Index(value = ["curriculumId", "stepId", "entryId"], unique = true), Index("entryId")],
    foreignKeys = [
        ForeignKey(
            entity = TastingEntry::class,
            parentColumns = ["id"],
            childColumns = ["entryId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Deleting the parent `TastingEntry` removes these rows; the `entryId` index serves that lookup.
 * One step may be recorded once per pour, because `entryId` is part of the unique key.
 */
data class CurriculumProgress(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val curriculumId: String,
    val stepId: String,
    val completedAt: Long = System.currentTimeMillis(),
    val entryId: String,
)
