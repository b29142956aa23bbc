// Stand-in for the engine's renderer: a adds, e removes a display listener.
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

public class m_2 {
    public final Set<Object> displayListeners = new HashSet<>();

    public void a(Object listener) {
        displayListeners.add(listener);
    }

    public void e(Object listener) {
        displayListeners.remove(listener);
    }
}
