// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson: one page of the user's login records and their total.
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

public class LoginRecordsEntity implements Serializable {
    private int total;
    private List<RecordEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordEntity> getList() {
        return list;
    }

    public void setList(List<RecordEntity> list) {
        this.list = list;
    }

    /** One login: when, on which device, from which address. */
    public static class RecordEntity implements Serializable {
        private String time;
        private String device;
        private String ip;
        private String location;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
