package com.evratix.thinksnsplus.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Loads the home tab's banner images (their addresses) with Glide.
 */
class HomeTopBannerImageLoaderUtil : ImageLoader() {

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }
}
