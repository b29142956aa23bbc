// Stand-in for a menu provider entry: a is told when the menu is to be prepared.
package j2;

public class g0_2 {
    public interface Provider {
        void t();
    }

    public final Provider a;

    public g0_2(Provider a) {
        this.a = a;
    }
}
