// Stand-in for the compiler's string concatenation helper.
package q;

public final class y_2 {
    public static String e(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
