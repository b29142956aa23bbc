// Stand-in for the engine's view.
package z8;

public class a0_2 extends android.view.View implements m9.a_2 {
    public a0_2(android.content.Context context) {
        super(context);
    }
}
