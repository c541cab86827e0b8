// Stand-in for the cloud storage upload library's settings (the library is not on this build's class path): keeps the timeouts.
package com.qiniu.android.storage;

public final class Configuration {
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** Seconds. */
        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
