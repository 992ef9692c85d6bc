/*
 * Draws the curriculum screen's scrolling content as a composable function object that receives
 * the scaffold's padding. All data comes in through the constructor: the recommended curriculum
 * and step, the authored and community curricula paired with their imported records, progress,
 * noted keys, and state holders owned by the caller. The body never performs a share, delete or
 * import itself. It writes to the expansion, pendingShare or pendingDelete holders, navigates, or
 * launches a coroutine on the given scope. Built-in journeys from Curricula.all always render,
 * while the My Curricula and Community sections appear only when their lists are non-empty.
 */
package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.Curricula
import com.velvivex.tastingnotes.data.Curriculum
import com.velvivex.tastingnotes.data.CurriculumProgress
import com.velvivex.tastingnotes.data.CurriculumStep
import com.velvivex.tastingnotes.data.ImportedCurriculum
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scaffold body of the curriculum screen: intro, recommended step, journeys, own and community curricula. */
internal class CurriculumScreenBody(
    private val recCurriculum: Curriculum?,
    private val recStep: CurriculumStep?,
    private val nav: NavController,
    private val authored: List<Pair<ImportedCurriculum, Curriculum>>,
    private val community: List<Pair<ImportedCurriculum, Curriculum>>,
    private val recPersonalized: Boolean,
    private val progressByKey: Map<String, CurriculumProgress>,
    private val notedKeys: Set<String>,
    private val expansion: MutableState<Map<String, Boolean>>,
    private val context: Context,
    private val entries: State<List<TastingEntry>>,
    private val pendingShare: MutableState<Pair<Curriculum, Long>?>,
    private val pendingDelete: MutableState<ImportedCurriculum?>,
    private val scope: CoroutineScope,
    private val database: AppDatabase
) : @Composable (PaddingValues) -> Unit {

  /**
   * Lays out every section top to bottom in one column, spaced 22dp apart.
   */
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // Despite its name, stepKey holds the whole recommended step. Only its id and title are read
    // below.
    val stepKey = recStep
    val curriculum = recCurriculum
    val isRecommended = recPersonalized
    // The scaffold padding is applied outside the scroll container and the 16dp padding inside it,
    // so the inner margin scrolls with the content.
    Column(
        modifier = Modifier.padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp)
    ) {
      Text(
          "Each curriculum is a short tasting journey through one style. Its steps name what to hunt for, never a brand.",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          fontSize = 14.sp)

      Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        CurriculaLabel("HOW IT WORKS")
        // Numbering comes from the list index plus one, so the three hints render as "1.", "2."
        // and "3.".
        listOf(
            "Open a step to see what to look for.",
            "Find a bottle that fits and log it as a new tasting.",
            "The step ticks itself off. Finish them all to graduate.").forEachIndexed { index, item ->
          Text("${index + 1}. $item", fontSize = 14.sp)
        }
      }

      // The highlighted card needs both a curriculum and a step. If either is null, the whole card
      // is left out.
      if (curriculum != null && stepKey != null) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClickLabel = "open step", role = Role.Button) {
                  // Tapping anywhere on the card opens the recommended step by the curriculum id
                  // and step id.
                  openStep(nav, curriculum.id, stepKey.id)
                }
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
          // The headline depends only on recPersonalized. The same card reads "START HERE" when
          // the pick is not personalized.
          Text(
              if (isRecommended) "RECOMMENDED FOR YOUR PALATE" else "START HERE",
              color = MaterialTheme.colorScheme.primary,
              fontSize = 11.sp,
              fontWeight = FontWeight.SemiBold)
          Text(
              stepKey.title,
              fontSize = 17.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = monoOrSerif)
          // The middle dot separates the curriculum title from the tap hint on one line.
          Text(
              curriculum.title + " \u00b7 tap to see what to hunt",
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              fontSize = 13.sp)
        }
      }

      Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CurriculaLabel("JOURNEYS")
        for (c in Curricula.all) {
          // A curriculum with no entry in the expansion map passes null as its expanded value.
          val currentExpansion = expansion.value
          val expanded = currentExpansion[c.id]
          // The expansion callback assigns a new map built with plus rather than changing the old
          // one, because only an assignment to the MutableState signals a change. The share
          // request pairs the curriculum with the current time, so sharing the same curriculum
          // twice still stores a value unequal to the previous one. The trailing lambda turns an
          // entry id into that tasting's title from the current entries, or null when none
          // matches.
          CurriculumBlock(
              c,
              progressByKey,
              notedKeys,
              false,
              expanded,
              { nowExpanded -> expansion.value = expansion.value + (c.id to nowExpanded) },
              { shareCurriculumLink(context, c) },
              { stepId -> openStep(nav, c.id, stepId) },
              { pendingShare.value = c to System.currentTimeMillis() }
          ) { entryId -> entries.value.firstOrNull { it.id == entryId }?.title }
        }
      }

      if (authored.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          CurriculaLabel("MY CURRICULA")
          for ((importedEntry, c) in authored) {
            val currentExpansion = expansion.value
            val expanded = currentExpansion[c.id]
            // Authored curricula add an edit callback and a delete callback. Edit opens the
            // builder with the curriculum id URI-encoded, so reserved characters cannot break the
            // query parameter. Delete stores the imported record in pendingDelete.
            CurriculumBlock(
                c,
                progressByKey,
                notedKeys,
                false,
                expanded,
                { nowExpanded -> expansion.value = expansion.value + (c.id to nowExpanded) },
                { shareCurriculumLink(context, c) },
                { stepId -> openStep(nav, c.id, stepId) },
                { pendingShare.value = c to System.currentTimeMillis() },
                { nav.navigate("curriculumBuilder?edit=" + Uri.encode(importedEntry.curriculumId)) },
                { pendingDelete.value = importedEntry }
            ) { entryId -> entries.value.firstOrNull { it.id == entryId }?.title }
          }
        }
      }

      if (community.isNotEmpty()) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
          CurriculaLabel("COMMUNITY")
          for ((importedEntry, c) in community) {
            val currentExpansion = expansion.value
            val expanded = currentExpansion[c.id]
            // Community curricula pass true in the fourth position, where journeys and authored
            // curricula pass false. They pass null where authored ones pass the edit callback, but
            // they keep the delete callback.
            CurriculumBlock(
                c,
                progressByKey,
                notedKeys,
                true,
                expanded,
                { nowExpanded -> expansion.value = expansion.value + (c.id to nowExpanded) },
                { shareCurriculumLink(context, c) },
                { stepId -> openStep(nav, c.id, stepId) },
                { pendingShare.value = c to System.currentTimeMillis() },
                null,
                { pendingDelete.value = importedEntry }
            ) { entryId -> entries.value.firstOrNull { it.id == entryId }?.title }
          }
        }
      }

      Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CurriculaLabel("MAKE YOUR OWN")
        Text(
            "Know a style you'd like to explore? Write your own curriculum: name it, add steps and the styles to hunt. It ticks off just like these, and you can share it with friends.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp)
        // Opening the builder without an edit argument starts a new curriculum rather than editing
        // a stored one.
        Button(
            onClick = { nav.navigate("curriculumBuilder") },
            modifier = Modifier.fillMaxWidth()
        ) {
          Text("Write a curriculum")
        }
        Text(
            "Got a curriculum code from a friend? Scan it to add their journey under Community.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp)
        // The scanner is given a fallback hint about opening a shared link. Each scanned code is
        // imported by a coroutine launched on the caller's scope with the context, the code and
        // the database, rather than inside the scan callback.
        OutlinedButton(
            onClick = {
              scanBarcode(context, "You can also open the shared link instead.") { code ->
                scope.launch(block = CurriculumScreenImportScannedCode(context, code, database))
              }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
          Text("Scan a curriculum code")
        }
      }
    }
  }
}
