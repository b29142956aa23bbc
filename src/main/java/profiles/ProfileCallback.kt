/*
 * Listener with one diagnostic hook and one result hook that carries a code and data.
 */
package profiles

/** Hears what a profile install did. */
interface ProfileCallback {
    fun onDiagnostic()

    fun onResult(code: Int, data: Any?)
}
