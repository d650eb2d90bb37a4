package com.evratix.thinksnsplus.modules.chat.item

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ChatUserInfoBean
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * The base of the app's own chat message rows.
 */
open class ChatBaseRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?, userInfoBean: ChatUserInfoBean?) : EaseChatRow(context, message, position, adapter, userInfoBean)
