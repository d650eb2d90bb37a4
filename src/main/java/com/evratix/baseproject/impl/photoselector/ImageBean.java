package com.evratix.baseproject.impl.photoselector;

/**
 * A chosen picture: the path of its file on this device.
 */
public class ImageBean {
    private final String imgUrl;

    public ImageBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
