// Stand-in for the cloud storage upload library's upload callback (not on this build's class path).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** key: the file's name in storage; response: the storage's answer ({name: key}). */
    void complete(String key, ResponseInfo info, JSONObject response);
}
