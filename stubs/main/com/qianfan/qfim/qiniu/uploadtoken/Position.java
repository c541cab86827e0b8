// Stand-in for the platform SDK's upload places: where an uploaded file is used.
package com.qianfan.qfim.qiniu.uploadtoken;

public enum Position {
    FORUM,
    PAI,
    CHAT,
    OTHER
}
