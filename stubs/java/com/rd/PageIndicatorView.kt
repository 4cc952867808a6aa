/*
 * Stand-in for PageIndicatorView, which is not served: one dot a page, the selected page's dot
 * filled with the selected colour, the others with the unselected colour.
 */
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density

    var selectedColor = Color.DKGRAY
    var unselectedColor = Color.LTGRAY

    var count = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selection = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val diameter = (2 * radius).toInt()
        setMeasuredDimension(
            resolveSize(count * diameter * 2 + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(diameter + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - count * radius * 4) / 2 + radius * 2
        for (page in 0 until count) {
            paint.color = if (page == selection) selectedColor else unselectedColor
            canvas.drawCircle(start + page * radius * 4, height / 2f, radius, paint)
        }
    }
}
