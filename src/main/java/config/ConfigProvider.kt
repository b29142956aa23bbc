/*
 * Interface for something that hands out a Config on request.
 */
package config

interface ConfigProvider {
    fun getConfig(): Config
}
