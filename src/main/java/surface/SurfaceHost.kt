/*
 * Interface for attaching, detaching and resuming a renderer on a surface.
 */
package surface

import io.flutter.embedding.engine.renderer.m_2

/** A surface that a renderer draws into. */
interface SurfaceHost {
    fun attachRenderer(renderer: m_2?)

    fun detachRenderer()

    fun resumeRenderer()
}
