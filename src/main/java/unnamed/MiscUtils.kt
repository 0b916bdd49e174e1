/*
 * Collects unrelated top-level helpers that share no state with each other apart from a few
 * globals. It provides little-endian and zlib stream utilities, packing tricks for two values in
 * one Long, pointer-gesture loops for text selection and dragging, and composition functions that
 * follow the composer's restart-group protocol. It also has a diagnostic probe runner that
 * launches native binaries or polls torrent tasks, plus small text, handler and reflection
 * helpers. The composition functions must open a restart group, either run or skip their body, and
 * close the group, installing a restart block that replays the call with the resolved arguments.
 * Global state lives in enabled, CachedTextInput.lastResult and StateRegistry.entries.
 */
@file:JvmName("MiscUtils")

package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.system.ErrnoException
import android.text.Layout
import android.util.Log
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import sbs.catcher.DownloadService

/**
 * Exposed to Java as a plain static field rather than through a getter and setter, so any thread
 * can read or write it directly.
 */
@JvmField var enabled: Boolean = false

/**
 * Exposed to Java as a static final field, assigned once when the file's class is initialized.
 */
@JvmField val typography: LocalKey = mk1.a

/** Creates an iterator whose elements are produced by running [block] as a coroutine. */
fun createFromInput(block: Function2<Any?, Any?, Any?>): SequenceIterator {
    val iterator = SequenceIterator()
    // The iterator is passed to createCoroutine in two roles, and the returned continuation is
    // stored in nextStep before the iterator is handed back to the caller.
    iterator.nextStep = StringResources.createCoroutine(iterator, iterator, block)
    return iterator
}

/**
 * Interpolates output from the curve. First find the index range that the value resides in.
 * We use this index range to find the lerp factor and interpolate the value.
 */
fun interpolateCurve(x: Float, input: FloatArray, output: FloatArray): Float {
    // The curve is symmetrical so work on the magnitude and re-apply the sign at the end.
    val input1 = abs(x)
    val sign = Math.signum(x)
    // binarySearch requires input to be sorted ascending, and output must have at least as many
    // entries as input. For example, input=[1,2], output=[10,40] and x=-1.5: the magnitude 1.5 is
    // missing, so index is -2, the insertion point is 1, and the value is interpolated between 1
    // and 2.
    val index = Arrays.binarySearch(input, input1)
    return if (index >= 0) {
        output[index] * sign
    } else {
        // For a missing key binarySearch returns (-insertionPoint - 1), where the insertion point
        // is the index of the first element greater than the key, or the array size.
        val insertionPoint = -index - 1
        // When the magnitude lies past the last key, the insertion point equals input.size and
        // this branch is taken. With input=[1,2], output=[10,40] and x=3, the result is 40/2*3=60.
        // Scaling x itself keeps the sign, so sign is not applied again here. An empty input also
        // lands here, and input[-1] then throws.
        if (insertionPoint - 1 >= input.size - 1) {
            // input1 is larger than any value specified in input, just fallback to linear curve
            val point1 = input[input.size - 1]
            val point2 = output[input.size - 1]
            if (point1 == 0.0f) {
                0.0f
            } else {
                // A last key of zero has no slope to extend, which is why the result is 0 rather
                // than a division by zero.
                point2 / point1 * x
            }
        } else {
            val startPoint: Float
            val endPoint: Float
            val startOutput: Float
            val endOutput: Float
            // With input=[1,2], output=[10,40] and x=0.5, the insertion point is 0, so the segment
            // runs from (0,0) to (1,10) and the result is 5.
            if (insertionPoint - 1 == -1) {
                // Below the first point: interpolate from the origin.
                startPoint = 0.0f
                endPoint = input[0]
                startOutput = 0.0f
                endOutput = output[0]
            } else {
                startPoint = input[insertionPoint - 1]
                endPoint = input[insertionPoint]
                startOutput = output[insertionPoint - 1]
                endOutput = output[insertionPoint]
            }
            // Equal endpoints occur with duplicate keys, or in the origin branch when input[0] is
            // 0.
            val lerpFactor = if (endPoint == startPoint) {
                // For vertical lines, use the start of the interval
                0.0f
            } else {
                val offset = (input1 - startPoint) / (endPoint - startPoint)
                // clamp offset between [0, 1] to avoid underflow/overflow
                max(0.0f, min(1.0f, offset))
            }

            (startOutput + (endOutput - startOutput) * lerpFactor) * sign
        }
    }
}

/** Tracks a selection drag, either extending the selection or starting one by click count. */
suspend fun TouchScope.processTrackLoop(
    listener: SelectionListener,
    counter: ClickCounter,
    event: TouchEvent,
) {
    val change = event.changes[0]
    // When the lowest bit of buttonState is set, the press extends the existing selection and
    // click counting is bypassed entirely.
    if ((event.buttonState and 1) != 0) {
        // If the listener declines, the change is left unconsumed and onDragDone is never called,
        // because the try block has not been entered.
        if (!listener.onExtend(change.position)) return
        try {
            // The down change is consumed before the drag starts so that other handlers on the
            // same pass see it as already taken.
            change.consume()
            val dragged = GestureSupport.drag(this, change.id, ListenerCallback(listener, 24))
            // After a completed drag, every released change in the current event is consumed so
            // that the lift-off is not handled again elsewhere.
            if (dragged) {
                val changes = node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val pending = changes[index]
                    if (NodeUtils.isReleased(pending)) {
                        pending.consume()
                    }
                }
            }
        } finally {
            // The finally block guarantees onDragDone even when the drag throws or the coroutine
            // is cancelled.
            listener.onDragDone()
        }
        return
    }
    val clickCount = counter.clickCount
    // A count of 0 as well as any count of 3 or more maps to MULTI_CLICK.
    val mode = when (clickCount) {
        1 -> Singletons.SINGLE_CLICK
        2 -> Singletons.DOUBLE_CLICK
        else -> Singletons.MULTI_CLICK
    }
    if (!listener.onStart(change.position, mode, clickCount)) return
    try {
        val consumeRelease = BooleanHolder()
        // Only a single click starts with release consumption off. The holder is handed to the
        // drag callback, which may change it while dragging, and the change is read back below.
        consumeRelease.value = mode != Singletons.SINGLE_CLICK
        val dragged = GestureSupport.drag(
            this,
            change.id,
            SelectionDragCallback(listener, mode, consumeRelease, 8)
        )
        if (dragged && consumeRelease.value) {
            val changes = node.currentEvent.changes
            for (index in 0 until changes.size) {
                val pending = changes[index]
                if (NodeUtils.isReleased(pending)) {
                    pending.consume()
                }
            }
        }
    } finally {
        listener.onDragDone()
    }
}

/**
 * The value is stored with the shared default policy; rememberValue relies on this to create its
 * holder.
 */
fun wrapValue(o: Any?): ObservableState = ObservableState(o, Singletons.DEFAULT_POLICY)

/**
 * Finds the first descendant of this node whose kinds include [type].
 */
fun NodeDelegate.findNodeOfKind(type: Int): TreeNode? {
    // Only the first child's aggregateKinds is tested as a filter, and the search then follows
    // child links alone, so it walks one chain and never visits siblings.
    var next = (this as TreeNode).base.child
    if (next != null && (next.aggregateKinds and type) != 0) {
        while (next != null) {
            val kinds = next.kinds
            // The stop bit is tested before the match, so a node carrying both that bit and type
            // still produces null.
            if ((kinds and 2) != 0) {
                // Quit early
                return null
            }
            if ((kinds and type) != 0) {
                // Success for this subtree
                return next
            }
            next = next.child
        }
    }
    return null
}

@Throws(IOException::class)
fun InputStream.readFully(desiredBytes: Int): ByteArray {
    // A desiredBytes of zero returns an empty array without reading, and a negative value throws
    // NegativeArraySizeException.
    val buffer = ByteArray(desiredBytes)
    var totalBytesRead = 0

    while (totalBytesRead < desiredBytes) {
        val bytesRead =
            read(buffer, totalBytesRead, desiredBytes - totalBytesRead)
        // read returns -1 only at end of stream, so a short stream raises IllegalStateException
        // rather than returning a partly filled buffer. A read of 0 bytes simply loops again.
        check(bytesRead >= 0) {
            "Not enough bytes to read: $desiredBytes"
        }
        totalBytesRead += bytesRead
    }
    return buffer
}

@Throws(IOException::class)
fun inflateZipData(
    inputStream: FileInputStream,
    compressedSize: Int,
    uncompressedSize: Int
): ByteArray {
    // The Inflater holds native memory; the finally block below releases it on every path,
    // including failed checks.
    val inflater = Inflater()
    return try {
        var totalBytesRead = 0
        // The output array is sized exactly to uncompressedSize, and each inflate call is offered
        // only the space still left in it.
        val uncompressedData = ByteArray(uncompressedSize)

        val buffer = ByteArray(2048)
        var totalBytesWritten = 0

        // The loop ends when the stream is complete, when a preset dictionary would be required,
        // or when compressedSize bytes have been consumed, whichever comes first.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val bytesRead = inputStream.read(buffer)
            check(bytesRead >= 0) {
                "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
            }

            // setInput replaces any earlier input, so each chunk is handed to inflate right away
            // in a single call.
            inflater.setInput(buffer, 0, bytesRead)
            try {
                totalBytesWritten += inflater.inflate(
                    uncompressedData,
                    totalBytesWritten,
                    uncompressedSize - totalBytesWritten
                )
            } catch (e: DataFormatException) {
                // Only the message of the DataFormatException is kept; the original exception is
                // not attached as a cause.
                throw IllegalStateException(e.message)
            }
            totalBytesRead += bytesRead
        }

        // Both checks must pass: the full compressed length must have been read and the inflater
        // must report completion. A stream that stops early or needs a dictionary fails here.
        check(totalBytesRead == compressedSize) {
            "Didn't read enough bytes during decompression. " +
                "expected=" + compressedSize + " actual=" + totalBytesRead
        }
        check(inflater.finished()) {
            "Inflater did not finish"
        }
        uncompressedData
    } finally {
        inflater.end()
    }
}

@Throws(IOException::class)
fun Reader.readAllText(): String = buildString {
    // Reads in chunks of Kotlin's default buffer size until read returns -1. An empty reader
    // yields an empty string.
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var charsRead: Int = read(buffer)
    while (charsRead >= 0) {
        append(buffer, 0, charsRead)
        charsRead = read(buffer)
    }
}

@Throws(IOException::class)
fun readLittleEndianLong(
    inputStream: InputStream, bytes: Int
): Long {
    val input = inputStream.readFully(bytes) // read in a little endian order
    var result: Long = 0
    for (i in 0 until bytes) {
        // Infix and and shl share precedence and group left to right, so each byte is masked to
        // 0..255 before shifting by 8*i. For bytes=2 and input [0x34, 0x12], the result is 0x34 +
        // (0x12 shl 8) = 0x1234. The masking stops negative bytes from sign-extending into higher
        // bits.
        result += input[i].toLong() and 0xFF shl (i shl 3)
    }
    return result
}

/**
 * Remembers a state holder for [input] and updates it with the latest value on every call.
 */
fun rememberValue(input: Any?, composer: UiComposer): MutableValue {
    // The first composition finds the empty marker and stores a new holder; later compositions get
    // the same holder back from this slot position.
    var value = composer.rememberedValue()
    if (value === ComposeSlots.EMPTY) {
        value = wrapValue(input)
        composer.updateRememberedValue(value)
    }
    val state = value as MutableValue
    // The holder is reassigned on every call, including the first, where wrapValue has already
    // stored the same input.
    state.value = input
    return state
}

/**
 * Unlinks this item from the shared linked entry set, retrying until the compare-and-set succeeds.
 */
fun TrackedItem?.updateStateMap() {
    // Lock-free update: read the current set, build a new immutable set without this item, and
    // publish it with compareAndSet. If another writer got in first, retry from a fresh snapshot.
    var prev: LinkedEntrySet
    var newData: LinkedEntrySet
    do {
        val entries = StateRegistry.entries
        prev = entries.value as LinkedEntrySet
        var newMap = prev.links
        val oldState = newMap.get(this) as Links?
        if (oldState == null) {
            // ignoring record that is not found
            newData = prev
        } else {
            var previous = oldState.previous
            val next = oldState.next
            val root = newMap.root
            // A null item is removed using hash 0. The size is reduced only when remove actually
            // returned a different root.
            val newRoot = root.remove(this?.hashCode() ?: 0, this, 0)
            if (root !== newRoot) {
                newMap = if (newRoot == null) {
                    LinkMap.EMPTY
                } else {
                    LinkMap(newRoot, newMap.size - 1)
                }
            }
            val end = SharedObjects.END_OF_CHAIN
            // The neighbours are relinked around the removed item. For A<->B<->C with B removed, A
            // becomes (A.previous, C) and C becomes (A, C.next).
            if (previous !== end) {
                val watchers = newMap.get(previous)!! as Links
                newMap = newMap.put(previous, Links(watchers.previous, next))
            }
            if (next !== end) {
                val watchers = newMap.get(next)!! as Links
                newMap = newMap.put(next, Links(previous, watchers.next))
            }
            // When the removed item was first (previous is the end marker), next becomes the new
            // first. When it was last (next is the end marker), its previous is kept as the new
            // last; otherwise the old last stays.
            val first = if (previous !== end) prev.first else next
            if (next !== end) {
                previous = prev.last
            }
            newData = LinkedEntrySet(first, previous, newMap)
        }
    } while (prev !== newData && !entries.compareAndSet(prev, newData))
}

@Throws(
    ErrnoException::class,
    IOException::class,
    InterruptedException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    CertificateException::class,
    JSONException::class,
)
/**
 * Dispatches on name and reports progress through log. Every failure, including a missing argument
 * or an unknown name, is thrown as an exception rather than logged.
 */
fun runProbe(context: Context, name: String, arg: String?, log: ProbeLog) {
    when (name) {
        "ytdlp" -> {
            // The binaries are installed before arg is checked, so a missing argument still
            // triggers installation.
            NativeBinaryInstaller.INSTANCE.installBinaries(context, log)
            val ytdlp = NativeBinaryInstaller.getBinaryPath(context, "yt-dlp")
            // The runtime is passed to yt-dlp as "quickjs:" followed by the qjs path.
            val jsRuntime = "quickjs:" + NativeBinaryInstaller.getBinaryPath(context, "qjs")
            if (arg == null) {
                error("arg needed")
            }
            context.runProcess(
                log,
                ytdlp,
                "-v",
                "--simulate",
                "--no-cache-dir",
                "--js-runtimes",
                jsRuntime,
                arg
            )
        }
        "exec" -> {
            // The probe binary is run from the app's native library directory with two fixed
            // arguments.
            val dir = context.applicationInfo.nativeLibraryDir
            val packed = File(dir, "libprobe.so").path
            context.runProcess(log, packed, "a", "b")
        }
        "core" -> {
            if (arg == null) {
                error("arg needed")
            }
            // Only the ids of tasks created by this magnet are tracked. A duplicate id collapses
            // into a single entry of the set, so the logged count can be smaller than the number
            // of tasks returned.
            val ids = TorrentManager.addMagnet(context, arg, false).map { it.id }.toSet()
            log.log("submitted ${ids.size} task(s)")
            val lastLog = HashMap<String, String>()
            // The deadline is 30 minutes, that is 1,800,000 ms of wall-clock time from now.
            val deadline = System.currentTimeMillis() + 30 * 60_000L
            while (System.currentTimeMillis() < deadline) {
                val tasks = (TorrentManager.torrentsState.value as Iterable<DownloadItem>).filter {
                    it.id in ids
                }
                for (t in tasks) {
                    val key = t.state + " " + t.phase
                    // A line is logged only when a task's state-and-phase pair differs from the
                    // last one logged for that task, so byte progress alone does not produce new
                    // lines.
                    if (lastLog[t.id] == key) continue
                    lastLog[t.id] = key
                    // Integer division by 1,000,000 truncates: 2,499,999 bytes shows as 2 MB.
                    val p = t.downloadedBytes / 1_000_000; val tot = t.totalBytes / 1_000_000
                    log.log("${t.title} [${t.state}] ${t.phase} $p/$tot MB ${t.note}")
                }
                if (tasks.isNotEmpty() && tasks.any { it.isActive() }) {
                    Thread.sleep(1_000)
                } else {
                    // Once nothing is active, the loop waits 1.5 s a single time before the final
                    // report, then dumps every task's saved gallery files and any gallery error.
                    Thread.sleep(1_500)
                    for (t in tasks) {
                        log.log("title=${t.title} quality=${t.quality}")
                        val gal = GalleryCache.INSTANCE.get(t.id)
                        if (gal != null) {
                            val errors = gal.error
                            for (f in gal.items) log.log("  saved ${f.folder}/${f.name} ${f.uri}")
                            if (errors.length > 0) log.log("  gallery error $errors")
                        }
                    }
                    // If no tracked task was found, the probe returns normally instead of failing.
                    if (tasks.isNotEmpty() && tasks.any { it.state != "done" }) {
                        error("not all tasks finished")
                    }
                    return
                }
            }
            error("timeout")
        }
        else -> error("unknown probe $name")
    }
}

fun startDownloadServiceIfNeeded(context: Context) {
    // Returns early if the service already reports that it is running or if no download is active,
    // so the start request is made only when there is active work.
    if (DownloadService.running) return
    val active = (TorrentManager.torrentsState.value as Iterable<DownloadItem>).any { it.isActive() }
    if (!active) return
    // Any Throwable from the start request is dropped, so the caller gets no signal when the
    // service did not start.
    try { context.startForegroundService(Intent(context, DownloadService::class.java)) }
    catch (_: Throwable) {}
}

/** Rebuilds packed constraints from their own bounds. */
fun copyConstraints(constraints: Long): Long =
    ConstraintsFactory.create(
        ConstraintsBits.minWidth(constraints),
        ConstraintsBits.maxWidth(constraints),
        ConstraintsBits.minHeight(constraints),
        ConstraintsBits.maxHeight(constraints)
    )

/**
 * Two encodings are used. In-range values become nanoseconds shifted left once, leaving the low
 * bit 0. Larger values become clamped milliseconds with the low bit set to 1, via encodeDuration.
 */
fun durationToInternal(value: Long, unit: TimeScale): Long {
    // Largest nanosecond count that still fits the encoded form, expressed in the given unit.
    val maxInUnit = unit.timeUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-maxInUnit <= value && value <= maxInUnit) {
        // Example: 5 seconds converts to 5,000,000,000 ns, and shifting gives 10,000,000,000 with
        // the low bit clear.
        return TimeUnit.NANOSECONDS.convert(value, unit.timeUnit) shl 1
    }
    // The value is first converted to milliseconds and then clamped by clampMillis before
    // encoding.
    return encodeDuration(CommonUtils.clampMillis(TimeUnit.MILLISECONDS.convert(value, unit.timeUnit)))
}

/** Converts a packed pair of ints into a packed pair of floats. */
fun intPairToFloatPair(value: Long): Long =
    ((value shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
        ((value and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)

/**
 * Nothing is reported to the listener when awaitDragStart yields null. When it yields a change,
 * onStart is called only if that change lies within touch slop of the down position.
 */
suspend fun TouchScope.awaitCancellable(
    listener: GestureListener,
    event: TouchEvent
) {
    try {
        val down = event.changes.first()
        val slopChange = GestureSupport.awaitDragStart(this, down.id)
        if (slopChange != null) {
            val position = slopChange.position
            val slop = GestureSupport.touchSlop(viewSettings(), down.type)
            if (OffsetMath.length(OffsetMath.subtract(down.position, position)) < slop) {
                listener.onStart(position, ClickModes.DRAG)
                // Dragging continues on the pointer id of the change that ended the slop wait,
                // which may differ from the original down.
                val dragged = GestureSupport.drag(this, slopChange.id, DragListenerCallback(listener, 1))
                // A finished drag consumes any released changes and calls onStop; a drag that
                // reports false calls onCancel.
                if (dragged) {
                    val changes = node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val pending = changes[index]
                        if (NodeUtils.isReleased(pending)) {
                            pending.consume()
                        }
                    }
                    listener.onStop()
                } else {
                    listener.onCancel()
                }
            }
        }
    } catch (ce: CancellationException) {
        listener.onCancel()
        throw ce
    }
}

suspend fun TouchScope.awaitGesture(listener: GestureListener, event: TouchEvent, clickCount: Int) {
    try {
        val down = event.changes.first()
        val pointerId = down.id
        // Any clickCount up to 2, including 0 and 1, is reported as DOUBLE_CLICK.
        listener.onStart(
            down.position,
            if (clickCount > 2) Singletons.MULTI_CLICK else Singletons.DOUBLE_CLICK
        )
        val dragPosition = LongHolder()
        // Marker for a position that has not been set yet.
        dragPosition.value = 9205357640488583168L
        val timeout = viewSettings().longPressTimeout()
        // The wait is limited to the long-press timeout; when it runs out the result is null,
        // which is treated as Timeout.
        val result = (runWithTimeout(timeout, TimeoutWaiter(pointerId, dragPosition, null)) as PressResult?)
            ?: PressResult.Timeout
        if (result == PressResult.Cancel) {
            listener.onCancel()
            return
        }
        if (result == PressResult.Up) {
            listener.onStop()
            return
        }
        // Drag and Timeout both go on to the drag loop below, but only Drag reports the position
        // that the waiter recorded into dragPosition.
        if (result == PressResult.Drag) {
            listener.onDrag(dragPosition.value)
        }
        val dragged = GestureSupport.drag(this, pointerId, DragListenerCallback(listener, 2))
        if (dragged) {
            val changes = node.currentEvent.changes
            for (index in 0 until changes.size) {
                val pending = changes[index]
                if (NodeUtils.isReleased(pending)) {
                    pending.consume()
                }
            }
            listener.onStop()
        } else {
            listener.onCancel()
        }
    } catch (ce: CancellationException) {
        listener.onCancel()
        throw ce
    }
}

@Throws(IOException::class)
fun OutputStream.writeLittleEndian(
    value: Long,
    bytes: Int
) {
    val output = ByteArray(bytes) // write in a little endian order
    for (i in 0 until bytes) {
        // Byte i holds bits 8*i to 8*i+7 of value. Writing 0x1234 with bytes=2 gives [0x34, 0x12],
        // the layout readLittleEndianLong expects.
        output[i] = (value shr (i shl 3)).toByte()
    }
    // All bytes go out in a single write call.
    write(output)
}

@Throws(IOException::class)
fun ByteArrayOutputStream.writeShortLittleEndian(value: Int) {
    // Only the low 16 bits of value are written; higher bits are dropped.
    writeLittleEndian(value.toLong(), 2)
}

fun composeFramedBox(
    changed: Int,
    defaults: Int,
    colors: ResolvedColors?,
    placement: Placement,
    fling: FlingConfig,
    decay: FlingDecay,
    content: Content,
    composer: UiComposer,
    scrollHolder: ScrollStateHolder,
    modifier: UiModifier,
    padding: PaddingBox,
    active: Boolean,
) {
    // The key passed to startRestartGroup identifies this call site in the slot table, and
    // endRestartGroup must match it on every path.
    composer.startRestartGroup(53695811)
    // dirty gathers per-parameter change flags. A parameter is compared with composer.changed only
    // when the caller's changed word carries no flag for it, and fixed flags are ORed in for
    // parameters that are never compared.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
        (if ((defaults and 2) == 0 && composer.changed(scrollHolder)) 32 else 16) or 0xd80
    var currentPlacement = placement
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(placement)) 16384 else 8192)
    }
    var dirtyAll = dirty or 0x2cb0000 or (if (composer.changedInstance(content)) 536870912 else 268435456)
    val currentColors: ResolvedColors?
    val currentFling: FlingConfig
    val currentDecay: FlingDecay
    val currentHolder: ScrollStateHolder
    val currentPadding: PaddingBox
    var currentActive = active
    // shouldExecute decides between running the body and skipping the whole group; the skip branch
    // keeps every argument as passed.
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.startDefaults()
        val passedDirty: Int
        // When the caller marks its defaults as already applied and they are still valid, the
        // passed values are reused and no defaults are computed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirtyAll = dirtyAll and 0x70.inv()
            }
            passedDirty = (if ((defaults and 0x10) != 0) dirtyAll and 0xe000.inv() else dirtyAll) and
                0xf1c7ffff.toInt()
            currentColors = colors
            currentFling = fling
            currentDecay = decay
            currentHolder = scrollHolder
            currentPadding = padding
        } else {
            // Each defaults bit chooses a computed value for one parameter; the matching dirty
            // field is then cleared so the callee does not treat it as caller-supplied.
            if ((defaults and 2) != 0) {
                currentHolder = ScrollHolders.remember(composer)
                dirtyAll = dirtyAll and 0x70.inv()
            } else {
                currentHolder = scrollHolder
            }
            // In the defaults path, padding is always zero and fling is always the shared default,
            // whatever values were passed in.
            currentPadding = PaddingBox(0.0f, 0.0f, 0.0f, 0.0f)
            if ((defaults and 0x10) != 0) {
                currentPlacement = LayoutSupport.DEFAULT_PLACEMENT
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            currentFling = SharedObjects.DEFAULT_FLING
            val densityInfo = composer.consume(CompositionLocals.density) as DensityInfo
            // The decay holder is rebuilt whenever the density scale changes, and the decay itself
            // is rebuilt whenever the holder instance changes, so a scale change flows through
            // both remembered slots.
            val densityChanged = composer.changedFloat(densityInfo.scale())
            var holderValue = composer.rememberedValue()
            if (densityChanged || holderValue === ComposeSlots.EMPTY) {
                holderValue = DecayHolder(DensityDecay(densityInfo))
                composer.updateRememberedValue(holderValue)
            }
            val decayHolder = holderValue as DecayHolder
            val holderChanged = composer.changed(decayHolder)
            var decayValue = composer.rememberedValue()
            if (holderChanged || decayValue === ComposeSlots.EMPTY) {
                decayValue = FlingDecay(decayHolder)
                composer.updateRememberedValue(decayValue)
            }
            currentDecay = decayValue as FlingDecay
            // The replace group is closed by end(false) on both the theme-present and
            // theme-missing paths; leaving either without closing would unbalance the groups.
            composer.startReplaceGroup(282942128)
            val theme = composer.consume(ThemeLocals.themeColors) as ThemeColors?
            if (theme == null) {
                composer.end(false)
                currentColors = null
            } else {
                val themeChanged = composer.changed(theme)
                var colorsValue = composer.rememberedValue()
                // Resolved colors are recreated only when the theme instance changes.
                if (themeChanged || colorsValue === ComposeSlots.EMPTY) {
                    colorsValue = ResolvedColors(theme.first, theme.second, theme.third, theme.fourth)
                    composer.updateRememberedValue(colorsValue)
                }
                currentColors = colorsValue as ResolvedColors
                composer.end(false)
            }
            passedDirty = dirtyAll and 0xf1c7ffff.toInt()
            // The defaults path forces active to true and ignores the value that was passed in.
            currentActive = true
        }
        composer.endDefaults()
        // The collected dirty bits are shifted and masked into the flag layout the callee expects,
        // with fixed flags added for arguments it should not compare.
        ScrollContainers.render(
            (passedDirty and 0xe) or 0x6000 or (passedDirty and 0x70) or 0x30180d80,
            ((passedDirty shr 12) and 0xe) or ((passedDirty shr 18) and 0x1c00),
            currentColors,
            currentPlacement,
            currentFling,
            currentDecay,
            content,
            composer,
            currentHolder,
            modifier,
            currentPadding,
            currentActive,
        )
    } else {
        composer.skipToGroupEnd()
        currentColors = colors
        currentFling = fling
        currentDecay = decay
        currentHolder = scrollHolder
        currentPadding = padding
    }
    val scope = composer.endRestartGroup()
    // A scope is returned only when the group can recompose. The restart block captures the
    // resolved values so that recomposition replays the call with them.
    if (scope != null) {
        scope.block = FramedBoxRestart(
            changed,
            defaults,
            currentColors,
            currentPlacement,
            currentFling,
            currentDecay,
            content,
            currentHolder,
            modifier,
            currentPadding,
            currentActive,
        )
    }
}

fun composeStatusLabel(
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-709502251)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val registryLocal = SaveableLocals.registry
        // The parent registry is read before the holder is created and is later keyed into the
        // scoped registry.
        val parent = composer.consume(registryLocal) as SaveableRegistry
        composer.startReplaceGroup(1967007413)
        val noInputs = arrayOf<Any?>()
        var holderFactory = composer.rememberedValue()
        if (holderFactory === ComposeSlots.EMPTY) {
            // The holder factory is created once and kept for the lifetime of this slot.
            holderFactory = HolderFactory(26)
            composer.updateRememberedValue(holderFactory)
        }
        val holder = CommonUtils.rememberSaveable(
            noInputs,
            SaveableHolder.SAVER,
            holderFactory as Factory,
            composer,
            384
        ) as SaveableHolder
        // parentRegistry is reassigned on every composition, so the holder always points at the
        // current parent, not the one present when it was first saved.
        holder.parentRegistry = composer.consume(registryLocal) as SaveableRegistry
        composer.end(false)
        val inputs = arrayOf<Any?>(parent)
        val saver = LambdaSaver(SaveLambda(20), BinaryLambda(parent, holder, 12), 23)
        // The scoped registry factory is rebuilt when either the parent or the holder instance
        // changes.
        val registryChanged = composer.changedInstance(parent) or composer.changedInstance(holder)
        var registryFactory = composer.rememberedValue()
        if (registryChanged || registryFactory === ComposeSlots.EMPTY) {
            registryFactory = RegistryFactory(parent, holder, 11)
            composer.updateRememberedValue(registryFactory)
        }
        val scoped = CommonUtils.rememberSaveable(inputs, saver, registryFactory as Factory, composer, 0)
            as ScopedRegistry
        // Content sees the scoped registry through the same local that previously held the parent,
        // replacing it inside this subtree.
        Helpers.provideLocal(
            registryLocal.provides(scoped),
            Helpers.composableLambda(-412824043, ProvidedContent(content, scoped, 11), composer),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StatusLabelRestart(content, changed, 2)
    }
}

fun composeContentSlot(
    modifier: UiModifier,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(790527681)
    // A flag is computed only for parameters the caller left unflagged: modifier by equality and
    // content by instance identity.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var stateValue = composer.rememberedValue()
        if (stateValue === ComposeSlots.EMPTY) {
            // The state starts as null and is compared by reference, and it is created once per
            // slot.
            val created = ObservableState(null, SharedObjects.REFERENCE_POLICY)
            composer.updateRememberedValue(created)
            stateValue = created
        }
        val state = stateValue as MutableValue
        var factoryValue = composer.rememberedValue()
        if (factoryValue === ComposeSlots.EMPTY) {
            factoryValue = StateLambda(state, 7)
            composer.updateRememberedValue(factoryValue)
        }
        // Both bindings are provided together, so the body always sees a handle and a spec that
        // come from this call.
        val bindings = arrayOfNulls<LocalBinding>(2)
        val factory = factoryValue as Factory
        val spec = Helpers.rememberSpec(Specs.DEFAULT, composer, 6)
        val handle = LayoutSupport.rememberHandle(factory, composer, 2)
        bindings[0] = SlotLocals.handle.provides(handle)
        bindings[1] = SlotLocals.spec.provides(spec)
        Helpers.provideLocals(
            bindings,
            Helpers.composableLambda(1070596993, ContentSlotBody(modifier, state, content, spec, factory), composer),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentSlotRestart(modifier, content, changed, 3)
    }
}

fun composeSourceSwitch(
    modifier: UiModifier,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(155925518)
    // modifier is always compared with composer.changed here, even when the caller already
    // supplied a flag for it.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasSpec = composer.consume(SlotLocals.spec) != null
        val hasHandle = composer.consume(SlotLocals.handle) != null
        // Which locals are present selects the path. With both, a box node is emitted directly;
        // with only spec, renderPrimary; with only handle, renderSecondary; with neither,
        // composeContentSlot, which provides both. Each path has its own replace-group key, so
        // switching paths discards the old slots instead of reusing them.
        if (hasSpec) {
            if (hasHandle) {
                composer.startReplaceGroup(-1977187922)
                val measureRule = BoxPolicies.forAlignment(SharedObjects.TOP_START, true)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalsMap()
                val materialized = LayoutSupport.materialize(composer, modifier)
                val factory = NodeProps.CONSTRUCTOR
                // Emits a layout node directly into the composition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeProps.SET_MEASURE_RULE, composer, measureRule)
                NodeUpdater.set(NodeProps.SET_LOCALS, composer, locals)
                NodeUpdater.set(NodeProps.SET_KEY_HASH, composer, keyHash)
                NodeUpdater.apply(composer, NodeProps.APPLY_KEY_HASH)
                NodeUpdater.set(NodeProps.SET_MODIFIER, composer, materialized)
                content.render(composer, 6)
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1976997706)
                LayoutSupport.renderPrimary(modifier, content, composer, dirty and 0x7e)
                composer.end(false)
            }
        } else if (hasHandle) {
            composer.startReplaceGroup(-1976846922)
            SlotLayouts.renderSecondary(modifier, content, composer, dirty and 0x7e)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            composeContentSlot(modifier, content, composer, dirty and 0x7e)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SourceSwitchRestart(modifier, content, changed, 0)
    }
}

fun composeProgressPanel(
    modifier: UiModifier,
    content: ComposableBlock,
    topSlot: ComposableBlock,
    middleSlot: ComposableBlock,
    endSlot: ComposableBlock,
    layoutMode: Int,
    background: Long,
    contentColor: Long,
    insets: CombinedInsets,
    trailing: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1211482744)
    // Fixed flags are ORed into changed, so no parameter here is ever compared with
    // composer.changed.
    val dirty = changed or 0x24b6d86
    val currentModifier: UiModifier
    val currentTop: ComposableBlock
    val currentMiddle: ComposableBlock
    val currentEnd: ComposableBlock
    val currentInsets: CombinedInsets
    var currentMode = layoutMode
    var currentBackground = background
    var currentContentColor = contentColor
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentTop = topSlot
            currentMiddle = middleSlot
            currentEnd = endSlot
            currentInsets = insets
        } else {
            currentTop = DefaultSlots.FIRST
            currentMiddle = DefaultSlots.SECOND
            currentEnd = DefaultSlots.THIRD
            // In the defaults path, background comes from the palette and content color is derived
            // from it, overriding both passed colors. Mode becomes 2 and the modifier becomes the
            // empty modifier.
            currentBackground = (composer.consume(PaletteLocals.palette) as Palette).background
            currentContentColor = PaletteLocals.contentColorFor(currentBackground, composer)
            val primary = NodeUpdater.insetsOf(composer).primaryInsets
            val secondary = NodeUpdater.insetsOf(composer).secondaryInsets
            currentInsets = CombinedInsets(primary, secondary)
            currentModifier = EmptyModifier.INSTANCE
            currentMode = 2
        }
        composer.endDefaults()
        val insetsChanged = composer.changed(currentInsets)
        var trackerValue = composer.rememberedValue()
        // The tracker is recreated only when the insets change. The layout lambda below depends on
        // both the tracker and the insets, so it is rebuilt after the tracker.
        if (insetsChanged || trackerValue === ComposeSlots.EMPTY) {
            trackerValue = InsetsTracker(currentInsets)
            composer.updateRememberedValue(trackerValue)
        }
        val tracker = trackerValue as InsetsTracker
        val layoutChanged = composer.changed(tracker) or composer.changed(currentInsets)
        var layoutValue = composer.rememberedValue()
        if (layoutChanged || layoutValue === ComposeSlots.EMPTY) {
            layoutValue = BinaryLambda(tracker, currentInsets, 19)
            composer.updateRememberedValue(layoutValue)
        }
        Surfaces.surface(
            Helpers.withLayout(currentModifier, layoutValue as Content),
            null,
            currentBackground,
            currentContentColor,
            0.0f,
            Helpers.composableLambda(
                848889571,
                PanelContent(currentMode, content, trailing, currentMiddle, currentEnd, tracker, currentTop),
                composer
            ),
            composer,
            12582912,
            114
        )
    } else {
        composer.skipToGroupEnd()
        currentModifier = modifier
        currentTop = topSlot
        currentMiddle = middleSlot
        currentEnd = endSlot
        currentInsets = insets
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProgressPanelRestart(
            currentModifier,
            content,
            currentTop,
            currentMiddle,
            currentEnd,
            currentMode,
            currentBackground,
            currentContentColor,
            currentInsets,
            trailing,
            changed,
        )
    }
}

fun composeMultiPanel(
    mode: Int,
    headerSlot: ComposableBlock,
    titleSlot: ComposableBlock,
    bodySlot: ComposableBlock,
    actionSlot: ComposableBlock,
    state: PanelState,
    footerSlot: ComposableBlock,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-280287501)
    // Every parameter is compared on each call, each into its own flag field, and changed is ORed
    // in on top.
    val dirty = changed or (if (composer.changedInt(mode)) 4 else 2) or
        (if (composer.changedInstance(headerSlot)) 32 else 16) or
        (if (composer.changedInstance(titleSlot)) 256 else 128) or
        (if (composer.changedInstance(bodySlot)) 2048 else 1024) or
        (if (composer.changedInstance(actionSlot)) 16384 else 8192) or
        (if (composer.changed(state)) 131072 else 65536) or
        (if (composer.changedInstance(footerSlot)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        var cacheValue = composer.rememberedValue()
        if (cacheValue === ComposeSlots.EMPTY) {
            cacheValue = SlotMeasureCache()
            composer.updateRememberedValue(cacheValue)
        }
        val cache = cacheValue as SlotMeasureCache
        // Each slot wrapper is rebuilt only when its own dirty field signals a change. The number
        // of remember calls and their order must stay the same between compositions, because
        // remembered values are matched by position.
        val headerChanged = (dirty and 0x70) == 32
        var headerValue = composer.rememberedValue()
        if (headerChanged || headerValue === ComposeSlots.EMPTY) {
            headerValue = ComposableBlock(605195056, true, headerSlot)
            composer.updateRememberedValue(headerValue)
        }
        val header = headerValue as Function2<Any?, Any?, Any?>
        val bodyChanged = (dirty and 0x1c00) == 2048
        var bodyValue = composer.rememberedValue()
        if (bodyChanged || bodyValue === ComposeSlots.EMPTY) {
            bodyValue = ComposableBlock(418899191, true, bodySlot)
            composer.updateRememberedValue(bodyValue)
        }
        val body = bodyValue as Function2<Any?, Any?, Any?>
        val actionChanged = (0xe000 and dirty) == 16384
        var actionValue = composer.rememberedValue()
        if (actionChanged || actionValue === ComposeSlots.EMPTY) {
            actionValue = ComposableBlock(338600263, true, actionSlot)
            composer.updateRememberedValue(actionValue)
        }
        val action = actionValue as Function2<Any?, Any?, Any?>
        val titleChanged = (dirty and 0x380) == 256
        var titleValue = composer.rememberedValue()
        if (titleChanged || titleValue === ComposeSlots.EMPTY) {
            // Only the title wrapper also captures the shared measure cache.
            titleValue = ComposableBlock(-1776388365, true, SlotWithStateLambda(titleSlot, cache, 2))
            composer.updateRememberedValue(titleValue)
        }
        val title = titleValue as Function2<Any?, Any?, Any?>
        val footerChanged = (dirty and 0x380000) == 1048576
        var footerValue = composer.rememberedValue()
        if (footerChanged || footerValue === ComposeSlots.EMPTY) {
            footerValue = ComposableBlock(-1731662488, true, footerSlot)
            composer.updateRememberedValue(footerValue)
        }
        val footer = footerValue as Function2<Any?, Any?, Any?>
        // The measure policy is rebuilt when the state or the mode changes, or when any wrapper is
        // a new instance; a changed slot therefore reaches the policy through its rebuilt wrapper.
        val policyChanged = ((dirty and 0x70000) == 131072) or composer.changed(header) or
            composer.changed(body) or composer.changed(action) or ((dirty and 0xe) == 4) or
            composer.changed(footer) or composer.changed(title)
        var policyValue = composer.rememberedValue()
        if (policyChanged || policyValue === ComposeSlots.EMPTY) {
            val policy = PanelMeasurePolicy(state, header, body, action, mode, footer, cache, title)
            composer.updateRememberedValue(policy)
            policyValue = policy
        }
        Helpers.subcompose(null, policyValue as Function2<Any?, Any?, Any?>, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MultiPanelRestart(
            mode,
            headerSlot,
            titleSlot,
            bodySlot,
            actionSlot,
            state,
            footerSlot,
            changed,
        )
    }
}

/** Suspends until the calling coroutine is cancelled. */
suspend fun suspendOneFrame(): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = CancellableWaiter(1, StringResources.intercepted(continuation))
        // The waiter is created with cancellation support and never resumed by this code, so only
        // cancellation ends the wait.
        cancellable.initCancellability()
        cancellable.getResult()
    }

/** Waits for an event in which every change is pressed. */
suspend fun awaitReadyResult(
    scope: TouchScope,
): TouchEvent {
    // An event with no changes passes the all-pressed test trivially and is returned at once.
    var event = scope.awaitEvent(EventPass.Main)
    while (true) {
        val changes = event.changes
        var allPressed = true
        for (index in 0 until changes.size) {
            if (!NodeUtils.isPressed(changes[index])) {
                allPressed = false
                break
            }
        }
        if (allPressed) {
            return event
        }
        event = scope.awaitEvent(EventPass.Main)
    }
}

/** Waits for an event of a matching type in which every change is pressed and returns its first change. */
suspend fun awaitSettledResult(
    scope: TouchScope,
): TouchChange {
    while (true) {
        val event = scope.awaitEvent(EventPass.Main)
        val changes = event.changes
        // Events whose type shares no bit with the mask are skipped without looking at their
        // changes.
        if ((event.eventType and 0x42) != 0) {
            var allPressed = true
            for (index in 0 until changes.size) {
                if (!NodeUtils.isPressed(changes[index])) {
                    allPressed = false
                    break
                }
            }
            if (allPressed) {
                return changes[0]
            }
        }
    }
}

suspend fun runUntilCancelled(
    scope: GestureInputScope,
    listener: SelectionListener,
    gestureListener: GestureListener,
) {
    val node = scope as InputNode
    val settings = NodeUtils.requireOwnerNode(node).viewSettings
    // A new click counter is made for each call, so click counting lasts only as long as this
    // gesture loop.
    val counter = ClickCounter()
    counter.config = settings
    NodeUtils.runGestureLoop(scope, GestureLoopBody(counter, listener, gestureListener, null))
}

@Throws(IOException::class)
fun ByteArray.deflateBytes(): ByteArray {
    val deflater = Deflater(Deflater.BEST_SPEED)
    val outputStream = ByteArrayOutputStream()
    try {
        // Closing the stream through use finishes the deflate output, so the trailer is written
        // before toByteArray.
        DeflaterOutputStream(outputStream, deflater).use { it.write(this) }
    } finally {
        // A DeflaterOutputStream built with an explicit Deflater does not end it on close, so
        // end() is called here to release native memory.
        deflater.end()
    }
    return outputStream.toByteArray()
}

/** Swaps the width and height bounds of the packed constraints unless [orientation] is horizontal. */
fun Long.swapAxes(orientation: Axis): Long =
    if (orientation == Axis.Horizontal) {
        // The horizontal branch rebuilds the same constraints. In the other branch, min width 0,
        // max width 100, min height 10, max height 50 becomes min width 10, max width 50, min
        // height 0, max height 100.
        ConstraintsFactory.create(
            ConstraintsBits.minWidth(this),
            ConstraintsBits.maxWidth(this),
            ConstraintsBits.minHeight(this),
            ConstraintsBits.maxHeight(this)
        )
    } else {
        ConstraintsFactory.create(
            ConstraintsBits.minHeight(this),
            ConstraintsBits.maxHeight(this),
            ConstraintsBits.minWidth(this),
            ConstraintsBits.maxWidth(this)
        )
    }

/**
 * Returns a copy of the constraints [l] with min width set to 0, and min height kept only
 * when bit 4 of [i] is set.
 */
fun keepVerticalSpacing(
    i: Int,
    l: Long
): Long = ConstraintsFactory.create(
    0,
    ConstraintsBits.maxWidth(l),
    if (i and 4 != 0) ConstraintsBits.minHeight(l) else 0,
    ConstraintsBits.maxHeight(l)
)

/**
 * Constructs an asynchronous Handler associated with the given Looper.
 *
 * @param looper The looper to associate with the constructed Handler.
 * @return A new `Handler` for [looper].
 */
fun createHandler(looper: Looper): Handler {
    // From Android P onward the platform's async factory is used; older versions fall back to
    // reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return AsyncHandlers.create(looper)
    }
    try {
        // getDeclaredConstructor also finds non-public constructors; newInstance then raises
        // IllegalAccessException if access is denied.
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
        return constructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown by the constructor itself is unwrapped: runtime exceptions and
        // errors are rethrown unchanged, and checked causes are wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Creates a new instance of the class specified by [c] through its public no-argument constructor.
 * @return A new instance of [c], or `null`.
 * @throws RuntimeException If the constructor is not public.
 */
fun newInstanceOf(c: Class<*>): ScreenModel? {
    val ctor = try {
        c.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        // A class without a no-argument constructor is reported through instantiationFailed, and
        // null is returned.
        Failures.instantiationFailed("Cannot create an instance of ", c, e)
        return null
    }

    if (!Modifier.isPublic(ctor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $c")
    }

    return try {
        // Only InstantiationException and IllegalAccessException are caught. An exception thrown
        // by the constructor, or an instance that is not a ScreenModel, propagates to the caller.
        ctor.newInstance() as ScreenModel
    } catch (e: InstantiationException) {
        Failures.instantiationFailed("Cannot create an instance of ", c, e)
        null
    } catch (e: IllegalAccessException) {
        Failures.instantiationFailed("Cannot create an instance of ", c, e)
        null
    }
}

suspend fun delayCoroutine(
    time: Long
) {
    // Zero or negative times return without suspending.
    if (time <= 0L) return
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val cancellable = CancellableWaiter(1, StringResources.intercepted(continuation))
        cancellable.initCancellability()
        // Long.MAX_VALUE means waiting forever, so no resume is scheduled.
        if (time < Long.MAX_VALUE) {
            // The scheduler comes from the coroutine context, with DefaultScheduler used when the
            // context has none.
            cancellable.context.findSaveableRegistry().scheduleResume(time, cancellable)
        }
        cancellable.getResult()
    }
}

/**
 * Setting the low bit marks millisecond form: 250 ms encodes as 501. durationToInternal clamps the
 * value before calling this.
 */
fun encodeDuration(millis: Long): Long = (millis shl 1) + 1

@Throws(IOException::class, InterruptedException::class)
fun Context.runProcess(log: ProbeLog, path: String, vararg args: String) {
    // The command starts with the list derived from path, followed by args in order.
    val command = buildList {
        addAll(Helpers.listOfPath(path))
        addAll(args.asList())
    }
    // stderr is merged into stdout so that a single stream carries all output. Both the working
    // directory and TMPDIR point at the app cache.
    val process = ProcessBuilder(command)
        .redirectErrorStream(true)
        .directory(cacheDir)
        .apply { environment()["TMPDIR"] = cacheDir.path }
        .start()
    val reader = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), 8192)
    // Output is read to end of stream before waitFor, so the process never stalls on a full pipe.
    // Each line is logged indented by two spaces.
    reader.use {
        val lines = OnceSequence(ReaderLines(it, 0)).iterator()
        while (lines.hasNext()) {
            log.log("  " + lines.next())
        }
    }
    val code = process.waitFor()
    // A nonzero exit raises IllegalStateException naming the executable and its exit code.
    check(code == 0) { File(path).name + " exited " + code }
}

fun CharSequence.indexOfLineStart(from: Int): Int {
    // Scans backward for the nearest '\n' before from and returns the index just after it, or 0.
    // In "ab\ncd", from=4 returns 3, and from=3 also returns 3.
    var i = from
    while (i > 0) {
        if (this[i - 1] == '\n') return i
        i--
    }
    return 0
}

fun CharSequence.indexOfLineEnd(from: Int): Int {
    // Scans forward from from, inclusive, for '\n' and returns its index, or the length when none
    // is found. In "ab\ncd", from=0 returns 2 and from=3 returns 5.
    var i = from
    val len = length
    while (i < len) {
        if (this[i] == '\n') return i
        i++
    }
    return length
}

fun cacheLayoutResult(
    cachedResult: CachedTextInput?,
    text: StyledText,
    style: TextStyleSpec,
    density: DensityInfo,
    fontResolver: FontResolver,
): CachedTextInput {
    // Text and font resolver are compared by identity, and the resolved style by equality. The
    // density and font scales are compared against the cached metrics.
    if (cachedResult != null &&
        text === cachedResult.text &&
        NodeUtils.resolveStyle(style, text) == cachedResult.style &&
        density.scale() == cachedResult.metrics.density &&
        density.fontScale() == cachedResult.metrics.fontScale &&
        fontResolver === cachedResult.fontResolver
    ) {
        return cachedResult
    }

    // Check last result
    val last = CachedTextInput.lastResult
    if (last != null &&
        text === last.text &&
        NodeUtils.resolveStyle(style, text) == last.style &&
        density.scale() == last.metrics.density &&
        density.fontScale() == last.metrics.fontScale &&
        fontResolver === last.fontResolver
    ) {
        return last
    }

    val resolvedStyle = NodeUtils.resolveStyle(style, text)
    val newResult = CachedTextInput(
        text,
        resolvedStyle,
        DensityPair(density.scale(), density.fontScale()),
        fontResolver
    )
    // Every new result replaces the shared last result. resolveStyle can run up to three times on
    // one call.
    CachedTextInput.lastResult = newResult
    return newResult
}

/**
 * Computes the bounds of a two-pixel wide cursor at [offset].
 */
fun PixelDensity.computeSlotBounds(
    offset: Int,
    mapping: TextMapping,
    cursorSource: CursorSource?,
    rightToLeft: Boolean,
    containerWidth: Int,
): BoxRect {
    val cursorRect = if (cursorSource != null) {
        // The offset is mapped into the transformed text first, and without a cursor source the
        // zero rectangle is used.
        cursorSource.cursorRect(mapping.offsets.toTransformed(offset))
    } else {
        BoxRect.ZERO
    }
    // The thickness is 2 converted through toPixels of this density.
    val thickness = toPixels(2.0f)
    var start: Float = cursorRect.left
    val end: Float
    // In right-to-left text the left edge is mirrored across the container. With width 100, left
    // 30 and thickness 4, the range is 66..70; left to right it would be 30..34.
    if (rightToLeft) {
        end = containerWidth - start
        start = end - thickness
    } else {
        end = start + thickness
    }
    return BoxRect.copyWith(cursorRect, start, end, 0.0f, 10)
}

fun ContextMap.findSaveableRegistry(): Scheduler {
    val entry = find(SharedObjects.SCHEDULER_KEY)
    val scheduler = if (entry is Scheduler) entry else null
    // Any context entry under the key that is not a Scheduler is ignored in favour of the default.
    return scheduler ?: DefaultScheduler.INSTANCE
}

fun halveFloats(position: Long): Long {
    // Both packed floats are halved independently: x=10, y=-4 becomes 5, -2. Masking the low half
    // stops sign bits from overwriting x.
    val x = Float.fromBits((position shr 32).toInt()) / 2.0f
    val y = Float.fromBits((position and 0xffffffffL).toInt()) / 2.0f
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun Layout.findLayoutLine(x: Int, preferPreviousLine: Boolean): Int {
    return when {
        // x is a character offset. Offsets at or before 0 map to the first line and offsets at or
        // past the end map to the last line.
        x <= 0 -> 0
        x >= text.length -> lineCount - 1
        else -> {
            val line = getLineForOffset(x)
            val startOfLine = getLineStart(line)
            val endOfLine = getLineEnd(line)
            when {
                // At the start of a line, move to the previous line only if preferPreviousLine is set.
                startOfLine == x -> if (preferPreviousLine) line - 1 else line
                // At the end of a line, move to the next line unless preferPreviousLine is set.
                endOfLine == x -> if (preferPreviousLine) line else line + 1
                else -> line
            }
        }
    }
}

/**
 * The root layout node of the tree.
 */
fun LayoutHost.findRootLayoutNode(): LayoutHost {
    var rootLayoutNode = coordinator.layoutNode
    // The loop climbs from lookahead root to lookahead root until it reaches a node whose parent
    // has none. It then returns that node's host, and the !! operators throw if a link is missing.
    while (rootLayoutNode.parentNode()?.lookaheadRoot != null) {
        rootLayoutNode = rootLayoutNode.parentNode()!!.lookaheadRoot!!
    }
    return rootLayoutNode.layoutDelegate.measureDelegate.host()!!
}
