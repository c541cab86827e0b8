/*
 * In one call, sets up an activity's window so content draws behind a transparent status bar with
 * dark icons.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/** Lays a screen out under a transparent status bar with dark text. */
public class StatusBarHelper {

    public static void setup(Activity activity) {
        // With the translucent flag set the system draws its own tint, and the colour set below is
        // only applied when the window draws the bar background.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // This replaces all earlier flags on the decor view.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
