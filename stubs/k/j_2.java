// Stand-in for the app-compat menu presenter: z0 its overflow popup.
package k;

public class j_2 {
    public j.m_2 z0;
}
