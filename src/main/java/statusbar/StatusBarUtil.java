/*
 * Reads the status bar height from the platform's dimension resource and switches icon colour by
 * toggling one flag on the decor view. The two theme methods only map a background to a text
 * colour.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Status bar size and text colour. */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the android package; a missing resource gives id 0, and the height
        // is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** White status bar text and icons, for dark backgrounds. */
    public static void setLightText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only this one bit is cleared, so other system UI flags already set on the window stay in
        // place.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark status bar text and icons, for light backgrounds. */
    public static void setDarkText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Setting the bit asks for dark icons; the other flags are kept by OR-ing with the current
        // value.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The status bar of a page with a dark background: white text and icons. */
    public static void applyDarkTheme(Activity activity) {
        setLightText(activity);
    }

    /** The status bar of a page with a light background: dark text and icons. */
    public static void applyLightTheme(Activity activity) {
        setDarkText(activity);
    }
}
