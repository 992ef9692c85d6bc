/*
 * Builds the capture screen's app bar out of callable helper classes and state holders that the
 * rest of the screen also reads and writes. The title and the cancel icon come from
 * CaptureScreenTitle and CaptureScreenCancelButton. The info button only flips showHelp, so
 * whatever reads that holder is what shows the help. Save is the one path into persisting an
 * entry: it raises saving, then starts CaptureScreenSaveTasting in the supplied scope, handing
 * over every field holder together with savedDone and saving.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Top app bar of the capture screen: title, cancel navigation icon and the
// help + Save actions. Captured state is passed by reference, so reads and
// writes go through the shared holders.
internal class CaptureScreenTopBar(
    private val screenTitle: String,
    private val requestCancel: () -> Unit,
    private val scope: CoroutineScope,
    private val editId: String?,
    private val dao: TastingDao,
    private val event: androidx.compose.runtime.MutableState<String>,
    private val tastingDate: androidx.compose.runtime.MutableLongState,
    private val makerBottler: androidx.compose.runtime.MutableState<String>,
    private val regionType: androidx.compose.runtime.MutableState<String>,
    private val ageBottleYear: androidx.compose.runtime.MutableState<String>,
    private val barcode: androidx.compose.runtime.MutableState<String>,
    private val photoFileName: androidx.compose.runtime.MutableState<String>,
    private val category: androidx.compose.runtime.MutableState<BeverageCategory>,
    private val bottlingNotes: androidx.compose.runtime.MutableState<String>,
    private val nose: androidx.compose.runtime.MutableState<String>,
    private val flavor: androidx.compose.runtime.MutableState<String>,
    private val finish: androidx.compose.runtime.MutableState<String>,
    private val viscosity: androidx.compose.runtime.MutableIntState,
    private val boldness: androidx.compose.runtime.MutableIntState,
    private val lengthOfStory: androidx.compose.runtime.MutableIntState,
    private val grade: androidx.compose.runtime.MutableState<TasteGrade>,
    private val modifierValue: androidx.compose.runtime.MutableState<TasteModifier>,
    private val extraneousNotes: androidx.compose.runtime.MutableState<String>,
    private val flavorTags: androidx.compose.runtime.MutableState<Set<String>>,
    private val pricePaid: androidx.compose.runtime.MutableState<String>,
    private val marketValue: androidx.compose.runtime.MutableState<String>,
    private val myBottle: androidx.compose.runtime.MutableState<Boolean>,
    private val fillPercent: androidx.compose.runtime.MutableState<Int?>,
    private val originalPhoto: androidx.compose.runtime.MutableState<String>,
    private val sessionPhotos: androidx.compose.runtime.MutableState<List<String>>,
    private val baseSig: androidx.compose.runtime.MutableState<String?>,
    private val context: Context,
    private val showHelp: androidx.compose.runtime.MutableState<Boolean>,
    private val saving: androidx.compose.runtime.MutableState<Boolean>,
    private val savedDone: androidx.compose.runtime.MutableState<Boolean>,
) {
    // The opt-in is needed because TopAppBar and TopAppBarDefaults are marked experimental in
    // Material3. As an operator invoke, callers compose the bar by calling the instance with no
    // arguments.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Each helper is constructed and invoked inside its slot lambda, so it picks up the
        // current screenTitle and requestCancel on every recomposition.
        TopAppBar(
            title = { CaptureScreenTitle(screenTitle)() },
            navigationIcon = { CaptureScreenCancelButton(requestCancel)() },
            // ---- top-bar actions: help (info) + Save ----
            // Save is disabled and ignores repeat taps while a save is running.
            actions = {
                IconButton(onClick = { showHelp.value = true }) {
                    // The description names the action, because the icon alone would give a screen
                    // reader nothing to announce.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "Show help",
                    )
                }
                TextButton(
                    onClick = {
                        if (!saving.value) {
                            // The flag is set synchronously inside the click, before the coroutine
                            // is launched. A second tap arriving before recomposition disables the
                            // button therefore already sees true and is dropped, so enabled alone
                            // would not stop a quick double tap.
                            saving.value = true
                            // The save job receives the holders themselves, so it works with
                            // whatever the fields hold when it reads them rather than a snapshot
                            // taken at tap time. The arguments are positional and must stay in the
                            // order of that class's constructor. Nothing in this class sets saving
                            // back to false, so Save stays disabled until the save job or other
                            // code clears it. A job launched in this scope is cancelled along with
                            // the scope.
                            scope.launch(
                                block = CaptureScreenSaveTasting(
                                    editId, dao, context, event, tastingDate, makerBottler, regionType,
                                    ageBottleYear, barcode, photoFileName, category, bottlingNotes, nose, flavor,
                                    finish, viscosity, boldness, lengthOfStory, grade, modifierValue,
                                    extraneousNotes, flavorTags, pricePaid, marketValue, myBottle, fillPercent,
                                    originalPhoto, sessionPhotos, baseSig, savedDone, saving,
                                ),
                            )
                        }
                    },
                    enabled = !saving.value,
                ) { Text("Save") }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
        )
    }
}
