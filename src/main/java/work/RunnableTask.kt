/*
 * Runs one crash plugin call from stored arguments and replies through the callback. The public
 * key-value constructor fixes kind 0, so run sets a custom key, while the request constructor
 * keeps the caller's kind.
 */
package work

import android.os.Handler
import callbacks.ResultCallback
import crashlytics.PluginApi
import pigeon.RecordErrorRequest

/** Kind 5 records an error; the key-value form sets a custom key. */
class RunnableTask private constructor(
    val first: Any, val second: Any, val callback: ResultCallback, val api: PluginApi, val kind: Int
) : Runnable {
    constructor(key: String, value: String, callback: ResultCallback, api: PluginApi) : this(key, value, callback, api, 0)

    constructor(request: RecordErrorRequest, api: PluginApi, callback: ResultCallback, handler: Handler, kind: Int) :
        this(request, handler, callback, api, kind)

    override fun run() = callback.complete {
        // first and second are cast by kind: kind 5 needs a RecordErrorRequest, and every other
        // kind needs two Strings. A mismatch throws ClassCastException, which complete replies as
        // an error.
        if (kind == 5) api.recordError(first as RecordErrorRequest) else api.setCustomKey(first as String, second as String)
    }
}
