package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of strings column as a JSON array.
 */
public class StringListConvert extends BaseConvert<List<String>> {
    public StringListConvert() {
        super(new TypeToken<List<String>>() {
        }.getType());
    }
}
