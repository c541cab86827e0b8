/*
 * Abandons the app's audio focus through the activity's AudioManager.
 */
package audio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/** Gives the audio focus back before the app plays something of its own. */
public class AudioFocusHelper {
    public static final AudioFocusHelper INSTANCE = new AudioFocusHelper();

    public void release(Activity activity) {
        // A null activity or a null AudioManager makes the call do nothing rather than throw.
        if (activity == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }
}
