/*
 * Interface that takes an untyped client and reply for one request.
 */
package remote

/** Sends a request for a client and hands the answer to the reply. */
interface ResultAcceptor {
    fun accept(client: Any?, reply: Any?)
}
