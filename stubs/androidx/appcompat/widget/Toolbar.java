// Stand-in for the app-compat toolbar: l0 its menu view, R0.Z its menu providers.
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView l0 = new ActionMenuView();
    public final i6.d_2 R0 = new i6.d_2(null, new java.util.concurrent.CopyOnWriteArrayList<j2.g0_2>());
}
