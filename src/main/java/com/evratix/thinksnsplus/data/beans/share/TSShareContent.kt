package com.evratix.thinksnsplus.data.beans.share

import android.graphics.Bitmap

/**
 * What a share sends: title, text, the H5 link (url), the mini-program page (path) and a picture.
 */
class TSShareContent {
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var path: String? = null
    var bitmap: Bitmap? = null
}
