// Stand-in for the coroutine library's suspension marker.
package ea;

public enum a_2 {
    COROUTINE_SUSPENDED
}
