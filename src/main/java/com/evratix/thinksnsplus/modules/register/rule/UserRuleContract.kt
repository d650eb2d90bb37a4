package com.evratix.thinksnsplus.modules.register.rule

import com.evratix.common.mvp.i.IBasePresenter

/**
 * The rich-text pages (rules, introductions): they show given content and ask nothing of a
 * presenter.
 */
interface UserRuleContract {
    interface Presenter : IBasePresenter
}
