package com.evratix.thinksnsplus.data.beans.integration;

/**
 * A user's currency account (UserInfoBean.currency), kept with the user in the cache.
 */
public class IntegrationBean {
}
