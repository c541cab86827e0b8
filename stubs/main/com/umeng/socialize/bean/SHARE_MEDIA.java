// Stand-in for the share SDK's platform names (its share packages are not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only three of the share SDK's platforms.
     */
    WEIXIN, QQ, SINA
}
