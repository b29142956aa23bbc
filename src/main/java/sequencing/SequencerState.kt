/*
 * Enum of a creation's progress, declared in the order PENDING, CREATING, CREATED.
 */
package sequencing

enum class SequencerState { PENDING, CREATING, CREATED }
