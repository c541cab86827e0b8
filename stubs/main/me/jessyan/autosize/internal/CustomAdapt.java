// Stand-in for AndroidAutoSize's per-page settings (not served).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
