/*
 * Drives the crash-reporting plugin through its pigeon.MessageDelegate channels and checks the
 * effect on the plugin's sdk, on the unsent-report and previous-crash answers, and on the settings
 * read from the app's .crash folder. Replies come from another thread, so each send waits for its
 * reply. Recorded state outlives the activity that recorded it: a later start() in the same test
 * sees it.
 */
package crashlytics

import android.os.Looper
import app.platform.MainActivity
import app.platform.channels.PlatformChannelHandler
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pigeon.RecordErrorRequest

@RunWith(RobolectricTestRunner::class)
class CrashPluginTest {
    private val crashFolder = File(RuntimeEnvironment.getApplication().filesDir, ".crash")

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Sends a message as the Dart side does and waits for the pool thread's reply. */
    private fun MainActivity.send(method: String, vararg args: Any?): List<*> {
        // A blocking queue hands the reply across threads and lets the test wait for it.
        val replies = LinkedBlockingQueue<Any>()
        messenger.send("pigeon.MessageDelegate.$method", args.toList()) { replies.put(it) }
        // With no reply in 5 seconds, poll gives null and the cast to List fails the test.
        return replies.poll(5, TimeUnit.SECONDS) as List<*>
    }

    @Test
    fun messagesReachTheSdk() {
        val activity = start()
        val sdk = activity.crashPlugin.sdk
        assertEquals(listOf(null), activity.send("setCustomKey", "level", "3"))
        activity.send("setUserIdentifier", "user-1")
        activity.send("log", "a line")
        activity.send("setCrashlyticsCollectionEnabled", false)
        assertEquals(mapOf("level" to "3"), sdk.keys)
        assertEquals(listOf("user-1", listOf("a line"), false), listOf(sdk.userId, sdk.logs, sdk.collectionEnabled))
    }

    @Test
    fun recordedErrorsStayUnsentUntilSentOrDeleted() {
        val activity = start()
        assertEquals(listOf(false), activity.send("checkForUnsentReports"))
        activity.send("recordError", RecordErrorRequest("boom", "while testing", false))
        // A non-fatal error stays as an unsent report until sendUnsentReports or
        // deleteUnsentReports clears it.
        assertEquals(listOf(true), activity.send("checkForUnsentReports"))
        activity.send("sendUnsentReports")
        assertEquals(listOf(false), activity.send("checkForUnsentReports"))
        activity.send("recordError", RecordErrorRequest("boom", null, false))
        activity.send("deleteUnsentReports")
        assertEquals(listOf(false), activity.send("checkForUnsentReports"))
        assertEquals(listOf(false), activity.send("didCrashOnPreviousExecution"))
        activity.send("recordError", RecordErrorRequest("fatal", null, true))
        // The fatal flag set on the error is seen only by a new activity: this run answered false,
        // and the next start() answers true.
        assertEquals(listOf(true), start().send("didCrashOnPreviousExecution"))
    }

    @Test
    fun aFailingTaskRepliesTheErrorsDetails() {
        val activity = start()
        // Removing the folder makes recording the fatal error fail, so the reply is the error
        // triple with "IOException" as its code.
        crashFolder.deleteRecursively()
        val reply = activity.send("recordError", RecordErrorRequest("fatal", null, true))
        assertEquals("IOException", reply[0])
        assertEquals(3, reply.size)
    }

    @Test
    fun crashThrowsOnTheLooper50msLater() {
        val activity = start()
        // The crash is scheduled 50 ms ahead on the main looper, so idling 49 ms leaves it
        // pending, and the next millisecond runs it and throws.
        activity.messenger.send("pigeon.MessageDelegate.crash", null) { }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49))
        assertThrows(IllegalStateException::class.java) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)) }
    }

    private fun settingsFrom(json: String?): m7.b_2? {
        crashFolder.mkdirs()
        // With null, no file is written, so the activity finds no cached settings.
        if (json != null) File(crashFolder, "com.crashlytics.settings.json").writeText(json)
        return start().crashSettings
    }

    @Test
    fun cachedSettingsFollowTheirVersion() {
        assertNull(settingsFrom(null))
        val v3 = settingsFrom("""{"settings_version":3,"cache_duration":60,"expires_at":1000,"features":{"collect_reports":false}}""")!!
        assertEquals(listOf(1000L, 60, false), listOf(v3.expiresAt, v3.cacheDuration, v3.collectReports))
        val other = settingsFrom("""{"settings_version":2,"cache_duration":60,"features":{"collect_reports":false}}""")!!
        // A version other than 3 ignores the file's values: cache_duration 60 and collect_reports
        // false give way to 3600 and true.
        assertEquals(listOf(3600, true), listOf(other.cacheDuration, other.collectReports))
        assertNull(settingsFrom("not json"))
        // Parsing an empty object throws JSONException, whereas unparseable file text only gives
        // null settings.
        assertThrows(JSONException::class.java) { PlatformChannelHandler(11, w7.d_2()).parseSettings(JSONObject("{}")) }
    }
}
