// Stand-in for the platform SDK's module of the app config: one tab of the main tab bar and what it shows.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Module implements Serializable, Cloneable {

    private String type;
    private String tab_name;
    private String forum_id;
    private int channel_id;
    private int define_direct_type;
    private String define_direct_url;
    private Cloud cloud = new Cloud();
    private int show_nav;
    private FloatEntrance float_entrance;
    private String[] bar_color;
    private String statusbar_icon_color;
    private Left left;
    private Center center;
    private Right right;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getForum_id() {
        return forum_id;
    }

    public void setForum_id(String forum_id) {
        this.forum_id = forum_id;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getDefine_direct_type() {
        return define_direct_type;
    }

    public void setDefine_direct_type(int define_direct_type) {
        this.define_direct_type = define_direct_type;
    }

    public String getDefine_direct_url() {
        return define_direct_url;
    }

    public void setDefine_direct_url(String define_direct_url) {
        this.define_direct_url = define_direct_url;
    }

    public Cloud getCloud() {
        return cloud;
    }

    public void setCloud(Cloud cloud) {
        this.cloud = cloud;
    }

    public int getShow_nav() {
        return show_nav;
    }

    public void setShow_nav(int show_nav) {
        this.show_nav = show_nav;
    }

    public FloatEntrance getFloat_entrance() {
        return float_entrance;
    }

    public void setFloat_entrance(FloatEntrance float_entrance) {
        this.float_entrance = float_entrance;
    }

    /** The title bar's colours (start, middle, end of its gradient). */
    public String[] getBar_color() {
        return bar_color;
    }

    public void setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
    }

    /** "black" for dark status bar icons, anything else for light ones. */
    public String getStatusbar_icon_color() {
        return statusbar_icon_color;
    }

    public void setStatusbar_icon_color(String statusbar_icon_color) {
        this.statusbar_icon_color = statusbar_icon_color;
    }

    public Left getLeft() {
        return left;
    }

    public void setLeft(Left left) {
        this.left = left;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    public Right getRight() {
        return right;
    }

    public void setRight(Right right) {
        this.right = right;
    }

    /** A copy whose title bar parts can be changed without changing this module. */
    @Override
    public Module clone() {
        try {
            Module copy = (Module) super.clone();
            copy.bar_color = bar_color == null ? null : bar_color.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
