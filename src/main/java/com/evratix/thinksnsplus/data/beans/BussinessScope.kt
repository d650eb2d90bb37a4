package com.evratix.thinksnsplus.data.beans

/**
 * A business scope (a tag category) with its children (the tags); the scope screen lists tags as
 * InvestmentBiasBeans.
 */
class BussinessScope {
    class ChildrenBean
}
