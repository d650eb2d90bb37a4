package com.evratix.thinksnsplus.data.beans

/**
 * The server's answer to an upload: the stored file's node (what requests send) and its url.
 */
data class UploadTaskResult(var node: String? = null, var url: String? = null)
