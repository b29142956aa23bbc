// Stand-in for the library's logger.
package h5;

public final class l9_2 {
    public static void c(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
