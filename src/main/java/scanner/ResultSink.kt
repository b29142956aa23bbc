/*
 * Interface for a call's outcome: a value, or an error code with an optional message and details.
 */
package scanner

/** Where a scanner call's result goes. */
interface ResultSink {
    fun success(result: Any?)

    fun error(code: String, message: String?, details: Any?)
}
