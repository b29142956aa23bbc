// Stand-in for the unit value.
package aa;

public final class o_2 {
    public static final o_2 a = new o_2();
}
