package store

/** A cached state; a is its version. A Final state is kept over any update. */
sealed class State(val a: Int)

class Pending(a: Int) : State(a)

object Empty : State(0)

class Resolved(a: Int) : State(a)

class Final(a: Int) : State(a)
