// Stand-in for the coroutine library's collector wrapper: hands each value on to the collector.
package q;

public final class b0_2 implements cb.i_2 {
    public final cb.i_2 collector;
    public final int kind;

    public b0_2(cb.i_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    public Object a(Object value, da.d_2 continuation) {
        return collector.a(value, continuation);
    }
}
