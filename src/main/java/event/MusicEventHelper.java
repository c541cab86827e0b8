/*
 * Records a chosen song in the local history, then posts it on the application bus.
 */
package event;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.util.LocalMusicUtils;
import com.wangjing.dbhelper.model.SongEntity;

/**
 * Tells the app a song was chosen for a post: it joins the recently used songs and is posted on
 * the event bus.
 */
public final class MusicEventHelper {

    private MusicEventHelper() {
    }

    public static void postSelectedSong(SongEntity song) {
        LocalMusicUtils.addHistory(song);
        // The SongEntity itself is the event, so subscribers listen for that type.
        MyApplication.getBus().post(song);
    }
}
