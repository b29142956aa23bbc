/*
 * Singleton with a plain concatenation helper: concat("a", "b") gives "ab".
 */
package support

object Strings {
    fun concat(a: String, b: String) = a + b
}
