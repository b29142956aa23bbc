// Stand-in for the coroutine library's failure result.
package h5;

public final class c0_2 {
    public static Object a(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
