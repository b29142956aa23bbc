/*
 * Runs one crash-report query on the plugin API as a Runnable and replies its answer, or its
 * exception, through the callback; any kind but 28 asks about the previous run.
 */
package actions

import callbacks.ResultCallback
import crashlytics.PluginApi

/** Kind 28 asks whether reports are unsent, kind 29 whether the previous run crashed. */
class TaskWrapper(val kind: Int, val callback: ResultCallback, val api: PluginApi) : Runnable {
    override fun run() = callback.complete {
        if (kind == 28) api.checkForUnsentReports() else api.didCrashOnPreviousExecution()
    }
}
