/*
 * Provides a no-argument function object that runs one of eighteen deferred actions on the
 * captured instance, chosen by kind. The actions include fetching the input method service,
 * creating an input connection or SQLite open helper, and reading layer or sized-source state.
 * Others save a saveable value, check popup readiness, drain observer changes, update trackers,
 * run action callbacks, move focus to the first focus target under a node, install a density-aware
 * canvas wrapper or compute a value. Each kind casts instance to the type it needs, so kind and
 * instance must be paired correctly at construction.
 */
package app.ui

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.P_2
import androidx.lifecycle.b0_2
import androidx.room.S_2
import app.db.DbRef
import app.db.HelperConfig
import app.db.OpenHelper
import base.GraphicsLayer
import collection.WeakRefList
import concurrency.TaskScope
import drawing.DensityAwareNode
import focus.FocusOps
import focus.FocusTarget
import focus.SearchMode
import geometry.SizeUtil
import graphics.Layer
import graphics.LayerImpl
import interaction.ActionNode
import interaction.FocusSearchNode
import interaction.OptionalActionNode
import kotlin.jvm.internal.Lambda
import modifier.Node
import nodes.DelegatingNode
import nodes.NodeUtils
import observer.ChangeObserver
import observer.ObserverScope
import paging.IndexTracker
import painting.SizedSource
import platform.CompositionLocals
import popup.PopupLayout
import render.Canvas
import saving.SaveableEntry
import scopes.ScopeOwner
import units.Density
import values.ValueNode
import widget.CanvasWrapper
import widget.ValueTracker

/**
 * Kinds outside 0 to 16 fall through to ValueNode.computeValue.
 */
class StateThunk(@JvmField val kind: Int, @JvmField val instance: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Creates a kind-3 thunk over the layer. widthPx is not stored, and invoking the thunk
     * requires that layer be a LayerImpl.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(layer: Layer, widthPx: Long) : this(3, layer)

    override fun invoke(): Any? {
        return when (kind) {
            // The GraphicsLayer's target must be a View. The service is looked up from that view's
            // context and cast, so a null service makes the cast throw.
            0 -> (((instance as GraphicsLayer).target as View).context.getSystemService("input_method")) as InputMethodManager
            1 -> {
                val context = instance as ViewHost
                // Passing false for fullEditor creates a connection that is not a full editor.
                BaseInputConnection(context.view, false)
            }
            2 -> {
                val disp = instance as HelperConfig
                // A fresh DbRef with no database is handed to the helper, so every invocation
                // yields a new helper with its own holder.
                val holder = DbRef().apply { db = null }
                // Write-ahead logging is set from the config before the helper is returned.
                val eventSet: SQLiteOpenHelper = OpenHelper(disp.context, disp.name, holder, disp.callback).apply {
                    setWriteAheadLoggingEnabled(disp.useWriteAheadLogging)
                }
                eventSet
            }
            3 -> (instance as LayerImpl).state
            // Returns the source value only when the size is neither the unspecified marker nor
            // empty; otherwise returns null.
            4 -> {
                val arg2 = instance as SizedSource
                // 9205357640488583168L is the packed "unspecified" size.
                if ((arg2.size.value as SizeUtil).packed != 9205357640488583168L) {
                    val size = arg2.size
                    if (!SizeUtil.isEmpty((size.value as SizeUtil).packed)) {
                        (size.value as SizeUtil).packed
                        return arg2.source.value
                    }
                }
                null
            }
            5 -> P_2.i(instance as b0_2)
            6 -> S_2.`_access$createNewStatement`(instance as S_2)
            7 -> {
                val entry = instance as SaveableEntry
                val ch = entry.saver
                val notes = entry.value
                // A null value throws IllegalArgumentException instead of being saved. Otherwise
                // the result of the saver's save for this entry is returned.
                if (notes != null) ch.save(entry, notes) else throw IllegalArgumentException("Value should be initialized")
            }
            8 -> {
                val popup = instance as PopupLayout
                val mounted = PopupLayout.parentCoordinates(popup)
                // True only when the popup has parent coordinates, those coordinates are attached
                // and its content size is known; any missing piece gives false.
                mounted != null && mounted.isAttached() && popup.popupContentSize != null
            }
            9 -> {
                // Delivers the pending changes of every observed scope until no more changes are queued.
                do {
                    val observer = instance as ChangeObserver
                    // Locking on the scope list serializes passes. Because isApplying is already
                    // set, a call from inside an onChanged callback on the same thread skips
                    // delivery. The finally clears the flag even if a callback throws.
                    synchronized(observer.scopes) {
                        if (!observer.isApplying) {
                            observer.isApplying = true
                            try {
                                val scopes = observer.scopes
                                val size = scopes.size
                                // The scope count is read once, so scopes are walked by index from
                                // 0 to that size.
                                if (size > 0) {
                                    val content = scopes.content
                                    var index = 0
                                    do {
                                        val scope = content[index] as ObserverScope
                                        val pending = scope.pending
                                        val elements = pending.elements
                                        val metadata = pending.metadata
                                        // Each metadata Long covers eight one-byte slots.
                                        // lastIndex is size minus 2, so five words mean groups 0
                                        // to 3 are scanned.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var i = 0
                                            while (true) {
                                                var slot = metadata[i]
                                                // A group is skipped only when every byte has its
                                                // high bit set and its lowest bit clear; any other
                                                // group is scanned byte by byte.
                                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                    // This is 8 for every group before lastIndex and 7
                                                    // for the group at lastIndex. For example, with
                                                    // lastIndex 3, groups 0 to 2 scan 8 slots and group
                                                    // 3 scans 7.
                                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                    for (j in 0 until slotCount) {
                                                        // A byte below 128 passes its element to onChanged.
                                                        // Byte j of group i maps to element i*8+j, so group
                                                        // 2, byte 5 is element 21.
                                                        if ((slot and 0xffL) < 128L) {
                                                            val element = elements[(i shl 3) + j]
                                                            scope.onChanged.invoke(element)
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (i == lastIndex) {
                                                    break
                                                }
                                                i++
                                            }
                                        }
                                        // pending is cleared after its elements are delivered, so
                                        // each element reaches onChanged once per pass.
                                        pending.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                observer.isApplying = false
                            }
                        }
                    }
                } while (ChangeObserver.drainChanges(instance as ChangeObserver))
                Unit
            }
            10 -> {
                val ch = instance as ValueTracker
                val source = ch.source
                // A missing source resets the cached value to 0; otherwise the state's number is
                // truncated to Long.
                ch.cached = if (source != null) (source.state.value as Number).toLong() else 0L
                Unit
            }
            11 -> {
                val c = instance as IndexTracker
                val expected = c.expected
                val current = c.current
                // Increments only when current still equals expected. For example, expected 3 with
                // current 3 gives 4, while current 5 is left unchanged.
                if (expected == current.get()) current.set(current.get() + 1)
                Unit
            }
            12 -> {
                (instance as ActionNode).action.invoke()
                // Reports true after running the action.
                true
            }
            13 -> {
                (instance as OptionalActionNode).action?.invoke()
                // Reports true even when no action is set.
                true
            }

            14 -> {
                // Looks for the first focus target along the delegate chain, then among the child nodes.
                val nodeCoordinator = instance as FocusSearchNode
                // current walks the delegate chain of the node. accumulator holds the extra
                // delegates when more than one delegate carries bit 0x400, and count tracks those
                // matches.
                var current: Node? = nodeCoordinator.node
                var accumulator: WeakRefList? = null
                var count = 0
                while (true) {
                    val mode = SearchMode.DEFAULT
                    count = 0
                    // Once the delegate chain is exhausted, the search switches to the node's
                    // descendants, depth first, using branches as a stack.
                    if (current == null) {
                        val root = nodeCoordinator.node
                        // The child search requires an attached root and throws
                        // IllegalStateException otherwise.
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = WeakRefList(arrayOfNulls<Node>(16))
                        val child = root.child
                        // With no direct child, the children are collected by
                        // NodeUtils.addChildren; otherwise the single child seeds the stack.
                        if (child == null) {
                            NodeUtils.addChildren(branches, root)
                        } else {
                            branches.add(child)
                        }
                        search@ while (branches.isNotEmpty()) {
                            var node: Node? = branches.removeAt(branches.size - 1) as Node
                            // A node whose aggregate kind set lacks 0x400 is not examined; only
                            // its children are queued.
                            if ((node.aggregateKindSet and 0x400) == 0) {
                                NodeUtils.addChildren(branches, node)
                                continue
                            }
                            while (node != null) {
                                // Along the child chain, the first node with 0x400 in its kind set
                                // is searched through its delegates. The branch then ends even if
                                // no target was found there.
                                if ((node.kindSet and 0x400) != 0) {
                                    var stack: WeakRefList? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            // The first FocusTarget found ends the whole search. A
                                            // focusable target gets requestFocus, any other target
                                            // gets moveFocus with 7 and the default mode, and
                                            // count records whether that call succeeded.
                                            count = if (node.fetchProperties().canFocus) {
                                                if (FocusOps.requestFocus(node)) 1 else 0
                                            } else {
                                                if (FocusOps.moveFocus(node, 7, mode)) 1 else 0
                                            }
                                            break@search
                                        }
                                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // A single matching delegate replaces node and the
                                                    // loop goes on with it. A second match pushes node
                                                    // and every later match onto stack, so they are
                                                    // popped one by one.
                                                    if (++matches == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = WeakRefList(arrayOfNulls<Node>(16))
                                                        }
                                                        if (node != null) {
                                                            stack.add(node)
                                                            node = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        // The next pending node is popped from stack; a null
                                        // result ends this branch.
                                        node = NodeUtils.pop(stack)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        break
                    }
                    // A non-target with 0x400 delegates is replaced by its delegates in the same
                    // way. Otherwise the next pending delegate is popped, and a null pop sends the
                    // loop to the child search.
                    if (current !is FocusTarget) {
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (accumulator == null) {
                                            accumulator = WeakRefList(arrayOfNulls<Node>(16))
                                        }
                                        if (current != null) {
                                            accumulator.add(current)
                                            current = null
                                        }
                                        accumulator.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.pop(accumulator)
                        continue
                    }
                    // The reached node is itself a FocusTarget, so it is focused directly instead
                    // of searching its children.
                    count = if (current.fetchProperties().canFocus) {
                        if (FocusOps.requestFocus(current)) 1 else 0
                    } else {
                        if (FocusOps.moveFocus(current, 7, mode)) 1 else 0
                    }
                    break
                }

                // True only if requestFocus or moveFocus returned true. When no target is found,
                // count stays 0 and the result is false.
                count != 0
            }
            15 -> {
                val dropTarget = instance as DensityAwareNode
                // The density is read from the composition local when the thunk runs, so the new
                // canvas uses the density current at that moment.
                val density = NodeUtils.currentValueOf(dropTarget, CompositionLocals.localDensity) as Density
                dropTarget.holder.wrapper = CanvasWrapper(Canvas(density))
                Unit
            }
            16 -> {
                val nodeCoordinator = instance as ScopeOwner
                // The scope must be a TaskScope, or the cast throws.
                nodeCoordinator.scope as TaskScope
            }
            else -> {
                val action = instance as ValueNode
                // Every kind not matched above ends here, so instance must then be a ValueNode.
                action.computeValue()
            }
        }
    }
}
