/*
 * Bundles one app's measurement state: an in-memory config, session prefs backed by
 * SharedPreferences, a verbose logger and an on-device event store, all created with the
 * measurement and shared through public fields. The enabled switch starts true and is read through
 * isEnabled. checkReady is a static guard that other classes call before using a component.
 */
package app.flags;

import android.content.Context;
import config.Config;

/** The measurement: its config, stored preferences, logger and events. */
public final class Measurement {
    public final Config config = new Config();
    public final MeasurementPrefs prefs;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementEvents events = new MeasurementEvents();
    public boolean enabled = true;

    public Measurement(Context context) {
        prefs = new MeasurementPrefs(context);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** What a new session resets. */
    public MeasurementPrefs sessionPrefs() {
        return prefs;
    }

    /** Throws unless the component has been created. */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
