/*
 * Holds an h5 string and a nested WechatBean with appid, gid, page, qrcode and mini_direct, all as
 * public mutable fields.
 */
package com.pelmevex.app82419.entity;

public class WaiMaiLinkEntity {

    public WechatBean wechat;
    public String h5;

    public static class WechatBean {

        public String appid;
        public String gid;
        public String page;
        public String qrcode;
        public String mini_direct;
    }
}
