/*
 * Stateless RxJava mapping function, shared through INSTANCE, that hands an emitted list to
 * MessageConversationPresenter.prepareConversationList and returns that same list reference.
 */
package app.message.conversation.notice;

import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter;

import java.util.List;

import rx.functions.Func1;

public final class ConversationListFunc implements Func1 {
    public static final ConversationListFunc INSTANCE;

    static {
        INSTANCE = new ConversationListFunc();
    }

    private ConversationListFunc() {}

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        MessageConversationPresenter.prepareConversationList(list);
        // Returns the same list reference, so downstream sees whatever state the presenter call
        // leaves in it.
        return list;
    }
}
