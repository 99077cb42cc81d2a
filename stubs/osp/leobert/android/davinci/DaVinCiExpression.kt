// Stand-in for leobert DaVinCi: a DaVinCiExpression.shape() chain describes a GradientDrawable and
// daVinCi(view, expression, ...) sets it as the view's background. Colours are "#RRGGBB", "#AARRGGBB", ints
// or "@name" (a colour resource of the app); sizes are "6dp", "2" (dp) or ints (dp).
package osp.leobert.android.davinci

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

class DaVinCiExpression private constructor() {
    private var shape = GradientDrawable.RECTANGLE
    private var radii: Array<String>? = null
    private var solid: Any? = null
    private var stroke: Pair<Any, Any>? = null
    private var gradient: Triple<String, String, Int>? = null

    fun rectAngle() = apply { shape = GradientDrawable.RECTANGLE }
    fun oval() = apply { shape = GradientDrawable.OVAL }
    fun corner(radius: String) = apply { radii = Array(4) { radius } }

    /** Corner radii in dp, clockwise from the top left. */
    fun corners(leftTop: Int, rightTop: Int, rightBottom: Int, leftBottom: Int) =
        apply { radii = arrayOf("$leftTop", "$rightTop", "$rightBottom", "$leftBottom") }

    fun solid(color: Int) = apply { solid = color }
    fun solid(color: String) = apply { solid = color }
    fun stroke(width: Int, color: Int) = apply { stroke = Pair(width, color) }
    fun stroke(width: String, color: String) = apply { stroke = Pair(width, color) }
    fun gradient(startColor: String, endColor: String, angle: Int) = apply { gradient = Triple(startColor, endColor, angle) }

    internal fun build(context: Context): GradientDrawable = GradientDrawable().also { d ->
        d.shape = shape
        radii?.let { r -> d.cornerRadii = FloatArray(8) { px(context, r[it / 2]) } }
        solid?.let { d.setColor(color(context, it)) }
        stroke?.let { d.setStroke(px(context, it.first).toInt(), color(context, it.second)) }
        gradient?.let {
            d.colors = intArrayOf(color(context, it.first), color(context, it.second))
            d.orientation = when (((it.third % 360) + 360) % 360) {
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    companion object {
        @JvmStatic
        fun shape() = DaVinCiExpression()

        private fun px(context: Context, size: Any): Float {
            val dp = if (size is Int) size.toFloat() else size.toString().removeSuffix("dp").trim().toFloat()
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        }

        private fun color(context: Context, color: Any): Int = when {
            color is Int -> color
            color.toString().startsWith("@") -> {
                val name = color.toString().substring(1).removePrefix("color/")
                val id = context.resources.getIdentifier(name, "color", context.packageName)
                if (id == 0) Color.TRANSPARENT else context.getColor(id)
            }
            else -> Color.parseColor(color.toString())
        }
    }
}

/** Sets the expression's drawable as the background; the state variants are not used by this app. */
fun daVinCi(view: View, normal: DaVinCiExpression?, pressed: DaVinCiExpression?, unPressed: DaVinCiExpression?,
            checked: DaVinCiExpression?, unChecked: DaVinCiExpression?, selected: DaVinCiExpression?, unSelected: DaVinCiExpression?) {
    if (normal != null) view.background = normal.build(view.context)
}
