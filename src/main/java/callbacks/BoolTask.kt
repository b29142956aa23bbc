/*
 * Runnable that sets crash collection on or off and replies [null], because ResultCallback turns
 * Unit into null.
 */
package callbacks

import crashlytics.PluginApi

/** Turns crash collection on or off. */
class BoolTask(val flag: Boolean, val callback: ResultCallback, val api: PluginApi) : Runnable {
    override fun run() = callback.complete { api.setCrashlyticsCollectionEnabled(flag) }
}
