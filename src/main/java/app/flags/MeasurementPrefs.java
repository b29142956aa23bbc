/*
 * Keeps session state in the private "measurement" SharedPreferences file. Each Pref names one key
 * and reads or writes it directly on that file, and every write goes through apply, which commits
 * asynchronously. sessionTimedOut compares a time with the stored last-session time, and
 * resetSession zeroes the stored id.
 */
package app.flags;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement's stored preferences. */
public final class MeasurementPrefs {
    /** A session times out after 30 minutes without a check. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final SharedPreferences prefs;
    /** A session start is pending. */
    public final Pref sessionStartPending = new Pref("session_start_pending");
    /** The time of the last session check. */
    public final Pref lastSessionTime = new Pref("last_session_time");
    public final Pref sessionId = new Pref("session_id");
    public final Pref referrer = new Pref("referrer");

    public MeasurementPrefs(Context context) {
        prefs = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    public boolean sessionTimedOut(long now) {
        // A missing last_session_time reads as 0, so any real clock time counts as timed out. The
        // test is strict: with stored 0, now 1,800,001 has timed out and now 1,800,000 has not.
        return now - prefs.getLong(lastSessionTime.key, 0) > SESSION_TIMEOUT_MILLIS;
    }

    /** Clears what belongs to the session that timed out: its id. */
    public void resetSession() {
        // Writes 0 instead of removing the key, so a later getLong reads 0 whatever default it
        // passes.
        sessionId.set(0L);
    }

    /**
     * Inner class, so every Pref reads and writes through the enclosing instance's prefs file.
     */
    public final class Pref {
        public final String key;

        Pref(String key) {
            this.key = key;
        }

        public boolean getBoolean() {
            // A missing key reads as false.
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }

        public String getString() {
            // A missing key gives null.
            return prefs.getString(key, null);
        }
    }
}
