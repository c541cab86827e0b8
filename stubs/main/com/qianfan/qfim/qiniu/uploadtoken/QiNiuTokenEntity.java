// Stand-in for the platform SDK's upload token answer.
package com.qianfan.qfim.qiniu.uploadtoken;

public class QiNiuTokenEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
