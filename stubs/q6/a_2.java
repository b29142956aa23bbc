// Stand-in for the library's not-null check.
package q6;

public final class a_2 {
    public static Object a(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
