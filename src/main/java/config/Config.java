/*
 * getBoolean returns the supplier's own value cast to Boolean, whatever appId is.
 */
package config;

/** Settings that answer flags: y gives a boolean flag's value for an app. */
public class Config {
    public boolean getBoolean(String appId, app.flags.ValueSupplier flag) {
        return (Boolean) flag.get();
    }
}
