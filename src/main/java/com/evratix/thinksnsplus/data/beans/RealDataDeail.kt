/*
 * Four nullable strings, front and rear plus Local variants, all null by default.
 */
package com.evratix.thinksnsplus.data.beans

class RealDataDeail {
    var front:String?= null
    var rear:String?= null
    var frontLocal:String? =null
    var rearLocal:String? = null
}
