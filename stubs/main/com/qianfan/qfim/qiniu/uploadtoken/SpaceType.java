// Stand-in for the platform SDK's upload spaces: public or private files.
package com.qianfan.qfim.qiniu.uploadtoken;

public enum SpaceType {
    PUBLIC,
    PRIVATE
}
