/*
 * Describes one loaded page of a channel: three lists of module items named head, top and feed,
 * two cursor values, and an ExtBean of page-wide settings such as tabs, share data and a floating
 * button. Callers can check hasModuleData to see whether any of the three lists holds content
 * before using them. The cursor fields and ExtBean values are only stored and returned unchanged;
 * none of the setters checks or derives anything.
 */
package com.pelmevex.app82419.entity;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelModuleEntity {
    /**
     * The position is kept in two forms, the int cursor and the String cursors. Nothing keeps them
     * in step, because each setter changes only its own field.
     */
    private int cursor;
    private String cursors;
    /**
     * head, top and feed are three separate lists, and any of them may be null when it was never
     * set. hasModuleData treats null the same as empty.
     */
    private List<ModuleItemEntity> head;
    private List<ModuleItemEntity> top;
    private List<ModuleItemEntity> feed;
    private ExtBean ext;

    public int getCursor() {
        return cursor;
    }

    public String getCursors() {
        return cursors;
    }

    public ExtBean getExt() {
        return ext;
    }

    public List<ModuleItemEntity> getFeed() {
        return feed;
    }

    public List<ModuleItemEntity> getHead() {
        return head;
    }

    public List<ModuleItemEntity> getTop() {
        return top;
    }

    /**
     * Returns false only when all three lists, top, head and feed, are null or empty; one item in
     * any list makes it true. For example, top = null, head = [] and a feed with one item gives
     * true, while all three null gives false.
     */
    public boolean hasModuleData(){
        if ((top == null || top.size()==0) && (head == null || head.size() == 0) && (feed == null || feed.size() == 0)){
            return false;
        }
        return true;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setCursors(String cursors) {
        this.cursors = cursors;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFeed(List<ModuleItemEntity> feed) {
        this.feed = feed;
    }

    public void setHead(List<ModuleItemEntity> head) {
        this.head = head;
    }

    public void setTop(List<ModuleItemEntity> top) {
        this.top = top;
    }

    /**
     * Page-level extras for the channel. ExtBean is Serializable even though the outer class is
     * not, so it can be serialized on its own.
     */
    public static class ExtBean implements Serializable{
        private String title;
        private List<ColumnEditEntity> tabs;
        private HomeColumnsEntity channel_tabs;
        /**
         * tab_align_style and tab_align are two independent ints, as is tab_position. Neither of
         * the first two is checked against the other here.
         */
        private int tab_align_style;
        private FloatBtnEntity float_btn;
        /**
         * content_type starts at 1 rather than 0, so a freshly built ExtBean reports 1 until
         * setContent_type changes it.
         */
        private int content_type = 1;
        /**
         * share and share_model hold two separate ForumPlateShareEntity objects. share_title and
         * share_url are stored apart from both, so changing one share object leaves the title and
         * url untouched.
         */
        private ForumPlateShareEntity share;
        private ForumPlateShareEntity share_model;
        private int tab_position;
        private String share_title;
        private String share_url;
        private int tab_align;

        public HomeColumnsEntity getChannel_tabs() {
            return channel_tabs;
        }

        public int getContent_type() {
            return content_type;
        }

        public FloatBtnEntity getFloat_btn() {
            return float_btn;
        }

        public ForumPlateShareEntity getShare() {
            return share;
        }

        public ForumPlateShareEntity getShare_model() {
            return share_model;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getTab_align() {
            return tab_align;
        }

        public int getTab_align_style() {
            return tab_align_style;
        }

        public int getTab_position() {
            return tab_position;
        }

        public List<ColumnEditEntity> getTabs() {
            return tabs;
        }

        public String getTitle() {
            return title;
        }

        public void setChannel_tabs(HomeColumnsEntity channel_tabs) {
            this.channel_tabs = channel_tabs;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setFloat_btn(FloatBtnEntity float_btn) {
            this.float_btn = float_btn;
        }

        public void setShare(ForumPlateShareEntity share) {
            this.share = share;
        }

        public void setShare_model(ForumPlateShareEntity share_model) {
            this.share_model = share_model;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTab_align(int tab_align) {
            this.tab_align = tab_align;
        }

        public void setTab_align_style(int tab_align_style) {
            this.tab_align_style = tab_align_style;
        }

        public void setTab_position(int tab_position) {
            this.tab_position = tab_position;
        }

        public void setTabs(List<ColumnEditEntity> tabs) {
            this.tabs = tabs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
