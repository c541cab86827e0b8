// Stand-in helper of the platform SDK's utils: finds the application context for the static utilities that take none.
package com.qianfanyun.base.util;

import android.app.Application;

final class AppContext {

    private AppContext() {
    }

    /**
     * The running application, as the framework's ActivityThread knows it.
     */
    static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
