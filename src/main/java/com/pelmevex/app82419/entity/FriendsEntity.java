/*
 * Describes one user with an id, a username and display name, avatar, gender, sign, follow state,
 * several level fields, group name and color, badges, tags and a vip id. Everything is set and
 * read through plain accessors. Only getShow_name guards against null; every other getter returns
 * the stored value as it is.
 */
package com.pelmevex.app82419.entity;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.List;

public class FriendsEntity {

    private String group_color;
    private String show_name;
    private String sign;
    private int gender;
    private String face;
    private int is_follow;
    /**
     * The level is spread over separate fields: the u_level and u_level_alt strings, the numeric
     * u_level_num, level, and u_level_name. Each setter changes only its own field, so callers
     * must keep them consistent themselves.
     */
    private String u_level;
    private String u_level_alt;
    private int u_level_num;
    /**
     * uid and isnew are Strings, while is_follow and gender are ints, so comparisons on uid or
     * isnew need equals rather than ==.
     */
    private String uid;
    private String group_name;
    private String level;
    private String isnew;
    /**
     * badges may be null when unset. The getter returns the stored list itself, so changes made
     * through it alter this entity.
     */
    private List<String> badges;
    /**
     * islast defaults to 0, so an entity built without it reads as 0.
     */
    private int islast = 0;
    private String joindate;
    private String username;
    private UserTagEntity tags;
    /**
     * vipid is a boxed Integer and can be null. Unboxing a null value into an int throws a
     * NullPointerException.
     */
    private Integer vipid;

    public List<String> getBadges() {
        return badges;
    }

    public String getFace() {
        return face;
    }


    public int getGender() {
        return gender;
    }

    public String getGroup_color() {
        return group_color;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIslast() {
        return islast;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getJoindate() {
        return joindate;
    }

    public String getLevel() {
        return level;
    }

    public String getShow_name() {
        // Returns an empty string instead of null, so callers can call string methods on the
        // result without a null check.
        return show_name != null ? show_name : "";
    }

    public String getSign() {
        return sign;
    }


    public UserTagEntity getTags() {
        return tags;
    }

    public String getU_level() {
        return u_level;
    }

    public String getU_level_alt() {
        return u_level_alt;
    }

    /**
     * Reads u_level_name, whose field is declared at the end of the class. Field order has no
     * effect in Java, so this getter works like any other.
     */
    public String getU_level_name() {
        return u_level_name;
    }

    public int getU_level_num() {
        return u_level_num;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public Integer getVipid() {
        return vipid;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIslast(int islast) {
        this.islast = islast;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setJoindate(String joindate) {
        this.joindate = joindate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public void setU_level(String u_level) {
        this.u_level = u_level;
    }

    public void setU_level_alt(String u_level_alt) {
        this.u_level_alt = u_level_alt;
    }

    public void setU_level_name(String u_level_name) {
        this.u_level_name = u_level_name;
    }

    public void setU_level_num(int u_level_num) {
        this.u_level_num = u_level_num;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipid(Integer vipid) {
        this.vipid = vipid;
    }

    /**
     * Declared after the methods but used by getU_level_name and setU_level_name like any other
     * field. It starts as null.
     */
    private String u_level_name;
}
