package app.flags;

public final class a2 {
    /** The state that a letter stands for; an unknown letter gives UNINITIALIZED. */
    public static x1_2 e(char code) {
        for (x1_2 state : x1_2.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return x1_2.UNINITIALIZED;
    }
}
