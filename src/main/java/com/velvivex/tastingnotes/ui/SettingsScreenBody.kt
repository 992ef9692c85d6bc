/*
 * Renders the settings screen as one scrolling column of sections, built entirely from the state
 * and callbacks that the caller passes in. The class keeps no state of its own apart from the
 * remembered lock toggle and version text. Edits write both to the shared MutableState holders,
 * which drive recomposition, and to AppPrefs, which persists them. Exports and manual backups run
 * on the supplied CoroutineScope as small block objects. File picking goes through the two
 * activity-result launchers, and dialogs such as sample removal and help are opened by setting
 * shared boolean states to true.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.applySecureFlag
import com.velvivex.tastingnotes.data.AutoBackup
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.findActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState parameters are shared with the caller, so any write made here is seen there as
 * well. invoke must run inside a composition because it calls composables and remember.
 */
internal class SettingsScreenBody(
    private val prefs: AppPrefs,
    private val displayName: MutableState<String>,
    private val appearance: String,
    private val onAppearanceChange: (String) -> Unit,
    private val themeFamily: String,
    private val dark: Boolean,
    private val onThemeChange: (String) -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dao: TastingDao,
    private val importLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showRemoveSample: MutableState<Boolean>,
    private val entries: State<List<*>>,
    private val sampleIds: State<String>,
    private val folderAvailable: Boolean,
    private val runAutoBackup: suspend () -> AutoBackup.Result,
    private val autoBackupPicker: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val autoUri: MutableState<String>,
    private val autoLast: MutableState<Long>,
    private val showHelp: MutableState<Boolean>,
) {

    /**
     * The deprecation suppression covers packageInfo.versionCode, which is read only on SDK levels
     * below 28.
     */
    @Suppress("DEPRECATION")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold insets are applied before the scroll and the 16dp padding after it, so the
        // inner padding scrolls with the content while the insets stay fixed.
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                SectionLabel("Profile")
                TextField(
                    displayName.value,
                    {
                        // Both writes happen on every keystroke. The state update is what makes
                        // the field show the new text, and the prefs write keeps the name across
                        // launches.
                        displayName.value = it
                        prefs.displayName = it
                    },
                    Modifier.fillMaxWidth(),
                    label = { Text("Display name") },
                )
                Text("Included in palate cards, dram packs and graduation cards you share.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Appearance")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each option string is both sent to onAppearanceChange and compared with
                    // appearance. A chip shows as selected only when appearance equals one of
                    // these three exact strings.
                    for (option in listOf("system", "light", "dark")) {
                        FilterChip(
                            selected = appearance == option,
                            onClick = { onAppearanceChange(option) },
                            label = { SettingsScreenAppearanceChipLabel(option)() },
                            leadingIcon = chipCheck(appearance == option),
                        )
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Theme")
                ThemeSwatches(themeFamily, dark, onThemeChange)
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Data")
                // entries is typed List<*>, so this section only uses its size and emptiness. For
                // example, 3 entries renders "3 tastings".
                Text("${entries.value.size} tastings", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                // With zero tastings both export buttons are disabled, but import stays enabled,
                // so an empty install can still restore a backup.
                OutlinedButton(
                    { scope.launch(block = SettingsScreenExportBackup(context, dao, prefs)) },
                    Modifier.fillMaxWidth(),
                    enabled = entries.value.isNotEmpty(),
                ) { Text("Export backup") }
                OutlinedButton(
                    { scope.launch(block = SettingsScreenExportCsv(context, dao)) },
                    Modifier.fillMaxWidth(),
                    enabled = entries.value.isNotEmpty(),
                ) { Text("Export CSV") }
                OutlinedButton({ importLauncher.launch("*/*") }, Modifier.fillMaxWidth()) { Text("Import backup") }
                // This button appears only when sampleIds is a non-empty string. It does not
                // remove anything itself; it only raises the flag that a confirmation elsewhere
                // reads.
                if (sampleIds.value.isNotEmpty()) {
                    OutlinedButton({ showRemoveSample.value = true }, Modifier.fillMaxWidth()) { Text("Remove sample whiskies") }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Auto-backup")
                // An empty autoUri means auto-backup is off. In that case only the folder chooser
                // and its explanation are shown.
                if (autoUri.value.isNotEmpty()) {
                    if (folderAvailable) {
                        // folderName may return null, in which case an em dash is shown instead of
                        // a folder name.
                        Text("Folder: " + (AutoBackup.folderName(context, autoUri.value) ?: "\u2014"), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                    } else {
                        Text("The backup folder is unavailable. Choose it again.", color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                    }
                    // A value of 0 means no backup time has been recorded, so the line is hidden.
                    // Otherwise the epoch milliseconds are formatted with the device's default
                    // locale.
                    if (autoLast.value > 0L) {
                        Text(
                            "Last backup: " + SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault()).format(Date(autoLast.value)),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                        )
                    }
                    // The backup work runs in the supplied scope, so it is not cancelled by
                    // recomposition. What happens with the returned Result is decided inside
                    // SettingsScreenBackUpNow.
                    OutlinedButton(
                        { scope.launch(block = SettingsScreenBackUpNow(context, runAutoBackup)) },
                        Modifier.fillMaxWidth(),
                    ) { Text("Back up now") }
                    // A null initial location is passed to the picker. The button label depends on
                    // folderAvailable, so an unavailable folder can be re-chosen from here.
                    OutlinedButton(
                        { autoBackupPicker.launch(null) },
                        Modifier.fillMaxWidth(),
                        content = { SettingsScreenFolderButtonLabel(folderAvailable)(this) },
                    )
                    OutlinedButton(
                        {
                            // The pref and the state are cleared together. The pref keeps the
                            // cleared value across launches, and the state immediately switches
                            // this section to its chooser branch.
                            prefs.autoBackupUri = ""
                            autoUri.value = ""
                        },
                        Modifier.fillMaxWidth(),
                    ) { Text("Stop auto-backup") }
                } else {
                    OutlinedButton({ autoBackupPicker.launch(null) }, Modifier.fillMaxWidth()) { Text("Choose backup folder") }
                    Text("Pick a folder (Drive/Dropbox-synced or local). Your notes auto-save there each time you leave the app.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                }
                Text("Backup files aren't encrypted: anyone with the file can read your notes. Keep the folder somewhere private.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Privacy")
                // Biometric availability is re-evaluated on every recomposition, so the toggle
                // becomes enabled once the user sets up a screen lock and the screen recomposes.
                val biometricReady = biometricAvailable(context)
                // The toggle's starting value is read from prefs only once for this composition.
                // Changes made to appLockEnabled elsewhere will not show here until the composable
                // is rebuilt.
                var lockEnabled by remember { mutableStateOf(prefs.appLockEnabled) }
                // The shown value is lockEnabled && biometricReady. A stored "enabled" with no
                // screen lock therefore appears as off and cannot be toggled.
                Row(
                    Modifier.fillMaxWidth().toggleable(
                        value = lockEnabled && biometricReady,
                        enabled = biometricReady,
                        role = Role.Switch,
                        onValueChange = { enabled ->
                            lockEnabled = enabled
                            prefs.appLockEnabled = enabled
                            val activity = findActivity(context)
                            if (activity != null) {
                                // The secure flag is applied immediately only when an activity can
                                // be found from the context. The preference is saved either way.
                                applySecureFlag(activity, enabled)
                            }
                        },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text("Require unlock", fontSize = 16.sp)
                        Text(
                            if (biometricReady) "Fingerprint, face, or device PIN to open the app" else "Set up a screen lock on your device first",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                        )
                    }
                    // The row handles toggling; the switch only shows the state.
                    Switch(checked = lockEnabled && biometricReady, onCheckedChange = null, enabled = biometricReady)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionLabel("Help")
                OutlinedButton({ showHelp.value = true }, Modifier.fillMaxWidth()) { Text("How to use") }
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SectionLabel("About")
                Text("Tasting Notes", fontSize = 16.sp)
                Text("Standalone: everything on-device", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                // Empty when the package info can't be read.
                val version = remember {
                    // Because of remember, this runs once per composition rather than on every
                    // recomposition. Catching Throwable means any failure just yields the empty
                    // string.
                    try {
                        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        "Version " + packageInfo.versionName + " (" +
                            (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) + ")"
                    } catch (e: Throwable) {
                        ""
                    }
                }
                // As an example, versionName "2.1" with code 14 renders "Version 2.1 (14)". On SDK
                // 28 and above the code comes from longVersionCode.
                if (version.isNotEmpty()) {
                    Text(version, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                }
                // Each link is given the context, which it uses to open its address.
                AboutLink("HearthsideLabs.example", "https://hearthsidelabs.example", context)
                AboutLink("Privacy Policy", "https://hearthsidelabs.example/privacy/", context)
                AboutLink("Support & User Guide", "https://hearthsidelabs.example/app/support/", context)
            }
            // The footer uses the shared monoOrSerif family and is centred across the full width.
            Text(
                "never forget the funny",
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontStyle = FontStyle.Italic,
                fontFamily = monoOrSerif,
                textAlign = TextAlign.Center,
            )
            // The sheet is declared inside the column but shows as a modal overlay. Dismissing it
            // resets showHelp, and the "How to use" button sets it again.
            if (showHelp.value) {
                ModalBottomSheet(onDismissRequest = { showHelp.value = false }) {
                    HelpSheet(null)
                }
            }
        }
    }
}
