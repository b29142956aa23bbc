/*
 * Maps a one-letter code back to its consent state by scanning the enum in declared order, falling
 * back when no state's letter matches.
 */
package app.flags;

public final class ConsentCodes {
    /** The state that a letter stands for; an unknown letter gives UNINITIALIZED. */
    public static ConsentState fromCode(char code) {
        for (ConsentState state : ConsentState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return ConsentState.UNINITIALIZED;
    }
}
