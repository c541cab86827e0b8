// Stand-in for the platform SDK's entity of a user's published posts (the my-page dynamics list), parsed by fastjson.
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ResultUserDynamicEntity extends BaseEntity<List<ResultUserDynamicEntity.UserDynamicEntity>> {

    /** One post: its text (content for a short post, source 1, else the subject), date, reads, likes, link and first image or video. */
    public static class UserDynamicEntity implements Serializable {
        private int tid;
        private int fid;
        private int authorid;
        private int source;
        private String subject;
        private String content;
        private String hits;
        private String show_year;
        private String date_day;
        private String date_month;
        private int pingcount;
        private int is_liked;
        private String direct;
        private List<AttachEntity> attaches;
        private List<VideoEntity> video;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getAuthorid() {
            return authorid;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getShow_year() {
            return show_year;
        }

        public void setShow_year(String show_year) {
            this.show_year = show_year;
        }

        public String getDate_day() {
            return date_day;
        }

        public void setDate_day(String date_day) {
            this.date_day = date_day;
        }

        public String getDate_month() {
            return date_month;
        }

        public void setDate_month(String date_month) {
            this.date_month = date_month;
        }

        public int getPingcount() {
            return pingcount;
        }

        public void setPingcount(int pingcount) {
            this.pingcount = pingcount;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public List<AttachEntity> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<AttachEntity> attaches) {
            this.attaches = attaches;
        }

        public List<VideoEntity> getVideo() {
            return video;
        }

        public void setVideo(List<VideoEntity> video) {
            this.video = video;
        }
    }

    public static class AttachEntity implements Serializable {
        private String url;
        private String num;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    public static class VideoEntity implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
