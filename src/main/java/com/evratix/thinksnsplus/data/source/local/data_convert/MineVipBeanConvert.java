/*
 * Gives BaseConvert the MineVipBean class, so Gson writes and reads the column's JSON as that
 * type.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * A MineVipBean column as JSON.
 */
public class MineVipBeanConvert extends BaseConvert<MineVipBean> {
    public MineVipBeanConvert() {
        super(MineVipBean.class);
    }
}
