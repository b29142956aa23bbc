// Stand-in for the coroutine library's flow collector.
package cb;

public interface i_2 {
    Object a(Object value, da.d_2 continuation);
}
