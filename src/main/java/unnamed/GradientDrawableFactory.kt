/*
 * Builds a Drawable that paints a linear gradient described by a GradientProto.Gradient.
 * createGradientDrawable parses the angle, colours and percentage stops once, then gives a
 * ShaderFactory to a PaintDrawable that has a RectShape. The drawable calls resize with its
 * current size. resize maps the angle to start and end points in the unit square, scales them to
 * pixels and returns a clamped LinearGradient. The private helpers wrap Math.toRadians, Math.tan
 * and the per-axis scaling.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import com.zoho.eventz.proto.community.GradientProto

/**
实现线性渐变
 **/
object GradientDrawableFactory {

    /**
     * Direction is read from strings like "135deg"; anything that is not an integer falls back to
     * 0. Stops stay null unless every percentage parses, and LinearGradient then spreads the colours
     * evenly.
     */
    @JvmStatic
    fun createGradientDrawable(gradient: GradientProto.Gradient): Drawable {
        // 1. 提取并处理数据
        val direction = gradient.linear.direction.replace("deg", "").toIntOrNull() ?: 0
        // A null from CommonUtils.parseColor hits !! and throws NullPointerException, so one
        // unparsable colour fails the whole call.
        val colors = gradient.colorStopsList.map { CommonUtils.parseColor(it.color)!! }.toIntArray()

        // 2. 自动计算 Stops (Float数组)
        val stops = gradient.colorStopsList
            .map { it.percentage?.toIntOrNull()?.div(100f) }
            .takeIf { it.isNotEmpty() && it.all { p -> p != null } }
            ?.filterNotNull()
            ?.toFloatArray()

        // 3. 创建渐变工厂 (处理角度机)
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {
            // Runs whenever the bounds size changes, and rebuilds the shader for the new size from
            // the captured direction, colors and stops.
            override fun resize(width: Int, height: Int): Shader {
                // 默认 (0度): 从下(0.5, 1.0) 到 上(0.5, 0.0)
                var startX = 0.5f
                var startY = 1.0f
                var endX = 0.5f
                var endY = 0.0f

                // The eight multiples of 45 from 0 to 315 match exactly; every other integer falls
                // into one of the tangent ranges below.
                if (direction == 0){
                    // Default: 0deg (Bottom -> Top)
                } else if (direction == 45){
                    // Default: 45deg (Bottom-Left -> Top-Right)
                    startX = 0.0f
                    startY = 1.0f
                    endX = 1.0f
                    endY = 0.0f
                } else if (direction == 90){
                    // Default: 90deg (Left -> Right)
                    startX = 0.0f
                    startY = 0.5f
                    endX = 1.0f
                    endY = 0.5f
                } else if (direction == 135){
                    // Default: 135deg (Top-Left -> Bottom-Right)
                    startX = 0.0f
                    startY = 0.0f
                    endX = 1.0f
                    endY = 1.0f
                } else if (direction == 180){
                    // Default: 180deg (Top -> Bottom)
                    startX = 0.5f
                    startY = 0.0f
                    endX = 0.5f
                    endY = 1.0f
                } else if (direction == 225){
                    // Default: 225deg (Top-Right -> Bottom-Left)
                    startX = 1.0f
                    startY = 0.0f
                    endX = 0.0f
                    endY = 1.0f
                } else if (direction == 270){
                    // Default: 270deg (Right -> Left)
                    startX = 1.0f
                    startY = 0.5f
                    endX = 0.0f
                    endY = 0.5f
                } else if (direction == 315){
                    // Default: 315deg (Bottom-Right -> Top-Left)
                    startX = 1.0f
                    startY = 1.0f
                    endX = 0.0f
                    endY = 0.0f
                } else if (direction > 315 || direction < 45){
                    // Runs from the bottom edge to the top edge, with x shifted by half the
                    // tangent. Example 30: tan 30° ≈ 0.577, so startX ≈ 0.211 and endX ≈ 0.789.
                    // Above 315 the tangent is negative, so 330 gives 0.789 and 0.211. Negative
                    // angles and angles past 360 also land here.
                    startX = (0.5 - 0.5 * tangent(angle = degreesToRadians(direction))).toFloat()
                    startY = 1.0f
                    endX = (0.5 + 0.5 * tangent(angle = degreesToRadians(direction))).toFloat()
                    endY = 0.0f
                } else if (direction in 46..134){
                    startX = 0.0f
                    // Runs left to right, and y uses the tangent of 90 minus the angle. Example
                    // 60: startY ≈ 0.789 and endY ≈ 0.211.
                    startY = (0.5 + 0.5 * tangent(angle = degreesToRadians(90) - degreesToRadians(direction))).toFloat()
                    endX = 1.0f
                    endY = (0.5 - 0.5 * tangent(angle = degreesToRadians(90) - degreesToRadians(direction))).toFloat()
                } else if (direction in 136..224){
                    // Runs top to bottom, using 180 minus the angle. Example 150: startX ≈ 0.211
                    // and endX ≈ 0.789; 210 flips the sign and swaps them.
                    startX = (0.5 - 0.5 * tangent(angle = degreesToRadians(180) - degreesToRadians(direction))).toFloat()
                    startY = 0.0f
                    endX = (0.5 + 0.5 * tangent(angle = degreesToRadians(180) - degreesToRadians(direction))).toFloat()
                    endY = 1.0f
                } else if (direction in 226..358){
                    // Runs right to left, using 270 minus the angle. Since the first tangent
                    // branch takes 316 and up, only 226 to 314 other than 270 arrive here. Example
                    // 240: startY ≈ 0.211 and endY ≈ 0.789.
                    startX = 1.0f
                    startY = (0.5 - 0.5 * tangent(angle = degreesToRadians(270) - degreesToRadians(direction))).toFloat()
                    endX = 0.0f
                    endY = (0.5 + 0.5 * tangent(angle = degreesToRadians(270) - degreesToRadians(direction))).toFloat()
                }

                // 这里的 scalePoint 只是简单的 (0..1) * (w,h)
                val start = scalePoint(Pair(startX, startY), width, height)
                val end = scalePoint(Pair(endX, endY), width, height)

                // LinearGradient requires stops, when present, to match colors in length, which
                // holds because both come from colorStopsList. CLAMP repeats the end colours
                // beyond the two points.
                return LinearGradient(
                    start.first, start.second,
                    end.first, end.second,
                    colors, stops, Shader.TileMode.CLAMP
                )
            }
        }

        return PaintDrawable().apply {
            shape = RectShape()
            setShaderFactory(shaderFactory)
        }
    }

    private fun degreesToRadians(degrees: Int): Double {
        return Math.toRadians(degrees.toDouble())
    }

    private fun tangent(angle: Double): Double {
        return Math.tan(angle)
    }

    private fun scalePoint(point: Pair<Float, Float>, width: Int, height: Int): Pair<Float, Float> {
        // Coordinates are fractions of the size, so (0.5, 1.0) on 200×100 becomes (100.0, 100.0).
        return Pair(point.first * width, point.second * height)
    }
}
