package com.evratix.thinksnsplus.modules.search

/**
 * A search page of the search container: it searches for the keyword typed in the container.
 */
interface ISearchListener {
    fun onEditChanged(str: String?)
}
