// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson: a page of a user's paid works (content works).
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.io.Serializable;
import java.util.List;

public class PayListEntity implements Serializable {

    public static class DataEntity implements Serializable {
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> feed;
        private UserEntity ext;
        private int cursor;

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        /** The author; page 1 carries it. */
        public UserEntity getExt() {
            return ext;
        }

        public void setExt(UserEntity ext) {
            this.ext = ext;
        }

        /** The cursor to send with the next page. */
        public int getCursor() {
            return cursor;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        /** Whether this page holds any module (feed items), i.e. whether more may follow. */
        public boolean hasModuleData() {
            return feed != null && !feed.isEmpty();
        }

        public static class UserEntity implements Serializable {
            private String icon;
            private String username;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
