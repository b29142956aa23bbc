// Stand-in for the coroutine library's continuation.
package da;

public interface d_2 {
}
