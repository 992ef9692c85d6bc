package com.velvivex.tastingnotes.ui

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.velvivex.tastingnotes.R
import com.velvivex.tastingnotes.findActivity
import java.util.concurrent.Executor

/**
 * App lock: gates access to the app behind the system unlock prompt, using `androidx.biometric`
 * (`BiometricPrompt` with the device-credential fallback).
 */

/** Allow biometrics (weak or stronger) OR the device credential (PIN / pattern / password) as a fallback. */
private const val ALLOWED = BiometricManager.Authenticators.BIOMETRIC_WEAK or
    BiometricManager.Authenticators.DEVICE_CREDENTIAL

/** True if this device can authenticate at all (biometric or device credential). */
fun biometricAvailable(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(ALLOWED) == BiometricManager.BIOMETRIC_SUCCESS

/** True if the device has any secure lock (PIN / pattern / password / biometrics). Treated as secure
 *  when no KeyguardManager is available. */
private fun deviceSecure(context: Context): Boolean =
    context.getSystemService(KeyguardManager::class.java)?.isDeviceSecure ?: true

/**
 * Show the system unlock prompt. Calls [onResult] on the main thread with `true` on success.
 * Unlocks (fails open) if the device has no secure lock to fall back on, so the user is never
 * locked out of the app.
 */
fun promptUnlock(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
    // With no PIN, pattern or password there is no device-credential fallback, so this unlocks
    // immediately rather than leaving the user unable to get in.
    if (!deviceSecure(activity)) { onResult(true); return }
    try {
        // activity.mainExecutor exists only from API 28. Older versions post to a Handler on the
        // main looper, so callbacks always arrive on the main thread.
        val executor = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            activity.mainExecutor
        } else {
            val handler = Handler(activity.mainLooper)
            Executor { handler.post(it) }
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(true)
            // Covers user cancel, lockout and any other terminal error. Each one reports false
            // once, and the prompt is then gone.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
            // onAuthenticationFailed (a non-matching biometric) is not handled: the prompt stays up for
            // another try. Only an error or cancel reports failure.
        }
        val prompt = BiometricPrompt(activity, executor, callback)
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Unlock Cask Journal")
            .setSubtitle("Verify it's you")
            .setAllowedAuthenticators(ALLOWED)
            .build()
        // If the prompt cannot be built or shown, the catch below reports false, so onResult still
        // runs exactly once.
        prompt.authenticate(info)
    } catch (_: Throwable) {
        // Any failure to show the prompt is reported as a failed unlock.
        onResult(false)
    }
}

/**
 * The full-screen lock cover. When [enabled] it is the interactive lock (focus on Unlock, announcements,
 * back sends the app to the background); otherwise it only covers the content and is hidden from
 * screen readers.
 */
@Composable
private fun LockCover(
    onUnlock: () -> Unit,
    enabled: Boolean,
    failedAttempts: Int,
) {
    val announce = rememberAnnouncer()
    // Moves focus to the Unlock button.
    val unlockFocus = remember { FocusRequester() }

    if (enabled) {
        // Keyed on Unit, so this runs once when the lock appears. runCatching guards requestFocus,
        // which throws if the requester is not yet attached.
        LaunchedEffect(Unit) {
            runCatching { unlockFocus.requestFocus() }
        }
        // Restarts whenever the count changes. Zero means nothing has failed yet, so the first
        // display is not announced as "still locked".
        LaunchedEffect(failedAttempts) {
            if (failedAttempts > 0) announce("Cask Journal is still locked")
        }
        // If no activity is found, back is still consumed but does nothing.
        val activity = LocalContext.current.findActivity()
        // Back sends the app to the background instead of leaving the lock.
        BackHandler { activity?.moveTaskToBack(true) }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {}
            .then(
                if (enabled) Modifier.paneTitled("Cask Journal is locked")
                else Modifier.hiddenFromScreenReader()
            ),
        color = MaterialTheme.colorScheme.background,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Decorative; the pane title already names the screen.
                Image(
                    painter = painterResource(R.drawable.logo_mark),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                )
                Text(
                    text = "Cask Journal",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = monoOrSerif,
                )
                Icon(
                    Icons.Filled.Lock,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Button(
                    onClick = onUnlock,
                    modifier = Modifier.focusRequester(unlockFocus),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                ) {
                    Text("Unlock")
                }
            }
        }
    }
}

/**
 * The lock screen: a passive cover over the app, plus a secure, non-dismissable full-screen dialog
 * holding the interactive lock.
 */
@Composable
fun LockScreen(
    onUnlock: () -> Unit,
    failedAttempts: Int = 0,
) {
    // This passive copy stays behind the dialog so app content is never visible around or under
    // it. It is hidden from screen readers so the lock is not read twice.
    LockCover(onUnlock, false, failedAttempts)

    // An empty onDismissRequest and disabled back and outside-click dismissal mean only onUnlock
    // can remove the lock. SecureOn keeps it out of screenshots and the recents preview.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.SecureOn,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Only this copy is enabled, so focus, announcements and the back handling belong to the
        // dialog.
        LockCover(onUnlock = onUnlock, enabled = true, failedAttempts = failedAttempts)
    }
}
