/*
 * Shows one conference and keeps it in the conference field, which every action reads and the
 * presenter's callbacks replace. initView wires throttled clicks and draws from the bundled copy.
 * Each onResume asks the presenter for the current version by id, and
 * getCurrentConferenceSuccessed redraws the whole page from it. A favourite result only changes
 * the favourite label. The apply button stays enabled until the user has registered and, for a
 * paid event, paid. The edit button is shown only when the author id equals the current user's id.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.modules.conference.apply.ConferenceApplyActivity
import com.evratix.thinksnsplus.modules.conference.create.CreateConferenceActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.jakewharton.rxbinding.view.RxView
import kotlinx.android.synthetic.main.fragment_conference_detail.*
import java.util.concurrent.TimeUnit

/**
 * @Describe 活动详情：the conference from "bundle_conference_data", loaded again each time the page
 * shows (after applying or editing too); favourite, share, apply and, for its author, edit.
 */
class ConferenceDetailFragment : TSFragment<ConferenceDetailContract.Presenter>(), ConferenceDetailContract.View {

    /**
     * Set in onCreate and later replaced by copies from the presenter. Using it before onCreate
     * throws.
     */
    private lateinit var conference: ConferenceActivityBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_conference_detail

    override fun setCenterTitle(): String = getString(R.string.activity_detail)

    override fun setRightTitle(): String = getString(R.string.share)

    override fun setRightClick() {
        // Shares the copy held at tap time.
        mPresenter.share(conference)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments holding a ConferenceActivityBean under BUNDLE_CONFERENCE_DATA. A null
        // bundle or a missing entry makes the double-bang throw.
        conference = arguments!!.getParcelable(BUNDLE_CONFERENCE_DATA)!!
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // double tap sends one collect request. bindToLifecycle ends the subscription with the
        // fragment's lifecycle.
        RxView.clicks(tv_conference_favorite).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            mPresenter.collect(conference)
        }
        RxView.clicks(tv_conference_apply).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            // The lambda reads the field at tap time, so it passes the latest loaded copy, not the
            // one present in initView.
            ConferenceApplyActivity.start(mActivity, conference)
        }
        RxView.clicks(tv_conference_edit).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe {
            CreateConferenceActivity.start(mActivity, conference)
        }
        // Drawn at once from the bundled copy while the request started in onResume is pending.
        showConference()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show as well, so the first display and each return to this page fetch
        // the conference again.
        mPresenter.getCurrentConference(conference.id)
    }

    override fun getCurrentConferenceSuccessed(data: ConferenceActivityBean) {
        // The whole object is replaced, so later taps on share, apply and edit pass this version.
        conference = data
        showConference()
    }

    override fun favoriteResult(mCurrentConference: ConferenceActivityBean) {
        conference = mCurrentConference
        // Only the favourite label is redrawn. The other views keep what showConference last drew.
        tv_conference_favorite.setText(if (conference.favorited) R.string.conference_favorited else R.string.conference_favorite)
    }

    private fun showConference() {
        // cover may be null, in which case the safe call hands Glide a null url.
        Glide.with(this).load(conference.cover?.url).into(iv_conference_cover)
        tv_conference_title.text = conference.title
        // Both ends are converted from UTC to local time and cut to year-month-day, then joined
        // with " ~ ".
        tv_conference_time.text = TimeUtils.utc2LocalStr(conference.start_at, "yyyy-MM-dd") + " ~ " + TimeUtils.utc2LocalStr(conference.end_at, "yyyy-MM-dd")
        tv_conference_address.text = conference.area + " " + conference.address
        tv_conference_sponsor.text = getString(R.string.sponsor_fmart, conference.sponsor)
        tv_conference_contact.text = conference.sponsor_phone
        // An amount of 0 reads as free. Otherwise 50 becomes "50" followed by the yuan string,
        // with no separator.
        tv_conference_amount.text = if (conference.amount == 0) getString(R.string.free) else conference.amount.toString() + getString(R.string.yuan)
        TSRichTextEditor.loadHtml(rt_conference_desc, conference.desc)
        tv_conference_favorite.setText(if (conference.favorited) R.string.conference_favorited else R.string.conference_favorite)
        // author_id is widened to Long so it can be compared with the current user's id.
        tv_conference_edit.visibility = if (conference.author_id.toLong() == AppApplication.getMyUserId()) View.VISIBLE else View.GONE
        // Registered (and paid, when it costs) already: nothing more to apply for.
        val applied = conference.has_registration && (conference.amount == 0 || conference.has_paid)
        // Example: registered for a 30-unit event but not yet paid gives applied false, so the
        // button stays enabled and reads apply_now. With amount 0, registration alone disables it.
        tv_conference_apply.isEnabled = !applied
        tv_conference_apply.setText(if (applied) R.string.has_joined else R.string.apply_now)
    }

    companion object {
        /**
         * Key under which the caller must put the parcelable conference before newInstance.
         */
        const val BUNDLE_CONFERENCE_DATA = "bundle_conference_data"

        /**
         * The bundle becomes the arguments unchanged, and onCreate then requires the conference in
         * it.
         */
        fun newInstance(bundle: Bundle?): ConferenceDetailFragment {
            val fragment = ConferenceDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
