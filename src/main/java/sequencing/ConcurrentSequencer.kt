package sequencing

/** Runs creations one at a time; its state starts PENDING. */
class ConcurrentSequencer
