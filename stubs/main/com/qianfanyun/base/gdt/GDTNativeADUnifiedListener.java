// Stand-in for the platform SDK's native ad listener: told when an ad is clicked, closed, loaded or failed to load.
package com.qianfanyun.base.gdt;

public interface GDTNativeADUnifiedListener {
    void onClick();

    void onClose();

    void loadFail();

    void loadSucess();
}
