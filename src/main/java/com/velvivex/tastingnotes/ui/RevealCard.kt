package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.TastingEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The shareable reveal card: brand, flight name and date, the callout, then the pours in rank order. */
@Composable
fun RevealCard(flightName: String, dateMillis: Long, pours: List<TastingEntry>, callout: String?) {
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.width(340.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandHeader()
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text(flightName, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif, textAlign = TextAlign.Center)
            Text(
                "Blind flight  ·  " + SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(dateMillis)),
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
            )
            if (callout != null) {
                Text(callout, color = MaterialTheme.colorScheme.primary, fontSize = 13.sp, fontStyle = FontStyle.Italic, textAlign = TextAlign.Center)
            }
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                pours.forEachIndexed { index, entry ->
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "${index + 1}", Modifier.width(18.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif,
                        )
                        GradeBadge(entry.gradeDisplay, 36.dp)
                        Column(Modifier.weight(1f)) {
                            Text(entry.title, fontSize = 14.sp, fontFamily = monoOrSerif)
                            Text(
                                "V${entry.viscosity} · B${entry.boldness} · L${entry.lengthOfStory}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp,
                            )
                        }
                        PourMiniRadar(entry.viscosity, entry.boldness, entry.lengthOfStory, Modifier.size(38.dp))
                    }
                }
            }
            Text(
                "Rated blind  ·  Oakbarrel Studio", color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp, fontFamily = monoOrSerif,
            )
        }
    }
}
