// Stand-in for the cloud storage upload library's per-upload options (not on this build's class path): none are used.
package com.qiniu.android.storage;

public final class UploadOptions {
}
