// Stand-in for the platform SDK's live streaming state listener: told each state the stream goes through
// (13 a stream was requested, 1 ready, 14 screen capture refused).
package com.qianfanyun.base.live.listener;

public interface StreamStateChangedListener {
    void streamingStateChange(int type);
}
