/*
 * Hosts an InfoContainerFragment, built fresh on each getFragment call, with no injection step.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.baseproject.base.TSActivity

class InfoActivity : TSActivity<InfoContainerPresenter,InfoContainerFragment>() {

    override fun getFragment(): InfoContainerFragment = InfoContainerFragment()

    override fun componentInject() {

    }
}
