/*
 * Shows one contact entry passed in through the fragment arguments. onCreate reads the parcelable
 * stored under ARG_CONTACT_DATA into contactBean, and initView hands it to bindContact.
 * bindContact fills tv_one with name and phone and tv_two with email. The toolbar is hidden.
 */
package com.evratix.thinksnsplus.modules.serving

import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.serving.ServingMain

import kotlinx.android.synthetic.main.fragment_contactus_sevince.*

class ContactUsSevinceFragment : TSFragment<IBasePresenter>(){
    companion object {

        const val ARG_CONTACT_DATA = "bundle_contact_data"


        /**
         * Stores args as the fragment arguments, where onCreate looks for ARG_CONTACT_DATA; a
         * bundle without that key leaves contactBean null.
         */
        fun newInstance(args:Bundle): ContactUsSevinceFragment {
            val contactUsSeviceFragment = ContactUsSevinceFragment()
            contactUsSeviceFragment.arguments = args
            return contactUsSeviceFragment
        }
    }




    var contactBean :ServingMain.ContactusBean?= null


    override fun initView(rootView: View?) {
        super.initView(rootView)

        bindContact(contactBean)
    }

    override fun showToolbar(): Boolean {
        return  false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null){
            contactBean = arguments!!.getParcelable(ARG_CONTACT_DATA)
        }
    }

    override fun getBodyLayoutId(): Int {
      return  R.layout.fragment_contactus_sevince
    }

    // A null bean, from missing arguments or from a serving with no contactus, puts the same
    // placeholder text on both lines.
    fun bindContact(bean:ServingMain.ContactusBean?){
        if(bean!=null){
            tv_one.text = bean.name+"   "+bean.phone
            tv_two.text = bean.email

        }else{
            tv_one.text = "暂无"
            tv_two.text = "暂无"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
