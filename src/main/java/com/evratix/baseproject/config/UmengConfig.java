package com.evratix.baseproject.config;

/**
 * The share settings: the WeChat app id (a setting, the system property "weixin.appid") and the
 * links a share points to.
 */
public final class UmengConfig {
    public static final String WEIXIN_APPID = System.getProperty("weixin.appid", "");

    private UmengConfig() {
    }

    /**
     * The web pages of shared items, on the app's server.
     */
    public static final class TSH5ShareUtils {
        /**
         * page ends with "?" (e.g. "share/h5.html?"); the item's id is its query.
         */
        public static String getShareH5Path(String page, long id) {
            return ApiConfig.APP_DOMAIN + page + "id=" + id;
        }
    }

    /**
     * The WeChat mini program's pages of shared items.
     */
    public static final class TSMiniprogramShareUtils {
        public static final String WEIXIN_MINI_PAGES_INFO = "pages/info/info";
        public static final String WEIXIN_MINI_PAGES_THEME = "pages/theme/theme";

        public static String getMiniprogramPath(String page, long id) {
            return page + "?id=" + id;
        }
    }
}
