package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface CurriculumProgressDao {

    fun observeAll(): Flow<List<CurriculumProgress>>

    suspend fun listAll(): List<CurriculumProgress>

    suspend fun forStep(curriculumId: String, stepId: String): CurriculumProgress?

    /** Insert or replace a step completion. */
    suspend fun upsert(progress: CurriculumProgress)
}
