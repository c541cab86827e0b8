// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.infoflowmodule.base;

import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.HomeColumnForumExt;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import java.io.Serializable;
import java.util.List;

public class ModuleDataEntity implements Serializable {
    public static class DataEntity implements Serializable {
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> feed;
        private ExtEntity ext;
        private String cursors;

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public ExtEntity getExt() {
            return ext;
        }

        public void setExt(ExtEntity ext) {
            this.ext = ext;
        }

        public String getCursors() {
            return cursors;
        }

        public void setCursors(String cursors) {
            this.cursors = cursors;
        }

        /** True when the page holds any module item (head, top or feed). */
        public boolean hasModuleData() {
            return (head != null && !head.isEmpty()) || (top != null && !top.isEmpty()) || (feed != null && !feed.isEmpty());
        }

        public static class ExtEntity implements Serializable {
            private int tab_id;
            private int tabid;
            private List<Tabs> tabs;
            private InfoFlowForumExtEntity forum;
            private HomeColumnForumExt forumInfo;
            private ForumPlateShareEntity share;
            private List<ModuleItemEntity> hot_reply;
            /** The name of the tag a tag page shows. */
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public int getTab_id() {
                return tab_id;
            }

            public void setTab_id(int tab_id) {
                this.tab_id = tab_id;
            }

            public int getTabid() {
                return tabid;
            }

            public void setTabid(int tabid) {
                this.tabid = tabid;
            }

            public List<Tabs> getTabs() {
                return tabs;
            }

            public void setTabs(List<Tabs> tabs) {
                this.tabs = tabs;
            }

            public InfoFlowForumExtEntity getForum() {
                return forum;
            }

            public void setForum(InfoFlowForumExtEntity forum) {
                this.forum = forum;
            }

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }

            public ForumPlateShareEntity getShare() {
                return share;
            }

            public void setShare(ForumPlateShareEntity share) {
                this.share = share;
            }

            public List<ModuleItemEntity> getHot_reply() {
                return hot_reply;
            }

            public void setHot_reply(List<ModuleItemEntity> hot_reply) {
                this.hot_reply = hot_reply;
            }

            public static class Tabs implements Serializable {
                private int tab_id;
                private String tab_name;

                public int getTab_id() {
                    return tab_id;
                }

                public void setTab_id(int tab_id) {
                    this.tab_id = tab_id;
                }

                public String getTab_name() {
                    return tab_name;
                }

                public void setTab_name(String tab_name) {
                    this.tab_name = tab_name;
                }
            }
        }
    }
}
