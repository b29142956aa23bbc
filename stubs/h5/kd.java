// Stand-in for the library's state check.
package h5;

public final class kd {
    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
