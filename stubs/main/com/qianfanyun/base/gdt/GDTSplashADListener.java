// Stand-in for the platform SDK's splash ad listener (an ad SDK's callbacks; no ads are shown here).
package com.qianfanyun.base.gdt;

public interface GDTSplashADListener {

    void onADDismissed();

    void onNoAD();

    void onADPresent();

    void onClose();

    /** Milliseconds left before the ad closes. */
    void onADTick(long millisLeft);

    void onClick();
}
