/*
 * Runnable that logs the text or sets it as the user id by kind and replies the outcome; any kind
 * but 7 sets the id.
 */
package jobs

import callbacks.ResultCallback
import crashlytics.PluginApi

/** Kind 7 logs the text, kind 8 sets it as the user id. */
class StringTask(val text: String, val callback: ResultCallback, val api: PluginApi, val kind: Int) : Runnable {
    override fun run() = callback.complete { if (kind == 7) api.log(text) else api.setUserIdentifier(text) }
}
