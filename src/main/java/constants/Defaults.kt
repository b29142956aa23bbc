/*
 * Singleton holding one shared Config, created when Defaults is first used.
 */
package constants

import config.Config

object Defaults {
    val EMPTY = Config()
}
