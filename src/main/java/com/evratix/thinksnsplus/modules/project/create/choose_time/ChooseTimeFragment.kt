/*
 * Shows one or two calendars and returns the picked date, or date range, to the host activity as a
 * string result. initView reads the flags from the arguments to set up the calendars. With the
 * single-date flag it shows only the start calendar; with the limit flag, days before now cannot
 * be picked. initData seeds both strings from the calendars' current dates. onSelectedDayChange
 * overwrites them as the user taps. The right toolbar button packs them under KEY_CHOOSED_TIME,
 * sets RESULT_OK and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_time

import android.app.Activity
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.CalendarView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import kotlinx.android.synthetic.main.fragment_choose_time.*

class ChooseTimeFragment : TSFragment<CreatePledegeContract.Presenter>(), CreatePledegeContract.View,
    CalendarView.OnDateChangeListener {

    var isOne: Boolean = false
    var isLimitMinData: Boolean = true
    lateinit var mStartTime: String
    lateinit var mEndTime: String

    override fun initData() {
        // Seeding here means confirming without touching a calendar still returns a date; these
        // strings are zero-padded, while tapped ones are not.
        mStartTime = TimeUtils.getTime(cv_start.date, "yyyy-MM-dd")
        mEndTime = TimeUtils.getTime(cv_end.date, "yyyy-MM-dd")
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_time

    override fun setUseSatusbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setLeftImg(): Int = 0

    override fun showToolbar(): Boolean = true

    override fun usePermisson(): Boolean = true

    override fun initView(rootView: View) {
        // Missing arguments keep the field defaults, so the screen behaves as a two-date range
        // limited to now onward.
        if (arguments != null) {
            isOne = arguments!!.getBoolean(KEY_IS_ONE, false)
            isLimitMinData = arguments!!.getBoolean(KEY_IS_LIMIT_MIN_DATA, true)
        }
        mToolbarLeft.setTextColor(ContextCompat.getColor(context!!, R.color.themeColor))
        cv_start.setOnDateChangeListener(this)
        cv_start.setWeekDayTextAppearance(R.style.DateWeek)
        cv_start.setDateTextAppearance(R.style.DateDay)
        // minDate is the current instant, so every day before today is disabled on the start
        // calendar.
        if (isLimitMinData) {
            cv_start.minDate = System.currentTimeMillis()
        }
        cv_end.setOnDateChangeListener(this)
        cv_end.setWeekDayTextAppearance(R.style.DateWeek)
        cv_end.setDateTextAppearance(R.style.DateDay)
        if (isLimitMinData) {
            cv_end.minDate = System.currentTimeMillis()
        }
        // In single mode mEndTime is still tracked but never reaches the result.
        if (isOne) {
            tv_start_tip.visibility = View.GONE
            tv_end_tip.visibility = View.GONE
            cv_end.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        when (view.id) {
            // CalendarView months are zero-based, hence the +1; March 5 arrives as month 2 and is
            // stored as year-3-5, without zero padding.
            R.id.cv_end -> mEndTime = "$year-${month + 1}-$dayOfMonth"
            R.id.cv_start -> mStartTime = "$year-${month + 1}-$dayOfMonth"
        }
    }

    override fun setCenterTitle(): String = getString(R.string.choose_date)

    override fun setLeftTitle(): String = getString(R.string.cancel)

    override fun setRightClick() {
        val intent = mActivity.intent
        val bundle = Bundle()
        // A range is written as start~end, for example 2-day picks give "<start>~<end>"; single
        // mode returns only the start.
        val time = if (isOne) mStartTime else "$mStartTime~$mEndTime"
        bundle.putString(KEY_CHOOSED_TIME, time)
        // The activity's own intent is reused, so the result also carries the original launch
        // extras alongside the chosen time.
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun setRightTitle(): String = getString(R.string.determine)

    companion object {
        const val KEY_CHOOSED_TIME = "bundle_choosed_time"
        // 是否是单个时间
        const val KEY_IS_ONE = "bundle_is_one"
        // 是否限制最小时间
        const val KEY_IS_LIMIT_MIN_DATA = "bundle_is_limit_mindata"
        fun newInstance(bundle: Bundle?): ChooseTimeFragment {
            val fragment = ChooseTimeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
