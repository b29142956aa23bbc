/*
 * Sends method calls to the app's platform channels as the Dart side would, through the activity's
 * messenger, and checks both the replies and what the handlers did to the activity's view. Only
 * the channel and method names, and for some calls an argument, vary between cases.
 */
package app.platform.channels

import android.view.PointerIcon
import app.platform.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own freshly
     * set-up activity and channel registrations.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** What the Dart side hears back: [result] on success, [code, message, details] on error, null when not implemented. */
    private fun call(channel: String, method: String, arguments: Any? = null): Any? {
        // A value other than null, so a call whose reply never arrives fails as "no answer"
        // instead of passing as not implemented.
        var answer: Any? = "no answer"
        // The holder takes the arguments first and the method name second.
        activity.messenger.send(channel, i6.d_2(arguments, method)) { answer = it }
        return answer
    }

    @Test
    fun scribeAnswersFromTheInputMethodManager() {
        assertEquals(listOf(false), call("flutter/scribe", "Scribe.isFeatureAvailable"))
        assertEquals(listOf(null), call("flutter/scribe", "Scribe.startStylusHandwriting"))
        assertEquals(listOf(false), call("flutter/scribe", "Scribe.isStylusHandwritingAvailable"))
        assertEquals(null, call("flutter/scribe", "Scribe.unknown"))
    }

    @Test
    fun sensitiveContentSetsTheViewsSensitivity() {
        assertEquals(listOf(null), call("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", 2))
        assertEquals(2, activity.view.contentSensitivity)
        assertEquals(listOf(2), call("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity"))
        // Index 7 is not accepted, so the reply is the error triple with code "error" and no
        // details.
        assertEquals(listOf("error", "contentSensitivityIndex 7 not known to the SensitiveContentChannel.", null),
            call("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", 7))
        assertEquals(listOf(true), call("flutter/sensitivecontent", "SensitiveContent.isSupported"))
    }

    @Test
    fun spellCheckAnswersSpansOfTheText() {
        // The reply wraps the span list once more, hence spans[0]; for "ab cde" the words span 0–1
        // and 3–5, so end indices are inclusive.
        val spans = call("flutter/spellcheck", "SpellCheck.initiateSpellCheck", arrayListOf("en", "ab cde")) as List<*>
        assertEquals(listOf(mapOf("startIndex" to 0, "endIndex" to 1, "suggestions" to listOf<String>()),
            mapOf("startIndex" to 3, "endIndex" to 5, "suggestions" to listOf<String>())), spans[0])
        assertEquals(null, call("flutter/spellcheck", "SpellCheck.other"))
    }

    @Test
    fun cursorNamesSetSystemPointerIcons() {
        activity.mouseCursor.setCursorType("grab")
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_GRAB), activity.view.pointerIcon)
        activity.mouseCursor.setCursorType("foo")
        // A name with no matching cursor falls back to the arrow icon.
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), activity.view.pointerIcon)
    }

    @Test
    fun systemAndSettingsChannelsExist() {
        assertTrue(activity.messenger.handlers.keys.containsAll(listOf("flutter/system", "flutter/settings")))
    }
}
