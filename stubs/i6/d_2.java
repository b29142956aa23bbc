// Stand-in for the engine's two-value holder; as a method call Z is the method and Y the arguments.
package i6;

public class d_2 {
    public static java.util.HashMap<String, Integer> l0;
    public Object Y;
    public Object Z;

    public d_2(Object Y, Object Z) {
        this.Y = Y;
        this.Z = Z;
    }
}
