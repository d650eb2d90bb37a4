/*
 * Pairs the rule-setting screen's view and presenter types; neither adds methods to its base.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * 规则设置
 */
interface ApplySetContract {
    interface View : IBaseView<Presenter>{

    }
    interface Presenter:IBasePresenter{

    }


}
