/*
 * Wraps one Measurement and offers guard checks: checkAttached throws when no measurement is held,
 * and checkPrefsReady throws through Measurement.checkReady when its prefs are null.
 */
package app.flags;

/** The session tracker over its measurement. */
public final class SessionTracker {
    public final Measurement measurement;

    public SessionTracker(Measurement measurement) {
        this.measurement = measurement;
    }

    /** Checks that the tracker is attached to a measurement. */
    public void checkAttached() {
        if (measurement == null) {
            throw new IllegalStateException("Tracker not attached");
        }
    }

    /** Checks that the measurement's preferences are ready. */
    public void checkPrefsReady() {
        Measurement.checkReady(measurement.prefs);
    }
}
