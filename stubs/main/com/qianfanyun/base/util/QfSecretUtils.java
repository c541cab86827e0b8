// Stand-in for the platform SDK's secret key of the bury point (analytics) reports: a fixed key, as the reports go nowhere here.
package com.qianfanyun.base.util;

public class QfSecretUtils {

    private static final String SECRET_KEY = "qf-local-secret";

    public static String getSecretKey() {
        return SECRET_KEY;
    }
}
