// Stand-in for the crash SDK's clock.
package w7;

public class d_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
