/* Stand-in for the EaseUI kit's EaseChatRow (com.hyphenate.easeui, not served by any registry; a
 * plain stand-in): a chat row that inflates its layout into itself, finds its views and binds the
 * message through the subclass's hooks. */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatUserInfoBean;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.EaseChatMessageList;

public class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    /** The message's bubble: the layout the row inflated into itself. */
    protected View bubbleLayout;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseChatRowActionCallback itemActionCallback;
    protected EaseMessageListItemStyle itemStyle;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, ChatUserInfoBean userInfo) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
    }

    /** Inflates the row's layout into this row. */
    protected void onInflateView() {
    }

    protected void onFindViewById() {
        bubbleLayout = getChildCount() > 0 ? getChildAt(0) : this;
    }

    /** Binds the current message to the views. */
    protected void onSetUpView() {
    }

    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback, EaseMessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        this.itemStyle = itemStyle;
        onSetUpView();
    }

    public interface EaseChatRowActionCallback {
    }
}
