/*
 * Enum of consent states, each carrying the single character that ConsentCodes matches when
 * decoding.
 */
package app.flags;

/** A consent state and the letter that stands for it. */
public enum ConsentState {
    UNINITIALIZED('-'),
    GRANTED('g'),
    DENIED('d');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
