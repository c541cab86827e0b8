// Stand-in for AndroidAutoSize's marker (not served): a page implementing it is never rescaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
