// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

public class CompanyActivityEntity implements Serializable {
    private DataEntity data;

    /** The page of the answer {data: {...}}. */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> top;
        private ExtItemEntity ext;
        private int user_id;
        private String username;
        private int is_follow;
        private int is_be_followed;
        private int in_blacklist;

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

        public ExtItemEntity getExt() {
            return ext;
        }

        public void setExt(ExtItemEntity ext) {
            this.ext = ext;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_be_followed() {
            return is_be_followed;
        }

        public void setIs_be_followed(int is_be_followed) {
            this.is_be_followed = is_be_followed;
        }

        public int getIn_blacklist() {
            return in_blacklist;
        }

        public void setIn_blacklist(int in_blacklist) {
            this.in_blacklist = in_blacklist;
        }
    }

    public static class ExtItemEntity implements Serializable {
        private UserInfo user;
        private int is_user;
        private int is_logoff;
        private int is_follow;
        private int is_be_followed;
        private int is_service_account;
        private int is_join_meet;
        private int in_blacklist;
        private int in_her_blacklist;
        private String remark_name;
        private PrivacyEntity home_page_privacy;
        private ShareBean share;
        private List<TabsBean> tabs;

        public UserInfo getUser() {
            return user;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        public int getIs_user() {
            return is_user;
        }

        public void setIs_user(int is_user) {
            this.is_user = is_user;
        }

        public int getIs_logoff() {
            return is_logoff;
        }

        public void setIs_logoff(int is_logoff) {
            this.is_logoff = is_logoff;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_be_followed() {
            return is_be_followed;
        }

        public void setIs_be_followed(int is_be_followed) {
            this.is_be_followed = is_be_followed;
        }

        public int getIs_service_account() {
            return is_service_account;
        }

        public void setIs_service_account(int is_service_account) {
            this.is_service_account = is_service_account;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public int getIn_blacklist() {
            return in_blacklist;
        }

        public void setIn_blacklist(int in_blacklist) {
            this.in_blacklist = in_blacklist;
        }

        public int getIn_her_blacklist() {
            return in_her_blacklist;
        }

        public void setIn_her_blacklist(int in_her_blacklist) {
            this.in_her_blacklist = in_her_blacklist;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public PrivacyEntity getHome_page_privacy() {
            return home_page_privacy;
        }

        public void setHome_page_privacy(PrivacyEntity home_page_privacy) {
            this.home_page_privacy = home_page_privacy;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        public static class UserInfo implements Serializable {
            private int user_id;
            private String hx_id;
            private String username;
            private String avatar;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getHx_id() {
                return hx_id;
            }

            public void setHx_id(String hx_id) {
                this.hx_id = hx_id;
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
        }

        public static class ShareBean implements Serializable {
            private String title;
            private String content;
            private String url;
            private String pic;
            private String direct;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }
        }

        public static class TabsBean implements Serializable {
            private int type;
            private String name;
            private String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
