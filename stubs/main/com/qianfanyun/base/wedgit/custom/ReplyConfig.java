// Stand-in for the platform SDK's reply box settings, filled by the page before the reply box opens.
package com.qianfanyun.base.wedgit.custom;

import com.qianfanyun.base.entity.forum.CheckAnonymous;

import java.io.Serializable;

public class ReplyConfig implements Serializable {
    public String page_title_pre;
    public String page_title_after;
    public String contentPlaceholder;
    public int login;
    public int content;
    public int style;
    public int emoticon;
    public int at;
    public int attach;
    public int filter_type;
    public String callBackName;
    public String attach_options;
    public int position;
    /** 0: no anonymous option, 1: offered, 2: offered and checked. */
    public int hideUser;
    public CheckAnonymous checkAnonymous;

    public void setCheckAnonymous(CheckAnonymous checkAnonymous) {
        this.checkAnonymous = checkAnonymous;
    }
}
