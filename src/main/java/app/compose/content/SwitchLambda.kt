/*
 * Packs many small two-argument callbacks into one class: the integer kind picks a branch in
 * invoke, and captured and arg are cast to whatever that branch needs, so pairing a kind with the
 * wrong values fails with a ClassCastException at call time. There are three groups of branches.
 * Measure callbacks take a density or subcompose scope plus packed constraints and return a
 * result. Composable bodies take a composer plus a changed-flags number and return Unit. The rest
 * are plain callbacks for scrolling, float updates and drag input. The fallback branch builds a
 * kind 18 instance around its content, so those two kinds work as a pair; an instance itself
 * changes no state, only the objects it captures.
 */
package app.compose.content

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.layout.a_2
import animation.AnimatedScope
import composables.ItemComposables
import composables.StateProviders
import composition.CompositionHelpers
import controls.FloatPairHolder
import controls.StringResources
import functions.BinaryFunction
import functions.TernaryFunction
import functions.UnaryFunction
import geometry.OffsetValue
import gestures.DragDelta
import gestures.DragNode
import gestures.ScrollingScope
import helpers.AlphaModifiers
import helpers.SaveableHolders
import helpers.VelocityTracking
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import lambdas.TrackedComposableLambda
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScopeHolder
import layout.ConstraintsScope
import layout.HorizontalArrangement
import layout.InsetValues
import layout.RowPolicies
import layout.RowScopeHolder
import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.MeasureScopeImpl
import lazylayout.SaveableStateWrapper
import material.ButtonSizes
import material.DateFormatterSpec
import material.HeaderDefaults
import material.MaterialLambda
import material.PickerDefaults
import material.PickerLayout
import material.PickerStateImpl
import material.TextComposables
import material.TypographySet
import measure.ContentVisibilityHolder
import measure.LayoutMeasurePolicy
import measure.SubcomposeScope
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import modifier.UiModifier
import navcompose.ComposableDestination
import navcompose.EntryContentHolder
import navigation.BackStackEntry
import node.NodeSetters
import pointer.PointerChange
import popup.PopupContentMeasurePolicy
import popup.PopupHostLayout
import popup.PopupLambdas
import popup.PositionedLambda
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.StateValue
import saveable.StateHolder
import semantics.SemanticsModifiers
import semantics.StringSemanticsLambda
import unit.DensityScope
import unit.Direction
import unit.PackedConstraints
import velocity.PointerVelocityTracker

/**
 * Two-argument lambda whose behaviour is selected by [kind].
 */
class SwitchLambda(
    @JvmField val captured: Any?, @JvmField val kind: Int, @JvmField val arg: Any?
) : Lambda<Any?>(2), BinaryFunction {

    /**
     * Builds the kind 0 grid-slot callback, keeping the padding as captured and the arrangement as
     * arg.
     */
    constructor(
        padding: InsetValues, columns: GridColumns, arrangement: HorizontalArrangement
    ) : this(padding, 0, arrangement)

    /**
     * Dispatches on kind, and any kind outside 0 to 18 reaches the else branch. The meaning of p1
     * and p2 changes per branch: composable branches return Unit, while measure branches return
     * the computed layout result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Computes the widths and x positions of three columns for a vertical grid, using
            // density for dp-to-pixel rounding and the parent constraints for the width.
            0 -> {
                val density = p1 as DensityScope
                val constraints = (p2 as PackedConstraints).value
                // The parent's max width is split into columns, so it must be finite; an unbounded
                // width throws IllegalArgumentException before any work is done.
                if (PackedConstraints.maxWidthOf(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Padding sides and arrangement positions are always resolved for left-to-right in
                // this branch.
                val layoutDirection = Direction.Ltr
                val padding = captured as InsetValues
                val startPadding = b_2.e(padding, layoutDirection)
                // Start plus end padding in dp; it is rounded to pixels when subtracted from the
                // max width on the next line.
                val horizontalPadding = b_2.d(padding, layoutDirection) + startPadding
                val gridWidth = PackedConstraints.maxWidthOf(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = arg as HorizontalArrangement
                // Three columns have two gaps between them, so the rounded spacing is subtracted
                // twice. Example: gridWidth 300 px and spacing rounding to 10 px give
                // availableWidth 280.
                val availableWidth = gridWidth - density.roundToPx(arrangement.spacing()) * 2
                // Three equal columns; the remainder is spread over the first ones.
                val cellWidth = availableWidth / 3
                // Continuing the example: 280 / 3 is 93 with remainder 1.
                val remainder = availableWidth % 3
                val widths = ArrayList<Int>(3)
                // Column 0 gets one extra pixel because 0 < 1, so the widths are 94, 93, 93, which
                // sum back to exactly 280.
                for (column in 0 until 3) {
                    widths.add((if (column < remainder) 1 else 0) + cellWidth)
                }
                val sizes = widths.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place with each column's offset inside
                // gridWidth; sizes and positions are then returned together as the slots.
                arrangement.arrange(density, gridWidth, sizes, layoutDirection, positions)
                return GridSlots(sizes, positions)
            }

            // Composes one lazy item, looked up through the cached item's key, and attaches a
            // disposable effect keyed on that key.
            1 -> {
                val composer = p1 as Composer
                // Every composable branch opens with this guard. When the low two bits of p2 equal
                // 2 and the composer reports it is skipping, the body is skipped and the previous
                // output is kept.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = captured as ItemContentFactory
                    // The item provider is read through the factory's function on every call, so
                    // this branch always sees the provider's current item list.
                    val itemProvider = factory.itemProvider.invoke() as ItemProvider
                    val cachedItem = arg as CachedItem
                    // lastKnownIndex is only a hint. It is trusted only when it is in range and
                    // the key stored at that position still matches. Example: a hint of 5 with 3
                    // items fails the range check and forces a lookup by key.
                    var index = cachedItem.lastKnownIndex
                    val count = itemProvider.itemCount()
                    val key = cachedItem.key
                    // Re-resolve the index when the item moved.
                    if (index >= count || !itemProvider.getKey(index).equals(key)) {
                        // A lookup result of -1 means the key is gone. In that case the stale hint
                        // is left as it was, and only a found position replaces it.
                        index = itemProvider.getIndex(key)
                        if (index != -1) {
                            cachedItem.lastKnownIndex = index
                        }
                    }
                    // A missing item keeps its reusable group but deactivates it instead of
                    // composing content, so its slots can be reused later.
                    val active = index != -1
                    val composerImpl = composer as ComposerImpl
                    // The reusable group is keyed by active. changedBoolean reports whether that
                    // flag flipped since the last composition, and its result is what
                    // deactivateToEndGroup receives.
                    composerImpl.startReusableGroup(active)
                    val activeChanged = composerImpl.changedBoolean(active)
                    composerImpl.startReplaceGroup(-869707859)
                    if (active) {
                        composerImpl.startReplaceGroup(-2120167269)
                        ItemComposables.skippableItem(
                            itemProvider, factory.stateHolder, index, cachedItem.key, composerImpl, 0
                        )
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.deactivateToEndGroup(activeChanged)
                    }
                    composerImpl.endGroup(false)
                    composerImpl.endReusableGroup()
                    // The effect callback is remembered and rebuilt only when the cached item
                    // instance changes. The effect itself is keyed on the item key, so a different
                    // key disposes it and starts it again.
                    val itemChanged = composerImpl.changedInstance(cachedItem)
                    var effect = composerImpl.rememberedValue()
                    if (itemChanged || effect === ComposerCompanion.empty) {
                        effect = DisposableLambda(1, cachedItem)
                        composerImpl.updateRememberedValue(effect)
                    }
                    ComposerUtils.disposableEffect(key, effect as UnaryFunction, composerImpl)
                }
                return Unit
            }

            // Measure callback: wraps the subcompose scope in a MeasureScopeImpl tied to the
            // captured item content factory. It then forwards to the measure function in arg, with
            // the raw constraints rewrapped in their value class.
            2 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                val measureScope = MeasureScopeImpl(captured as ItemContentFactory, scope)
                val wrappedConstraints = PackedConstraints(constraints)
                return (arg as BinaryFunction).invoke(measureScope, wrappedConstraints)
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The remembered holder is stored into the wrapper before the content is
                    // invoked with that same wrapper, so the content sees this composition's
                    // holder.
                    val holder = SaveableHolders.rememberHolder(composer)
                    val stateWrapper = captured as SaveableStateWrapper
                    stateWrapper.wrappedHolder.setValue(holder)
                    (arg as TrackedComposableLambda).invoke(stateWrapper, composer, 0)
                }
                return Unit
            }

            // Scroll step driven by an absolute target. p1 is the total distance wanted so far,
            // and captured holds the distance actually consumed, so each call scrolls only the
            // difference.
            4 -> {
                val target = (p1 as Number).toFloat()
                val consumed = captured as Ref.FloatRef
                val delta = target - consumed.element
                val scrolled = (arg as ScrollingScope).scrollBy(delta)
                // Only what scrollBy reports as consumed is added. Example: target 50 with 20
                // consumed scrolls by 30; if 25 is consumed, the total becomes 45, and a next
                // target of 60 scrolls by 15.
                consumed.element += scrolled
                return Unit
            }

            // Shows or hides the content in arg based on the captured visibility state, using the
            // same reusable-group pattern as kind 1. Hidden content is deactivated rather than
            // composed, and changedBoolean tells deactivateToEndGroup whether visibility just
            // flipped.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (captured as ContentVisibilityHolder).visibleState.getValue() as Boolean
                    val visible = value
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReusableGroup(value)
                    val visibleChanged = composerImpl.changedBoolean(visible)
                    composerImpl.startReplaceGroup(-869707859)
                    if (visible) {
                        (arg as BinaryFunction).invoke(composerImpl, 0)
                    } else {
                        composerImpl.deactivateToEndGroup(visibleChanged)
                    }
                    composerImpl.endGroup(false)
                    composerImpl.endReusableGroup()
                }
                return Unit
            }

            // Renders the back stack entry in arg with the content lambda held by captured.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = (captured as EntryContentHolder).content
                    content.invoke(arg as BackStackEntry, composer, 0)
                }
                return Unit
            }

            // Wraps the content in arg in a saveable state provider backed by the captured state
            // holder.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = arg as TrackedComposableLambda
                    StateProviders.saveableStateProvider(captured as StateHolder, content, composer, 0)
                }
                return Unit
            }

            // Takes the destination from the captured entry and calls its content with the
            // animated scope in arg and the entry itself. The cast to ComposableDestination fails
            // for a destination of any other type.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = captured as BackStackEntry
                    val destination = entry.destination as ComposableDestination
                    destination.content.invoke(arg as AnimatedScope, entry, composer, 0)
                }
                return Unit
            }

            // Emits a box node around the content in arg, padded by the header content padding.
            // The alignment depends only on whether captured is null, not on its value.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = b_2.h(EmptyModifier.instance, HeaderDefaults.contentPadding)
                    val alignment = if (captured == null) Alignments.primary else Alignments.secondary
                    val aligned = BoxScopeHolder.instance.align(padded, alignment)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalsMap()
                    val modifier = ComposedModifiers.materialize(composer, aligned)
                    val factory = NodeSetters.nodeFactory
                    // Node emission order: start a reusable node, then create it when inserting or
                    // reuse the existing one otherwise. Next set the measure policy, locals, key
                    // hash and modifier, run the child content, and close with endGroup(true).
                    // Branches 10, 11 and 16 repeat this order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    ComposerUtils.setNodeValue(NodeSetters.setLocals, composer, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only for a new node, or when the
                    // remembered value differs from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setModifier, composer, modifier)
                    (arg as BinaryFunction).invoke(composer, 0)
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Emits a box node whose modifier adds the header start and end insets to captured and
            // attaches semantics built from a string resource. The content in arg is composed
            // inside it.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.getString(composer, 2131624044)
                    val start = HeaderDefaults.startInset
                    val end = HeaderDefaults.endInset
                    val padded = c_2.p(captured as UiModifier, start, 0.0f, end, 10)
                    val base = EmptyModifier.instance
                    val composerImpl = composer as ComposerImpl
                    // The semantics callback is remembered and rebuilt only when the resolved
                    // string changes; otherwise the same callback instance is reused.
                    val titleChanged = composerImpl.changed(title)
                    var properties = composerImpl.rememberedValue()
                    if (titleChanged || properties === ComposerCompanion.empty) {
                        properties = StringSemanticsLambda(title, 3)
                        composerImpl.updateRememberedValue(properties)
                    }
                    val combined = padded.then(SemanticsModifiers.semantics(base, false, properties as UnaryFunction))
                    // Unlike kind 9, this box measure policy is built with true as its second
                    // argument.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalsMap()
                    val modifier = ComposedModifiers.materialize(composerImpl, combined)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                    ComposerUtils.setNodeValue(NodeSetters.setLocals, composerImpl, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setModifier, composerImpl, modifier)
                    (arg as TrackedComposableLambda).invoke(composerImpl, 0)
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Emits a row node with the minimum button width and height plus the insets in
            // captured. Content is centred both ways, and the shared row scope is passed to the
            // content in arg.
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = b_2.h(
                        c_2.a(EmptyModifier.instance, ButtonSizes.minWidth, ButtonSizes.minHeight),
                        captured as InsetValues
                    )
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.center, Alignments.centerVertically, composer, 54
                    )
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalsMap()
                    val modifier = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    ComposerUtils.setNodeValue(NodeSetters.setLocals, composer, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setModifier, composer, modifier)
                    val rowScope = RowScopeHolder.instance
                    (arg as TernaryFunction).invoke(rowScope, composer, 6)
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Draws captured as text, with semantics derived from captured and the description
            // string in arg.
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = EmptyModifier.instance
                    val composerImpl = composer as ComposerImpl
                    val text = captured as String
                    val textChanged = composerImpl.changed(text)
                    val description = arg as String
                    // Kotlin's or is not short-circuiting, so both changed checks run and are
                    // recorded every time. The remembered semantics callback is rebuilt when
                    // either string differs.
                    val changed = textChanged or composerImpl.changed(description)
                    var properties = composerImpl.rememberedValue()
                    if (changed || properties === ComposerCompanion.empty) {
                        properties = TextPairLambda(captured as String, 22, description)
                        composerImpl.updateRememberedValue(properties)
                    }
                    TextComposables.text(
                        text, SemanticsModifiers.semantics(base, false, properties as UnaryFunction), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
                    )
                }
                return Unit
            }

            // Draws the date picker headline from the captured picker state's selected date and
            // display mode, using the formatter in arg.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val defaults = PickerDefaults.instance
                    val state = captured as PickerStateImpl
                    val selectedDate = state.selectedDateMillis()
                    val displayMode = state.displayMode()
                    val modifier = b_2.h(EmptyModifier.instance, PickerLayout.headlinePadding)
                    defaults.headline(selectedDate, displayMode, arg as DateFormatterSpec, modifier, composer, 27648)
                }
                return Unit
            }

            // Provides the captured typography's style as the text style for the content in arg.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposables.provideTextStyle(
                        (captured as TypographySet).style, arg as BinaryFunction, composer, 0
                    )
                }
                return Unit
            }

            // Writes both floats into the captured pair state, then stores the first one in the
            // FloatRef in arg, which therefore always holds the latest first value.
            15 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val state = (captured as FloatPairHolder).state
                state.first.setFloatValue(first)
                state.second.setFloatValue(second)
                (arg as Ref.FloatRef).element = first
                return Unit
            }

            // Emits the popup content node. Its modifier combines semantics, a positioned callback
            // bound to the captured popup layout, and an alpha of 1 or 0.
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = SemanticsModifiers.semantics(
                        EmptyModifier.instance, false, PopupLambdas.semanticsBlock
                    )
                    val composerImpl = composer as ComposerImpl
                    val popupLayout = captured as PopupHostLayout
                    // The positioned callback is remembered and rebuilt only when a different
                    // popup layout instance is captured.
                    val layoutChanged = composerImpl.changedInstance(popupLayout)
                    var onPositioned = composerImpl.rememberedValue()
                    if (layoutChanged || onPositioned === ComposerCompanion.empty) {
                        onPositioned = PositionedLambda(popupLayout, 1)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    // Hidden until the popup position can be calculated.
                    val combined = AlphaModifiers.alpha(
                        a_2.e(semanticsModifier, onPositioned as UnaryFunction),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    // The content lambda wrapping the state in arg is remembered under a fixed
                    // key, so the same instance is reused across recompositions.
                    val content = ComposableLambdas.remember(
                        606497925, MaterialLambda(arg as StateValue, 5), composerImpl
                    )
                    val measurePolicy = PopupContentMeasurePolicy.instance
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalsMap()
                    val modifier = ComposedModifiers.materialize(composerImpl, combined)
                    val factory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                    ComposerUtils.setNodeValue(NodeSetters.setLocals, composerImpl, locals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setModifier, composerImpl, modifier)
                    // Child content runs inside the node after every node property has been set,
                    // so it is composed under this node.
                    content.invoke(composerImpl, 6)
                    composerImpl.endGroup(true)
                }
                return Unit
            }

            // Drag callback: each pointer change is first added to the captured velocity tracker,
            // and then the packed offset delta is offered to the drag node's channel.
            17 -> {
                val change = p1 as PointerChange
                val delta = (p2 as OffsetValue).packedValue
                VelocityTracking.addPointerInputChange(captured as PointerVelocityTracker, change)
                val channel = (arg as DragNode).channel
                // When the node has no channel, the delta is dropped, but velocity is still
                // tracked. trySend does not suspend, so this callback never waits on the receiver.
                if (channel != null) {
                    channel.trySend(DragDelta(delta))
                }
                return Unit
            }

            // Runs the captured content with the constraints scope in arg; the else branch below
            // creates this kind.
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as TrackedComposableLambda).invoke(arg as ConstraintsScope, composer, 0)
                }
                return Unit
            }

            else -> {
                // Measure callback: wraps the incoming constraints in a ConstraintsScope and
                // subcomposes the content from arg through a kind 18 instance. The resulting
                // measurables, with the same constraints, are then handed to the captured measure
                // policy.
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                val constraintsScope = ConstraintsScope(scope, constraints)
                // The slot id is the constant Unit, so every measure pass subcomposes under the
                // same id.
                val slotId = Unit
                val content = SwitchLambda(arg as TrackedComposableLambda, 18, constraintsScope)
                val measurables = scope.subcompose(slotId, TrackedComposableLambda(-1945019079, content, true))
                return (captured as LayoutMeasurePolicy).measure(scope, measurables, constraints)
            }
        }
    }
}
