/*
 * Robolectric tests that wrap PlatformChannelHandler around a different target in each case and
 * check what it passes on: task completion into a coroutine, set-once delegates and completers,
 * flow wrapping, popup dismissal, camera quirks, cipher lookup and observer forwarding.
 */
package app.platform.channels

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    @Test
    fun completedTasksResumeTheContinuation() {
        // runCatching turns a coroutine that resumes with an exception into a failed Result, so
        // each case can be inspected.
        fun resume(task: q5.r_2) = runCatching {
            runBlocking { suspendCancellableCoroutine<Any?> { PlatformChannelHandler(0, it).onComplete(task) } }
        }
        // A task with an error resumes by throwing that error, the second task, which has no
        // error, ends in CancellationException, and a task with a result resumes with it.
        assertEquals("failed", resume(q5.r_2().apply { error = RuntimeException("failed"); d = true }).exceptionOrNull()?.message)
        assertTrue(resume(q5.r_2().apply { d = true }).exceptionOrNull() is CancellationException)
        assertEquals("done", resume(q5.r_2().apply { result = "done" }).getOrThrow())
        val source = q5.k_2()
        PlatformChannelHandler(q5.n_2(), PlatformChannelHandler(0, source)).a(null)
        assertTrue(source.a.d)
    }

    @Test
    fun aDelegateIsSetOnce() {
        val handler = PlatformChannelHandler(0, null)
        // get throws before any delegate is set; setDelegateOnce then accepts one delegate and
        // rejects a second.
        assertThrows(IllegalStateException::class.java) { handler.get() }
        PlatformChannelHandler.setDelegateOnce(handler) { 42 }
        assertEquals(42, handler.get())
        assertThrows(IllegalStateException::class.java) { PlatformChannelHandler.setDelegateOnce(handler) { 0 } }
    }

    @Test
    fun aCompleterIsStoredOnceAndFunctionsGiveCompletedFutures() {
        val future = q0.i_2()
        val handler = PlatformChannelHandler(0, future)
        val completer = e1.i_2()
        // Only the first completer is kept in the future, and a second attempt throws.
        assertEquals("ListFuture[$handler]", handler.A(completer))
        assertSame(completer, future.n0)
        assertThrows(IllegalStateException::class.java) { handler.A(e1.i_2()) }
        // Wrapping a function yields a future that already holds its result for "x", here "x!".
        assertEquals("x!", PlatformChannelHandler(0, n.a_2 { "$it!" }).apply("x").get())
    }

    @Test
    fun flowsAreCollectedThroughTheWrapper() {
        val collected = mutableListOf<Any?>()
        // The yield between emits suspends the upstream flow, showing that values still arrive in
        // order across a suspension.
        val wrapped: Flow<Any?> = PlatformChannelHandler(0, flow { emit(7); yield(); emit(8) })
        runBlocking { wrapped.collect { collected.add(it) } }
        assertEquals(listOf(7, 8), collected)
    }

    @Test
    fun popupsNotifyMenuProvidersUnlessOneShows() {
        var notified = 0
        val toolbar = Toolbar()
        (toolbar.R0.Z as CopyOnWriteArrayList<j2.g0_2>).add(j2.g0_2 { notified++ })
        val menuView = ActionMenuView().apply { E0 = PlatformChannelHandler(0, toolbar) }
        // With no popup showing, dismissal notifies the provider once.
        PlatformChannelHandler(5, menuView).dismissPopups(j.i_2())
        assertEquals(1, notified)
        // Once a popup is marked as showing, the next dismissal skips notifying, so the count
        // stays 1.
        toolbar.l0.D0 = k.j_2().apply { z0 = j.m_2().apply { showing = true } }
        PlatformChannelHandler(0, toolbar).dismissPopups(j.i_2())
        assertEquals(1, notified)
    }

    @Test
    fun cameraQuirksFollowTheDevice() {
        // Under the default manufacturer neither quirk loads, so kind 28 and kind 29 both find
        // nothing.
        assertNull(PlatformChannelHandler(28).target)
        assertNull(PlatformChannelHandler(29).target)
        ShadowBuild.setManufacturer("samsung")
        // Kind 29 finds the extra-cropping quirk and kind 28 the close-camera quirk, each only
        // once the shadowed manufacturer makes its load check pass.
        assertTrue(PlatformChannelHandler(29).target is ExtraCroppingQuirk)
        ShadowBuild.setManufacturer("motorola")
        assertTrue(PlatformChannelHandler(28).target is CloseCameraDeviceOnCameraGraphCloseQuirk)
    }

    @Test
    fun cipherEnginesAreLookedUpByTransformation() {
        val lookup = PlatformChannelHandler(0, o6.u1_2())
        // A known transformation gives a Cipher that reports that algorithm, and an unknown one
        // throws NoSuchAlgorithmException.
        assertEquals("AES/CBC/PKCS5Padding", (lookup.d("AES/CBC/PKCS5Padding") as Cipher).algorithm)
        assertThrows(NoSuchAlgorithmException::class.java) { lookup.d("Nothing") }
    }

    @Test
    fun observedValuesReachTheConsumerAndErrorsTheLog() {
        val seen = mutableListOf<Any?>()
        val observer = PlatformChannelHandler(0, s1.a_2 { seen.add(it) })
        // Values reach the consumer, while errors are only logged under ObserverToConsumerAdapter
        // and never reach it.
        observer.n("value")
        observer.onError(IllegalStateException("bad"))
        assertEquals(listOf("value"), seen)
        assertEquals("Unexpected error in Observable", ShadowLog.getLogsForTag("ObserverToConsumerAdapter").single().msg)
    }
}
