/*
 * Defines the contact-us pair: the presenter fetches contact data on request and hands the result
 * to the view's update method.
 */
package com.evratix.thinksnsplus.modules.contactus

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.ContactUsBean

interface ContactUsContract {
    interface View:  IBaseView<Presenter> {
        fun updateContactUsData(data:ContactUsBean)

    }
    interface Presenter: IBasePresenter{
        fun getContactUsData()

    }
    interface Repository{}
}
