/*
 * Dagger component for the contact-us screen: it takes app-wide bindings from AppComponent and the
 * view from ContactUsPresenterModule, then injects ContactUsActivity.
 */
package com.evratix.thinksnsplus.modules.contactus

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ContactUsPresenterModule::class))
interface ContactUsComponent : InjectComponent<ContactUsActivity>{


}
