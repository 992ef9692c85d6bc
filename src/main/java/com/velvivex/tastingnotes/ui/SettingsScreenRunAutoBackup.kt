/*
 * Packages an automatic backup as a suspend function object that callers invoke with a coroutine
 * scope; each call gathers fresh rows from the DAOs and current settings, then hands everything to
 * AutoBackup.run.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.AutoBackup
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope

// 讀出所有資料表，連同目前的自動備份位置與 palate card id 交給 AutoBackup.run。
internal class SettingsScreenRunAutoBackup(
    private val context: Context,
    private val dao: TastingDao,
    private val adb: AppDatabase,
    private val prefs: AppPrefs,
    private val autoUriDelegate: MutableState<String>,
) : suspend (CoroutineScope) -> AutoBackup.Result? {

    /**
     * Arguments are evaluated left to right, so each listAll query finishes in turn before
     * AutoBackup.run starts. The location and palate card id are read at call time, so a change
     * made between calls applies to the next backup.
     */
    override suspend fun invoke(scope: CoroutineScope): AutoBackup.Result? = AutoBackup.run(
        context, autoUriDelegate.value,
        dao.listAll(),
        adb.flightDao().listAll(),
        adb.bottleMetaDao().listAll(),
        adb.flightGuestDao().listAll(),
        adb.guestRatingDao().listAll(),
        adb.drillResultDao().listAll(),
        adb.curriculumProgressDao().listAll(),
        adb.importedCurriculumDao().listAll(),
        adb.curriculumNoteDao().listAll(),
        prefs.palateCardId,
    )
}
