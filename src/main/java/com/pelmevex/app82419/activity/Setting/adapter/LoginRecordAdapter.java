package com.pelmevex.app82419.activity.Setting.adapter;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.my.LoginRecordsEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

/**
 * One row per login record: its time, the device, and the address it came from.
 */
public class LoginRecordAdapter extends BaseQuickAdapter<LoginRecordsEntity.RecordEntity, BaseView> {

    public LoginRecordAdapter() {
        super(R.layout.item_login_record);
    }

    @Override
    protected void convert(BaseView helper, LoginRecordsEntity.RecordEntity item) {
        helper.setText(R.id.tv_login_time, item.getTime());
        helper.setText(R.id.tv_login_device, item.getDevice());
        helper.setText(R.id.tv_login_address, join(item.getLocation(), item.getIp()));
    }

    private static String join(String location, String ip) {
        if (location == null || location.isEmpty()) {
            return ip == null ? "" : ip;
        }
        return ip == null || ip.isEmpty() ? location : location + " " + ip;
    }
}
