package pigeon

/** An error that the Dart side reports; a fatal one marks the run as crashed. */
class RecordErrorRequest(val exception: String, val reason: String?, val fatal: Boolean)
