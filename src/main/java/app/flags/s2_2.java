package app.flags;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Measurement events and user properties, kept on the device: nothing is uploaded. */
public final class s2_2 {
    public record Event(long time, long elapsed, String origin, String name, Bundle params) {
    }

    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void r(String origin, String name, Bundle params) {
        v(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime(), params, origin, name);
    }

    public void v(long time, long elapsed, Bundle params, String origin, String name) {
        events.add(new Event(time, elapsed, origin, name, params));
    }

    public void y(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
