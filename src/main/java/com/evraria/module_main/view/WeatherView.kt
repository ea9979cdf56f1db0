/*
 * Draws a temperature chart one list item at a time. The caller passes setData the item, its
 * neighbours and the whole list's max and min, which triggers a redraw; onDraw then draws the high
 * and low curves through drawCurve, both placed on one vertical scale from degreeY.
 */
package com.evraria.module_main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws one list item's high and low points, scaled between the list's min and max, with lines
 * halfway towards the neighbours' points, so that a row of items shows whole curves.
 */
class WeatherView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        textSize = 28f
        textAlign = Paint.Align.CENTER
    }
    private var data: IBaseWeatherData? = null
    private var previous: IBaseWeatherData? = null
    private var next: IBaseWeatherData? = null
    /**
     * max and min must be the same for every item of the list, or segments of neighbouring views
     * won't meet.
     */
    private var max = 0
    private var min = 0

    fun setData(data: IBaseWeatherData, previous: IBaseWeatherData?, next: IBaseWeatherData?, max: Int, min: Int) {
        this.data = data
        this.previous = previous
        this.next = next
        this.max = max
        this.min = min
        invalidate()
    }

    // max at the top and min at the bottom, with room for a label above and below
    private fun degreeY(degree: Int): Float {
        val bottom = height - TEXT_ROOM
        // Example: height 200 gives bottom 160 and a span of 120; with min 10 and max 20, degree
        // 15 sits at 160 - 5*120/10 = 100. coerceAtLeast(1) keeps a flat list from dividing by
        // zero.
        return bottom - (degree - min) * (bottom - TEXT_ROOM) / (max - min).coerceAtLeast(1)
    }

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        // -12 puts the high label above its point, while 36 puts the low label's baseline below
        // it.
        drawCurve(canvas, data.highDegree, previous?.highDegree, next?.highDegree, HIGH_COLOR, -12f)
        // An item with one temperature (an hour) shows a single curve and label.
        drawCurve(canvas, data.lowDegree, previous?.lowDegree, next?.lowDegree, LOW_COLOR,
            if (data.lowDegree == data.highDegree) null else 36f)
    }

    private fun drawCurve(canvas: Canvas, degree: Int, previous: Int?, next: Int?, color: Int, textOffset: Float?) {
        val x = width / 2f
        val y = degreeY(degree)
        paint.color = color
        // Each side ends at the midpoint height on the edge shared with the neighbour, whose own
        // line starts there: y 100 here and 60 before meet at 80.
        previous?.let { canvas.drawLine(0f, (y + degreeY(it)) / 2, x, y, paint) }
        next?.let { canvas.drawLine(x, y, width.toFloat(), (y + degreeY(it)) / 2, paint) }
        canvas.drawCircle(x, y, 6f, paint)
        textOffset?.let { canvas.drawText("$degree°", x, y + it, paint) }
    }

    companion object {
        private const val TEXT_ROOM = 40f
        private val HIGH_COLOR = Color.rgb(255, 140, 0)
        private val LOW_COLOR = Color.rgb(30, 144, 255)
    }
}
