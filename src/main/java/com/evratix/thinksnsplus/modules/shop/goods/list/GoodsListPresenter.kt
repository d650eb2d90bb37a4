package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.mvp.i.IBasePresenter

/**
 * The presenter type of the screens that have no presenter of their own (container pages): only
 * a type argument, nothing is injected for it.
 */
interface GoodsListPresenter : IBasePresenter
