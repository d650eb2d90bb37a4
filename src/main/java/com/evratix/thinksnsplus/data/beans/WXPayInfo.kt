package com.evratix.thinksnsplus.data.beans

/**
 * The payment request fields of an order (for Alipay, the signed order string is in sign).
 */
data class WXPayInfo(var partnerid: String? = null, var prepayid: String? = null, var packagestr: String? = null,
                     var noncestr: String? = null, var timestamp: String? = null, var sign: String? = null)
