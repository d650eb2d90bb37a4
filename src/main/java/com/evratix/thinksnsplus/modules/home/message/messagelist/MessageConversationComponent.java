/*
 * Declares the fragment-scoped injector for MessageConversationFragment. It takes shared objects
 * from AppComponent and the view from MessageConversationPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageConversationPresenterModule.class)
public interface MessageConversationComponent extends InjectComponent<MessageConversationFragment> {
}
