/*
 * Carries one cached advert between the app and RealAdvertListBeanDao: the four fields map to the
 * table's four columns, and AdvertFormatConverter turns the nested AdvertFormat into the text
 * column and back. handleAdervtClick does not read the stored fields; callers pass the link and
 * title themselves.
 */
package com.evratix.thinksnsplus.data.beans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.source.local.data_convert.BaseConvert;

/**
 * An advert kept in the cache (RealAdvertListBeanDao): the advert space it shows in, its title and
 * its picture with the link it opens.
 */
public class RealAdvertListBean {
    /**
     * Null until the row is inserted; the DAO then stores the row id here.
     */
    private Long id;
    private Long space_id;
    private String title;
    private AdvertFormat advertFormat;

    public RealAdvertListBean() {
    }

    /**
     * Argument order matches the column order readEntity reads: id, space_id, title, advertFormat.
     */
    public RealAdvertListBean(Long id, Long space_id, String title, AdvertFormat advertFormat) {
        this.id = id;
        this.space_id = space_id;
        this.title = title;
        this.advertFormat = advertFormat;
    }

    /**
     * Opens the advert's link (nothing when it has none).
     */
    public static void handleAdervtClick(Activity activity, String link, String title) {
        // TextUtils.isEmpty covers both null and "", so an advert without a link returns before
        // any Intent is made.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // ACTION_VIEW with the parsed link lets the system choose a handler; if none exists,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(Intent.EXTRA_TITLE, title));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSpace_id() {
        return space_id;
    }

    public void setSpace_id(Long space_id) {
        this.space_id = space_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    /**
     * How the advert shows: a picture.
     */
    public static class AdvertFormat {
        private ImageAdvert image;

        public ImageAdvert getImage() {
            return image;
        }

        public void setImage(ImageAdvert image) {
            this.image = image;
        }
    }

    /**
     * The picture's address (image) and the link it opens.
     */
    public static class ImageAdvert {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Passes AdvertFormat.class to BaseConvert; the DAO uses it for the ADVERT_FORMAT column in
     * both directions.
     */
    public static class AdvertFormatConverter extends BaseConvert<AdvertFormat> {
        public AdvertFormatConverter() {
            super(AdvertFormat.class);
        }
    }
}
