/*
 * Runs the home screen's bottom tab bar. Each of the five tab TextViews switches the container to
 * its page, which is created on first visit and afterwards only hidden and shown. Pages live in
 * the child fragment manager, tagged with their tab index as a string, and showPage finds them
 * again by that tag. Activity results are passed on to every page created so far.
 */
package com.evratix.thinksnsplus.modules.home

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.conference.main.ConferenceMainFragment
import com.evratix.thinksnsplus.modules.home.main.MainJingfuFragment
import com.evratix.thinksnsplus.modules.home.mine.MineFragment
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment
import com.evratix.thinksnsplus.modules.serving.main.ServingMainFragment
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * The home shell: one page per bottom tab. A tab's page is made when it is first chosen and then
 * kept.
 */
class HomeFragment : TSFragment<IBasePresenter>() {
    // -1 matches no tab, so the first showPage(0) is never skipped.
    private var currentPage = -1

    override fun getBodyLayoutId(): Int = R.layout.fragment_home

    override fun showToolbar(): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        tabs().forEachIndexed { index, tab -> tab.setOnClickListener { showPage(index) } }
        showPage(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun tabs(): List<TextView> = listOf(tv_home, tv_info, tv_conference, tv_serving, tv_mine)

    // Index 4, and any number outside 0 to 3, gives the mine page.
    private fun newPage(index: Int): Fragment = when (index) {
        0 -> MainJingfuFragment()
        1 -> InfoContainerFragment()
        2 -> ConferenceMainFragment()
        3 -> ServingMainFragment()
        else -> MineFragment()
    }

    private fun showPage(index: Int) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (index == currentPage) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        // Every other page created so far is hidden rather than removed, so it keeps its state.
        tabs().indices.filter { it != index }.mapNotNull { childFragmentManager.findFragmentByTag(it.toString()) }.forEach { transaction.hide(it) }
        val page = childFragmentManager.findFragmentByTag(index.toString())
        if (page != null) {
            transaction.show(page)
        } else {
            transaction.add(R.id.fl_home_container, newPage(index), index.toString())
        }
        // The commit runs immediately, so the next tap already finds the new page by its tag.
        // State loss is allowed, so a switch made after state is saved does not throw.
        transaction.commitNowAllowingStateLoss()
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(ContextCompat.getColor(context!!, if (i == index) R.color.themeColor else R.color.normal_for_assist_text))
        }
        currentPage = index
    }
}
