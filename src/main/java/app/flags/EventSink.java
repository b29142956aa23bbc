/*
 * Interface for a receiver of events tagged with the origin that logged them.
 */
package app.flags;

import android.os.Bundle;

/** Takes an event logged from another origin. */
public interface EventSink {
    void logEvent(String origin, String name, Bundle bundle);
}
