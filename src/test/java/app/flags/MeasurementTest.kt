/*
 * Robolectric tests that build MainActivity through onResume and check session handling, flag
 * types, event origins, upload responses and consent codes on its measurement. Every test starts
 * from the fields of that fresh activity, so events logged at start-up, such as the session start,
 * stay in the list until a test clears them.
 */
package app.flags

import android.app.ActivityManager
import android.os.Bundle
import android.os.Process
import app.platform.MainActivity
import app.platform.channels.PlatformChannelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    /**
     * setup runs onCreate and onResume, so a session start has already been logged before any test
     * body runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val measurement = activity.measurement
    private val prefs = measurement.prefs
    private val events = measurement.events

    private fun names() = events.events.map { it.name }

    @Test
    fun resumeStartsASessionOnlyWhenTheStoredOneTimedOut() {
        // single fails if start-up logged no session start or more than one; that event's _sid
        // must equal the stored session id.
        val start = events.events.single { it.name == "_s" }
        assertEquals(prefs.prefs.getLong("session_id", 0), start.params.getLong("_sid"))
        assertNotEquals(0L, start.elapsed)
        events.events.clear()
        // A second check right after start finds the session still fresh, so nothing new is
        // logged.
        activity.sessions.checkForeground()
        assertEquals(listOf<String>(), names())
    }

    @Test
    fun aBackgroundCheckLeavesAStartPendingForTheSessionBoundary() {
        // Zeroing the last session time makes the stored session count as timed out for any real
        // clock time.
        prefs.lastSessionTime.set(0L)
        events.events.clear()
        // Reports this process with an importance that checkForeground does not treat as
        // foreground, so it logs nothing and only marks a start as pending.
        val background = ActivityManager.RunningAppProcessInfo().apply { pid = Process.myPid(); importance = 400 }
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        activity.sessions.checkForeground()
        assertEquals(listOf<String>(), names())
        assertTrue(prefs.sessionStartPending.getBoolean())
        val now = System.currentTimeMillis()
        // The boundary check then starts the pending session with its id in seconds: now
        // 12,345,678 ms gives id 12,345.
        activity.sessions.checkSessionBoundary(now, 5)
        assertEquals(listOf("_s"), names())
        assertEquals(now / 1000, prefs.prefs.getLong("session_id", 0))
    }

    @Test
    fun aTimedOutSessionIsResetEvenWhileMeasurementIsDisabled() {
        // Even with measurement off, a timed-out boundary check zeroes the stored id but logs no
        // event.
        measurement.enabled = false
        events.events.clear()
        prefs.lastSessionTime.set(0L)
        activity.sessions.checkSessionBoundary(System.currentTimeMillis(), 5)
        // The default -1 tells a stored 0 apart from a missing key.
        assertEquals(0L, prefs.prefs.getLong("session_id", -1))
        assertEquals(listOf<String>(), names())
    }

    @Test
    fun startSessionStoresTheIdAndLogsTheReferrerWhenOneIsStored() {
        events.events.clear()
        prefs.prefs.edit().putString("referrer", "ad").apply()
        // 12345678 ms gives last_session_time 12345678 and session id 12345, clears the pending
        // flag, and sets the _sid user property.
        activity.sessions.startSession(12345678, 9)
        assertEquals(listOf(12345678L, 12345L, false), listOf(prefs.prefs.getLong("last_session_time", 0), prefs.prefs.getLong("session_id", 0), prefs.sessionStartPending.getBoolean()))
        assertEquals(12345L, events.userProperties["_sid"])
        // Because a referrer is stored, a _ssr event follows _s and carries the referrer under
        // _ffr.
        assertEquals(listOf("_s", "_ssr"), names())
        assertEquals("ad", events.events[1].params.getString("_ffr"))
    }

    @Test
    fun flagsAnswerTheirOwnTypes() {
        val types = (0..29).map { FlagKey(it).get().javaClass.simpleName[0] }.joinToString("")
        assertEquals("BBBBLSSSSSIIIIISSSSLLLLLIIILLL", types)
        // An unknown key, 99, answers the same value as SGTM_MIN_DELAY_AFTER_BACKGROUND.
        assertEquals(FlagKey.SGTM_MIN_DELAY_AFTER_BACKGROUND.get(), FlagKey(99).get())
        assertEquals(true, measurement.config.getBoolean(null, FlagRegistry.foregroundElapsedTime))
    }

    @Test
    fun eventsFromOtherOriginsAreRefused() {
        val handler = PlatformChannelHandler(0, events)
        // An empty origin is logged as an _err event with origin "auto", while a foreign origin
        // such as "app" throws.
        handler.logEvent("", "ignored", Bundle())
        assertEquals("auto", events.events.last { it.name == "_err" }.origin)
        assertThrows(IllegalStateException::class.java) { handler.logEvent("app", "x", Bundle()) }
    }

    @Test
    fun uploadResponsesReachTheirHandler() {
        val responses = UploadResponse()
        // The status passes through the handler to the stored response.
        PlatformChannelHandler(0, responses).onResponse("https://example.invalid", 503, null, null, null)
        assertEquals(503, responses.status)
    }

    @Test
    fun oneLetterCodesGiveTheirState() {
        assertEquals(ConsentState.GRANTED, PlatformChannelHandler.fromString("g").target)
        // Longer strings, an empty string, null and an unknown letter all map to UNINITIALIZED.
        assertEquals(listOf(ConsentState.UNINITIALIZED), listOf("gg", "", null, "z").map { PlatformChannelHandler.fromString(it).target }.distinct())
    }
}
