// Stand-in for the platform SDK's service push template message (showType 101), parsed from a message's showData by fastjson.
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;
import java.util.List;

public class ServicePushTemplateEntity implements Serializable {
    private String title;
    private String date;
    private String content;
    private String url;
    private List<Setting> setting;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Setting> getSetting() {
        return setting;
    }

    public void setSetting(List<Setting> setting) {
        this.setting = setting;
    }

    /** One line of the template: a name and its value. */
    public static class Setting implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
