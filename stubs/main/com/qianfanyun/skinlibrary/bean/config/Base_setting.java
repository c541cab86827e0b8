// Stand-in for the platform SDK's base settings of the app config: start page logo, guide images, main colour, feature names.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Base_setting implements Serializable {

    private String app_start_ad_logo_bottom = "";
    private App_guide_img app_guide_img = new App_guide_img();
    private String color_main = "";
    private String pai_name = "";
    /** The login pages' look; null when the config names none. */
    private Login login;

    public String getApp_start_ad_logo_bottom() {
        return app_start_ad_logo_bottom;
    }

    public void setApp_start_ad_logo_bottom(String app_start_ad_logo_bottom) {
        this.app_start_ad_logo_bottom = app_start_ad_logo_bottom;
    }

    public App_guide_img getApp_guide_img() {
        return app_guide_img;
    }

    public void setApp_guide_img(App_guide_img app_guide_img) {
        this.app_guide_img = app_guide_img;
    }

    public String getColor_main() {
        return color_main;
    }

    public void setColor_main(String color_main) {
        this.color_main = color_main;
    }

    public String getPai_name() {
        return pai_name;
    }

    public void setPai_name(String pai_name) {
        this.pai_name = pai_name;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }
}
