/*
 * Lists the saved login accounts with a swipe delete menu and handles removing them. init binds
 * the views, registers on the application bus, and fills the adapter from LoginAccountManager,
 * adding the current user's account first if it has no saved entry. Deleting any other account
 * removes it from UserLoginDao and from the list. Deleting the current account logs out through
 * LoginAccountManager and restarts MainTabActivity with "restart". Bus events refresh the list or
 * the adapter's state, and leaving the screen restarts MainTabActivity when the adapter reports
 * that the account changed.
 */
package com.pelmevex.app82419.activity.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Setting.adapter.AccountManagerAdapter;
import com.pelmevex.app82419.js.system.SystemCookieUtil;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import com.pelmevex.app82419.webviewlibrary.EmptyClickListener;

import dialog.LoadingDialogs;

import session.ImSession;

import dao.UserLoginDao;

import user.UserManager;

public class ManagerAccountActivity extends BaseActivity implements SwipeMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;

    public AccountManagerAdapter accountAdapter;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;

    /**
     * Only rows of view type 1 get a right-side delete item; other view types have no swipe menu.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            if (viewType == 1) {
                // Converts 70 dp to pixels for the menu item width.
                int width = DensityUtil.dp2px(mContext, 70.0F);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(16);
                deleteItem.setWidth(width);
                // MATCH_PARENT 自适应高度，保持和Item一样高
                deleteItem.setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    /**
     * Uses accountAdapter and layoutManager, so it must run after initData has created them.
     */
    private void initView() {
        // recyclerview-swipe 1.1.4 refuses a menu creator or menu listener once an adapter is set,
        // so both go in before the adapter.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(this);
        recyclerView.setAdapter(accountAdapter);
        recyclerView.setLayoutManager(layoutManager);
        progressDialog = LoadingDialogs.create(this);
        // Style 0 is ProgressDialog.STYLE_SPINNER.
        progressDialog.setProgressStyle(0);
        progressDialog.setMessage("正在退出登录");
    }

    private void initData() {
        accountAdapter = new AccountManagerAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        List<UserLoginEntity> userLoginEntityList = LoginAccountManager.getLoginAccounts();
        // When the current uid has no saved entry, the current user's data is stored and the list
        // is read again so it includes that account; without user data the re-read returns the
        // same list.
        UserLoginEntity userLoginEntity = LoginAccountManager.getLoginAccount(UserManager.getInstance().getUid());
        if (userLoginEntity == null) {
            if (UserManager.getInstance().getUserData() != null) {
                LoginAccountManager.addLoginAccount(UserManager.getInstance().getUserData());
            }
            userLoginEntityList = LoginAccountManager.getLoginAccounts();
        }

        accountAdapter.setData(userLoginEntityList);
    }

    public void backClick(View view) {
        onBackPressed();
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manager_account);
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // The onEvent and onEventMainThread handlers below depend on this registration; onDestroy
        // removes it.
        MyApplication.getBus().register(this);
        // initData must come first because initView attaches the adapter and layout manager it
        // creates.
        initData();
        initView();
    }

    @Override
    public void onBackPressed() {
        // MainTabActivity is restarted only when the adapter reports an account change; in every
        // case this screen finishes.
        if (accountAdapter != null && accountAdapter.isAccountChanged()) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    public void onEvent(UpdateUserInfoEvent event) {
        // After a user info update the whole list is reloaded from LoginAccountManager.
        List<UserLoginEntity> userLoginEntityList = LoginAccountManager.getLoginAccounts();
        accountAdapter.setData(userLoginEntityList);
    }

    public void onEventMainThread(EmptyClickListener event) {
        int type = event.getType();
        accountAdapter.updateByType(type);
    }

    public void onEventMainThread(LoginEvent event) {
        int uid = event.getUid();
        accountAdapter.onAccountLogin(uid);
        ImSession.getInstance().refresh();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // Unpacks the bridge into the overload below.
        onItemClick(menuBridge, menuBridge.getAdapterPosition(), menuBridge.getPosition(), menuBridge.getDirection());
    }

    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
        menuBridge.closeMenu();// 关闭被点击的菜单
        // The delete item is the only menu item, at index 0.
        if (menuPosition == 0) {
            // Data index is one less than adapter position, so adapter position 3 maps to data
            // entry 2; the comparison with getCurrentPosition uses the unshifted adapter position.
            final int position = adapterPosition - 1;
            if (accountAdapter.getCurrentPosition() == adapterPosition) {
                logout(position);
            } else {
                // The entry is read and deleted from the database before its row is removed, since
                // get(position) needs it still in the list.
                UserLoginDao.getInstance().delete(accountAdapter.getData().get(position));
                accountAdapter.getData().remove(position);
                accountAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * position is a data index, already shifted by one from the adapter position.
     */
    public final void logout(final int position) {
        LoginAccountManager.logout(true, new LoginAccountManager.PushCallback() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess() {
                // After a successful logout the settings and cookies are cleared, the account's
                // stored entry is removed, and the main tab screen is restarted.
                BaseSettingUtils.getInstance().clear();
                SystemCookieUtil.removeCookie();
                UserLoginDao.getInstance().delete(accountAdapter.getData().get(position));

                Intent intent = new Intent(mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            }

            @Override
            public void onFailure(String err) {
                // On failure the account entry and the list are left unchanged.
                progressDialog.dismiss();
                Toast.makeText(mContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
