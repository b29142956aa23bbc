/*
 * Exposes child lookup by index and start and end coordinates for the parent and for each child
 * view.
 */
package layout

import android.view.View

/** The bounds that a child-visibility check compares. */
interface BoundsCallback {
    fun getChildAt(index: Int): View?

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}
