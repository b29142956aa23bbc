/*
 * Implements each crash plugin message by reading or changing state on one CrashReporter: custom
 * keys, user id, logs, the collection switch and the unsent-report queue. The task Runnables call
 * these methods inside ResultCallback.complete, so whatever a method returns or throws becomes the
 * reply.
 */
package crashlytics

import pigeon.MessageDelegate
import pigeon.RecordErrorRequest
import sdk.CrashReporter

/** The crash plugin's methods, on the crash-reporting SDK. */
class PluginApi(val sdk: CrashReporter) : MessageDelegate {
    fun setCustomKey(key: String, value: String) {
        // Setting an existing key again overwrites its value.
        sdk.keys[key] = value
    }

    fun checkForUnsentReports() = sdk.unsentReports.isNotEmpty()

    fun deleteUnsentReports() = sdk.unsentReports.clear()

    // No server here: sending leaves no report unsent.
    fun sendUnsentReports() = sdk.unsentReports.clear()

    fun didCrashOnPreviousExecution() = sdk.crashedBefore

    fun recordError(request: RecordErrorRequest) =
        sdk.record(Exception(listOfNotNull(request.reason, request.exception).joinToString(": ")), request.fatal)

    fun setUserIdentifier(id: String) {
        sdk.userId = id
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        sdk.collectionEnabled = enabled
    }

    fun log(message: String) {
        sdk.logs.add(message)
    }
}
