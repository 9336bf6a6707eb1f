package com.ralrora.home.sdk.config;

/**
 * Where the SDK's cloud calls go: the device API, the CatStar (access token) API and the factory
 * API, and the key sent with them. PILOT and PRODUCTION are the two the app names; their hosts
 * are read from the system properties ralrora.&lt;name&gt;.baseUrl, .catStarUrl, .factoryUrl and
 * .apiKey, so that a setting points them at a server of one's choosing.
 */
public final class Environment {

    public static final Environment PILOT = fromSettings("pilot");
    public static final Environment PRODUCTION = fromSettings("production");

    private final String name;
    private final String baseUrl;
    private final String catStarUrl;
    private final String factoryUrl;
    private final String apiKey;
    private final String appCenterSecret;

    public Environment(String name, String baseUrl, String catStarUrl, String factoryUrl, String apiKey,
                       String appCenterSecret) {
        this.name = name;
        this.baseUrl = baseUrl;
        this.catStarUrl = catStarUrl;
        this.factoryUrl = factoryUrl;
        this.apiKey = apiKey;
        this.appCenterSecret = appCenterSecret;
    }

    private static Environment fromSettings(String name) {
        String prefix = "ralrora." + name + ".";
        String baseUrl = System.getProperty(prefix + "baseUrl", "http://127.0.0.1:8765/ralrora/" + name + "/");
        return new Environment(name.toUpperCase(),
                baseUrl,
                System.getProperty(prefix + "catStarUrl", baseUrl),
                System.getProperty(prefix + "factoryUrl", baseUrl),
                System.getProperty(prefix + "apiKey", ""),
                System.getProperty(prefix + "appCenterSecret", ""));
    }

    /**
     * PILOT or PRODUCTION by name, ignoring case; any other name is PRODUCTION.
     */
    public static Environment named(String name) {
        return PILOT.name.equalsIgnoreCase(name) ? PILOT : PRODUCTION;
    }

    public String name() {
        return name;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String catStarUrl() {
        return catStarUrl;
    }

    public String factoryUrl() {
        return factoryUrl;
    }

    public String apiKey() {
        return apiKey;
    }

    public String appCenterSecret() {
        return appCenterSecret;
    }
}
