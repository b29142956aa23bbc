// Stand-in for the list library's layout params: a holds the decor insets.
package x2;

public class v_2 extends android.view.ViewGroup.MarginLayoutParams {
    public final android.graphics.Rect a = new android.graphics.Rect();

    public v_2(int width, int height) {
        super(width, height);
    }
}
