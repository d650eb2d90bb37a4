/*
 * Wraps a RealData; type defaults to "user" and both fields start non-null.
 */
package com.evratix.thinksnsplus.data.beans

class RealVerifyRequestBean {
    var type: String ="user"
    var data: RealData = RealData()
}
