/*
 * Runnable that deletes or sends the unsent crash reports by mode and replies through the
 * callback; any mode but 0 sends.
 */
package crashlytics

import callbacks.ResultCallback

/** Mode 0 deletes the unsent reports, mode 1 sends them. */
class ModeTask(val mode: Int, val callback: ResultCallback, val api: PluginApi) : Runnable {
    override fun run() = callback.complete { if (mode == 0) api.deleteUnsentReports() else api.sendUnsentReports() }
}
