/*
 * Models a response of ret, text, a DataEntity holding a list of GroupChatDataList entries, a
 * hasaffair integer and an optional Affair object. The code sets hasaffair and affair
 * independently and never keeps them in step. An affair may be present while hasaffair is 0, or
 * the reverse. Affair and GroupChatDataList override toString to print every field in a fixed
 * Name{field=value, ...} layout. The other classes keep the default Object toString.
 */
package com.pelmevex.app82419.entity.chat;

import java.util.List;

public class ChatGroupConnectedHomePageEntity {

    private int ret;
    private DataEntity data;
    private String text;
    /**
     * Plain int set only through setHasaffair; nothing derives it from whether affair is null.
     */
    private int hasaffair;
    /**
     * Null until setAffair runs; reading its fields requires a null check whatever hasaffair
     * holds.
     */
    private Affair affair;

    public int getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public int getHasaffair() {
        return hasaffair;
    }

    public Affair getAffair() {
        return affair;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHasaffair(int hasaffair) {
        this.hasaffair = hasaffair;
    }

    public void setAffair(Affair affair) {
        this.affair = affair;
    }

    /**
     * Static nested holder for title, desc, link, level with levelname, exp and gold; the numeric
     * fields default to 0.
     */
    public static class Affair {

        private String title;
        private String desc;
        private String link;
        private int level;
        private String levelname;
        private int exp;
        private int gold;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelname() {
            return levelname;
        }

        public int getExp() {
            return exp;
        }

        public int getGold() {
            return gold;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        @Override
        public String toString() {
            // Quotes the string fields and leaves the numbers bare, e.g. title "T", level 2, other
            // fields unset gives Affair{title='T', desc='null', link='null', level=2,
            // levelname='null', exp=0, gold=0}.
            return "Affair{" +
                    "title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", link='" + link + '\'' +
                    ", level=" + level +
                    ", levelname='" + levelname + '\'' +
                    ", exp=" + exp +
                    ", gold=" + gold +
                    '}';
        }
    }

    /**
     * Wraps the list of group entries; the list is a public field and also has accessors, so it
     * can change by either route.
     */
    public static class DataEntity {

        public List<GroupChatDataList> list;

        public List<GroupChatDataList> getList() {
            return list;
        }

        public void setList(List<GroupChatDataList> list) {
            this.list = list;
        }

        /**
         * Nested inside DataEntity, so outside code names it
         * ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList.
         */
        public static class GroupChatDataList {

            /**
             * gid is an int while eid is a string; both are stored unchecked, and relate defaults
             * to 0.
             */
            private int gid;
            private String eid;
            private String name;
            private String desc;
            private String cover;
            private int relate;

            public int getGid() {
                return gid;
            }

            public String getEid() {
                return eid;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getCover() {
                return cover;
            }

            public int getRelate() {
                return relate;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setRelate(int relate) {
                this.relate = relate;
            }

            @Override
            public String toString() {
                // Same layout as Affair.toString: strings are single-quoted, so a null name prints
                // as name='null', and gid and relate print bare.
                return "GroupChatDataList{" +
                        "gid=" + gid +
                        ", eid='" + eid + '\'' +
                        ", name='" + name + '\'' +
                        ", desc='" + desc + '\'' +
                        ", cover='" + cover + '\'' +
                        ", relate=" + relate +
                        '}';
            }
        }
    }
}
