package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

/**
 * The accounts that signed in on this device, in the login screen's drop-down: a tap on a row picks
 * the account, a tap on its delete icon asks to remove it.
 */
public class LoginDropDownAdapter extends BaseAdapter {

    public interface ItemClickListener {
        void onClick(int position);
    }

    public interface ItemDeleteListener {
        void onClick(int position);
    }

    public ItemClickListener onItemClickListener;
    public ItemDeleteListener onItemDeleteListener;

    private final Context context;
    private final List<UserLoginEntity> accounts;

    public LoginDropDownAdapter(Context context, List<UserLoginEntity> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public UserLoginEntity getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login_dropdown, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_login_account)).setText(accounts.get(position).getUserName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        convertView.findViewById(R.id.iv_login_account_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onClick(position);
                }
            }
        });
        return convertView;
    }
}
