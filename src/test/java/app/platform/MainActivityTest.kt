/*
 * Robolectric start-up check that prints the channels, crash files, cached settings and session id
 * that MainActivity set up, then sends a spell-check call through the shared messenger.
 */
package app.platform

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: README's start command runs this and prints what the Activity set up. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startJoinsHandlersToTheMessenger() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Channels on the messenger: " + activity.messenger.handlers.keys.sorted())
        println("Crash files: " + activity.crashFiles.c + ", cached settings: " + activity.crashSettings)
        println("Session id after resume: " + activity.measurement.prefs.prefs.getLong("session_id", 0))
        var answer: Any? = null
        // answer is read right after send, so the check needs the reply delivered before send
        // returns; the reply's first element must be a two-element list.
        activity.messenger.send("flutter/spellcheck", i6.d_2(arrayListOf("en", "Hi there"), "SpellCheck.initiateSpellCheck")) { answer = it }
        assertEquals(2, ((answer as List<*>)[0] as List<*>).size)
    }
}
