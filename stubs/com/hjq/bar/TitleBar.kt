// Stand-in for com.hjq.bar.TitleBar (not served here): a plain view group.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Unlike com.hjq.bar, it reads no title or icon attributes and shows neither.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
