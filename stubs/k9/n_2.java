// Stand-in for the engine's method-call handler.
package k9;

public interface n_2 {
    void h(i6.d_2 call, app.platform.channels.MethodResult result);
}
