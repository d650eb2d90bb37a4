/*
 * Shows the detail screen for one serving item handed over in the fragment arguments. onCreate
 * reads the item and asks the presenter for its current copy. The presenter answers through
 * updateCurrentUnit, favoriteResult or contentHasBeDeleted: the first two replace the held item
 * and redraw from it, and the last closes the screen. initView wires throttled click handlers for
 * back, share, collect, dialing and chat, plus a scroll listener. That listener sets a shared dark
 * flag, which the update helpers read to recolour the title bar and its icons.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.widget.Toast
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_serving_detail_content.*
import rx.Subscription

@SuppressLint("CheckResult")
class ServingDetailFragment : TSFragment<ServingDetailContanerContract.Presenter>(), ServingDetailContanerContract.View {


    /**
     * True while the large title sits above scrollThreshold on screen; selects the white bar with
     * black title and icons instead of the transparent bar with white ones.
     */
    private var dark = false
    private var subscription: Subscription? = null

    /**
     * Screen y at which the bar switches, set in initView as status bar plus toolbar height minus
     * large spacing; e.g. 24 + 48 - 16 = 56 px.
     */
    private var scrollThreshold: Int = 0

    /**
     * Null until read from arguments; replaced wholesale by presenter callbacks rather than
     * mutated.
     */
    private var serving: ServingBean? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_serving_detail_content
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }


    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    companion object {
        /**
         * newInstance writes the item under this key and onCreate reads it back, so both must use
         * the same key.
         */
        const val DATA_KEY = "sering_data"
        const val BUNDLE_SEVING_DATA = "bundle_seving_data"

        fun newInstance(data: ServingBean): ServingDetailFragment {
            val fragment = ServingDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA_KEY, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serving = it.getParcelable(DATA_KEY)
        }
        // With no item in the arguments nothing is requested, and the views stay unbound.
        if (serving != null) {
            mPresenter.getCurrentUnit(serving?.id!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a subscription that exists and is still active is released.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        val statuBarHeight = DeviceUtils.getStatuBarHeight(context)
        val hei = statuBarHeight + resources.getDimensionPixelOffset(R.dimen.toolbarHeight)
        // Top padding keeps the title row below the status bar, since the fragment draws under it.
        rl_title_container.setPadding(0, statuBarHeight, 0, 0)
        scrollThreshold = hei - resources.getDimensionPixelOffset(R.dimen.spacing_large)
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // cannot finish twice or send duplicate share or collect requests.
        RxView.clicks(tv_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mActivity.finish() }
        RxView.clicks(tv_share).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mPresenter.share(serving!!) }
        RxView.clicks(tv_collect).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mPresenter.collectProject(serving!!) }
        RxView.clicks(iv_coantact)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // A missing phone becomes empty, so null and empty both reach the error
                    // snackbar; a failing dialer shows the same message.
                    var phone: String = serving?.phone ?: ""
                    if (phone.isNullOrEmpty()) {
                        showSnackErrorMessage(getString(R.string.error_phone))
                    } else
                        try {
                            DeviceUtils.openDial(mActivity, phone)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showSnackErrorMessage(getString(R.string.error_phone))
                        }

                }
        // Same dial flow as the contact icon, reached from a second button.
        RxView.clicks(tv_phone_advisory)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    var phone: String = serving?.phone ?: ""
                    if (phone.isNullOrEmpty()) {
                        showSnackErrorMessage(getString(R.string.error_phone))
                    } else
                        try {
                            DeviceUtils.openDial(mActivity, phone)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showSnackErrorMessage(getString(R.string.error_phone))
                        }


                }
        RxView.clicks(tv_apply)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Opens a chat with the item's owner id, passing the owner's name for display.
                    ChatActivity.startChatActivity(context, serving?.user_id.toString(), 1, userName = serving?.user?.name)
                }
        // The title bar turns opaque once the large title has scrolled under it
        sl_project.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val location = IntArray(2)
            // Re-reads the large title's on-screen y on every scroll; with a threshold of 56,
            // realY 40 turns the bar dark and realY 80 keeps it transparent.
            tv_large_title.getLocationOnScreen(location)
            val realY = location[1]
            dark = realY < scrollThreshold
            rl_title_container.setBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    if (dark) R.color.white else R.color.transparent))
            // INVISIBLE rather than GONE keeps the small title's space reserved, so the row does
            // not shift when it appears.
            tv_title.visibility = if (dark) View.VISIBLE else View.INVISIBLE
            updateBackIcon()
            updateShareIcon()
            updateCollectIcon()
            updateTitleColor()
        }
    }


    /**
     * Black arrow on the white bar, white arrow on the transparent bar.
     */
    private fun updateBackIcon() = tv_back.setCompoundDrawables(UIUtils.getCompoundDrawables(requireContext(), if (dark) R.mipmap.ico_title_back_black else R.mipmap.ico_title_back_white), null, null, null)

    private fun updateCollectIcon() {
        tv_collect.visibility = View.VISIBLE
        // A favorited item gets the filled icon; the tint follows dark, so the icon stays readable
        // on either background.
        val collected = serving?.favorited!!
        tv_collect.setCompoundDrawables(
                UIUtils.getCompoundDrawables(
                        requireContext(),
                        if (collected) R.mipmap.title_collect_white_on else R.mipmap.title_collect_white,
                        if (dark) ContextCompat.getColor(requireContext(), R.color.black) else ContextCompat.getColor(requireContext(), R.color.white)
                ), null, null, null)
    }

    private fun updateShareIcon() {
        tv_share.visibility = View.VISIBLE
        tv_share.setCompoundDrawables(
                UIUtils.getCompoundDrawables(
                        requireContext(),
                        R.mipmap.title_share_white,
                        if (dark) ContextCompat.getColor(requireContext(), R.color.black) else ContextCompat.getColor(requireContext(), R.color.white)
                ), null, null, null)
    }

    private fun updateTitleColor() = tv_title.setTextColor(ContextCompat.getColor(requireContext(), if (dark) R.color.black else R.color.white))

    /**
     * Binds every field first, then redraws the icons so the collect state matches the loaded
     * copy.
     */
    override fun updateCurrentUnit(data: ServingBean) {
        this.serving = data
        bindServing()
        updateCollectIcon()
        updateShareIcon()
    }

    /**
     * Only the collect icon depends on favorite state, so only it is redrawn.
     */
    override fun favoriteResult(data: ServingBean) {
        this.serving = data
        updateCollectIcon()
    }

    /**
     * The item no longer exists: tell the user and close the host activity.
     */
    override fun contentHasBeDeleted() {
        Toast.makeText(mActivity, R.string.content_has_be_deleted, Toast.LENGTH_SHORT).show()
        mActivity.finish()
    }

    private fun bindServing() {
        serving?.let {
            ImageUtils.loadImageDefault(view_behavior_scale, it.cover?.url ?: "")
            tv_large_title.text = it.title
            tv_title.text = it.title
            tv_company_name.text = it.company
            tv_industry.text = it.industry
            tv_start_time.text = it.start_at
            tv_end_time.text = it.end_at
            tv_des.text = it.remark
            // Placeholder text stands in when role or position is null or empty; a present
            // position is shown in parentheses.
            tv_user_role.text = if (it.role.isNullOrEmpty()) "暂无完善" else it.role
            tv_user_tip.text = if (it.position.isNullOrEmpty()) "(职位暂未完善)" else "(${it.position})"


            // Owner views are filled only when the item carries a user.
            it.user?.let { bindUser(it) }

        }
    }

    private fun bindUser(it: UserInfoBean?) {
        ImageUtils.loadUserHead(
                it,
                iv_head_icon,
                false)
        // Callers pass a non-null user here, so the name can be read directly.
        tv_user_name.text = it!!.name
    }
}
