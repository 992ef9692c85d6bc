package com.velvivex.tastingnotes.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.AutoBackup
import com.velvivex.tastingnotes.data.Backup
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings: profile, appearance and theme, backup export and import, auto-backup to a folder,
 * sample removal, app lock, help and about. The body is [SettingsScreenBody].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    prefs: AppPrefs,
    appearance: String,
    themeFamily: String,
    onAppearanceChange: (String) -> Unit,
    onThemeChange: (String) -> Unit,
    nav: NavController,
    dao: TastingDao,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val adb = remember { AppDatabase.get(context) }
    val displayName = remember { mutableStateOf(prefs.displayName) }
    val entries = remember { dao.observeAll() }.collectAsState(initial = emptyList())
    val sampleIds = remember { prefs.observeSampleDataIds() }.collectAsState(initial = prefs.sampleDataIds)
    val showRemoveSample = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    val autoUri = remember { mutableStateOf(prefs.autoBackupUri) }
    val autoLast = remember { mutableStateOf(prefs.autoBackupLast) }
    val pendingRestoreUri = remember { mutableStateOf<Uri?>(null) }
    val pendingFolderRestore = remember { mutableStateOf<String?>(null) }
    val dark = if (appearance == "system") isSystemInDarkTheme() else appearance == "dark"
    val folderAvailable = autoUri.value.isNotEmpty() && AutoBackup.hasPermission(context, autoUri.value)

    val restore: (Uri) -> Unit = { uri -> scope.launch(block = SettingsScreenRestoreFromFile(context, uri, prefs)) }
    val runAutoBackup: suspend () -> AutoBackup.Result = {
        val result = withContext(Dispatchers.IO) {
            SettingsScreenRunAutoBackup(context, dao, adb, prefs, autoUri).invoke(this)
        } ?: AutoBackup.Result.FAILED
        if (result == AutoBackup.Result.WRITTEN) {
            prefs.autoBackupLast = System.currentTimeMillis()
            autoLast.value = prefs.autoBackupLast
        }
        result
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) pendingRestoreUri.value = uri
    }
    val autoBackupPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            try {
                context.contentResolver.takePersistableUriPermission(
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                )
            } catch (e: SecurityException) {
                // Without a lasting grant the folder shows as unavailable.
            }
            prefs.autoBackupUri = uri.toString()
            autoUri.value = uri.toString()
            scope.launch(
                block = SettingsScreenFolderPicked(
                    dao, uri, runAutoBackup, prefs, context, pendingFolderRestore, autoUri,
                ),
            )
        }
    }

    Scaffold(
        modifier = Modifier.paneTitled("Settings"),
        topBar = {
            TopAppBar(
                title = { Text("Settings", Modifier.asHeading()) },
                navigationIcon = { SettingsScreenBackButton(nav)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            )
        },
        content = { SettingsScreenBody(
            prefs, displayName, appearance, onAppearanceChange, themeFamily, dark, onThemeChange, scope, context, dao,
            importLauncher, showRemoveSample, entries, sampleIds, folderAvailable, runAutoBackup, autoBackupPicker,
            autoUri, autoLast, showHelp,
        )(it) },
    )

    val restoreUri = pendingRestoreUri.value
    if (restoreUri != null) {
        AlertDialog(
            onDismissRequest = { pendingRestoreUri.value = null },
            confirmButton = { SettingsScreenRestoreButton(restore, restoreUri, pendingRestoreUri)() },
            dismissButton = { SettingsScreenRestoreCancelButton(pendingRestoreUri)() },
            title = { Text("Restore this backup?") },
            text = { Text(Backup.RESTORE_CONFIRM_MESSAGE) },
        )
    }
    val tree = pendingFolderRestore.value
    if (tree != null) {
        AlertDialog(
            onDismissRequest = { pendingFolderRestore.value = null },
            confirmButton = { SettingsScreenFolderRestoreButton(scope, context, tree, restore, pendingFolderRestore)() },
            dismissButton = { SettingsScreenFolderRestoreNotNowButton(pendingFolderRestore)() },
            title = { Text("Backup found") },
            text = { Text("This folder already has a Northwind backup. Restore it now?") },
        )
    }
    if (showRemoveSample.value) {
        RemoveSampleDialog(
            onConfirm = {
                showRemoveSample.value = false
                scope.launch(block = SettingsScreenRemoveSamples(context, prefs))
            },
            onDismiss = { showRemoveSample.value = false },
        )
    }
}

/** Writes [text] under cacheDir/shared and opens the share sheet on it, so it can be sent or saved. */
private fun shareExport(context: Context, name: String, mime: String, text: String, chooserTitle: String) {
    val file = sharedFile(context, name)
    file.writeText(text)
    shareFile(context, file, mime, chooserTitle)
}

/** Export backup: every table as one JSON file, shared through the system. */
internal class SettingsScreenExportBackup(
    private val context: Context,
    private val dao: TastingDao,
    private val prefs: AppPrefs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adb = AppDatabase.get(context)
        val json = withContext(Dispatchers.IO) {
            Backup.toJson(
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
        shareExport(context, Backup.FILENAME, "application/json", json, "Export backup")
    }
}

/** Export CSV: the tastings as a spreadsheet, shared through the system. */
internal class SettingsScreenExportCsv(
    private val context: Context,
    private val dao: TastingDao,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val csv = withContext(Dispatchers.IO) {
            Backup.toCsv(dao.listAll(), AppDatabase.get(context).flightDao().listAll())
        }
        shareExport(context, Backup.CSV_FILENAME, "text/csv", csv, "Export CSV")
    }
}

/** Back up now: one auto-backup run into the chosen folder, then its outcome as a toast. */
internal class SettingsScreenBackUpNow(
    private val context: Context,
    private val runAutoBackup: suspend () -> AutoBackup.Result,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, AutoBackup.message(runAutoBackup(), false), Toast.LENGTH_LONG).show()
    }
}

/** Label of the folder button once auto-backup is on: a new pick, or the same folder again. */
internal class SettingsScreenFolderButtonLabel(
    private val folderAvailable: Boolean,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (folderAvailable) "Change backup folder…" else "Choose backup folder…")
    }
}

/** One swatch per theme family in its accent colour; the current family is ringed. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ThemeSwatches(themeFamily: String, dark: Boolean, onThemeChange: (String) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (theme in AppTheme.entries) {
            val selected = theme.name.equals(themeFamily, ignoreCase = true)
            Column(
                Modifier.selectable(selected, role = Role.RadioButton) { onThemeChange(theme.name.lowercase()) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    Modifier.size(40.dp)
                        .border(if (selected) 3.dp else 1.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                        .padding(4.dp)
                        .background(accentFor(theme, dark), CircleShape),
                )
                Text(theme.label, fontSize = 12.sp)
            }
        }
    }
}

/** A link row of the About section that opens [url] in the browser. */
@Composable
internal fun AboutLink(label: String, url: String, context: Context) {
    Text(
        label,
        Modifier.clickable(role = Role.Button) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // No browser: nothing to open.
            }
        },
        color = MaterialTheme.colorScheme.primary,
        fontSize = 14.sp,
    )
}
