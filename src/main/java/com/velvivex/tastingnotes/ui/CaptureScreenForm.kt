package com.velvivex.tastingnotes.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.outlined.DocumentScanner
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.FlavorKeywords
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Body of the capture form: every field of a tasting, top to bottom, in a scrolling column.
internal class CaptureScreenForm(
    private val photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val stagedPhotos: MutableState<List<String>>,
    private val photoFileName: MutableState<String>,
    private val context: Context,
    private val event: MutableState<String>,
    private val makerBottler: MutableState<String>,
    private val regionType: MutableState<String>,
    private val ageBottleYear: MutableState<String>,
    private val bottlingNotes: MutableState<String>,
    private val nose: MutableState<String>,
    private val dictate: (String) -> Unit,
    private val flavor: MutableState<String>,
    private val finish: MutableState<String>,
    private val flavorTags: MutableState<Set<String>>,
    private val viscosity: MutableIntState,
    private val boldness: MutableIntState,
    private val lengthOfStory: MutableIntState,
    private val fillPercent: MutableState<Int?>,
    private val grade: MutableState<TasteGrade>,
    private val modifierValue: MutableState<TasteModifier>,
    private val extraneousNotes: MutableState<String>,
    private val pricePaid: MutableState<String>,
    private val marketValue: MutableState<String>,
    private val barcode: MutableState<String>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val editId: String?,
    private val showScanChoice: MutableState<Boolean>,
    private val takeLabelPhoto: () -> Unit,
    private val ocrPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val myBottle: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val tastingDate: MutableLongState,
    private val showDatePicker: MutableState<Boolean>,
    private val categoryExpanded: MutableState<Boolean>,
    private val category: MutableState<BeverageCategory>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Barcode and label shortcuts
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(
                    onClick = {
                        scanBarcode(context) { scanned ->
                            barcode.value = scanned
                            scope.launch(block = CaptureScreenBarcodeDuplicateCheck(dao, scanned, editId, context))
                        }
                    },
                    content = { CaptureScreenBarcodeButtonContent(barcode)(this) },
                )
                Box {
                    TextButton(onClick = { showScanChoice.value = true }) {
                        Icon(Icons.Outlined.DocumentScanner, null, tint = MaterialTheme.colorScheme.primary)
                        Text("Read Label", Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.primary)
                    }
                    DropdownMenu(
                        expanded = showScanChoice.value,
                        onDismissRequest = { showScanChoice.value = false },
                        content = { CaptureScreenLabelSourceMenu(takeLabelPhoto, ocrPicker, showScanChoice)(this) },
                    )
                }
            }
            NotebookField("Event", event.value, { event.value = it }, isSingleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                FieldName("Tasting date")
                TextButton(
                    onClick = { showDatePicker.value = true },
                    content = { CaptureScreenDateButtonText(dateFormat.format(Date(tastingDate.longValue)))(this) },
                )
            }
            NotebookField("Distillery / Bottler", makerBottler.value, { makerBottler.value = it }, isSingleLine = true)
            NotebookField("Region / Type", regionType.value, { regionType.value = it }, isSingleLine = true)
            NotebookField("Age / Bottle Year", ageBottleYear.value, { ageBottleYear.value = it }, isSingleLine = true)
            Box {
                OutlinedButton(
                    onClick = { categoryExpanded.value = true },
                    modifier = Modifier.fillMaxWidth(),
                    content = { CaptureScreenCategoryButtonText(category)(this) },
                )
                DropdownMenu(
                    expanded = categoryExpanded.value,
                    onDismissRequest = { categoryExpanded.value = false },
                    content = { CaptureScreenCategoryMenu(category, categoryExpanded)(this) },
                )
            }
            NotebookField("Bottling Notes", bottlingNotes.value, { bottlingNotes.value = it })
            DictatedField("Nose", nose)
            DictatedField("Flavor", flavor)
            DictatedField("Finish", finish)
            RatingSelector("Viscosity", "thick", viscosity.intValue, { viscosity.intValue = it })
            RatingSelector("Boldness", "intense", boldness.intValue, { boldness.intValue = it })
            RatingSelector("Length of Story", "lengthy", lengthOfStory.intValue, { lengthOfStory.intValue = it })
            SectionLabel("Personal Taste")
            GradeSelector(grade.value, { grade.value = it }, modifierValue.value, { modifierValue.value = it })
            val suggestions = remember(nose.value, flavor.value, finish.value, flavorTags.value) {
                FlavorKeywords.suggest(nose.value, flavor.value, finish.value, flavorTags.value)
            }
            FlavorTagPicker(flavorTags.value, suggestions = suggestions, label = { SectionLabel("Flavor Tags") }) {
                flavorTags.value = it
            }
            NotebookField("Extraneous Notes", extraneousNotes.value, { extraneousNotes.value = it })
            SectionLabel("Poured from")
            SegmentedChoice(listOf("My bottle" to true, "Elsewhere" to false), myBottle.value, { myBottle.value = it }, "Poured from")
            BottleFillSlider(fillPercent.value) { fillPercent.value = it }
            MoneyField("Price paid (optional)", pricePaid.value) { pricePaid.value = it }
            MoneyField("Market value (optional)", marketValue.value) { marketValue.value = it }
            // Photo
            if (photoFileName.value.isNotBlank()) {
                LocalPhoto(photoFileName.value, "Tasting photo", Modifier.fillMaxWidth().height(200.dp))
                TextButton(onClick = { photoFileName.value = "" }) {
                    Text("Remove photo", color = MaterialTheme.colorScheme.primary)
                }
            } else {
                OutlinedButton(
                    onClick = {
                        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    },
                ) { Text("Add Photo", color = MaterialTheme.colorScheme.primary) }
            }
        }
    }

    @Composable
    private fun DictatedField(name: String, state: MutableState<String>) {
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(name) },
            minLines = 2,
            trailingIcon = {
                IconButton(onClick = { dictate(name) }) { Icon(Icons.Filled.Mic, "Dictate $name notes") }
            },
        )
    }

}
