package com.velvivex.tastingnotes

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.rememberNavController
import com.velvivex.tastingnotes.data.AppDatabase
import com.velvivex.tastingnotes.ui.SettingsScreenRunAutoBackup
import com.velvivex.tastingnotes.data.AutoBackup
import com.velvivex.tastingnotes.data.CurriculumImport
import com.velvivex.tastingnotes.data.DeepLink
import com.velvivex.tastingnotes.data.DramPackImport
import com.velvivex.tastingnotes.data.PalateCardImport
import com.velvivex.tastingnotes.data.PalateMath
import com.velvivex.tastingnotes.data.curriculumImportMessage
import com.velvivex.tastingnotes.data.dramPackImportMessage
import com.velvivex.tastingnotes.data.palateImportMessage
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.ui.AppPrefs
import com.velvivex.tastingnotes.ui.AppTheme
import com.velvivex.tastingnotes.ui.LockScreen
import com.velvivex.tastingnotes.ui.OnboardingScreen
import com.velvivex.tastingnotes.ui.PalateReplaceDialog
import com.velvivex.tastingnotes.ui.ThreeDCTheme
import com.velvivex.tastingnotes.ui.biometricAvailable
import com.velvivex.tastingnotes.ui.promptUnlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's one activity: theme, onboarding, app lock, shared links and the navigation graph. */
class MainActivity : FragmentActivity() {
    /** A shared link waiting for the user's answer in the import dialog. */
    data class PendingImport(val uri: String, val label: String)

    val pendingImport: MutableState<PendingImport?> = mutableStateOf(null)

    /** The link the app was opened with (at start or through [onNewIntent]), not yet handled. */
    val pendingLink: MutableState<String?> = mutableStateOf(null)

    /** Locked behind [LockScreen] until [promptUnlock] succeeds. */
    val locked: MutableState<Boolean> = mutableStateOf(false)

    /** The graph's controller, once the graph is shown. */
    var navController: NavHostController? = null

    lateinit var prefs: AppPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        prefs = AppPrefs(this)
        applySecureFlag(this, prefs.appLockEnabled)
        locked.value = prefs.appLockEnabled && biometricAvailable(this)
        pendingLink.value = linkOf(intent)
        val dao = AppDatabase.get(this).tastingDao()
        setContent { MainContent(this, prefs, dao) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        pendingLink.value = linkOf(intent)
    }

    private fun linkOf(intent: Intent?): String? =
        intent?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /** A palate card that would replace another one: the replace dialog asks first. */
    val pendingReplace: MutableState<PalateCardImport.Outcome.AskReplace?> = mutableStateOf(null)

    /** Opens a shared link: a tasting code opens Capture prefilled; a dram pack, palate card or
     *  curriculum asks first in the import dialog. */
    fun openLink(link: String) {
        when (val parsed = DeepLink.parse(link)) {
            is DeepLink.Parsed.TastingCode ->
                navController?.navigate("capture?code=" + PalateMath.base64UrlEncode(parsed.payloadJson))
            is DeepLink.Parsed.DramPack -> pendingImport.value = PendingImport(link, "dram pack")
            is DeepLink.Parsed.Curriculum -> pendingImport.value = PendingImport(link, "curriculum")
            is DeepLink.Parsed.Fingerprint -> lifecycleScope.launch {
                val db = AppDatabase.get(this@MainActivity)
                when (val ask = PalateCardImport.beforeConfirm(link, db.palateCardDao(), prefs.palateCardId)) {
                    is PalateCardImport.Outcome.AskReplace -> pendingReplace.value = ask
                    null -> pendingImport.value = PendingImport(link, "palate card")
                    else -> toast(palateImportMessage(ask))
                }
            }
            null -> toast("That link isn't a 3DC link this version can read.")
        }
    }

    /** Stores the shared link [uri] and says what happened. */
    fun performImport(uri: String) {
        val db = AppDatabase.get(this)
        lifecycleScope.launch {
            val message = when (DeepLink.parse(uri)) {
                is DeepLink.Parsed.DramPack -> dramPackImportMessage(DramPackImport.storeLink(uri, db.tastingDao()))
                is DeepLink.Parsed.Curriculum ->
                    curriculumImportMessage(CurriculumImport.storeLink(uri, db.importedCurriculumDao()))
                is DeepLink.Parsed.Fingerprint -> {
                    val outcome = PalateCardImport.storeLink(uri, db.palateCardDao(), prefs.palateCardId)
                    if (outcome is PalateCardImport.Outcome.AskReplace) {
                        pendingReplace.value = outcome
                        return@launch
                    }
                    palateImportMessage(outcome)
                }
                else -> return@launch
            }
            toast(message)
        }
    }

    fun toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** The activity behind this context, unwrapping [ContextWrapper]s; null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

@JvmName("findActivityOf")
fun findActivity(context: Context): Activity? = context.findActivity()

/** Keeps the window out of screenshots and the recents preview while the app lock is on. */
fun applySecureFlag(activity: Activity, enabled: Boolean) {
    if (enabled) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/** A shared no-op action. */
val emptyAction: () -> Unit = {}

@Suppress("UNCHECKED_CAST")
@Composable
private fun MainContent(activity: MainActivity, prefs: AppPrefs, dao: TastingDao) {
    val appearance = remember { mutableStateOf(prefs.appearance) }
    val themeFamily = remember { mutableStateOf(prefs.themeFamily) }
    val onboarded = remember { mutableStateOf(prefs.hasOnboarded) }
    val failedAttempts = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val dark = when (appearance.value) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    ThreeDCTheme(AppTheme.Companion.from(themeFamily.value), dark) {
        val locked = activity.locked.value
        Surface(Modifier.fillMaxSize()) {
            // While locked the content stays underneath, hidden from screen readers.
            Box(
                if (locked) Modifier.clearAndSetSemantics(MainActivityReceiverSetup(0) as SemanticsPropertyReceiver.() -> Unit)
                else Modifier
            ) {
                if (!onboarded.value) {
                    OnboardingScreen(
                        onDone = MainActivityStateAction(prefs, 0, onboarded) as () -> Unit,
                        onTrySamples = {
                            scope.launch {
                                MainActivitySampleDataLoader(activity, prefs).invoke(this)
                                onboarded.value = true
                            }
                        },
                    )
                } else {
                    val navController = rememberNavController()
                    activity.navController = navController
                    AppNav(
                        dao, navController, prefs, appearance.value, themeFamily.value,
                        MainActivityChoiceHandler(prefs, 0, appearance) as (String) -> Unit,
                        MainActivityChoiceHandler(prefs, 1, themeFamily) as (String) -> Unit,
                    )
                }
            }
            if (locked) {
                LockScreen(
                    onUnlock = {
                        promptUnlock(activity) { ok ->
                            if (ok) activity.locked.value = false else failedAttempts.intValue++
                        }
                    },
                    failedAttempts = failedAttempts.intValue,
                )
            }
        }
        // A shared link is handled once the app is unlocked and onboarded.
        val link = activity.pendingLink.value
        if (link != null && !locked && onboarded.value) {
            LaunchedEffect(link) { (MainActivityImportAction(activity, 0) as () -> Unit)() }
        }
        val pi = activity.pendingImport.value
        if (pi != null) {
            AlertDialog(
                onDismissRequest = MainActivityImportAction(activity, 2) as () -> Unit,
                confirmButton = { MainActivityImportButton(activity, pi)() },
                dismissButton = { MainActivityCancelImportButton(activity)() },
                title = { MainActivityImportDialogTitle(pi)() },
                text = { MainActivityImportDialogText(pi)() },
            )
        }
        val ask = activity.pendingReplace.value
        if (ask != null) {
            PalateReplaceDialog(ask) { choice ->
                activity.pendingReplace.value = null
                if (choice != null) (MainActivityChoiceHandler(activity, 2, ask) as (Boolean) -> Unit)(choice)
            }
        }
        // Leaving the app locks it again and runs the auto-backup into the chosen folder.
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    if (prefs.appLockEnabled && biometricAvailable(activity)) activity.locked.value = true
                    if (prefs.autoBackupUri.isNotEmpty()) activity.lifecycleScope.launch(Dispatchers.IO) {
                        val adb = AppDatabase.get(activity)
                        val result = SettingsScreenRunAutoBackup(
                            activity, dao, adb, prefs, mutableStateOf(prefs.autoBackupUri),
                        ).invoke(this)
                        if (result == AutoBackup.Result.WRITTEN) prefs.autoBackupLast = System.currentTimeMillis()
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            MainActivityObserverRemoval(lifecycleOwner, observer)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AppNav(
    dao: TastingDao,
    navController: NavHostController,
    prefs: AppPrefs,
    appearance: String,
    themeFamily: String,
    onAppearanceChange: (String) -> Unit,
    onThemeChange: (String) -> Unit,
) {
    NavHost(
        navController,
        startDestination = "home",
        builder = MainActivityNavGraphBuilder(prefs, appearance, themeFamily, onAppearanceChange, onThemeChange, navController, dao)
            as NavGraphBuilder.() -> Unit,
    )
}

/**
 * The app's routes, one registration per screen. Nav arguments are set up by MainActivityReceiverSetup:
 * cases 1-3 and 5-10 make a nullable String argument, case 4 a Boolean that defaults to false,
 * e.g. `navArgument("flightId", MainActivityReceiverSetup(1) as NavArgumentBuilder.() -> Unit)`.
 * The closure classes hold a `@Composable operator fun invoke` and no function-type supertype: the
 * Compose compiler gives such a class a wrong bridge method (AbstractMethodError when it is run), so
 * each registration calls its closure from a lambda: `composable(route) { Closure(...)(this, it) }`.
 * Returns Unit as an object for MainActivityNavGraphBuilder.
 */
fun buildNavGraph(
    dao: TastingDao,
    nav: NavHostController,
    prefs: AppPrefs,
    appearance: String,
    themeFamily: String,
    onAppearanceChange: (String) -> Unit,
    onThemeChange: (String) -> Unit,
    builder: NavGraphBuilder,
): Unit? {
    // Home
    builder.composable("home") { MainActivityHomeRoute(dao, nav)(this, it) }
    // The Snug, Shelf Check and the consistency drill
    builder.composable("exchange") { MainActivityExchangeRoute(dao, nav)(this, it) }
    builder.composable("shelf") { MainActivityShelfCheckRoute(dao, nav)(this, it) }
    builder.composable("drill") { MainActivityDrillRoute(dao, nav)(this, it) }
    // Blind flight, reveal, group session and its results
    builder.composable(
        "blind?flightId={flightId}",
        arguments = listOf(navArgument("flightId") { nullableIdArgumentSetup(this) }),
        content = { MainActivityBlindFlightRoute(dao, nav)(this, it) },
    )
    builder.composable("reveal/{flightId}", content = { MainActivityRevealRoute(dao, nav)(this, it) })
    builder.composable("session/{flightId}", content = { MainActivitySessionRoute(nav)(this, it) })
    builder.composable("results/{flightId}", content = { MainActivitySessionResultsRoute(nav)(this, it) })
    // Settings and Insights
    builder.composable("settings") {
        MainActivitySettingsRoute(prefs, appearance, themeFamily, onAppearanceChange, onThemeChange, nav, dao)(this, it)
    }
    builder.composable("insights") { MainActivityInsightsRoute(dao, nav)(this, it) }
    // Library (open bottles only when asked)
    builder.composable(
        "library?openBottles={openBottles}",
        arguments = listOf(navArgument("openBottles") { booleanArgumentSetupFalse(this) }),
    ) { MainActivityLibraryRoute(dao, nav)(this, it) }
    // Capture: new, edit (id), taste again (retasteId), from Shelf Check (maker, barcode) or a tasting code
    builder.composable(
        "capture?id={id}&retasteId={retasteId}&maker={maker}&barcode={barcode}&code={code}",
        arguments = listOf(
            navArgument("id") { nullableIdArgumentSetup(this) },
            navArgument("retasteId") { nullableSourceArgumentSetup(this) },
            navArgument("maker") { nullableNameArgumentSetup(this) },
            navArgument("barcode") { nullableQueryArgumentSetup(this) },
            navArgument("code") { nullableRouteArgumentSetup(this) },
        ),
    ) { MainActivityCaptureRoute(dao, nav)(this, it) }
    // Detail
    builder.composable("detail/{id}") { MainActivityDetailRoute(dao, nav)(this, it) }

    // Curricula
    builder.composable("curricula") { MainActivityCurriculaRoute(dao, nav)(this, it) }
    builder.composable(
        "curriculumBuilder?edit={edit}",
        listOf(navArgument("edit", MainActivityReceiverSetup(8) as NavArgumentBuilder.() -> Unit)),
    ) { MainActivityCurriculumBuilderRoute(nav)(this, it) }
    builder.composable(
        "curriculumStep?cid={cid}&sid={sid}",
        listOf(
            navArgument("cid", MainActivityReceiverSetup(9) as NavArgumentBuilder.() -> Unit),
            navArgument("sid", MainActivityReceiverSetup(10) as NavArgumentBuilder.() -> Unit),
        ),
    ) { MainActivityCurriculumStepRoute(dao, nav)(this, it) }

    return Unit
}

private fun nullableString(builder: NavArgumentBuilder): Unit? {
    builder.type = NavType.StringType
    builder.nullable = true
    builder.defaultValue = null
    return Unit
}

fun nullableIdArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableNameArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableRouteArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableQueryArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableSourceArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableTargetArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableTitleArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableFilterArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)
fun nullableModeArgumentSetup(builder: NavArgumentBuilder): Unit? = nullableString(builder)

fun booleanArgumentSetupFalse(builder: NavArgumentBuilder): Unit? {
    builder.type = NavType.BoolType
    builder.defaultValue = false
    return Unit
}

/*
 * The bodies of onCreate's lambdas, named as the Java dispatchers (MainActivityStateAction, MainActivityReceiverSetup,
 * MainActivityChoiceHandler, MainActivityImportAction) call them; each returns Unit as an object for the dispatcher
 * to hand on.
 */

object `MainActivity$onCreate$2$4` {
    /** Onboarding is done: remember it. */
    @JvmStatic
    fun updatePreference(prefs: AppPrefs, onboarded: MutableState<Boolean>): Unit? {
        prefs.hasOnboarded = true
        onboarded.value = true
        return Unit
    }

    /** Handles the link the app was opened with. */
    @JvmStatic
    fun startImport(activity: MainActivity): Unit? {
        val link = activity.pendingLink.value
        activity.pendingLink.value = null
        if (link != null) activity.openLink(link)
        return Unit
    }

    /** The answer to "Replace this palate card?": true replaces it, false keeps both. */
    @JvmStatic
    fun importPalateCardWithDecision(
        activity: MainActivity,
        ask: PalateCardImport.Outcome.AskReplace,
        replace: Boolean,
    ): Unit? {
        activity.lifecycleScope.launch {
            val outcome = PalateCardImport.answer(ask, replace, AppDatabase.get(activity).palateCardDao())
            activity.toast(palateImportMessage(outcome))
        }
        return Unit
    }

    /** Hides the locked content from screen readers. */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun applySemantics(receiver: SemanticsPropertyReceiver): Unit? {
        receiver.invisibleToUser()
        return Unit
    }
}

object `MainActivity$onCreate$2$4$1$2` {
    @JvmStatic
    fun closeScreen(activity: MainActivity): Unit? {
        activity.finish()
        return Unit
    }

    /** A new appearance ("system", "light" or "dark"). */
    @JvmStatic
    fun onPrimaryTextChanged(prefs: AppPrefs, appearance: MutableState<String>, value: String): Unit? {
        prefs.appearance = value
        appearance.value = value
        return Unit
    }

    /** A new theme family. */
    @JvmStatic
    fun onSecondaryTextChanged(prefs: AppPrefs, themeFamily: MutableState<String>, value: String): Unit? {
        prefs.themeFamily = value
        themeFamily.value = value
        return Unit
    }
}

object `MainActivity$onCreate$2$4$1$6$2` {
    @JvmStatic
    fun performPendingImport(activity: MainActivity, pi: MainActivity.PendingImport): Unit? {
        activity.performImport(pi.uri)
        activity.pendingImport.value = null
        return Unit
    }
}

object `MainActivity$onCreate$2$4$1$6$3` {
    @JvmStatic
    fun cancelPendingImport(activity: MainActivity): Unit? {
        activity.pendingImport.value = null
        return Unit
    }
}
