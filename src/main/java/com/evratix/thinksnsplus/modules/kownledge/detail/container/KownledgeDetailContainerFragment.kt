/*
 * Shows one knowledge item. newInstance stores the bean in the arguments, the title bar reads its
 * title from there, and initView puts a chapter list for the same bean into the content frame. The
 * right title button reaches that child only through RefreshListener, so the container never needs
 * the child's own type.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment

/**
 * A knowledge's page: its title over its chapters; the right title reloads the shown page.
 */
class KownledgeDetailContainerFragment : TSFragment<IBasePresenter>() {

    /**
     * A page that reloads its content on demand.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_detail_container

    /**
     * With no arguments or no bean, the title is empty rather than null.
     */
    override fun setCenterTitle(): String = arguments?.getParcelable<KownledgeBean>(BUNDLE_KOWNLEDGE)?.title ?: ""

    override fun setRightTitle(): String = getString(R.string.refresh)

    override fun initView(rootView: View) {
        super.initView(rootView)
        // After the fragment is recreated the child comes back by itself, so adding only when the
        // frame is empty keeps two lists from stacking in it.
        if (childFragmentManager.findFragmentById(R.id.fl_kownledge_content) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_kownledge_content, ChapterListFragment.newInstance(arguments!!.getParcelable(BUNDLE_KOWNLEDGE)!!))
                    .commit()
        }
    }

    /**
     * A child that does not implement RefreshListener makes this click do nothing.
     */
    override fun setRightClick() {
        (childFragmentManager.findFragmentById(R.id.fl_kownledge_content) as? RefreshListener)?.onRefresh()
    }

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        fun newInstance(kownledge: KownledgeBean): KownledgeDetailContainerFragment {
            val fragment = KownledgeDetailContainerFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KOWNLEDGE, kownledge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
