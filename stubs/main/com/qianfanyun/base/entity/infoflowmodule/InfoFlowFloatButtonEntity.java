// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

public class InfoFlowFloatButtonEntity implements Serializable {
    public List<ItemEntity> items;

    public static class ItemEntity implements Serializable {
        private String title;
        private String icon;
        private String direct;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
