// Stand-in for the coroutine library's flow.
package cb;

public interface h_2 {
    Object m(i_2 collector, da.d_2 continuation);
}
