/*
 * Shows one user's gender, birthday and level in a single row built from the item_userinfo_data
 * layout. The adapter always reports one item and has no item object, so getView binds directly
 * from the stored user info.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.my.ResultUserInformationEntity;
import com.wangjing.utilslibrary.StringUtils;

/**
 * 个人资料列表adapter
 */
public class UserInfoAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ResultUserInformationEntity.UserInformationEntity userInfo;

    public UserInfoAdapter(Context context, ResultUserInformationEntity.UserInformationEntity userInfo) {
        inflater = LayoutInflater.from(context);
        this.userInfo = userInfo;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View itemView;
            // A new row is inflated on every call and convertView is not reused; if any step
            // throws, the catch returns null instead of a row.
            itemView = inflater.inflate(R.layout.item_userinfo_data, parent, false);

            TextView tv_gender = (TextView) itemView.findViewById(R.id.tv_gender);
            TextView tv_birthday = (TextView) itemView.findViewById(R.id.tv_birthday);
            TextView tv_level = (TextView) itemView.findViewById(R.id.tv_level);

            int genderID = userInfo.getGender();
            // Gender 1 shows 男, 2 shows 女, and any other value shows 保密.
            if (genderID == 1) {
                tv_gender.setText("男");
            } else if (userInfo.getGender() == 2) {
                tv_gender.setText("女");
            } else {
                tv_gender.setText("保密");
            }
            String birthday = userInfo.getBirthday();
            tv_birthday.setText(StringUtils.isEmpty(birthday) ? "保密" : birthday);

            String level = userInfo.getLevel();
            String level_name = userInfo.getLevel_name();
            // Empty parts become empty strings before they are joined, so level 3 with name 新手
            // gives "3 新手", and both parts empty gives a single space.
            level = StringUtils.isEmpty(level) ? "" : level;
            level_name = StringUtils.isEmpty(level_name) ? "" : level_name;
            level = level + " " + level_name;
            tv_level.setText(level);
            return itemView;
        } catch (Exception e) {
            return null;
        }
    }

}
