package com.evratix.thinksnsplus.modules.search

/**
 * Told by a search page when its search for keyword has loaded.
 */
interface ISearchSuceesListener {
    fun onSearchSucees(str: String?)
}
