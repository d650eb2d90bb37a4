package com.evratix.thinksnsplus.data.beans

/**
 * The WeChat payment's answer, posted with the tag "event_wx_pay_result": code 0 paid, -2 cancelled.
 */
data class WXPayResult(var code: Int = 0)
