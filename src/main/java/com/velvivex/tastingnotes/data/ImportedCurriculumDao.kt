package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface ImportedCurriculumDao {
  suspend fun upsert(entity: ImportedCurriculum)

  suspend fun byCurriculumId(id: String): ImportedCurriculum?

  fun observeAll(): Flow<List<ImportedCurriculum>>

  suspend fun delete(entity: ImportedCurriculum)

  suspend fun listAll(): List<ImportedCurriculum>

  suspend fun allByCurriculumId(id: String): List<ImportedCurriculum>
}
