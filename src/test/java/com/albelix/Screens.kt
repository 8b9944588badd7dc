/*
 * Test helpers: build a launching intent with a module, let the main looper run, and read and tap
 * what a Compose activity shows through its merged semantics tree.
 */
package com.albelix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.albelix.module.Module
import org.parceler.Parcels
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A null module leaves the extra out entirely rather than putting a null. The null-module tests
 * start their screens from such an intent.
 */
fun moduleIntent(module: Module?): Intent =
    Intent().apply { module?.let { putExtra("Module_PARCEL_KEY", Parcels.wrap(it)) } }

/**
 * idleFor moves the paused main looper's clock on by two seconds and runs every task due by then,
 * such as pending Compose frames and navigation.
 */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

private fun Activity.nodes(): List<SemanticsNode> {
    // This expects content's first child to be the ComposeView, and that view's first child to be
    // the Compose root. Any other hierarchy throws on the cast.
    val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    // Walks the tree level by level: each step takes the children of the whole previous level, and
    // ifEmpty ends the sequence at the first empty level. Texts therefore come out in
    // breadth-first order.
    return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/**
 * Empty strings are dropped, so an empty title adds nothing to the list.
 */
fun Activity.texts(): List<String> = nodes().flatMap { it.texts() }.filter { it.isNotEmpty() }

fun Activity.tap(text: String) {
    // Taps the first node whose texts include the exact string. first throws
    // NoSuchElementException when no node matches, and the node must carry an OnClick action.
    nodes().first { text in it.texts() }.config[SemanticsActions.OnClick].action!!()
    settle()
}
