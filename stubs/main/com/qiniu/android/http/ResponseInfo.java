// Stand-in for the cloud storage upload library's upload result (not on this build's class path): its status and answer.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {
    public final int statusCode;
    public final JSONObject response;

    public ResponseInfo(int statusCode, JSONObject response) {
        this.statusCode = statusCode;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
