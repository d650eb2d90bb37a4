package com.evratix.thinksnsplus.modules.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evratix.baseproject.em.bean.TSEMFeatures
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.chat.item.ChatRowProject
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle
import com.hyphenate.easeui.widget.EaseChatMessageList
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import kotlinx.android.synthetic.main.activity_chat.*

/**
 * A one-to-one conversation over the chat SDK: the title names the other user, and a conversation
 * opened from a project sends that project's card as the message's "ts_features"; the
 * conversation's messages are shown.
 */
class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        val userId = intent.getStringExtra(BUNDLE_CHAT_USER_ID)
        tv_chat_title.text = getString(R.string.chat_title_format, intent.getStringExtra(BUNDLE_CHAT_USER_NAME) ?: userName(userId))
        val chatManager = EMClient.getInstance().chatManager()
        if (savedInstanceState == null) intent.getStringExtra(BUNDLE_CHAT_FEATURES)?.let {
            val message = EMMessage.createSendMessage()
            message.setAttribute("ts_features", it)
            message.setTo(userId)
            chatManager.sendMessage(message)
        }
        chatManager.allConversations[userId]?.allMessages.orEmpty().forEachIndexed { position, message ->
            val row = ChatRowProject(this, message, position, null, null)
            row.setUpView(message, position, object : EaseChatMessageList.MessageListItemClickListener {},
                    object : EaseChatRow.EaseChatRowActionCallback {}, EaseMessageListItemStyle())
            ll_chat_messages.addView(row)
        }
    }

    companion object {
        const val BUNDLE_CHAT_USER_ID = "bundle_chat_user_id"
        const val BUNDLE_CHAT_FEATURES = "bundle_chat_features"
        const val BUNDLE_CHAT_USER_NAME = "bundle_chat_user_name"

        /**
         * The other user's name as the app's user cache holds it; the id when it holds none.
         */
        @JvmStatic
        fun userName(userId: String): String = userId.toLongOrNull()?.let {
            AppApplication.AppComponentHolder.getAppComponent().userInfoBeanGreenDao().getSingleDataFromCache(it)?.name
        } ?: userId

        /**
         * chatType is the SDK's kind of conversation; the app opens only one-to-one chats (1).
         */
        fun startChatActivity(context: Context?, userId: String, chatType: Int, projectBean: TSEMFeatures.ProjectBean? = null, userName: String? = null) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(BUNDLE_CHAT_USER_ID, userId)
            intent.putExtra(BUNDLE_CHAT_USER_NAME, userName)
            if (projectBean != null) {
                intent.putExtra(BUNDLE_CHAT_FEATURES, Gson().toJson(TSEMFeatures(projectBean)))
            }
            context?.startActivity(intent)
        }
    }
}
