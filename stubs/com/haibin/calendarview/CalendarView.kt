// Stand-in for com.haibin.calendarview (not served here): CalendarView wraps
// android.widget.CalendarView, which starts on today, and reports each day chosen in it.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

/**
 * A day; month counts from 1.
 */
class Calendar(val year: Int, val month: Int, val day: Int)

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val calendarView = android.widget.CalendarView(context).also { addView(it) }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        // isClick is always true here, while the library also reports selections made by paging
        // months, with false.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            listener.onCalendarSelect(Calendar(year, month + 1, dayOfMonth), true)
        }
    }

    interface OnCalendarSelectListener {
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }
}
