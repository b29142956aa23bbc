/*
 * Adapts a task to a message-channel reply: complete runs the work and replies a one-element list
 * on success, or a three-element list when an Exception is thrown.
 */
package callbacks

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

/** Replies a task's result wrapped in a list, or its error's class, message and stack trace. */
class ResultCallback(val reply: BasicMessageChannel.Reply<Any?>, val kind: Int) {
    /**
     * A function with no result returns Unit, which becomes null, so the reply is [null] rather
     * than [Unit].
     */
    fun success(result: Any?) = reply.reply(listOf(if (result == Unit) null else result))

    fun error(error: Throwable) = reply.reply(listOf(error.javaClass.simpleName, error.toString(), Log.getStackTraceString(error)))

    /**
     * Only Exception is caught; an Error thrown by the work propagates, and nothing is replied.
     */
    fun complete(work: () -> Any?) = try {
        success(work())
    } catch (e: Exception) {
        error(e)
    }
}
