/*
 * Holds one user's display data, with every number boxed as Integer so that each field can be
 * null. Unboxing a null field into an int, for example in an int comparison, throws
 * NullPointerException. The full constructor sets all eleven fields in declaration order, and the
 * no-argument constructor leaves them all null.
 */
package com.pelmevex.app82419.entity.live;

import java.io.Serializable;

/**
 * A user shown in a live or a leaderboard: ids, avatar, name and the marks shown beside them.
 * Every field may be null (a leaderboard's trailing "more" cell is all null).
 */
public class userBean implements Serializable {
    /**
     * uid and user_id are two separate fields, and nothing here keeps them equal.
     */
    private Integer uid;
    private Integer user_id;
    private String avatar;
    /**
     * username and nickname are also separate, so either can be set without the other.
     */
    private String username;
    private String nickname;
    private Integer gender;
    private Integer level;
    private Integer is_vip;
    private Integer is_followed;
    private String direct;
    private String tag;

    /**
     * Leaves every field null.
     */
    public userBean() {
    }

    /**
     * Arguments follow field order: uid, user_id, avatar, username, nickname, gender, level,
     * is_vip, is_followed, direct, tag. Swapping two Integers or two Strings still compiles but
     * stores the wrong values.
     */
    public userBean(Integer uid, Integer user_id, String avatar, String username, String nickname, Integer gender, Integer level, Integer is_vip, Integer is_followed, String direct, String tag) {
        this.uid = uid;
        this.user_id = user_id;
        this.avatar = avatar;
        this.username = username;
        this.nickname = nickname;
        this.gender = gender;
        this.level = level;
        this.is_vip = is_vip;
        this.is_followed = is_followed;
        this.direct = direct;
        this.tag = tag;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Returns the boxed value, so a check such as getIs_vip() == 1 throws when the field is null.
     */
    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public Integer getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(Integer is_followed) {
        this.is_followed = is_followed;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
