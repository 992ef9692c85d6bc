/*
 * Builds the tasting-note entry screen: every form field lives in remembered state at the top of
 * CaptureScreen, most of it saveable across recreation, and is handed by reference to the top-bar
 * and form builders, which read and write it. A one-time LaunchedEffect seeds the fields from an
 * edited entry, a prior pour, a shared tasting code or the launch arguments, then stores formSig()
 * in baseSig; any later difference between the two marks the form dirty, which drives back
 * handling and the discard dialog. Activity-result launchers feed a picked photo, label OCR from
 * gallery or camera, and speech dictation back into the same state. After the top bar sets
 * savedDone, a second effect waits for the resumed lifecycle before popping the screen. MoneyField
 * is a currency-prefixed decimal text field whose edits pass through acceptMoneyInput.
 */
package com.velvivex.tastingnotes.ui

import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.content.FileProvider
import androidx.lifecycle.withResumed
import androidx.navigation.NavHostController
import com.velvivex.tastingnotes.data.BeverageCategory
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.HelpScreen
import com.velvivex.tastingnotes.data.LabelOcr
import com.velvivex.tastingnotes.data.LabelScan
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.PhotoStore
import com.velvivex.tastingnotes.data.TasteGrade
import com.velvivex.tastingnotes.data.TasteModifier
import com.velvivex.tastingnotes.data.TastingCode
import com.velvivex.tastingnotes.data.TastingDao
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Structured tasting-note entry form.
 *
 * Photo buttons, label OCR, and voice-to-text are optional, user-initiated only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaptureScreen(
    dao: TastingDao,
    nav: NavHostController,
    editId: String? = null,
    retasteId: String? = null,
    initialMaker: String? = null,
    initialBarcode: String? = null,
    code: String? = null,
) {
    // Used to launch the picked-photo coroutine and passed on to the top bar and form.
    val scope = rememberCoroutineScope()

    // Core fields
    val event = rememberSaveable { mutableStateOf("") }
    val makerBottler = rememberSaveable { mutableStateOf("") }
    val regionType = rememberSaveable { mutableStateOf("") }
    val ageBottleYear = rememberSaveable { mutableStateOf("") }
    // Enum and collection fields need explicit savers so rememberSaveable can restore them after
    // recreation.
    val category = rememberSaveable(stateSaver = categorySaver) { mutableStateOf(BeverageCategory.WHISKY_BOURBON) }
    val bottlingNotes = rememberSaveable { mutableStateOf("") }
    val nose = rememberSaveable { mutableStateOf("") }
    val flavor = rememberSaveable { mutableStateOf("") }
    val finish = rememberSaveable { mutableStateOf("") }
    // The three scale scores start at 3, the middle of the 1..5 range that the tasting-code import
    // clamps to.
    val viscosity = rememberSaveable { mutableIntStateOf(3) }
    val boldness = rememberSaveable { mutableIntStateOf(3) }
    val lengthOfStory = rememberSaveable { mutableIntStateOf(3) }
    // Stays null until a value is chosen; formSig renders it as the text "null".
    val fillPercent = rememberSaveable { mutableStateOf<Int?>(null) }
    val myBottle = rememberSaveable { mutableStateOf(true) }
    val grade = rememberSaveable(stateSaver = gradeSaver) { mutableStateOf(TasteGrade.B) }
    val modifierValue = rememberSaveable(stateSaver = modifierSaver) { mutableStateOf(TasteModifier.NONE) }
    val extraneousNotes = rememberSaveable { mutableStateOf("") }
    // Plain remember: UI-only flags like this reset on recreation, unlike the saveable form
    // fields.
    val categoryExpanded = remember { mutableStateOf(false) }
    // Defaults to the moment the screen first composes; only the edit path replaces it.
    val tastingDate = rememberSaveable { mutableLongStateOf(System.currentTimeMillis()) }
    val showDatePicker = remember { mutableStateOf(false) }
    val barcode = rememberSaveable { mutableStateOf("") }

    // Photo state
    val photoFileName = rememberSaveable { mutableStateOf("") }

    // Flavor tags + tracking
    val flavorTags = rememberSaveable(stateSaver = stringSetSaver) { mutableStateOf(emptySet<String>()) }
    // Money values are held as raw text; the edit path fills them through moneyFieldText.
    val pricePaid = rememberSaveable { mutableStateOf("") }
    val marketValue = rememberSaveable { mutableStateOf("") }

    val showHelp = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Set only when editing, to the photo file name the entry had when loaded; handed to the top
    // bar.
    val originalPhoto = rememberSaveable { mutableStateOf("") }

    /**
     * Photos this capture flow saved on disk but has not committed. Discarding the draft deletes
     * every file listed here.
     */
    val stagedPhotos = rememberSaveable(stateSaver = stringListSaver) { mutableStateOf(emptyList<String>()) }

    // Saveable so seeding runs once per draft; without it a recreated screen would rerun the
    // effect and overwrite the user's edits.
    val initialized = rememberSaveable { mutableStateOf(false) }
    // Null until seeding finishes, which keeps dirty false while data is still loading.
    val baseSig = rememberSaveable { mutableStateOf<String?>(null) }
    val showDiscardDialog = rememberSaveable { mutableStateOf(false) }
    // Not saveable, so a recreation clears the in-progress flag.
    val saving = remember { mutableStateOf(false) }

    // One string over every form field; compared with baseSig to tell whether the form was edited.
    fun formSig(): String = listOf(
        event.value, makerBottler.value, regionType.value, ageBottleYear.value, category.value.display,
        bottlingNotes.value, nose.value, flavor.value, finish.value,
        viscosity.intValue.toString(), boldness.intValue.toString(), lengthOfStory.intValue.toString(),
        fillPercent.value.toString(), myBottle.value.toString(), grade.value.display, modifierValue.value.raw,
        extraneousNotes.value, tastingDate.longValue.toString(), barcode.value, photoFileName.value,
        flavorTags.value.sorted().joinToString(","), pricePaid.value, marketValue.value,
    ).joinToString("\u0001")

    // Deletes each staged file and empties the list, so a second call deletes nothing. It runs on
    // back without changes and on confirmed discard.
    fun abandonDraft() {
        for (name in stagedPhotos.value) {
            PhotoStore.delete(context, name)
        }
        stagedPhotos.value = emptyList()
    }

    val dirty = baseSig.value != null && formSig() != baseSig.value

    // A null uri means the user cancelled the picker, and nothing changes.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The saving block gets the photo-name and staged-list states so it can update both.
            scope.launch(
                block = CaptureScreenSavePickedPhoto(context, uri, photoFileName, stagedPhotos),
            )
        }
    }

    // Recreated on each composition using the device locale: abbreviated month, day, four-digit
    // year.
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    // Fills only the empty maker and age fields from a label scan and reports what was filled.
    val onLabelScan: (LabelScan?) -> Unit = { scan ->
        val maker = scan?.maker
        val age = scan?.ageBottleYear
        if (maker == null && age == null) {
            // Reached when the scan is null or carries neither value.
            Toast.makeText(context, "No label details recognized.", Toast.LENGTH_LONG).show()
        } else {
            val filled = ArrayList<String>()
            // Only blank fields are filled, so typed text is never overwritten; a recognized maker
            // into an empty field yields the toast "Filled: Distillery/Bottler".
            if (!maker.isNullOrBlank() && makerBottler.value.isBlank()) {
                makerBottler.value = maker
                filled.add("Distillery/Bottler")
            }
            if (!age.isNullOrBlank() && ageBottleYear.value.isBlank()) {
                ageBottleYear.value = age
                filled.add("Age/Bottle Year")
            }
            Toast.makeText(
                context,
                if (filled.isEmpty()) "Recognized the label, but those fields are already filled."
                else "Filled: " + filled.joinToString(),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    // Passed to the form together with takeLabelPhoto and ocrPicker.
    val showScanChoice = remember { mutableStateOf(false) }

    // Gallery route for label OCR; a cancelled pick does nothing.
    val ocrPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            LabelOcr.recognize(context, uri) { scan -> onLabelScan(scan) }
        }
    }

    // Saveable so the camera result can still find the target file if the activity is recreated
    // while the camera app is open.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }

    // TakePicture reports success as a boolean; the image is read only when it is true.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        val uri = cameraUri.value
        if (ok && uri != null) {
            LabelOcr.recognize(context, uri) { scan -> onLabelScan(scan) }
        }
    }

    // Every label photo overwrites the same cache file, so at most one capture is kept on disk.
    val takeLabelPhoto = {
        try {
            val dir = File(context.cacheDir, "shared")
            dir.mkdirs()
            // getUriForFile throws when the authority or path is not configured for the
            // FileProvider, and launch throws when no camera app exists; both end in the toast
            // below.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(dir, "label_capture.jpg"),
            )
            // Stored before launching because the result callback reads the target only from this
            // state.
            cameraUri.value = uri
            takePicture.launch(uri)
        } catch (e: Throwable) {
            Toast.makeText(context, "Camera unavailable on this device.", Toast.LENGTH_LONG).show()
        }
    }

    // Field the current dictation appends to.
    val speechTarget = rememberSaveable { mutableStateOf<String?>(null) }

    // Only the first recognition candidate is used. A blank field takes it as is; otherwise it is
    // appended after a space, so "vanilla" plus "oak" becomes "vanilla oak". Any other target is
    // ignored.
    val speechLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        val text = res.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (!text.isNullOrBlank()) {
            when (speechTarget.value) {
                "Nose" -> nose.value = if (nose.value.isBlank()) text else "${nose.value} $text"
                "Flavor" -> flavor.value = if (flavor.value.isBlank()) text else "${flavor.value} $text"
                "Finish" -> finish.value = if (finish.value.isBlank()) text else "${finish.value} $text"
            }
        }
    }

    // Speech-recognition failure surfaces a Toast instead of crashing.
    val dictate: (String) -> Unit = { target ->
        speechTarget.value = target
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PROMPT, "Dictate $target notes")
        try {
            // Launch throws when no activity handles the recognition intent.
            speechLauncher.launch(intent)
        } catch (e: Throwable) {
            Toast.makeText(context, "Speech recognition unavailable on this device.", Toast.LENGTH_LONG).show()
        }
    }

    // Seed the form once: from the entry being edited, a prior pour, a shared tasting code, or the
    // launch arguments. The resulting form is the baseline for unsaved-change detection.
    LaunchedEffect(editId, retasteId, code) {
        // Already seeded for this draft, so restored state is kept as is.
        if (initialized.value) return@LaunchedEffect
        // Precedence is editId, then retasteId, then code, then launch arguments; only one source
        // is applied.
        if (editId != null) {
            val existingEntry = dao.byId(editId)
            // A missing entry leaves the defaults, which still become the baseline below.
            if (existingEntry != null) {
                event.value = existingEntry.event
                tastingDate.longValue = existingEntry.tastingDate
                makerBottler.value = existingEntry.makerBottler
                regionType.value = existingEntry.regionType
                ageBottleYear.value = existingEntry.ageBottleYear
                category.value = existingEntry.category
                bottlingNotes.value = existingEntry.bottlingNotes
                nose.value = existingEntry.nose
                flavor.value = existingEntry.flavor
                finish.value = existingEntry.finish
                viscosity.intValue = existingEntry.viscosity
                boldness.intValue = existingEntry.boldness
                lengthOfStory.intValue = existingEntry.lengthOfStory
                fillPercent.value = existingEntry.fillPercent
                myBottle.value = existingEntry.myBottle
                grade.value = existingEntry.grade
                modifierValue.value = existingEntry.modifier
                extraneousNotes.value = existingEntry.extraneousNotes
                barcode.value = existingEntry.barcode
                photoFileName.value = existingEntry.photoFileName
                // Kept separately so the top bar can compare the entry's original photo with the
                // current one.
                originalPhoto.value = existingEntry.photoFileName
                flavorTags.value = FlavorTaxonomy.decodeSet(existingEntry.flavorTags)
                pricePaid.value = moneyFieldText(existingEntry.pricePaid)
                marketValue.value = moneyFieldText(existingEntry.marketValue)
            }
        } else if (retasteId != null) {
            // "Taste again": seed a new draft from the prior pour's bottle identity, but leave the
            // tasting date and scores fresh.
            val prior = dao.byId(retasteId)
            // Copies only the bottle's identity fields; notes, scores, grade and date stay at
            // their defaults.
            if (prior != null) {
                makerBottler.value = prior.makerBottler
                regionType.value = prior.regionType
                ageBottleYear.value = prior.ageBottleYear
                category.value = prior.category
                barcode.value = prior.barcode
                myBottle.value = prior.myBottle
            }
        } else if (code != null && code.isNotBlank()) {
            // A code that fails to decode or parse leaves the form at its defaults without a
            // message.
            val decoded = PalateMath.base64UrlDecode(code)
            val parsed = if (decoded != null) TastingCode.parse(decoded) else null
            if (parsed is TastingCode.ParseResult.Ok) {
                val c = parsed.code
                // Scores apply only when exactly three are present, each clamped to 1..5, so 7
                // becomes 5 and 0 becomes 1.
                if (c.vbl.size == 3) {
                    viscosity.intValue = c.vbl[0].toInt().coerceIn(1, 5)
                    boldness.intValue = c.vbl[1].toInt().coerceIn(1, 5)
                    lengthOfStory.intValue = c.vbl[2].toInt().coerceIn(1, 5)
                }
                c.grade?.let {
                    // parseGrade yields the grade and its modifier as a pair.
                    val pair = TastingCode.parseGrade(it)
                    grade.value = pair.first
                    modifierValue.value = pair.second
                }
                c.maker?.takeIf { m -> m.isNotBlank() }?.let {
                    if (makerBottler.value.isBlank()) makerBottler.value = it
                }
                c.age?.takeIf { a -> a.isNotBlank() }?.let {
                    if (ageBottleYear.value.isBlank()) ageBottleYear.value = it
                }
                // Matched by display text; an unknown category keeps the default.
                c.cat?.let { catStr ->
                    BeverageCategory.entries.firstOrNull { it.display == catStr }?.let { category.value = it }
                }
                if (flavorTags.value.isEmpty() && c.tags.isNotEmpty()) flavorTags.value = c.tags.toSet()
            }
        } else {
            // Launch arguments fill only blank fields.
            if (!initialMaker.isNullOrBlank() && makerBottler.value.isBlank()) makerBottler.value = initialMaker
            if (!initialBarcode.isNullOrBlank() && barcode.value.isBlank()) barcode.value = initialBarcode
        }
        // Recording the baseline after seeding keeps seeded values from counting as edits;
        // initialized is set last.
        baseSig.value = formSig()
        initialized.value = true
    }

    // Back from the top bar: ignored during a save, leaves at once when clean after removing
    // staged photos, and asks first when dirty.
    val onBack = {
        if (!saving.value) {
            if (dirty) {
                showDiscardDialog.value = true
            } else {
                abandonDraft()
                popOnce(nav)
            }
        }
    }

    // Back asks before throwing away unsaved changes; while a save is running it is swallowed.
    BackHandler(enabled = dirty || saving.value) {
        // The handler stays enabled during a save so that system back is swallowed rather than
        // leaving mid-save.
        if (!saving.value) {
            showDiscardDialog.value = true
        }
    }

    // Set by the top bar once saving completes.
    val savedDone = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // After a save, leave the screen once the lifecycle is resumed.
    LaunchedEffect(savedDone.value) {
        if (savedDone.value) {
            // withResumed suspends until the lifecycle is at least RESUMED, so navigation never
            // runs while the screen is in the background.
            lifecycleOwner.lifecycle.withResumed {}
            popOnce(nav)
        }
    }

    val title = if (editId == null) "New Tasting" else "Edit Tasting"

    // The builder functions return composable lambdas that are invoked at once; content also
    // receives the scaffold's padding values.
    Scaffold(
        modifier = Modifier.paneTitled(title),
        topBar = { CaptureScreenTopBar(
            title, onBack, scope, editId, dao, event, tastingDate, makerBottler, regionType,
            ageBottleYear, barcode, photoFileName, category, bottlingNotes, nose, flavor, finish,
            viscosity, boldness, lengthOfStory, grade, modifierValue, extraneousNotes, flavorTags,
            pricePaid, marketValue, myBottle, fillPercent, originalPhoto, stagedPhotos, baseSig,
            context, showHelp, saving, savedDone,
        )() },
        content = { CaptureScreenForm(
            photoPicker, stagedPhotos, photoFileName, context, event, makerBottler, regionType,
            ageBottleYear, bottlingNotes, nose, dictate, flavor, finish, flavorTags, viscosity,
            boldness, lengthOfStory, fillPercent, grade, modifierValue, extraneousNotes, pricePaid,
            marketValue, barcode, scope, dao, editId, showScanChoice, takeLabelPhoto, ocrPicker,
            myBottle, dateFormat, tastingDate, showDatePicker, categoryExpanded, category,
        )(it) },
    )

    if (showDatePicker.value) {
        // Remembered only while the dialog is shown, so each opening starts from the current
        // tasting date.
        val state = rememberDatePickerState(initialSelectedDateMillis = storedToPickerMillis(tastingDate.longValue))
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = { CaptureScreenDateConfirmButton(state, tastingDate, showDatePicker)() },
            dismissButton = { CaptureScreenDateDismissButton(showDatePicker)() },
        ) {
            // The mode toggle is hidden, leaving only the calendar picker.
            DatePicker(state = state, showModeToggle = false)
        }
    }

    if (showDiscardDialog.value) {
        // Confirming during a save only closes the dialog; staged photos are kept.
        DiscardDialog(
            noun = "tasting",
            onConfirm = {
                showDiscardDialog.value = false
                if (!saving.value) {
                    abandonDraft()
                    popOnce(nav)
                }
            },
            onDismiss = { showDiscardDialog.value = false },
        )
    }

    if (showHelp.value) {
        // The sheet shows the help content for the capture screen.
        ModalBottomSheet(onDismissRequest = { showHelp.value = false }) { HelpSheet(HelpScreen.CAPTURE) }
    }
}

/**
 * Shared money input: each edit is filtered before it reaches the caller.
 */
@Composable
internal fun MoneyField(label: String, value: String, onChange: (String) -> Unit) {
    // acceptMoneyInput receives both the new text and the previous value, and its result is what
    // the caller stores.
    OutlinedTextField(
        value = value,
        onValueChange = { new -> onChange(acceptMoneyInput(new, value)) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        prefix = { Text(currencySymbol()) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}

/**
 * Uses the default locale's currency, falling back to "$" when the locale has none.
 */
private fun currencySymbol(): String =
    NumberFormat.getCurrencyInstance().currency?.symbol ?: "$"
