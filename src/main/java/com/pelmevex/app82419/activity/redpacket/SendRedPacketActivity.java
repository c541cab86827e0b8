/*
 * Hosts the screen for sending a red packet, described by a SendPacketEntity passed under
 * "red_packet_entity". Without that entity, the screen finishes at once. init registers on the app
 * bus, shows loading and sets the title from the target type. It then requests base settings, and
 * onBaseSettingReceived either loads the send fragment or shows a retry. A PayResultEvent with
 * code 9000 posts a PushHelper for the target and closes the screen. onDestroy unregisters from
 * the bus.
 */
package com.pelmevex.app82419.activity.redpacket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.chat.sendGroupRedPacketFragment;
import com.pelmevex.app82419.fragment.chat.sendPersonRedPacketFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.basesetting.observer.BaseSettingObserver_SendRedPacketActivity;

import com.pelmevex.app82419.util.PushHelper;

/**
 * 红包发送器
 */
public class SendRedPacketActivity extends BaseActivity implements BaseSettingObserver_SendRedPacketActivity {

    public static final String TAG = "SendRedPacketActivity";
    public Toolbar toolbar;
    public SendPacketEntity mSendPacketEntity;  // 发送红包的实体
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_red_packet);
        setSlideBack();
        // Registration happens before initView can finish early, and onDestroy unregisters in
        // every case, so register and unregister stay paired.
        MyApplication.getBus().register(this);
        // 开启loading
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        initToolbar();
        initView();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
    }

    private void initView() {
        // 初始化红包发送实体
        if (getIntent() != null) {
            mSendPacketEntity = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
        }
        // Finishing here also skips the settings request, so onBaseSettingReceived is never
        // reached from this path with a null entity.
        if (null == mSendPacketEntity) {
            finish();
            return;
        }
        // Chat and group targets get the plain send title. Every other target type gets the share
        // title.
        if(mSendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT || mSendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP){
            setBaseBackToolbar(toolbar, "发红包");
        }else{
            setBaseBackToolbar(toolbar, "发分享红包");
        }

        BaseSettingUtils.getInstance().requestSetting(SendRedPacketActivity.this);
        // Tapping the empty container hides the keyboard.
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendRedPacketActivity.this.hideSoftKeyboard();
            }
        });
    }

    @Override
    public boolean isSecureScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        this.hideSoftKeyboard();
        finish();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        if (isSuccess) {
            if (mLoadingView != null) {
                mLoadingView.dismissLoadingView();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", mSendPacketEntity);
            // Only chat targets get the person fragment. Group and all other types get the group
            // fragment, which receives the same entity bundle.
            if (mSendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT) {
                loadRootFragment(R.id.fl_container, sendPersonRedPacketFragment.newInstance(bundle));
            } else {
                loadRootFragment(R.id.fl_container, sendGroupRedPacketFragment.newInstance(bundle));
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry issues the same settings request, and the result comes back
                        // through this callback again.
                        BaseSettingUtils.getInstance().requestSetting(SendRedPacketActivity.this);
                    }
                });
            }
        }
    }

    /**
     * 支付结果回调
     * @param payResultEvent
     */
    public void onEvent(PayResultEvent payResultEvent){
        if(payResultEvent != null){
            // Only result code 9000 posts the PushHelper and closes the screen. Other codes leave
            // the screen open.
            if(payResultEvent.getResultCode() == 9000){
                if(mSendPacketEntity!=null){
                    MyApplication.getBus().post(new PushHelper(mSendPacketEntity.getTargetType(),mSendPacketEntity.getTargetId()));
                }
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

}
