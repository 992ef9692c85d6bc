/*
 * Lays out the Insights screen's scrollable content from state the caller has already gathered:
 * the entries and bottle metadata states, open-bottle nudges, drill scores and the palate
 * evolution. With no entries it shows only the brand header and a hint. Otherwise it stacks the
 * summary cards and analysis sections, separated by primary-colored dividers. The compare pickers
 * and the help sheet hand changes back through the shared `firstId`, `secondId` and `showHelp`
 * states.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.BottleMeta
import com.velvivex.tastingnotes.data.BottleNudges
import com.velvivex.tastingnotes.data.BottleOwnership
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.PalateEvolution
import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Scrollable body of [InsightsScreen]: an empty-state hint, or the cellar and open-bottle cards
 * followed by the trends, calibration, evolution, label bias and compare sections; plus the help
 * sheet while it is shown.
 */
internal class InsightsScreenBody(
    private val openBottles: BottleNudges.OpenBottles,
    private val nav: NavController,
    private val drillScores: List<Int>,
    private val evolution: PalateEvolution.Evolution?,
    private val first: TastingEntry?,
    private val second: TastingEntry?,
    private val entries: State<List<TastingEntry>>,
    private val bottleMetas: State<List<BottleMeta>>,
    private val firstId: MutableState<String?>,
    private val secondId: MutableState<String?>,
    private val showHelp: MutableState<Boolean>,
) {
    /**
     * The opt-in is required because `ModalBottomSheet` is an experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding comes first so the content clears the bars. The 16dp padding comes
        // after `verticalScroll`, so that inset scrolls together with the content.
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
        // Entries are read through `getEntries` at each use, so every section sees the same
        // current list.
        val empty = getEntries(entries).isEmpty()
        // When there are no entries, none of the sections or cards are composed.
        if (empty) {
            BrandHeader()
            Text(
                "Log a few tastings to see your trends.", Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // The cellar summary is recomputed on each recomposition from the current entries and
            // bottle metadata. Its card and divider appear only when it counts at least one
            // bottle.
            val cellar = BottleOwnership.cellar(getEntries(entries), getBottleMetas(bottleMetas))
            if (cellar.bottles > 0) {
                CellarCard(cellar)
                HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            }
            // Tapping the card opens the library route with the `openBottles=true` query argument.
            if (openBottles.count > 0) {
                OpenBottlesCard(openBottles) { nav.navigate("library?openBottles=true") }
                HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            }
            Trends(getEntries(entries))
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            CalibrationSection(drillScores) { nav.navigate("drill") }
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            // `evolution` may be null. The entry count is passed alongside it.
            EvolutionSection(evolution, getEntries(entries).size)
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            LabelBiasSection(getEntries(entries))
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            val compareEntries = getEntries(entries)
            // The picker callbacks only write the chosen ids into `firstId` and `secondId`. The
            // `first` and `second` entries shown here arrive already resolved from the caller.
            CompareSection(
                compareEntries, first, second, { id: String -> setFirstId(firstId, id) }, { id: String -> setSecondId(secondId, id) },
            )
        }
        // The sheet sits outside the empty check, so help can open even with no entries.
        // Dismissing the sheet clears `showHelp`.
        if (getShowHelp(showHelp)) {
            ModalBottomSheet({ setShowHelp(showHelp, false) }) {
                HelpSheet(HelpScreen.INSIGHTS)
            }
        }
        }
    }
}
