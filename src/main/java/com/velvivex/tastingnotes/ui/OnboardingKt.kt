/*
 * Shows a four-page swipeable introduction and hands control back to the caller through two
 * callbacks. OnboardingScreen owns the pager state and a saved flag for the skip dialog. Its
 * HorizontalPager maps each page index to one of four private page composables, and the bar below
 * the pager changes with the current page. Pages before the last show Skip and Next, where Next
 * animates forward one page; the last page shows the finishing buttons. onDone runs from the
 * finishing button or the skip dialog's confirm, onTrySamples only from the last page, and AxisRow
 * is the icon-and-text row shared by two pages.
 */
package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Opacity
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.R
import kotlinx.coroutines.launch

/**
 * Headings of the four pages in pager order; the second page draws its heading with a line break
 * that this entry lacks.
 */
internal val ONBOARDING_TITLES = listOf(
    "Welcome",
    "Three ways to measure a dram",
    "Your verdict, your data",
    "More ways to taste",
)

@Composable
fun OnboardingScreen(onDone: () -> Unit, onTrySamples: () -> Unit) {
    // Must match the number of branches in the page switch below: lowering it makes the last page
    // unreachable, raising it without a new branch shows MoreWays on every extra index through the
    // else case.
    val pageCount = 4
    // The pager reads the count through this lambda; with the constant above it always yields 4,
    // so valid indices are 0 to 3.
    val pager = rememberPagerState(pageCount = { pageCount })
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, where
    // plain remember would reset it to false.
    var showSkipConfirm by rememberSaveable { mutableStateOf(false) }

    Surface(
        Modifier
            .fillMaxSize()
            // The handler is empty: no gestures are read here.
            .pointerInput(Unit) {},
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all height left after the bottom bar, so the bar stays
            // pinned at the bottom whatever the page content measures.
            HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page ->
                when (page) {
                    0 -> Welcome(Modifier)
                    1 -> Axes(Modifier)
                    2 -> Verdict(Modifier)
                    else -> MoreWays(Modifier)
                }
            }
            // Reading currentPage here recomposes the bar when the page changes, e.g. arriving on
            // page 3 swaps Skip and Next for the two finishing buttons.
            if (pager.currentPage == pageCount - 1) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Button(
                        onClick = onDone,
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(16.dp),
                    ) { Text("Bottoms up") }
                    // The only path to onTrySamples, so it is reachable solely from the last page.
                    TextButton(onClick = onTrySamples, modifier = Modifier.fillMaxWidth()) {
                        Text("Try with samples")
                    }
                }
            } else {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Skip",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.clickable(onClickLabel = "Skip intro", onClick = { showSkipConfirm = true }),
                    )
                    Spacer(Modifier.weight(1f))
                    // animateScrollToPage suspends, so it runs in the scope remembered with this
                    // composable. This bar exists only on pages 0 to 2, so the target is at most
                    // 3, e.g. on page 2 it goes to 2 + 1 = 3, the last page.
                    Button(onClick = { scope.launch { pager.animateScrollToPage(pager.currentPage + 1) } }) {
                        Text("Next")
                    }
                }
            }
        }

        // Placed after the column inside the Surface; as a dialog it overlays the whole screen.
        // Back press or an outside tap clears the flag just like Cancel.
        if (showSkipConfirm) {
            AlertDialog(
                onDismissRequest = { showSkipConfirm = false },
                confirmButton = {
                    TextButton(onClick = {
                        showSkipConfirm = false
                        onDone()
                    }) { Text("Skip") }
                },
                dismissButton = {
                    TextButton(onClick = { showSkipConfirm = false }) { Text("Cancel") }
                },
                title = { Text("Skip the intro?") },
                text = { Text("You'll land on a fresh notebook. You can revisit the intro from Settings.") },
            )
        }
    }
}

@Composable
private fun Welcome(modifier: Modifier) {
    // Vertical scrolling keeps content reachable on short screens; padding placed after
    // verticalScroll pads the scrolled content rather than the viewport.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the logo as decorative so screen readers skip it, and
        // the tint recolors the drawable to the theme's primary color.
        Image(
            painterResource(R.drawable.logo_mark),
            null,
            Modifier.height(80.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )
        Spacer(Modifier.height(20.dp))
        Text(
            "Welcome",
            modifier,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = monoOrSerif,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "Cask Ledger is your private notebook for whisky, and whatever else is in the glass. " +
                "Never forget the funny.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Axes(modifier: Modifier) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            "Three ways to\nmeasure a dram",
            modifier,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = monoOrSerif,
        )
        Spacer(Modifier.height(24.dp))
        AxisRow(icon = Icons.Filled.Opacity, title = "Viscosity", subtitle = "How thick it feels. 1 = thin, 5 = thick.")
        Spacer(Modifier.height(18.dp))
        AxisRow(icon = Icons.Filled.Whatshot, title = "Boldness", subtitle = "How intense the flavor. 1 = gentle, 5 = intense.")
        Spacer(Modifier.height(18.dp))
        AxisRow(icon = Icons.Filled.Timer, title = "Length of Story", subtitle = "How long the finish lingers. 1 = short, 5 = lengthy.")
    }
}

@Composable
private fun AxisRow(icon: ImageVector, title: String, subtitle: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text the width left after the 28dp icon and 14dp gap, so long
        // subtitles wrap instead of overflowing the row.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = monoOrSerif)
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
private fun Verdict(modifier: Modifier) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A filled 88dp circle showing a sample grade.
        Box(
            Modifier
                .size(88.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
                // Screen readers get the spoken form of the grade instead of the raw text.
                .clearAndSetSemantics {
                    contentDescription = Spoken.grade("B+")
                },
            contentAlignment = Alignment.Center,
        ) {
            // clearAndSetSemantics on the parent hides this text's own semantics, so a screen
            // reader hears only the spoken form set above; if this literal changes, the string
            // given to Spoken.grade must change with it.
            Text(
                "B+",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = monoOrSerif,
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            "Your verdict, your data",
            modifier,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = monoOrSerif,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(14.dp))
        // Describes the grade scale as text only; no grading logic runs on this page.
        Text(
            "Grade each dram A to F (no E), with + or − to fine-tune. B+ beats B beats B−.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(14.dp))
        Text(
            "Everything stays on your device. No account, no cloud.",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun MoreWays(modifier: Modifier) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            "More ways to taste",
            modifier,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = monoOrSerif,
        )
        Spacer(Modifier.height(24.dp))
        AxisRow(
            icon = Icons.Filled.VisibilityOff,
            title = "Blind flights with friends",
            subtitle = "Pour blind, pass the phone, reveal together.",
        )
        Spacer(Modifier.height(18.dp))
        AxisRow(
            icon = Icons.Filled.QrCodeScanner,
            title = "Shelf Check",
            subtitle = "Scan a bottle in the shop and see how it fits your palate.",
        )
        Spacer(Modifier.height(18.dp))
        AxisRow(
            icon = Icons.Filled.FitnessCenter,
            title = "Consistency Drill & Curricula",
            subtitle = "Re-taste blind to test yourself, or follow a guided tasting journey.",
        )
        Spacer(Modifier.height(18.dp))
        AxisRow(
            icon = Icons.Filled.Groups,
            title = "The Snug",
            subtitle = "Share your palate card and see whose tastes match yours.",
        )
        Spacer(Modifier.height(24.dp))
        // Plain text only; no feature is checked or unlocked by this screen.
        Text(
            "Most of these unlock as your notebook grows.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
        )
        Spacer(Modifier.height(10.dp))
        // Shown on the last page, which a user who skips from an earlier page never reaches.
        Text(
            "For adults of legal drinking age. Please drink responsibly.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
    }
}
