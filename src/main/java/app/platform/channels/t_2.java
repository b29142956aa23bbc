/*
 * Immutable holder of one int kind, set at construction.
 */
package app.platform.channels;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
