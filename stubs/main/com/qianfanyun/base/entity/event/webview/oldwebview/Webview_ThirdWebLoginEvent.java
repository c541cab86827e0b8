// Stand-in for the platform SDK's event of this name: a third-party sign-in that finished, handed on by the event bus.
package com.qianfanyun.base.entity.event.webview.oldwebview;

public class Webview_ThirdWebLoginEvent {
    private String fromType;
    private String thirdLoginPlatType;
    private String thirdLoginOpenId;
    private String thirdLoginUnionId;
    private String username;

    public Webview_ThirdWebLoginEvent(String fromType, String thirdLoginPlatType, String thirdLoginOpenId,
                                      String thirdLoginUnionId, String username) {
        this.fromType = fromType;
        this.thirdLoginPlatType = thirdLoginPlatType;
        this.thirdLoginOpenId = thirdLoginOpenId;
        this.thirdLoginUnionId = thirdLoginUnionId;
        this.username = username;
    }

    /** Who asked for the sign-in ("from_login": the login screen). */
    public String getFromType() {
        return fromType;
    }

    /** The platform: "wechat", "qq" or "sinaweibo". */
    public String getThirdLoginPlatType() {
        return thirdLoginPlatType;
    }

    public String getThirdLoginOpenId() {
        return thirdLoginOpenId;
    }

    public String getThirdLoginUnionId() {
        return thirdLoginUnionId;
    }

    /** The nickname the platform gave. */
    public String getUsername() {
        return username;
    }
}
