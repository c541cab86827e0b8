/*
 * Offers one static entry point that takes a context; its body is empty, so a call starts nothing.
 */
package startup;

import android.content.Context;

/**
 * Starts what may run only after the privacy policy is agreed. The third-party SDKs it would
 * start (statistics, push, ads) are not part of this build, so there is nothing to start.
 */
public class StartupInitializer {

    public static void init(Context context) {
    }
}
