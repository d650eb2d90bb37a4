/* Stand-in for the banner library's image loader (not served by any registry): the app's loader
 * puts one banner image into the banner's image view. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
