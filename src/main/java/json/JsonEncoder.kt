/*
 * Defines the Encoder function type and a settings holder whose defaults mean no encoders, no
 * fallback, and nulls written out.
 */
package json

typealias Encoder = (Any, EncoderContext) -> Unit

/** What encode writes with: encoders by class, the one for any other object, and whether nulls are left out. */
class JsonEncoder(
    val objectEncoders: Map<Class<*>, Encoder> = emptyMap(),
    val valueEncoders: Map<Class<*>, Encoder> = emptyMap(),
    val fallbackEncoder: Encoder? = null,
    val ignoreNullValues: Boolean = false
)
