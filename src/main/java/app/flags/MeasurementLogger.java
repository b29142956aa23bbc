/*
 * Writes verbose Log lines under the "Measurement" tag; the two-argument form puts the value after
 * a colon, so log(3, "count") writes "count: 3".
 */
package app.flags;

import android.util.Log;

/** The measurement logger; verbose logs verbose lines. */
public final class MeasurementLogger {
    public final Level verbose = new Level();

    public static final class Level {
        public void log(String message) {
            Log.v("Measurement", message);
        }

        public void log(Object value, String message) {
            Log.v("Measurement", message + ": " + value);
        }
    }
}
