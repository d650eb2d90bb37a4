package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.baseproject.base.Avatar;

/**
 * An Avatar column (url and node) as JSON.
 */
public class AvatarConvert extends BaseConvert<Avatar> {
    public AvatarConvert() {
        super(Avatar.class);
    }
}
