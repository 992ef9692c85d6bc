package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import com.velvivex.tastingnotes.data.Curriculum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A graduation waiting to be drawn and shared: the curriculum and the time it was shared. */
typealias PendingShare = Pair<Curriculum, Long>

/** The shareable card for a finished curriculum (GraduationCardKt.java is its compiled form). */
@Composable
fun GraduationCard(curriculumTitle: String, graduateName: String, dateMillis: Long, stepCount: Int) {
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.width(340.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandHeader(false)
            HorizontalDivider(color = MaterialTheme.colorScheme.primary)
            Text("🎓", fontSize = 48.sp)
            Text("GRADUATED", color = MaterialTheme.colorScheme.primary, fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold, fontFamily = monoOrSerif)
            Text("Climbed $curriculumTitle", fontSize = 22.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = monoOrSerif, textAlign = TextAlign.Center)
            Text("$stepCount ${if (stepCount == 1) "step" else "steps"} climbed",
                color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
            if (graduateName.isNotBlank()) Text(graduateName, fontSize = 15.sp, textAlign = TextAlign.Center)
            Text(SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(dateMillis)),
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            Text("Earned in Palate Curricula", color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp, fontStyle = FontStyle.Italic, textAlign = TextAlign.Center)
        }
    }
}
