/*
 * Packs many unrelated one-argument callbacks into a single function object. Its invoke branches
 * on the integer tag switching_field, which is fixed at construction, and casts the two captured
 * values first and second to whatever types that branch needs. The branches build grid constraint
 * lists, register callbacks and return DisposeAction objects that undo them, cancel frame clocks,
 * handle key events, place placeables, fill a context menu, set navigation options, write
 * semantics and draw clipped or outlined content. The tag and the captured values must match, or
 * the first cast throws ClassCastException. The fallback branch creates another instance with tag
 * 28, so outline drawing passes through this class twice.
 */
package app.compose.content

import adapters.DrawBlock
import android.content.Context
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import animation.AnimatedValue
import base.CanvasContext
import base.DisposeAction
import base.IndexedCallback
import base.ItemCollectionOwner
import bridge.CallSource
import composable.ComposableBlock
import context.TargetHolder
import core.Awaiter
import core.CanvasRestorer
import core.ObservedValue
import dispatchers.HandlerDispatcher
import draw.CacheScope
import drawscope.ContentScope
import drawscope.PaintScope
import focus.FocusController
import foundation.HandleState
import foundation.MenuItemKey
import foundation.PlacementSource
import foundation.TextInputState
import foundation.TextLayoutHelpers
import functions.NoArgFunction
import functions.OneArgFunction
import geometry.PackedSize
import graphics.GraphicsScope
import graphics.GraphicsUtil
import graphics.LayerScope
import graphics.OutlineFactory
import graphics.OutlineShape
import insets.InsetsValue
import insets.PaddingSpec
import insets.UnionInsets
import interaction.InteractionHolder
import key.KeyEventBox
import key.KeyEvents
import lambdas.BaseLambda
import lambdas.IntHolder
import lang.UnitResult
import lang.ValuePair
import layout.Placeable
import layout.PlacementScope
import material.ColorProducer
import material.DateFilter
import material.DirectionMappings
import material.InvokeAction
import material.RangePickerState
import material.ShadowDefaults
import material.SheetScales
import material.SheetState
import menu.MenuScope
import menu.MenuState
import navcompose.NavEntryState
import navcompose.NoOpDisposal
import navigation.BackEntry
import navigation.Controller
import navigation.Destination
import navigation.DestinationGraph
import navigation.GraphSteps
import navigation.HostController
import navigation.NavOptionsSpec
import node.DrawingNode
import platform.AndroidClipboard
import platform.ChoreographerHolder
import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.ContentBlock
import platform.FrameCallbackEntry
import platform.FrameClock
import platform.FrameScheduler
import platform.ResourceCallbacks
import platform.SizeSource
import platform.SoftKeyboardController
import platform.TextAdjustment
import platform.ViewHost
import platform.ViewTreeOwners
import pointer.PointerChange
import ranges.IntSpan
import regex.MatchItem
import runtime.SaveableHolder
import runtime.StateObject
import selection.MenuAction
import selection.SelectionManager
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyKeys
import semantics.SemanticsConfig
import semantics.SemanticsHelpers
import semantics.SemanticsReceiver
import sequences.SequenceFactory
import state.InsetsHolder
import support.KeyTypes
import tasks.ResumeTask
import textrange.TextRanges
import unit.PackedConstraints
import unit.PackedOffset
import util.DestinationHierarchy
import util.FloatRanges
import java.lang.ref.WeakReference
import java.util.Locale

// One lambda class serving many call sites; switching_field selects the behaviour.
class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val switching_field: Int,
    @JvmField val second: Any?
) : BaseLambda(1), OneArgFunction {

    /**
     * The result depends on the branch: a list, a DisposeAction, a FrameClock, a handled flag for
     * key branches, a RangePickerState, a string, or UnitResult.INSTANCE for branches run only for
     * their side effects. Any tag outside 0 to 28 falls through to the cache-drawing branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (switching_field) {
            0 -> {
                // Tag 0 treats the argument as a line index. For each span in that line, it pairs
                // the running item index with constraints for the slot range the span covers.
                val lineIndex = (argument as Number).toInt()
                val line = (first as GridLineProvider).line(lineIndex)
                val spans = line.spans
                // The list is presized to the span count because exactly one pair is added per
                // span.
                val list = ArrayList<Any?>((spans as List<*>).size)
                val count = spans.size
                var itemIndex = line.firstIndex
                var slot = 0
                // Example: spans of widths 1, 2 and 1 with firstIndex 10 yield items 10, 11 and 12
                // at slots 0, 1 and 3. The item index grows by one per span, while the slot grows
                // by each span's width.
                for (i in 0 until count) {
                    val span = (spans[i] as GridSpan).packed.toInt()
                    val index: Int = itemIndex
                    val constraints = (second as SlotConstraints).forSlots(slot, span)
                    list.add(ValuePair(index, PackedConstraints(constraints)))
                    itemIndex++
                    slot += span
                }
                list
            }
            1 -> {
                // Tag 1 removes the captured item from the owner's items and returns a
                // DisposeAction with selector 0 that carries both.
                val owner = first as ItemCollectionOwner
                val item = second
                owner.items.remove(item)
                DisposeAction(owner, 0, item)
            }
            2 -> {
                val context = first as Context
                // Tag 2 registers the callbacks on the application context rather than on the
                // given context. The returned DisposeAction with selector 1 keeps the given
                // context and the callbacks together.
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(context, 1, callbacks)
            }
            3 -> {
                val context = first as Context
                // Tag 3 mirrors tag 2 for resource callbacks and uses selector 2 in its
                // DisposeAction.
                val applicationContext = context.applicationContext
                val callbacks = second as ResourceCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(context, 2, callbacks)
            }
            4 -> {
                // Tag 4 creates a FrameClock from the captured CallSource, with an IndexedCallback
                // of selector 8 over the host.
                val host = second as ViewHost
                val callback = IndexedCallback(8, host)
                FrameClock(first as CallSource, callback)
            }
            5 -> {
                // Tag 5 runs the cancellation and sweep under the clock's lock, so they cannot
                // interleave with other code that holds the same lock.
                val clock = first as FrameClock
                // Mark the clock cancelled and resume every awaiter that is still pending.
                synchronized(clock.lock) {
                    clock.cancelled = true
                    val awaiters = clock.awaiters
                    val count = awaiters.size
                    // The count check is required because the do-while loop reads content[0]
                    // before it tests the bound.
                    if (count > 0) {
                        val content = awaiters.content
                        var index = 0
                        do {
                            // Awaiters are held through weak references, so a collected awaiter
                            // comes back as null and is skipped.
                            val awaiter = (content[index] as WeakReference<*>).get() as Awaiter?
                            if (awaiter != null) {
                                val pending = awaiter.pending
                                if (pending != null) {
                                    awaiter.resume(pending)
                                    // Clearing pending after resume means a later sweep over the
                                    // same awaiter finds nothing left to resume.
                                    awaiter.pending = null
                                }
                            }
                        } while (++index < count)
                    }
                    // The list is emptied, including references whose awaiters were already
                    // collected.
                    clock.awaiters.clear()
                }
                (second as ViewHost).state.handle.dispose()
                UnitResult.INSTANCE
            }
            6 -> {
                // Tag 6 removes the entry from the scheduler's pending callbacks while holding the
                // scheduler's lock.
                val scheduler = first as FrameScheduler
                val entry = second as FrameCallbackEntry
                synchronized(scheduler.lock) {
                    scheduler.pendingCallbacks.remove(entry)
                }
                UnitResult.INSTANCE
            }
            // Tag 7 unregisters the entry from the platform Choreographer. Choreographer ignores a
            // removal for a callback that is not posted.
            7 -> {
                ((first as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(second as FrameCallbackEntry)
                UnitResult.INSTANCE
            }
            8 -> {
                // Tag 8 receives the view tree owners and connects the wrapper's content to the
                // owners' lifecycle.
                val owners = argument as ViewTreeOwners
                val wrapper = first as CompositionWrapper
                // Once the wrapper is disposed, new owners are ignored and no content is stored or
                // set.
                if (!wrapper.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as ComposableBlock
                    wrapper.lastContent = content
                    // On the first call, the lifecycle is only recorded and observed, and the
                    // content is only stored in lastContent. Later calls skip this step because
                    // addedLifecycle is no longer null.
                    if (wrapper.addedLifecycle == null) {
                        wrapper.addedLifecycle = lifecycle
                        lifecycle.addObserver(wrapper)
                    } else if ((lifecycle as LifecycleRegistry).d.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // On later calls, the content is set at once, but only when the registry's
                        // compared state is CREATED or later. Otherwise only lastContent changes.
                        val block = ContentBlock(wrapper, content, 1)
                        val composable = ComposableBlock(-2000640158, block, true)
                        wrapper.composition.setContent(composable)
                    }
                }
                UnitResult.INSTANCE
            }
            9 -> {
                // Tag 9 forwards the argument to the captured callback only when it is not equal
                // to the captured value.
                val value = argument as ObservedValue
                if ((first as ObservedValue) != value) {
                    (second as OneArgFunction).invoke(value)
                }
                UnitResult.INSTANCE
            }
            10 -> {
                // Tag 10 returns true only when all three checks pass: the input is in the
                // Selection handle state, the key code matches, and the event type matches. It
                // then clears the selection by passing null.
                val event = (argument as KeyEventBox).nativeEvent
                var handled = false
                if ((first as TextInputState).handleState() == HandleState.Selection && event.keyCode == 4 && KeyTypes.matches(KeyEvents.type(event), 1)) {
                    (second as SelectionManager).updateSelection(null)
                    handled = true
                }
                handled
            }
            11 -> {
                // Tag 11 asks for placeables built from the captured list and the source's
                // provider. A null result places nothing.
                val scope = argument as PlacementScope
                val provider = (second as PlacementSource).provider
                val placements = TextLayoutHelpers.placeablesFor(first as List<*>, provider)
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as ValuePair
                        val placeable = pair.first as Placeable
                        // When a position function is present, it is invoked during placement.
                        // When it is absent, the placeable goes at packed offset 0L.
                        val position = pair.second as NoArgFunction?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).packed else 0L)
                    }
                }
                UnitResult.INSTANCE
            }
            12 -> {
                // Tag 12 acts only when the event has a device that supports source bits 513 and
                // is not virtual, the event type matches, and the event source is not 257.
                val event = (argument as KeyEventBox).nativeEvent
                val device = event.device
                var handled = false
                if (device != null && (device.supportsSource(513)
                            && (!device.isVirtual && (KeyTypes.matches(KeyEvents.type(event), 2) && event.source != 257)))) {
                    // Key codes 19 to 22 are tested in that order. Each matching code calls the
                    // focus controller with argument 5, 6, 3 or 4, and that call's result becomes
                    // the return value.
                    val isUp = TextLayoutHelpers.matchesKey(19, event)
                    val focus = first as FocusController
                    if (isUp) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(5)
                    } else if (TextLayoutHelpers.matchesKey(20, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(6)
                    } else if (TextLayoutHelpers.matchesKey(21, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(3)
                    } else if (TextLayoutHelpers.matchesKey(22, event)) {
                        handled = (focus as androidx.compose.ui.focus.b_2).d(4)
                    } else if (TextLayoutHelpers.matchesKey(23, event)) {
                        // Key code 23 reports the event as handled even when there is no keyboard
                        // controller to show.
                        val keyboard = (second as TextInputState).keyboard
                        if (keyboard != null) {
                            (keyboard as SoftKeyboardController).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            13 -> {
                // Tag 13 only builds a DisposeAction with selector 3 over the state object and the
                // interaction holder.
                DisposeAction(first as StateObject, 3, second as InteractionHolder)
            }
            14 -> {
                // Tag 14 places the fixed pairs first, using their stored packed offsets. It then
                // places the deferred pairs, whose offsets come from functions. Either list may be
                // null and is then skipped.
                val scope = argument as PlacementScope
                val fixed = first as ArrayList<*>?
                if (fixed != null) {
                    val size = fixed.size
                    for (i in 0 until size) {
                        val pair = fixed[i] as ValuePair
                        PlacementScope.place(scope, pair.first as Placeable, (pair.second as PackedOffset).packed)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as ValuePair
                        val placeable = pair.first as Placeable
                        // As in tag 11, a missing position function places the placeable at packed
                        // offset 0L.
                        val position = pair.second as NoArgFunction?
                        PlacementScope.place(scope, placeable, if (position != null) (position.invoke() as PackedOffset).packed else 0L)
                    }
                }
                UnitResult.INSTANCE
            }
            15 -> {
                val match = argument as MatchItem
                // Tag 15 runs once per match. The sentinel -1 makes the start record only the
                // first match's range start, while the end is overwritten with each match's last
                // index plus one.
                val start = first as IntHolder
                if (start.value == -1) {
                    start.value = match.range().first
                }
                // Example: matches covering 3..5 and then 9..10 leave start at 3 and end first at
                // 6, then at 11, since range().last is inclusive.
                val end = match.range().last + 1
                (second as IntHolder).value = end
                ""
            }
            16 -> {
                // Tag 16 starts a drag only when three conditions hold: the manager has focus, the
                // text is not empty, and a state with a layout result exists.
                val change = argument as PointerChange
                val position = change.position
                val adjustment = second as TextAdjustment
                val observer = first as TextDragObserver
                val manager = observer.manager as SelectionManager
                var handled = false
                if (manager.hasFocus() && manager.value().text.content.length != 0) {
                    val state = manager.state
                    if (state != null && state.layoutResult() != null) {
                        observer.startDrag(manager.value(), position, false, adjustment)
                        handled = true
                    }
                }
                // The pointer change is consumed only when the drag was started, so unhandled
                // presses stay available to others.
                if (handled) {
                    change.consume()
                }
                UnitResult.INSTANCE
            }
            17 -> {
                val scope = argument as MenuScope
                // Tag 17 adds four menu items keyed 1 to 4, wired to MenuAction selectors 0 to 3,
                // and sets whether each one is enabled.
                val manager = first as SelectionManager
                val collapsed = TextRanges.isCollapsed(manager.value().selection)
                val editable = manager.editable
                // canCut requires a non-collapsed selection and the editable flag, read through an
                // unchecked Boolean cast of editable.value.
                val canCut = !collapsed && editable.value as Boolean
                val key = MenuItemKey(1, 0)
                val menuState = second as MenuState
                MenuScope.item(scope, key, canCut, MenuAction(menuState, manager, 0))
                // The second item is enabled whenever the selection is not collapsed, whether or
                // not the text is editable.
                MenuScope.item(scope, MenuItemKey(2, 0), !collapsed, MenuAction(menuState, manager, 1))
                val canPaste: Boolean
                if (editable.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val description = (clipboard as AndroidClipboard).manager.primaryClipDescription
                        canPaste = description?.hasMimeType("text/*") ?: false
                    } else {
                        canPaste = false
                    }
                } else {
                    canPaste = false
                }
                MenuScope.item(scope, MenuItemKey(3, 0), canPaste, MenuAction(menuState, manager, 2))
                // Select-all stays enabled until the selection end reaches the text length.
                // Example: with length 5, an end of 3 enables it and an end of 5 disables it.
                val canSelectAll = TextRanges.end(manager.value().selection) != manager.value().text.content.length
                MenuScope.item(scope, MenuItemKey(4, 0), canSelectAll, MenuAction(menuState, manager, 3))
                UnitResult.INSTANCE
            }
            18 -> {
                // Tag 18 sets both enter and exit animation ids to 0 before any pop options are
                // decided.
                val spec = argument as NavOptionsSpec
                val options = spec.options
                options.enterAnim = 0
                options.exitAnim = 0
                val destination = first as Destination
                // Destinations that are not graphs get only the animation change and no pop
                // options.
                if (destination is DestinationGraph) {
                    val hierarchy = DestinationHierarchy.ancestors(destination).iterator()
                    // Unless the current entry's parent is among the ancestors, pop up to the graph's last start destination.
                    while (true) {
                        val hasNext = hierarchy.hasNext()
                        val controller: Controller = second as HostController
                        if (!hasNext) {
                            val graph = controller.graph()
                            // An empty step sequence throws before any pop options are written.
                            val steps = SequenceFactory.generate(GraphSteps.child, graph).iterator()
                            if (!steps.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            // Only the last element the sequence produces is kept. Its id becomes
                            // the pop target.
                            var last = steps.next()
                            while (steps.hasNext()) {
                                last = steps.next()
                            }
                            spec.popUpToId = (last as Destination).id
                            // The pop target itself is not included in the pop, and the state of
                            // the popped entries is saved.
                            spec.inclusive = false
                            spec.saveState = true
                            break
                        }
                        val ancestor = hierarchy.next() as Destination
                        val entry = controller.backStackState.currentValue() as BackEntry?
                        val current = entry?.destination
                        // With no current entry, the comparison is against null. It never matches,
                        // because the ancestor is cast as non-null.
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                UnitResult.INSTANCE
            }
            19 -> {
                // Tag 19 moves the controller's lifecycle observer to the new owner, only when the
                // owner has changed.
                val controller: Controller = first as HostController
                val owner = second as LifecycleOwner
                if (owner != controller.lifecycleOwner) {
                    val previous = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    // If the previous owner or its lifecycle is null, nothing is removed, and the
                    // observer is still added to the new owner.
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // The observer move happens right away. The returned NoOpDisposal is built with
                // argument 0.
                NoOpDisposal(0)
            }
            20 -> {
                // Tag 20 only builds a DisposeAction with selector 6 over the holder and the entry
                // state.
                DisposeAction(first as SaveableHolder, 6, second as NavEntryState)
            }
            // Tag 21 removes the pending resume task from the dispatcher's handler. Handler
            // ignores removal of a task that is not queued.
            21 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as ResumeTask)
                UnitResult.INSTANCE
            }
            22 -> {
                val receiver = argument as SemanticsReceiver
                // Tag 22 joins the two captured strings with a comma and a space. Example: "A" and
                // "B" give "A, B".
                SemanticsHelpers.setContentDescription((first as String) + ", " + (second as String), receiver)
                UnitResult.INSTANCE
            }
            23 -> {
                // Tag 23 reads five positional values: nullable start and end, the lower and upper
                // bounds of the year span (built with step 1), and a mode. Example: bounds 10 and
                // 20 give the span 10..20.
                val values = argument as List<*>
                val start = values[0] as Long?
                val end = values[1] as Long?
                val from = values[2] as Int
                val to = values[3] as Int
                val years = IntSpan(from, to, 1)
                val mode = values[4] as Int
                RangePickerState(start, end, years, mode, first as DateFilter, second as Locale)
            }
            24 -> {
                val scope = argument as GraphicsScope
                // Tag 24 reads the sheet offset and the layer height before deciding whether to
                // scale.
                val offset = (first as SheetState).controller.offset.floatValue()
                val layer = scope as LayerScope
                val height = PackedSize.height(layer.size)
                // NaN offsets or heights and a zero height skip all changes, which also keeps the
                // origin formula from dividing by zero.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val progress = ((second as AnimatedValue).current() as Number).toFloat()
                    layer.setScaleX(SheetScales.horizontal(scope, progress))
                    layer.setScaleY(SheetScales.vertical(scope, progress))
                    // The origin x stays at 0.5, and y is (offset + height) / height. Example:
                    // offset 200 and height 400 give 1.5.
                    layer.setTransformOrigin(GraphicsUtil.origin(0.5f, (offset + height) / height))
                }
                UnitResult.INSTANCE
            }
            25 -> {
                val receiver = argument as SemanticsReceiver
                val levelKey = PropertyKeys.level
                levelKey.set(receiver, 1.0f)
                SemanticsHelpers.setContentDescription(first as String, receiver)
                val action = InvokeAction(second as NoArgFunction, 1)
                val actionKey = ActionKeys.click
                (receiver as SemanticsConfig).set(actionKey, LabeledAction(null, action))
                UnitResult.INSTANCE
            }
            26 -> {
                val scope = argument as ContentScope
                // Tag 26 draws the content without clipping when the source width is zero or
                // negative.
                val size = ((first as SizeSource).get() as PackedSize).packed
                val width = PackedSize.width(size)
                if (width > 0.0f) {
                    val elevation = ShadowDefaults.elevation
                    val node = scope as DrawingNode
                    val shadow = node.toPx(elevation)
                    // inset is the start padding in pixels minus the shadow, and right grows by
                    // twice the shadow. Example: width 100, padding 16 and shadow 4 give inset 12
                    // and right 120.
                    val inset = node.toPx((second as PaddingSpec).start(node.layoutDirection)) - shadow
                    var right = shadow * 2f + (width + inset)
                    val direction = node.layoutDirection
                    val mapping = DirectionMappings.`$SwitchMap$Z0$k_2`
                    val drawScope = node.drawScope
                    // Mirror the clip horizontally for the mapped layout direction.
                    val left = when (mapping[direction.ordinal]) {
                        1 -> PackedSize.width(drawScope.size()) - right
                        else -> FloatRanges.atLeast(inset, 0.0f)
                    }
                    if (mapping[node.layoutDirection.ordinal] == 1) {
                        // In the mirrored case, right becomes the draw width minus the clamped
                        // inset, which is 288 in the example.
                        right = PackedSize.width(drawScope.size()) - FloatRanges.atLeast(inset, 0.0f)
                    }
                    val height = PackedSize.height(size)
                    // The clip is centred vertically on the origin and spans from minus half the
                    // height to plus half the height.
                    val top = -height / 2f
                    val bottom = height / 2f
                    val context = drawScope.context
                    val savedSize = context.currentSize()
                    context.canvas().save()
                    try {
                        ((context.holder as TargetHolder).target as CanvasContext).canvas().clipRect(left, top, right, bottom, 0)
                        node.drawContent()
                    } finally {
                        // Restoring in finally undoes the saved canvas state even when drawContent
                        // throws.
                        CanvasRestorer.restore(context, savedSize)
                    }
                } else {
                    (scope as DrawingNode).drawContent()
                }
                UnitResult.INSTANCE
            }
            27 -> {
                // Tag 27 replaces the holder's current value with the union of the captured base
                // insets and the incoming ones on each call.
                val insets = argument as InsetsValue
                val base = second as InsetsValue
                val union = UnionInsets(base, insets)
                (first as InsetsHolder).current.setValue(union)
                UnitResult.INSTANCE
            }
            28 -> {
                val scope = argument as PaintScope
                // Tag 28 reads the color from the producer on each draw, while the outline stays
                // the one captured when this instance was built.
                val color = (second as ColorProducer).color()
                GraphicsUtil.drawOutline(scope, first as OutlineShape, color)
                UnitResult.INSTANCE
            }
            else -> {
                // The fallback branch creates the outline once per cache pass from the origin's
                // size and layout direction. It then registers a tag 28 instance that draws the
                // outline in the producer's color.
                val cache = argument as CacheScope
                val size = cache.origin.size()
                val direction = cache.origin.layoutDirection
                val outline = (first as OutlineFactory).createOutline(size, direction, cache)
                val color = second as ColorProducer
                val draw = DispatchingLambda(outline, 28, color)
                cache.drawWith(DrawBlock(4, draw))
            }
        }
    }
}
