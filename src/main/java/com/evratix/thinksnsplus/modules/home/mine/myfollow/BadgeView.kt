package com.evratix.thinksnsplus.modules.home.mine.myfollow

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View

/**
 * A follow tile's badge: the count of new projects, hidden while there are none.
 */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var badgeCount: Int = 0
        set(value) {
            field = value
            text = value.toString()
            visibility = if (value > 0) View.VISIBLE else View.GONE
        }
}
