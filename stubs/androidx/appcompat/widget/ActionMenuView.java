// Stand-in for the app-compat action menu view: E0 its popup handler, D0 its presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public app.platform.channels.PlatformChannelHandler E0;
    public k.j_2 D0;
}
