package app.flags;

/** The session tracker over the measurement X. */
public final class w3_2 {
    public final o1_2 X;

    public w3_2(o1_2 X) {
        this.X = X;
    }

    /** Checks that the tracker is attached to a measurement. */
    public void n() {
        if (X == null) {
            throw new IllegalStateException("Tracker not attached");
        }
    }

    /** Checks that the measurement's preferences are ready. */
    public void r() {
        o1_2.j(X.m0);
    }
}
