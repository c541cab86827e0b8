// Stand-in for the cloud storage upload library's uploader (not on this build's class path): no storage service is reached here; a readable file counts as uploaded under its key, a missing one fails.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public final class UploadManager {

    public UploadManager(Configuration configuration) {
    }

    /** Uploads the file at filePath as key; the handler gets the storage's answer {name: key}. */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        JSONObject answer = new JSONObject();
        int status = filePath != null && new File(filePath).canRead() ? 200 : 614;
        try {
            answer.put("name", key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Calls back before returning and ignores token and options, while Qiniu uploads first and
        // calls back later.
        handler.complete(key, new ResponseInfo(status, status == 200 ? answer : null), status == 200 ? answer : null);
    }
}
