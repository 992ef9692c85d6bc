package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface CurriculumNoteDao {

    fun observeAll(): Flow<List<CurriculumNote>>

    suspend fun listAll(): List<CurriculumNote>

    suspend fun forStep(curriculumId: String, stepId: String): CurriculumNote?

    suspend fun upsert(note: CurriculumNote)

    suspend fun delete(note: CurriculumNote)
}
