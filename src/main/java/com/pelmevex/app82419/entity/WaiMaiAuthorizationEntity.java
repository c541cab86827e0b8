/*
 * Holds a bind value, an elm_url string and a nested AuthUrlBean with url and mobile_url, all as
 * public fields.
 */
package com.pelmevex.app82419.entity;

public class WaiMaiAuthorizationEntity {

    public Integer bind;
    public String elm_url;
    public AuthUrlBean auth_url;

    public static class AuthUrlBean {

        public String url;
        public String mobile_url;
    }
}
