package com.pelmevex.app82419.activity.Chat.adapter;

/** A voice message's playback whose file has been fetched (kept by message id in the chat list). */
public interface DownloadRecord extends PlayingRecord {
}
