/*
 * Holds an image's url and node and carries them through a Parcel, so that an Avatar can travel
 * inside an Intent or a Bundle. CREATOR rebuilds each instance through the Parcel constructor.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored image: its address (url) and the server's file node (node) that requests send back.
 */
public class Avatar implements Parcelable {
    private String url;
    private String node;

    public Avatar() {
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, url then node; if either side
     * changed its order, the two fields would come back swapped.
     */
    protected Avatar(Parcel in) {
        url = in.readString();
        node = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(node);
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
