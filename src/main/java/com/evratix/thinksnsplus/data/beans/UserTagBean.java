/*
 * Gson fills tagName from the JSON key "name", so renaming the Java field does not change which
 * key is read or written.
 */
package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A tag on a user's profile.
 */
public class UserTagBean {
    @SerializedName("name")
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
