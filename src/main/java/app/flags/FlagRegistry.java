/*
 * Holds one process-wide synchronized list of flag suppliers; the static block adds the foreground
 * elapsed-time flag once, when the class is first loaded.
 */
package app.flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The measurement flags that are read by name; foregroundElapsedTime gives the elapsed time to a foreground session start. */
public final class FlagRegistry {
    /**
     * Single adds and reads are synchronized, but iterating needs a lock on the list itself, as
     * Collections.synchronizedList requires.
     */
    public static final List<ValueSupplier> flags = Collections.synchronizedList(new ArrayList<>());
    public static final ValueSupplier foregroundElapsedTime = FlagKey.BOOLEAN_FLAG_0;

    static {
        flags.add(foregroundElapsedTime);
    }
}
