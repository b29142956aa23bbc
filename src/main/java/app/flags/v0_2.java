package app.flags;

import android.os.Bundle;

/** Takes an event logged from another origin. */
public interface v0_2 {
    void c(String origin, String name, Bundle bundle);
}
