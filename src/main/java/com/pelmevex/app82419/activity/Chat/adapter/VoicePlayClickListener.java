/*
 * Each voice row's listener holds at most one MediaPlayer, and a non-null player field is what
 * marks the row as playing or preparing. Taps and the list's pause and resume calls all drive that
 * same player. The prepared and paused flags decide whether it may start once preparation ends.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

/**
 * Plays a voice message when its row is tapped (the local file, else the url); a second tap stops
 * it. Playing a received voice marks it listened and hides its unread dot.
 */
public class VoicePlayClickListener implements View.OnClickListener, DownloadRecord {
    private final QfMessage message;
    private final ImageView voiceImage;
    private final ImageView unreadImage;
    private final ChatActivityAdapter adapter;
    private final boolean unread;
    private MediaPlayer player;
    private boolean paused;
    /**
     * Set by the prepared callback. Calling start is only legal after preparation, so resume waits
     * on this flag.
     */
    private boolean prepared;

    public VoicePlayClickListener(QfMessage message, ImageView voiceImage, ImageView unreadImage, ChatActivityAdapter adapter, boolean unread) {
        this.message = message;
        this.voiceImage = voiceImage;
        this.unreadImage = unreadImage;
        this.adapter = adapter;
        this.unread = unread;
    }

    @Override
    public void onClick(View v) {
        // A tap while a player exists, whether it is playing, paused or still preparing, releases
        // it rather than pausing it.
        if (player != null) {
            stop();
            return;
        }
        resume();
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
        // Pausing before preparation ends only sets the flag, and the prepared callback then skips
        // start.
        if (paused && player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /** Starts (or goes on with) the playback. */
    @Override
    public void resume() {
        paused = false;
        if (player != null) {
            // While the player is still preparing, clearing paused is enough, because the prepared
            // callback will start it.
            if (prepared) {
                player.start();
            }
            return;
        }
        Object content = message.getContentObject();
        if (!(content instanceof QfVoiceMessageContent)) {
            return;
        }
        QfVoiceMessageContent voice = (QfVoiceMessageContent) content;
        // The local file wins when its path is non-empty; otherwise the remote url is streamed.
        String source = !TextUtils.isEmpty(voice.getLocal_path()) ? voice.getLocal_path() : voice.getUrl();
        // The listened flag is set on the content object before playback is known to work, so a
        // failed play still hides the unread dot.
        if (unread) {
            voice.setListened(true);
            if (unreadImage != null) {
                unreadImage.setVisibility(View.INVISIBLE);
            }
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            // Finishing releases the player, so the next tap starts over from the beginning.
            player.setOnCompletionListener(mp -> stop());
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (!paused) {
                    mp.start();
                }
            });
            // Prepares asynchronously, so a url source can take a while before the prepared
            // callback runs.
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource throws on a bad source. The half-built player is then released and the
            // row goes back to idle.
            stop();
        }
    }

    /**
     * Releases and drops the player and clears prepared, leaving paused as it was.
     */
    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
