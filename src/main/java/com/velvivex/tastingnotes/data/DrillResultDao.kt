package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface DrillResultDao {

   suspend fun latestForBottle(bottleKey: String): DrillResult?

   suspend fun listAll(): List<DrillResult>

   fun observeAll(): Flow<List<DrillResult>>

   suspend fun upsert(result: DrillResult)
}
