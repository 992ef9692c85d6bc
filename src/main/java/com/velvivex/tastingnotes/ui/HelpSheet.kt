package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.Help
import com.velvivex.tastingnotes.data.HelpScreen

/** The help sheet's content: the topics of [screen], or every topic when it is null. */
@Composable
fun HelpSheet(screen: HelpScreen?) {
    val topics = if (screen == null) Help.INSTANCE.topics else Help.INSTANCE.topicsFor(screen)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text("Help", Modifier.asHeading(), fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = monoOrSerif)
        for (topic in topics) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(topic.title, Modifier.asHeading(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = monoOrSerif)
                Text(topic.body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
            }
        }
        if (screen != null) {
            Text("More in Settings › Help & Guide.", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
        Spacer(Modifier.height(16.dp))
    }
}
