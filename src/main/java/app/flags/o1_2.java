package app.flags;

import android.content.Context;
import config.Config;

/** The measurement: its config, stored preferences, logger and events. */
public final class o1_2 {
    public final Config l0 = new Config();
    public final d1_2 m0;
    public final t0_2 n0 = new t0_2();
    public final s2_2 u0 = new s2_2();
    public boolean enabled = true;

    public o1_2(Context context) {
        m0 = new d1_2(context);
    }

    public boolean f() {
        return enabled;
    }

    /** What a new session resets. */
    public d1_2 q() {
        return m0;
    }

    public static void j(d1_2 prefs) {
        ready(prefs);
    }

    public static void k(s2_2 events) {
        ready(events);
    }

    public static void l(t0_2 logger) {
        ready(logger);
    }

    private static void ready(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
