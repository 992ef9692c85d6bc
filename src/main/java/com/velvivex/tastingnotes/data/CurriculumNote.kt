package com.velvivex.tastingnotes.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A personal note the user adds to a curriculum step. One note per `(curriculumId, stepId)`,
 * enforced by the unique index.
 */
@Entity(
    tableName = "curriculum_notes",
    indices = [Index(value = ["curriculumId", "stepId"], unique = true)],
)
/**
 * Each new instance gets a random `id`, so a second note for the same step collides on the unique
 * index, not the primary key.
 */
data class CurriculumNote(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    val curriculumId: String,
    val stepId: String,
    val note: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
