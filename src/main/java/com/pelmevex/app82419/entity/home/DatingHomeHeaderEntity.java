/*
 * Holds one dating card's fields. age, height and job start as empty strings so they can be read
 * without a null check, while the other strings start as null. is_vip and is_online have setters
 * but are read through is_vip() and is_online() rather than getters.
 */
package com.pelmevex.app82419.entity.home;

import java.io.Serializable;

/**
 * A user's dating card: who they are and the short facts shown on lists (age, height, job ...).
 */
public class DatingHomeHeaderEntity implements Serializable {
    private String user_id;
    private String username;
    private String avatar;
    /** 1 male, 2 female */
    private int gender;
    /**
     * Empty by default, unlike education, which stays null until set.
     */
    private String age = "";
    private String height = "";
    private String job = "";
    private String education;
    /**
     * 0 unless set, and read back only through is_vip().
     */
    private int is_vip;
    /**
     * 0 unless set, and read back only through is_online().
     */
    private int is_online;
    /** 1 or 2: a popular boy or girl; 0 none */
    private int hot_tag;
    /** e.g. "3分钟前" */
    private String last_login;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    /**
     * A setter may still store null here, which undoes the empty default.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getHot_tag() {
        return hot_tag;
    }

    public void setHot_tag(int hot_tag) {
        this.hot_tag = hot_tag;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    /**
     * Returns the raw int flag as stored, which is 0 by default.
     */
    public int is_vip() {
        return is_vip;
    }

    /**
     * Works like is_vip(): it returns the stored int, which is 0 by default.
     */
    public int is_online() {
        return is_online;
    }
}
