// Stand-in for the platform SDK's weather detail entity: the ads shown with the weather, parsed by fastjson.
package com.qianfanyun.base.entity.weather;

import java.io.Serializable;

public class WeatherDetailDataEntity implements Serializable {

    /** One ad: its image, where it leads (to_type/to_id or url), and whether it is marked as an ad (is_ad 1). */
    public static class WeatherAdEntity implements Serializable {
        private int id;
        private String name;
        private String img;
        private String url;
        private int to_type;
        private int to_id;
        private int is_ad;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTo_type() {
            return to_type;
        }

        public void setTo_type(int to_type) {
            this.to_type = to_type;
        }

        public int getTo_id() {
            return to_id;
        }

        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }
    }
}
