/*
 * A ViewGroup that measures every child with its own specs, then lays the children out in one
 * column aligned to the left padding.
 */
package layout

import android.content.Context
import android.view.ViewGroup
import x2.v_2

/** Stacks its children from the top padding down, each inside its decor insets and margins. */
class LayoutHelper(context: Context) : ViewGroup(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first so their measured sizes are ready for onLayout; super then
        // sets this view's own size from the specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child must carry v_2 layout params; any other type throws ClassCastException.
            val params = child.layoutParams as v_2
            top += params.a.top + params.topMargin
            child.layout(paddingLeft, top, paddingLeft + child.measuredWidth, top + child.measuredHeight)
            // The next child starts below this one's bottom plus its bottom inset and margin:
            // bottom 100, inset 4 and margin 6 give 110, before the next child adds its own top
            // inset and margin.
            top = child.bottom + params.a.bottom + params.bottomMargin
        }
    }
}
