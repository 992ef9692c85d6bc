package com.velvivex.tastingnotes.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvivex.tastingnotes.data.FlavorTaxonomy
import com.velvivex.tastingnotes.data.Help
import com.velvivex.tastingnotes.data.HelpScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SharedUiTest {
    @get:Rule val rule = createComposeRule()

    @Test fun helpSheetShowsTheScreensTopics() {
        val topic = Help.INSTANCE.topicsFor(HelpScreen.DRILL).first()
        rule.setContent { HelpSheet(HelpScreen.DRILL) }
        rule.onNodeWithText(topic.title).assertExists()
        rule.onNodeWithText(topic.body).assertExists()
    }

    @Test fun flavorTagPickerAddsAndRemovesATag() {
        val group = FlavorTaxonomy.INSTANCE.groups.first()
        val tag = group.tags.first()
        var selected by mutableStateOf(emptySet<String>())
        rule.setContent { FlavorTagPicker(selected, onChange = { selected = it }) }
        rule.onNodeWithContentDescription("${group.name}, 0 picked, collapsed").performClick()
        rule.onNodeWithText(tag.label).performClick()
        assertEquals(setOf(tag.id), selected)
        rule.onNodeWithContentDescription("Remove ${tag.label}").performClick()
        assertEquals(emptySet<String>(), selected)
    }
}
