/*
 * Routes each incoming channel message to one operation, chosen once by the caseId fixed at
 * construction. Each branch except caseId 2 unpacks arguments from the message list, wraps the
 * reply in a ResultCallback with a branch-specific number, and submits a task holding that
 * callback and the delegate to FlutterFirebasePlugin's cached thread pool, so onMessage returns
 * before the work finishes. Every branch casts the delegate to PluginApi. A delegate of another
 * type, or a message that is not a list with the expected element types, throws ClassCastException
 * on the calling thread before anything is queued.
 */
package pigeon

import actions.TaskWrapper
import android.os.Handler
import android.os.Looper
import callbacks.BoolTask
import callbacks.ResultCallback
import crashlytics.ModeTask
import crashlytics.PluginApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import jobs.StringTask
import timers.DelayedTask
import work.RunnableTask

/**
 * Any caseId outside 0..8, including negative values, falls through to the else branch.
 */
class CaseMessageHandler(val delegate: MessageDelegate, val caseId: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (caseId) {
            0 -> {
                // Argument order is fixed: index 0 is the key and index 1 is the value, and both
                // must be strings.
                val args = message as List<Any?>
                val key = args[0] as String
                val value = args[1] as String
                val callback = ResultCallback(reply, 24)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(RunnableTask(key, value, callback, api))
            }
            1 -> {
                val callback = ResultCallback(reply, 21)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(TaskWrapper(28, callback, api))
            }
            2 -> {
                // Posts a delayed task on the current looper; no reply is sent
                delegate as PluginApi
                // The non-null assertion throws if onMessage runs on a thread without a Looper.
                // The cast above still rejects a non-PluginApi delegate, although the api value is
                // not used.
                val looper = Looper.myLooper()!!
                Handler(looper).postDelayed(DelayedTask(3), 50L)
            }
            3 -> {
                val callback = ResultCallback(reply, 22)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(ModeTask(0, callback, api))
            }
            4 -> {
                val callback = ResultCallback(reply, 20)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(TaskWrapper(29, callback, api))
            }
            5 -> {
                val args = message as List<Any?>
                val request = args[0] as RecordErrorRequest
                val callback = ResultCallback(reply, 23)
                val api = delegate as PluginApi
                // Only this branch also hands the task a Handler on the main looper, together with
                // the request at index 0.
                val handler = Handler(Looper.getMainLooper())
                FlutterFirebasePlugin.cachedThreadPool.execute(RunnableTask(request, api, callback, handler, 5))
            }
            6 -> {
                val args = message as List<Any?>
                val uid = args[0] as String
                val callback = ResultCallback(reply, 18)
                val api = delegate as PluginApi
                // The same StringTask type serves the else branch with mode 7, so the trailing
                // argument selects between the two.
                FlutterFirebasePlugin.cachedThreadPool.execute(StringTask(uid, callback, api, 8))
            }
            7 -> {
                val callback = ResultCallback(reply, 19)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(ModeTask(1, callback, api))
            }
            8 -> {
                val args = message as List<Any?>
                val enabled = args[0] as Boolean
                val callback = ResultCallback(reply, 25)
                val api = delegate as PluginApi
                // The flag must be a non-null Boolean; a null element throws before the task is
                // built.
                FlutterFirebasePlugin.cachedThreadPool.execute(BoolTask(enabled, callback, api))
            }
            else -> {
                val args = message as List<Any?>
                val text = args[0] as String
                val callback = ResultCallback(reply, 26)
                val api = delegate as PluginApi
                FlutterFirebasePlugin.cachedThreadPool.execute(StringTask(text, callback, api, 7))
            }
        }
    }
}
