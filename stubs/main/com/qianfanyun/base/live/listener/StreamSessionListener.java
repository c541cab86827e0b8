// Stand-in for the platform SDK's live streaming session listener: told when the stream had to restart or
// audio recording failed (live streaming is a plain stand-in here).
package com.qianfanyun.base.live.listener;

public interface StreamSessionListener {
    void onRestartStreamingHandled(int code);

    void onRecordAudioFailedHandled(int code);
}
