package com.velvivex.tastingnotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvivex.tastingnotes.data.FlavorTaxonomy

/** A touch target of at least the minimum interactive size around a chip, dimmed by [alpha]. */
@Composable
internal fun ChipTarget(modifier: Modifier, alpha: Float = 1f, content: @Composable () -> Unit) {
    Box(Modifier.minimumInteractiveComponentSize().alpha(alpha).then(modifier), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The flavor tags [ids] as read-only pills. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlavorTagChips(ids: List<String>) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (label in FlavorTaxonomy.labels(ids)) {
            Text(
                label,
                Modifier.clip(RoundedCornerShape(50)).background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Picks flavor tags: the picked ones (tap to remove), tags [suggestions] from the notes (tap to add), and the
 * families of the taxonomy, one of which opens to show its tags. At most [maxSelected] tags can be picked.
 * [fieldKey] closes the open family when it changes; [surface] is the colour of the unpicked chips and
 * [label] the header shown above them.
 */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("FlavorTagPicker_3f6hBDE")
@Composable
fun FlavorTagPicker(
    selected: Set<String>,
    maxSelected: Int = Int.MAX_VALUE,
    suggestions: List<String> = emptyList(),
    fieldKey: Any? = null,
    surface: Color = MaterialTheme.colorScheme.surfaceVariant,
    label: (@Composable () -> Unit)? = null,
    onChange: (Set<String>) -> Unit,
) {
    var openFamily by rememberSaveable(fieldKey) { mutableStateOf<String?>(null) }
    val logic = FlavorPickerLogic.INSTANCE
    val picked = logic.picked(selected)
    val hasRoom = logic.hasRoom(selected, maxSelected)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (label != null || picked.isNotEmpty()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { label?.invoke() }
                if (picked.isNotEmpty()) {
                    Text("${picked.size} picked", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                }
            }
        }
        if (picked.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (id in picked) {
                    val name = FlavorTaxonomy.label(id) ?: continue
                    ChipTarget(
                        Modifier.clickable(role = Role.Button) { onChange(selected - id) }
                            .semantics { contentDescription = "Remove $name" },
                    ) {
                        Pill("$name ×", MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary,
                            bold = true, modifier = Modifier.clearAndSetSemantics { })
                    }
                }
            }
        }
        if (suggestions.isNotEmpty()) {
            Text(
                "SUGGESTED FROM YOUR NOTES",
                Modifier.padding(top = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (id in suggestions) {
                    val name = FlavorTaxonomy.label(id) ?: continue
                    ChipTarget(
                        Modifier.clickable(enabled = hasRoom, role = Role.Button) { onChange(selected + id) }
                            .semantics { contentDescription = "Add $name, suggested from your notes" },
                        if (hasRoom) 1f else 0.4f,
                    ) {
                        Pill("+ $name", Color.Transparent, MaterialTheme.colorScheme.onSurface,
                            border = MaterialTheme.colorScheme.outline, modifier = Modifier.clearAndSetSemantics { })
                    }
                }
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (group in FlavorTaxonomy.INSTANCE.groups) {
                val count = logic.familyCount(group, selected)
                val open = openFamily == group.name
                ChipTarget(
                    Modifier.clickable(role = Role.Button) { openFamily = logic.toggleOpen(openFamily, group.name) }
                        .semantics { contentDescription = logic.familyDescription(group.name, count, open) },
                ) {
                    Pill(
                        logic.familyChipText(group.name, count),
                        if (open) Color.Transparent else surface,
                        if (open) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                        bold = open || count > 0,
                        border = if (open) MaterialTheme.colorScheme.primary else null,
                        modifier = Modifier.clearAndSetSemantics { },
                    )
                }
            }
        }
        val group = FlavorTaxonomy.INSTANCE.groups.firstOrNull { it.name == openFamily }
        if (group != null) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (tag in group.tags) {
                    val on = tag.id in selected
                    // Unpicked tags are disabled once the limit is reached.
                    val disabled = !on && !hasRoom
                    ChipTarget(
                        Modifier.toggleable(on, enabled = !disabled, role = Role.Checkbox) {
                            onChange(logic.toggle(selected, tag.id, maxSelected))
                        },
                        if (disabled) 0.4f else 1f,
                    ) {
                        Pill(
                            tag.label,
                            if (on) MaterialTheme.colorScheme.primary else surface,
                            if (on) MaterialTheme.colorScheme.onPrimary else LocalContentColor.current,
                            bold = on,
                            showCheck = on,
                        )
                    }
                }
            }
        }
    }
}

/** A rounded label, with an optional [border] and check mark. */
@Composable
private fun Pill(
    label: String,
    background: Color,
    contentColor: Color,
    bold: Boolean = false,
    border: Color? = null,
    modifier: Modifier = Modifier,
    showCheck: Boolean = false,
) {
    val shape = RoundedCornerShape(50)
    Row(
        modifier.clip(shape).background(background)
            .then(if (border != null) Modifier.border(1.dp, border, shape) else Modifier)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCheck) {
            Icon(Icons.Filled.Check, null, Modifier.size(13.dp), tint = contentColor)
            Spacer(Modifier.width(4.dp))
        }
        Text(label, color = contentColor, fontSize = 13.sp, fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal)
    }
}
