package com.velvivex.tastingnotes.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.Curricula
import com.velvivex.tastingnotes.data.CurriculumCodec
import com.velvivex.tastingnotes.data.CurriculumMatch
import com.velvivex.tastingnotes.data.CurriculumProgress
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.PhotoStore
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Save of the capture form: inserts the new tasting (or updates the edited one), settles the photo
// files, marks the curriculum steps this pour newly completes, then lets the screen leave.
internal class CaptureScreenSaveTasting(
    private val editId: String?,
    private val dao: TastingDao,
    private val context: Context,
    private val event: MutableState<String>,
    private val tastingDate: MutableLongState,
    private val makerBottler: MutableState<String>,
    private val regionType: MutableState<String>,
    private val ageBottleYear: MutableState<String>,
    private val barcode: MutableState<String>,
    private val photoFileName: MutableState<String>,
    private val category: MutableState<BeverageCategory>,
    private val bottlingNotes: MutableState<String>,
    private val nose: MutableState<String>,
    private val flavor: MutableState<String>,
    private val finish: MutableState<String>,
    private val viscosity: MutableIntState,
    private val boldness: MutableIntState,
    private val lengthOfStory: MutableIntState,
    private val grade: MutableState<TasteGrade>,
    private val modifierValue: MutableState<TasteModifier>,
    private val extraneousNotes: MutableState<String>,
    private val flavorTags: MutableState<Set<String>>,
    private val pricePaid: MutableState<String>,
    private val marketValue: MutableState<String>,
    private val myBottle: MutableState<Boolean>,
    private val fillPercent: MutableState<Int?>,
    private val originalPhoto: MutableState<String>,
    private val sessionPhotos: MutableState<List<String>>,
    private val baseSig: MutableState<String?>,
    private val savedDone: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val existing = editId?.let { dao.byId(it) }
            val entry = (existing ?: TastingEntry()).copy(
                event = event.value.trim(),
                tastingDate = tastingDate.longValue,
                makerBottler = makerBottler.value.trim(),
                regionType = regionType.value.trim(),
                ageBottleYear = ageBottleYear.value.trim(),
                barcode = barcode.value.trim(),
                photoFileName = photoFileName.value,
                categoryRaw = category.value.display,
                bottlingNotes = bottlingNotes.value.trim(),
                nose = nose.value.trim(),
                flavor = flavor.value.trim(),
                finish = finish.value.trim(),
                viscosity = viscosity.intValue,
                boldness = boldness.intValue,
                lengthOfStory = lengthOfStory.intValue,
                gradeRaw = grade.value.display,
                modifierRaw = modifierValue.value.raw,
                extraneousNotes = extraneousNotes.value.trim(),
                flavorTags = FlavorTaxonomy.encode(flavorTags.value),
                pricePaid = parseMoney(pricePaid.value),
                marketValue = parseMoney(marketValue.value),
                myBottle = myBottle.value,
                fillPercent = fillPercent.value,
            )
            dao.upsert(entry)

            // The saved entry keeps one photo: a replaced original and any other photo staged here go.
            if (originalPhoto.value.isNotBlank() && originalPhoto.value != entry.photoFileName) {
                PhotoStore.delete(context, originalPhoto.value)
            }
            for (name in sessionPhotos.value) {
                if (name != entry.photoFileName) PhotoStore.delete(context, name)
            }
            sessionPhotos.value = emptyList()

            val db = AppDatabase.get(context)
            val progressDao = db.curriculumProgressDao()
            val curricula = Curricula.all + db.importedCurriculumDao().listAll().mapNotNull {
                (CurriculumCodec.parse(it.payload) as? CurriculumCodec.ParseResult.Ok)?.curriculum
            }
            val completed = progressDao.listAll().map { CurriculumMatch.key(it.curriculumId, it.stepId) }.toSet()
            val steps = CurriculumMatch.newlyCompleted(
                curricula, completed, flavorTags.value, entry.viscosity, entry.boldness, entry.lengthOfStory,
                entry.categoryRaw,
            )
            for (step in steps) {
                progressDao.upsert(CurriculumProgress(curriculumId = step.curriculumId, stepId = step.stepId, entryId = entry.id))
            }

            baseSig.value = null
            savedDone.value = true
        } catch (e: Exception) {
            Toast.makeText(context, "Couldn't save this tasting.", Toast.LENGTH_LONG).show()
            saving.value = false
        }
    }
}
