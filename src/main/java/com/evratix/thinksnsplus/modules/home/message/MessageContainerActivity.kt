/*
 * Hosts MessageContainerFragment under the base activity. componentInject is empty because the
 * screen injects no presenter of its own, and start launches it with an intent that carries no
 * extras.
 */
package com.evratix.thinksnsplus.modules.home.message

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * 消息: the chat conversations and the comment notices.
 */
class MessageContainerActivity : TSActivity<IBasePresenter, MessageContainerFragment>() {

    override fun getFragment(): MessageContainerFragment = MessageContainerFragment()

    override fun componentInject() {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageContainerActivity::class.java))
        }
    }
}
