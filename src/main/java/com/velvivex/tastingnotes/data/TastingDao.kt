package com.velvivex.tastingnotes.data

import kotlinx.coroutines.flow.Flow

interface TastingDao {
    fun observeAll(): Flow<List<TastingEntry>>

    suspend fun listAll(): List<TastingEntry>

    suspend fun upsert(entry: TastingEntry)

    suspend fun delete(entry: TastingEntry)

    suspend fun byId(id: String): TastingEntry?

    fun observeById(id: String): Flow<TastingEntry?>

    suspend fun count(): Int

    suspend fun firstByBarcode(barcode: String): TastingEntry?

    suspend fun newest(): TastingEntry?
}
