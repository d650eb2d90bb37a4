package com.evratix.baseproject.config;

/**
 * Where the app's server is. The address is a setting, the system property "api.domain" (it ends
 * with "/"), so it points at whichever server this machine runs.
 */
public final class ApiConfig {
    public static final String APP_DOMAIN = System.getProperty("api.domain", "http://localhost:8080/");

    private ApiConfig() {
    }
}
