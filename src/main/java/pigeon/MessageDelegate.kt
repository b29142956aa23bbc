/*
 * setUp registers one BasicMessageChannel per method name on the messenger, named
 * pigeon.MessageDelegate.<method>, each with a CaseMessageHandler that gets the method's index as
 * caseId.
 */
package pigeon

import io.flutter.plugin.common.BasicMessageChannel

/** The crash plugin's host API: setUp gives each of its ten message shapes a channel on the messenger. */
interface MessageDelegate {
    companion object {
        /**
         * Position is the caseId, so setCustomKey is 0 and log is 9; inserting or reordering names
         * changes which case every later channel runs.
         */
        val methods = listOf(
            "setCustomKey", "checkForUnsentReports", "crash", "deleteUnsentReports", "didCrashOnPreviousExecution",
            "recordError", "setUserIdentifier", "sendUnsentReports", "setCrashlyticsCollectionEnabled", "log"
        )

        @JvmStatic
        fun setUp(messenger: b9.b_2, api: MessageDelegate) {
            methods.forEachIndexed { caseId, method ->
                BasicMessageChannel<Any?>(messenger, "pigeon.MessageDelegate.$method", k9.k_2.a)
                    .setMessageHandler(CaseMessageHandler(api, caseId))
            }
        }
    }
}
