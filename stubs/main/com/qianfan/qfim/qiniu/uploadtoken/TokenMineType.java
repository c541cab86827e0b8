// Stand-in for the platform SDK's kinds of uploaded file an upload token allows.
package com.qianfan.qfim.qiniu.uploadtoken;

public enum TokenMineType {
    IMG,
    VIDEO,
    AUDIO,
    FILE
}
