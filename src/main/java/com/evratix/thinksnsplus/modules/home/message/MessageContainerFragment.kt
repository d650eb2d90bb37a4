/*
 * Shows two tabbed pages, conversations first and comment notices second, under a toolbar whose
 * right text opens a user picker. A picked user comes back through onActivityResult under request
 * code 1300 and opens a chat with that user. The page list is built once and kept in
 * mFragmentList, and its order has to match the titles array read from resources.
 */
package com.evratix.thinksnsplus.modules.home.message

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.aaaat.AtUserListActivity
import com.evratix.thinksnsplus.modules.aaaat.AtUserListFragment
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentFragment
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment

class MessageContainerFragment : TSViewPagerFragment<IBasePresenter>() {

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.mine_message)

    override fun setRightTitle(): String = getString(R.string.new_conversation)

    /**
     * 发起会话: the user picked is the other side of a new chat.
     */
    override fun setRightClick() {
        AtUserListActivity.startForResult(this, REQUEST_AT_USER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold: the matching code, a success result and a non-null intent. A
        // cancelled pick, or a result for another request, does nothing here.
        if (requestCode == REQUEST_AT_USER && resultCode == Activity.RESULT_OK && data != null) {
            val user = data.getParcelableExtra<UserInfoBean>(AtUserListFragment.BUNDLE_AT_USER)
            ChatActivity.startChatActivity(mActivity, user.user_id.toString(), 1, userName = user.name)
        }
    }

    /** The toolbar has its own back arrow: the strip shows none. */
    override fun initViewPager(rootView: View) {
        super.initViewPager(rootView)
        mTsvToolbar.setLeftImg(0)
    }

    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            // Built only on the first call. Later calls return the same list, so the pages are not
            // recreated when the pager asks again.
            mFragmentList = arrayListOf<Fragment>(MessageConversationFragment(), MessageCommentFragment())
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> = resources.getStringArray(R.array.message_container_titles).toList()

    companion object {
        const val REQUEST_AT_USER = 1300
    }
}
