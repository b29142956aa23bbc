/*
 * Records events in an in-memory list in call order and user properties in a map by name. The
 * three-argument logEvent stamps wall-clock and elapsed-realtime times and forwards to the
 * five-argument form, which appends. Neither collection is synchronized.
 */
package app.flags;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Measurement events and user properties, kept on the device: nothing is uploaded. */
public final class MeasurementEvents {
    public record Event(long time, long elapsed, String origin, String name, Bundle params) {
    }

    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void logEvent(String origin, String name, Bundle params) {
        // The five-argument overload takes params before origin and name, unlike this one.
        logEvent(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime(), params, origin, name);
    }

    public void logEvent(long time, long elapsed, Bundle params, String origin, String name) {
        events.add(new Event(time, elapsed, origin, name, params));
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
        // Setting the same name again replaces its previous value.
        userProperties.put(name, value);
    }
}
