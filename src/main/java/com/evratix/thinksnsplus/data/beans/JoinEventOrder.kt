package com.evratix.thinksnsplus.data.beans

/**
 * A registration's payment order: pay_status 2 means paid; pay_data is what the payment app is
 * handed.
 */
data class JoinEventOrder(var id: Int = 0, var pay_status: Int = 0, var pay_data: WXPayInfo = WXPayInfo())
