/*
 * Hands out the analytics object. getSdk, getProvider, getService, getInstance and obtainSdk all
 * return one shared NoopAnalytics made at class load, so every caller reaches the same object.
 * Only obtainSdk needs the INSTANCE field.
 */
package analytics;

/**
 * Gives the content analytics SDK. No analytics SDK is part of this build, so it is a
 * {@link NoopAnalytics}; callers reach it under several names (getSdk, getProvider, ...).
 */
public class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private static final MediaAnalytics sdk = new NoopAnalytics();

    public static MediaAnalytics getSdk() {
        return sdk;
    }

    public static MediaAnalytics getProvider() {
        return sdk;
    }

    public static MediaAnalytics getService() {
        return sdk;
    }

    public static MediaAnalytics getInstance() {
        return sdk;
    }

    public MediaAnalytics obtainSdk() {
        return sdk;
    }
}
