// Stand-in for ArcSeekBar (com.marcinmoskala.arcseekbar), which no registry serves: a seek bar drawn
// as the upper half of a ring, filled with a gradient up to its progress (0..100). A touch sets the
// progress from its angle around the ring's centre and reports it to the listener.
package com.marcinmoskala.arcseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

class ArcSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }
    private var gradient = intArrayOf(Color.GRAY, Color.GRAY)
    private var listener: ((Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 24f
        strokeCap = Paint.Cap.ROUND
    }

    fun setProgressGradient(vararg colors: Int) {
        gradient = colors
        invalidate()
    }

    fun setOnProgressChangedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        val oval = RectF(inset, inset, width - inset, 2 * height - inset)
        paint.shader = null
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, gradient, null, Shader.TileMode.CLAMP)
        canvas.drawArc(oval, 180f, 180f * progress / 100, false, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val degrees = Math.toDegrees(atan2((height - event.y).toDouble(), (event.x - width / 2f).toDouble()))
        progress = (100 - degrees * 100 / 180).toInt()
        listener?.invoke(progress)
        return true
    }
}
