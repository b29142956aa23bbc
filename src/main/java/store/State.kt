/*
 * Sealed hierarchy of versioned states, in which Empty is a single shared instance at version 0.
 */
package store

/** A cached state and its version. A Final state is kept over any update. */
sealed class State(val version: Int)

class Pending(version: Int) : State(version)

object Empty : State(0)

class Resolved(version: Int) : State(version)

class Final(version: Int) : State(version)
