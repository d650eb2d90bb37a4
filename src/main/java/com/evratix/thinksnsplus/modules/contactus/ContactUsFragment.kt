/*
 * Shows the contact-us details. In initData it asks the presenter to load them, and the
 * presenter's success callback fills two text views from the returned bean.
 */
package com.evratix.thinksnsplus.modules.contactus

import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ContactUsBean
import kotlinx.android.synthetic.main.fragment_contactus.*

class ContactUsFragment : TSFragment<ContactUsContract.Presenter>(), ContactUsContract.View {


    override fun setCenterTitle(): String {
        return  getString(R.string.contactus)
    }


    override fun initData() {
        mPresenter.getContactUsData()
    }

    override fun updateContactUsData(data: ContactUsBean) {
        // Name and phone share one line joined by three spaces, so "A" and "1" show as "A   1".
        tv_one.setText(data.name + "   " + data.phone)
        tv_two.setText(data.email)

    }
    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_contactus
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

}
