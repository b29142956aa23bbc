/*
 * Streams values as JSON through a lenient JsonWriter. add(value) dispatches on the runtime type:
 * nulls, strings, booleans and numbers are written directly, and maps and iterables are written
 * recursively. Any other value goes to an encoder looked up by its exact class. A value encoder
 * writes the value itself, while an object encoder or the fallback writes fields inside an object
 * that add opens and closes around it. close only flushes.
 */
package json

import android.util.JsonWriter
import java.io.IOException
import java.io.Writer

/** Writes values as JSON: maps, lists, strings, numbers, booleans, and objects through their encoders. */
class EncoderContext(
    writer: Writer,
    val objectEncoders: Map<Class<*>, Encoder>,
    val valueEncoders: Map<Class<*>, Encoder>,
    val fallbackEncoder: Encoder?,
    val ignoreNullValues: Boolean
) {
    /**
     * Lenient mode lets numbers such as NaN or Infinity be written instead of throwing.
     */
    val jsonWriter = JsonWriter(writer).apply { isLenient = true }

    /** A named field of the object being written. */
    fun add(name: String, value: Any?): EncoderContext {
        // A null field is skipped, name and all, only when ignoreNullValues is set; otherwise it
        // is written as null.
        if (value != null || !ignoreNullValues) {
            jsonWriter.name(name)
            add(value)
        }
        return this
    }

    fun add(value: Any?): EncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                // Keys are written with toString, so a key 1 becomes "1", and each entry's value
                // follows the same null rule as any other field.
                value.forEach { (key, item) -> add(key.toString(), item) }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> valueEncoders[value.javaClass]?.invoke(value, this) ?: run {
                val encoder = objectEncoders[value.javaClass] ?: fallbackEncoder
                    ?: throw IOException("No encoder for " + value.javaClass.name)
                jsonWriter.beginObject()
                encoder(value, this)
                jsonWriter.endObject()
            }
        }
        return this
    }

    /**
     * Flushes the underlying writer but does not close it.
     */
    fun close() = jsonWriter.flush()
}
