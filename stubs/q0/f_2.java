// Stand-in for the futures library's immediate future, handed on to Guava.
package q0;

public final class f_2 {
    public static com.google.common.util.concurrent.ListenableFuture c(Object value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }
}
