// Stand-in for the app-compat popup.
package j;

public class m_2 {
    public boolean showing;

    public boolean b() {
        return showing;
    }
}
