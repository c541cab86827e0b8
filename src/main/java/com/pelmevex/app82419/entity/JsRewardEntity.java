/*
 * Holds the parameters of a reward request: a type, a target given both as an id and as a url, a
 * description with separate placeholder text, the uid and fid ints, and a reward type. All values
 * are only stored and returned; no method validates or combines them.
 */
package com.pelmevex.app82419.entity;

public class JsRewardEntity {

    /**
     * type and reward_type are separate ints. Nothing here ties one to the other or limits their
     * range, and both default to 0.
     */
    private int type;
    private int target_id;
    /**
     * desc and descplaceholder are separate strings. getDesc returns null, not the placeholder,
     * when desc is unset, so any fallback to the placeholder must happen in the caller.
     */
    private String desc;
    private String descplaceholder;
    private String target_url;
    private int uid;
    private int fid;
    private int reward_type;

    public String getDesc() {
        return desc;
    }

    public String getDescplaceholder() {
        return descplaceholder;
    }

    public int getFid() {
        return fid;
    }

    public int getReward_type() {
        return reward_type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public String getTarget_url() {
        return target_url;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescplaceholder(String descplaceholder) {
        this.descplaceholder = descplaceholder;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
