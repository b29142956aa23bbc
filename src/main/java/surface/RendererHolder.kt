/*
 * Holds a view and its display listener, with a mutable renderer reference that starts null until
 * one is set.
 */
package surface

import android.view.View
import io.flutter.embedding.engine.renderer.m_2

/** A surface view with the renderer attached to it and the listener it gives that renderer. */
class RendererHolder(val view: View, val displayListener: Any) {
    var renderer: m_2? = null
}
