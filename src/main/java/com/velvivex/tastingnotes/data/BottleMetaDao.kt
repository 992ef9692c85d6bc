package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface BottleMetaDao {

    fun observeAll(): Flow<List<BottleMeta>>

    suspend fun listAll(): List<BottleMeta>

    suspend fun byKey(bottleKey: String): BottleMeta?

    fun observeByKey(bottleKey: String): Flow<BottleMeta?>

    suspend fun upsert(meta: BottleMeta)

    suspend fun delete(meta: BottleMeta)
}
