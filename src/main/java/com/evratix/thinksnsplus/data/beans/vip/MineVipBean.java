package com.evratix.thinksnsplus.data.beans.vip;

/**
 * A user's membership (UserInfoBean.vip), kept with the user in the cache.
 */
public class MineVipBean {
}
