/*
 * Runnable that always throws IllegalStateException when run, whatever its kind.
 */
package timers

/** Kind 3 is the test crash: it throws on the looper that runs it. */
class DelayedTask(val kind: Int) : Runnable {
    override fun run() {
        throw IllegalStateException("Test crash")
    }
}
