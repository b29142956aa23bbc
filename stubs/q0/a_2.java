// Stand-in for the futures library's async function.
package q0;

public interface a_2 {
    com.google.common.util.concurrent.ListenableFuture apply(Object input);
}
