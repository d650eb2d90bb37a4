package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The base of the beans shown in list screens. It is Parcelable so that a bean can be handed to
 * its detail screen; its subclasses write their own fields.
 */
public class BaseListBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
