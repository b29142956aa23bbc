package app.flags;

import android.util.Log;

/** The measurement logger; v0 logs verbose lines. */
public final class t0_2 {
    public final Level v0 = new Level();

    public static final class Level {
        public void a(String message) {
            Log.v("Measurement", message);
        }

        public void b(Object value, String message) {
            Log.v("Measurement", message + ": " + value);
        }
    }
}
