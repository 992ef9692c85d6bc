package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface PalateCardDao {
    suspend fun byId(id: String): PalateCard?

    suspend fun byPayload(payload: String): PalateCard?

    suspend fun delete(palateCard: PalateCard)

    suspend fun listAll(): List<PalateCard>

    fun observeAll(): Flow<List<PalateCard>>

    suspend fun upsert(palateCard: PalateCard)
}
