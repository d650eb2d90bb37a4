package com.evratix.thinksnsplus.data.beans

/**
 * A category of investment tags with its tags.
 */
data class InvestScopeBean(var id: Int = 0, var name: String = "",
                           var tags: MutableList<InvestmentBiasBean> = mutableListOf())
