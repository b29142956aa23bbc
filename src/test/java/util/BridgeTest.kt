/*
 * Checks util.Bridge against each kind of object it wraps. Every test builds a Bridge around one
 * target, such as a layout helper, a renderer holder, a JSON encoder, a result sink, a sequencer,
 * an activity, a service request, a flow or a bare integer. It then calls the methods meant for
 * that target and asserts on the target or the result. Tests share nothing but the activity
 * created for each test instance.
 */
package util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import constants.Defaults
import io.flutter.embedding.engine.renderer.m_2
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import json.JsonEncoder
import kotlinx.atomicfu.AtomicRef
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import layout.LayoutHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remote.RemoteService
import scanner.ResultSink
import sequencing.ConcurrentSequencer
import sequencing.SequencerState
import service.Dispatcher
import service.Payload
import service.Proxy
import service.Request
import store.Empty
import store.Final
import store.Pending
import store.Resolved
import surface.RendererHolder
import x2.v_2

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun profileInstallResultsBecomeTheBroadcastsResultCode() {
        var code = 0
        val result = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                code = resultCode
            }
        }
        val install = Intent("androidx.profileinstaller.action.INSTALL_PROFILE").setPackage(activity.packageName)
        // The broadcast is ordered, so the result code set by the receiver reaches the final
        // receiver result; delivery waits until the main looper is idled.
        activity.sendOrderedBroadcast(install, null, result, null, 0, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The test app ships no dexopt/baseline.prof, so opening it fails with
        // FileNotFoundException, and the receiver reports 6 with that error, which is logged under
        // ProfileInstaller.
        assertEquals(6, code)
        val logged = ShadowLog.getLogsForTag("ProfileInstaller").single()
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", logged.msg)
        assertEquals(java.io.FileNotFoundException::class.java, logged.throwable.javaClass)
    }

    @Test
    fun childBoundsIncludeInsetsAndMargins() {
        val helper = LayoutHelper(activity).apply { setPadding(0, 10, 0, 20) }
        val children = List(2) { View(activity) }
        children.forEach { helper.addView(it, v_2(100, 50).apply { a.set(0, 4, 0, 3); topMargin = 8; bottomMargin = 5 }) }
        helper.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        helper.layout(0, 0, 200, 500)
        val bounds = Bridge(helper)
        // Each child spans 70 vertically: its height 50, plus margins 8 and 5, plus the 4 and 3
        // set in the params' a. Starting at top padding 10, the children run 10–80 and 80–150.
        assertEquals(listOf(10, 80, 80, 150), children.flatMap { listOf(bounds.getChildStart(it), bounds.getChildEnd(it)) })
        // The parent's range is its height inside the padding: 10 to 500 − 20 = 480.
        assertEquals(listOf(10, 480), listOf(bounds.getParentStart(), bounds.getParentEnd()))
        assertSame(children[1], bounds.getChildAt(1))
    }

    @Test
    fun renderersAreAttachedReleasedAndResumed() {
        val listener = Any()
        val holder = RendererHolder(View(activity), listener)
        val surface = Bridge(holder)
        val first = m_2().apply { a(listener) }
        val second = m_2()
        surface.attachRenderer(first)
        surface.attachRenderer(second)
        // After the second attach, the listener first had is gone and second has none yet; second
        // gets it only on resume.
        assertEquals(listOf(setOf(), setOf<Any>()), listOf(first.displayListeners, second.displayListeners))
        surface.resumeRenderer()
        assertEquals(setOf(listener), second.displayListeners)
        surface.detachRenderer()
        // Detaching hides the view with alpha 0, clears the holder's renderer and removes the
        // listener from the renderer it had.
        assertEquals(listOf(0f, null, setOf<Any>()), listOf(holder.view.alpha, holder.renderer, second.displayListeners))
    }

    class Point(val x: Int)

    @Test
    fun valuesAreEncodedAsJson() {
        val point: json.Encoder = { value, context -> context.add("x", (value as Point).x) }
        val value = mapOf("a" to listOf(1, "s", true), "n" to null, "p" to Point(3))
        /**
         * ignoreNullValues drops the null-valued "n" key, and Point goes through the registered
         * encoder to {"x":3}.
         */
        assertEquals("""{"a":[1,"s",true],"p":{"x":3}}""", Bridge(JsonEncoder(mapOf(Point::class.java to point), ignoreNullValues = true)).encode(value))
        /**
         * Without that flag, null values are written as null.
         */
        assertEquals("""{"a":[1,"s",true],"n":null,"p":{"x":3}}""", Bridge(JsonEncoder(mapOf(Point::class.java to point))).encode(value))
    }

    @Test
    fun cachedStateKeepsNewerAndFinalStates() {
        val cache = Bridge(15)
        assertSame(Empty, cache.currentState())
        listOf(Resolved(2), Resolved(1)).forEach(cache::updateState)
        // Resolved(1) is older than Resolved(2), so version 2 stays.
        assertEquals(2, cache.currentState().version)
        val final = Final(3)
        listOf(Pending(9), final, Resolved(9)).forEach(cache::updateState)
        // Final(3) survives a later Resolved(9) despite the higher version, so a final state is
        // not replaced.
        assertSame(final, cache.currentState())
    }

    @Test
    fun permissionResultsReachTheSink() {
        val results = mutableListOf<Any?>()
        val sink = object : ResultSink {
            override fun success(result: Any?) { results.add(result) }
            override fun error(code: String, message: String?, details: Any?) { results.add(code) }
        }
        listOf(null, "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "other")
            .forEach { Bridge(sink).onPermissionResult(it) }
        // Successes appear as their value and errors as their code: null gives true, denied gives
        // false, pending stays an error, and any other code becomes the generic error.
        assertEquals(listOf(true, false, "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "MOBILE_SCANNER_GENERIC_ERROR"), results)
    }

    @Test
    fun finishCreatingStoresCreated() {
        val sequencer = Bridge(ConcurrentSequencer())
        // The test puts the state cell in CREATING itself, the state that finishCreating moves on
        // from.
        val state = sequencer.target as AtomicRef<SequencerState>
        state.value = SequencerState.CREATING
        sequencer.finishCreating()
        assertEquals(SequencerState.CREATED, state.value)
        assertThrows(NullPointerException::class.java) { sequencer.finishCreating() }
    }

    @Test
    fun filesUnderARootGetContentUris() {
        val files = Bridge(activity)
        // A file under filesDir maps to the "files" root with its path percent-encoded, so "a
        // b/c.txt" becomes files/a%20b/c.txt. Files under dataDir map to "root", and a path under
        // neither is refused.
        assertEquals("content://app.files/files/a%20b/c.txt", files.getUriForFile(File(activity.filesDir, "a b/c.txt"), "app.files").toString())
        assertEquals("content://app.files/root/x", files.getUriForFile(File(activity.dataDir, "x"), "app.files").toString())
        assertThrows(IllegalArgumentException::class.java) { files.getUriForFile(File("/elsewhere/x"), "app.files") }
    }

    @Test
    fun requestsReachTheServiceAndItsAnswerTheReply() {
        var answer: String? = null
        Bridge(Payload(), Request("hello")).accept(Dispatcher(RemoteService(Proxy.DESCRIPTOR)), replies.Reply { answer = it })
        // The reply carries the request's text back unchanged.
        assertEquals("hello", answer)
    }

    @Test
    fun flowsAreCollectedAndKindsHoldTheirTargets() {
        assertEquals(listOf(1, 2), runBlocking { Bridge(flowOf(1, 2)).toList() })
        // Integer-built bridges are checked only by what they hold: 12 holds the default config,
        // 14 a counter at 0, and 0 nothing.
        assertSame(Defaults.EMPTY, Bridge(12).getConfig())
        assertEquals(0, (Bridge(14).target as AtomicInteger).get())
        assertNull(Bridge(0).target)
    }
}
