package app.flags;

/** A consent state and the letter that stands for it. */
public enum x1_2 {
    UNINITIALIZED('-'),
    GRANTED('g'),
    DENIED('d');

    public final char code;

    x1_2(char code) {
        this.code = code;
    }
}
