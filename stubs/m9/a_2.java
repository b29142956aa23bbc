// Stand-in for the engine's view delegate.
package m9;

public interface a_2 {
    void setPointerIcon(android.view.PointerIcon icon);
}
