/*
 * A suspend function object that upserts its single CurriculumNote through the database's
 * curriculum note DAO.
 */
package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.CurriculumNote
import kotlinx.coroutines.CoroutineScope

/**
 * Its type matches a launch block, so an instance can be passed to launch directly.
 */
internal class CurriculumStepDetailScreenUpsertNote(
    private val database: AppDatabase,
    private val note: CurriculumNote,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.curriculumNoteDao().upsert(note)
    }
}
