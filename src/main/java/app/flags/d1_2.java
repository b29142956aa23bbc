package app.flags;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement's stored preferences. */
public final class d1_2 {
    /** A session times out after 30 minutes without a check. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final SharedPreferences prefs;
    /** A session start is pending. */
    public final Pref t0 = new Pref("session_start_pending");
    /** The time of the last session check. */
    public final Pref x0 = new Pref("last_session_time");
    public final Pref y0 = new Pref("session_id");
    public final Pref D0 = new Pref("referrer");

    public d1_2(Context context) {
        prefs = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    public boolean w(long now) {
        return now - prefs.getLong(x0.key, 0) > SESSION_TIMEOUT_MILLIS;
    }

    /** Clears what belongs to the session that timed out: its id. */
    public void s() {
        y0.b(0L);
    }

    public final class Pref {
        public final String key;

        Pref(String key) {
            this.key = key;
        }

        public boolean a() {
            return prefs.getBoolean(key, false);
        }

        public void b(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public void b(long value) {
            prefs.edit().putLong(key, value).apply();
        }

        public String c() {
            return prefs.getString(key, null);
        }
    }
}
