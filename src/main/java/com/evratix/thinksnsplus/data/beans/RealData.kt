/*
 * Mutable holder for real name, phone, email and a never-null id_card.
 */
package com.evratix.thinksnsplus.data.beans

class RealData {
    var real_name: String? = null
    var phone_number: String? =null
    var email: String? = null
    var id_card: RealDataDeail = RealDataDeail()
}
