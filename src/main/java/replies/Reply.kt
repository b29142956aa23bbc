/*
 * Functional interface, so a lambda can take the answer string, which may be null.
 */
package replies

/** Takes the remote service's answer. */
fun interface Reply {
    fun onResult(result: String?)
}
