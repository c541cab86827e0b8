/*
 * Shows the logged-in user's wallet: balance, gold and incentive amounts, a tip row, entry buttons
 * and links, all filled from one wallet-detail request. init binds views and click targets and
 * asks BaseSettingUtils to check base settings. onBaseSettingReceived starts getData once settings
 * have loaded and the user is logged in, or shows a retry screen if they have not. getData's
 * success callback stores URLs, the balance and the response in fields that onClick later reads to
 * open pages or pass extras. Pull to refresh, the two pay events from the app bus, result code 109
 * from child screens, and onResume while the loading view still shows all call getData again.
 */
package com.pelmevex.app82419.activity.My.wallet;

import network.ApiClient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ApiCallback;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.BindPhoneActivity;
import com.pelmevex.app82419.activity.My.RedPacketListActivity;
import com.pelmevex.app82419.activity.VerifySetPayPwdActivity;
import com.pelmevex.app82419.activity.login.OneClickVerifyPhoneActivity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.BaseSettingDataEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.basesetting.observer.BaseSettingObserver_MyWalletDetailActivity;
import com.qianfanyun.base.util.RegisterRouter;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.StringUtils;

import api.WalletService;

import user.UserManager;

import retrofit2.Call;

import event.PayResultRefreshEvent;

public class MyWalletDetailActivity extends BaseActivity implements View.OnClickListener, BaseSettingObserver_MyWalletDetailActivity {

    /**
     * Used as the log tag by both onEvent handlers.
     */
    public final static String TAG = "MyWalletDetailActivity";
    /**
     * Stays false unless init sees a VIEW action while this activity is the task root;
     * onBackPressed then calls finishAndGoToMain instead of finish.
     */
    public boolean fromViewIntent = false;
    public Toolbar toolbar;
    public SwipeRefreshLayout refreshLayout;
    public Button withdrawalButton;
    public Button rechargeButton;
    public Button purchaseButton;
    public Button tixianButton;
    public LinearLayout goldCenterLayout;
    public LinearLayout goldMallLayout;
    public LinearLayout tipsLayout;
    public RelativeLayout balanceLayout;
    public RelativeLayout jingliGoldLayout;
    public TextView jiangliGoldText;
    public ConstraintLayout ConstraintLayout_rebateLayout;
    public TextView rebateText;
    public TextView rebateDesc;
    public RelativeLayout goldLayout;
    public RelativeLayout walletLayout;

    public TextView consumptionDetailText;
    public TextView rewardDetailText;
    public TextView assetDetailText;
    public ImageView jiangliQuestionIcon;
    public TextView goldCenterText;
    public TextView goldMallText;

    public TextView balanceText;
    public TextView goldText;

    public TextView balanceText1;
    public TextView goldText1;

    public TextView tipsText;

    public TextView goldTitleText;
    public TextView goldTitleText1;

    /**
     * The URL fields below stay null until getData succeeds, and openUrl shows a toast instead of
     * navigating when it gets an empty value.
     */
    public String consumptionUrl;
    public String rewardDetailUrl;
    public String goldCenterUrl;
    public String goldMallUrl;
    /**
     * Assigned only when the response has open_tbk equal to 1, the same case that makes the rebate
     * row visible.
     */
    public String tbkUrl;
    /**
     * Copied from the latest successful response and sent to the withdrawal screen as the
     * "withdrawal_number" extra; null before the first success.
     */
    public String balance;//钱包余额
    public String encourageDesc;//激励说明内容
    public String encourageTransferUrl;//提现地址
    public String unusedText;
    public int tipsType;

    public BaseSettingDataEntity settingData;
    /**
     * Created once in showTips and reused for every tip rebuild, so each new SpannableString gets
     * the same span instance.
     */
    public ForegroundColorSpan tipsColorSpan;

    public ConstraintLayout redPacketRecordLayout;
    public LinearLayout bottomLayout;

    public String rewardUrl;
    public TextView titleText;
    /**
     * Holds the data object of the latest successful response. Only the tv_asset_detail case
     * checks it for null, because that view is clickable from init, before any data arrives.
     */
    public MyWalletDetailEntity.MyWalletDetailData walletData;

    @Override
    public boolean isSecureScreen() {
        return true;
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * The order matters: the layout must be set before bindViews looks up views, and bindViews
     * must run before initView and bindClickListeners use the fields.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_detail);
        setSlideBack();
        // Registration lets the onEvent methods receive pay results; onDestroy undoes it.
        MyApplication.getBus().register(this);

        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        bindClickListeners();

        // The login check runs only when a loading view exists. The loading state hides the
        // content until getData succeeds, and finish plus return skip the VIEW check and the
        // base-setting request for logged-out users.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                return;
            }
        }

        // isTaskRoot is true when no other activity sits below this one in its task, so only a
        // VIEW launch opened that way sends back presses to the main screen.
        if (getIntent() != null && "android.intent.action.VIEW".equals(getIntent().getAction())) {
            fromViewIntent = isTaskRoot();
        }

        // Passes this activity as the observer, so the result comes back through
        // onBaseSettingReceived, which decides whether to load data.
        BaseSettingUtils.getInstance().checkBaseSetting(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration in init so that pay events no longer reach this destroyed
        // activity.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Every listener here routes to onClick. balanceText, goldText and jiangliGoldText are left
     * out and get their listener only after a successful load in getData.
     */
    private void bindClickListeners() {
        purchaseButton.setOnClickListener(this);
        withdrawalButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        goldCenterLayout.setOnClickListener(this);
        goldMallLayout.setOnClickListener(this);
        assetDetailText.setOnClickListener(this);
        consumptionDetailText.setOnClickListener(this);
        rewardDetailText.setOnClickListener(this);
        redPacketRecordLayout.setOnClickListener(this);
        tixianButton.setOnClickListener(this);
        jiangliQuestionIcon.setOnClickListener(this);
        ConstraintLayout_rebateLayout.setOnClickListener(this);
    }

    /**
     * Each cast must match the view type in activity_my_wallet_detail, or the lookup throws
     * ClassCastException when the screen opens.
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        withdrawalButton = (Button) findViewById(R.id.btn_withdrawal);
        rechargeButton = (Button) findViewById(R.id.btn_recharge);
        purchaseButton = (Button) findViewById(R.id.btn_purchase);
        goldCenterLayout = (LinearLayout) findViewById(R.id.ll_gold_center);
        goldMallLayout = (LinearLayout) findViewById(R.id.ll_gold_mall);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        balanceLayout = (RelativeLayout) findViewById(R.id.rl_balance);
        goldLayout = (RelativeLayout) findViewById(R.id.rl_gold);
        walletLayout = (RelativeLayout) findViewById(R.id.rl_wallet);

        consumptionDetailText = (TextView) findViewById(R.id.tv_consumption_detail);
        rewardDetailText = (TextView) findViewById(R.id.tv_reward_detail);
        assetDetailText = (TextView) findViewById(R.id.tv_asset_detail);
        goldCenterText = (TextView) findViewById(R.id.tv_gold_center);
        goldMallText = (TextView) findViewById(R.id.tv_gold_mall);

        balanceText = (TextView) findViewById(R.id.tv_balance);
        goldText = (TextView) findViewById(R.id.tv_gold);

        balanceText1 = (TextView) findViewById(R.id.tv_balance1);
        goldText1 = (TextView) findViewById(R.id.tv_gold1);

        tipsText = (TextView) findViewById(R.id.tv_tips);

        goldTitleText = (TextView) findViewById(R.id.tv_gold_title);
        goldTitleText1 = (TextView) findViewById(R.id.tv_gold_title1);

        redPacketRecordLayout = findViewById(R.id.cl_red_packet_record);
        bottomLayout = findViewById(R.id.ll_bottom);
        titleText = findViewById(R.id.tv_title);

        jingliGoldLayout = (RelativeLayout) findViewById(R.id.rl_jingli_gold);
        jiangliGoldText = (TextView) findViewById(R.id.tv_jiangli_gold);
        tixianButton = (Button) findViewById(R.id.btn_tixian);
        jiangliQuestionIcon = (ImageView) findViewById(R.id.tv_jiangli_question);
        ConstraintLayout_rebateLayout = (ConstraintLayout) findViewById(R.id.cl_rebate);
        rebateText = (TextView) findViewById(R.id.tv_rebate);
        rebateDesc = (TextView) findViewById(R.id.des_rebate);


    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.btn_purchase: {
                // Returns early when ClickUtil reports a repeated tap, so a double tap does not
                // open the purchase screen twice; the same guard appears on the other navigation
                // buttons.
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                Intent intent = new Intent(this, MyWalletPurchaseActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_withdrawal: {
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                Intent intent = new Intent(this, MyWalletWithdrawalActivity.class);
                // Passes the balance string from the last load, for example "12.50", to the
                // withdrawal screen.
                intent.putExtra("withdrawal_number", balance);
                startActivity(intent);
                break;
            }
            case R.id.btn_recharge: {
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                Intent intent = new Intent(this, MyWalletRechargeActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_jiangli_question: {
                // With no description from the server, tapping the question icon does nothing;
                // otherwise a one-button dialog shows the text left-aligned and closes on confirm.
                if (!StringUtils.isEmpty(encourageDesc)) {
                    final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.contentText.setGravity(Gravity.LEFT);
                    dialog.showInfo(encourageDesc, "确定");
                    dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            }
            case R.id.btn_tixian: {
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                // This button is shown only when the transfer URL is non-empty, but openUrl still
                // handles an empty value with a toast.
                openUrl(encourageTransferUrl);
                break;
            }
            case R.id.tv_jiangli_gold: {
                // 跳转到激励金日志
                MyAssetDetailActivity.navToActivity(this, 1, walletData.getGold_name());
                break;
            }
            case R.id.ll_gold_center: {
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                openUrl(goldCenterUrl + "");
                break;
            }
            case R.id.ll_gold_mall: {
                if (com.wangjing.utilslibrary.ClickUtil.isFastClick()) return;
                openUrl(goldMallUrl + "");
                break;
            }
            case R.id.cl_red_packet_record: {
                // Extra "type" = 1 is passed to the red packet list.
                startActivity(new Intent(mContext, RedPacketListActivity.class).putExtra("type", 1));
                break;
            }
            case R.id.cl_rebate: {
                // tbkUrl is set only in the open_tbk == 1 branch of getData.
                openUrl(tbkUrl);
                break;
            }
            case R.id.tv_consumption_detail: {
                openUrl(consumptionUrl);
                break;
            }
            case R.id.tv_reward_detail: {
                startActivity(new Intent(this, MyRewardDetailActivity.class));
                break;
            }
            // Both balance views share asset type 0, the same type used by the asset-detail link.
            case R.id.tv_balance:
            case R.id.tv_balance1: {
                // 余额
                MyAssetDetailActivity.navToActivity(this, 0, walletData.getGold_name());
                break;
            }
            // Both gold views open asset type 2.
            case R.id.tv_gold:
            case R.id.tv_gold1: {
                // 现金币
                MyAssetDetailActivity.navToActivity(this, 2, walletData.getGold_name());
                break;
            }
            case R.id.tv_asset_detail: {
                // 资产明细
                MyAssetDetailActivity.navToActivity(this, 0, walletData != null ? walletData.getGold_name() : BaseSettingUtils.getInstance().getGoldName());
                break;
            }
        }
    }

    private void initView() {
        // Pulling down calls getData, and the request's onAfter callback stops the spinner.
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Default labels are built from the base-setting gold name. getData may replace the mall
        // label with gold_store_name, and onResume rebuilds both labels.
        goldMallText.setText(BaseSettingUtils.getInstance().getGoldName().concat("商城"));
        goldCenterText.setText(BaseSettingUtils.getInstance().getGoldName().concat("中心"));

        // 自适应，保持一个屏幕里能显示2.7个
        int width = (int) (DensityUtil.getScreenWidth(mContext) / 2.7f);
        balanceText1.setWidth(width);
        setUniversalTitle(titleText);
    }

    private void getData() {
        // Sends one wallet-detail request. onAfter clears a running refresh spinner, onSuc fills
        // the screen, and onFail and onOtherRet show the failure state with a retry.
        ApiClient.getInstance().create(WalletService.class).getMyWalletDetail().enqueue(new ApiCallback<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>() {
            @Override
            public void onAfter() {
                if (refreshLayout != null && refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuc(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> myWalletDetailEntityBaseEntity) {
                // Dismissing the loading view reveals the content. This happens even when the data
                // is null, in which case the views keep their previous values.
                if (mLoadingView != null)
                    mLoadingView.dismissLoadingView();


                if (myWalletDetailEntityBaseEntity.getData() != null) {
                    MyWalletDetailEntity.MyWalletDetailData data = myWalletDetailEntityBaseEntity.getData();
                    // walletData and data refer to the same object; keeping it in a field lets
                    // onClick read the gold name later.
                    walletData = myWalletDetailEntityBaseEntity.getData();
                    encourageDesc = data.getEncourage_desc();
                    // The incentive, balance and gold amounts are each built with a suffix and the
                    // same 12 dp font settings; for example, an encourage_coin of "3.20" displays
                    // as "3.20元".
                    SpanUtils encourageSpan = new SpanUtils().append(data.getEncourage_coin()).append("元");
                    encourageSpan.fontSize = 12;
                    encourageSpan.fontSizeIsDp = true;
                    jiangliGoldText.setText(encourageSpan.create());
                    // An empty tip hides the tip row. A non-empty tip is rebuilt by showTips with
                    // its highlight and click action.
                    if (TextUtils.isEmpty(data.getTips())) {
                        tipsLayout.setVisibility(View.GONE);
                    } else {
                        showTips(data);
                    }


                    // The mall label changes only when the server sends a store name; otherwise it
                    // keeps the gold-name label from initView or onResume.
                    if (!TextUtils.isEmpty(data.getGold_store_name())) {
                        goldMallText.setText(data.getGold_store_name());
                    }
                    goldCenterUrl = data.getGold_url();
                    goldMallUrl = data.getStore_url();
                    encourageTransferUrl = data.getEncourage_transfer_url();
                    // After a successful load, the wallet layout is hidden and the balance and
                    // gold layouts are shown in its place.
                    walletLayout.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    goldLayout.setVisibility(View.VISIBLE);

                    // 显示金币名称
                    goldTitleText.setText(data.getGold_name());

                    // 余额和现金币固定字号
                    SpanUtils balanceSpan = new SpanUtils().append(data.getBalance()).append("元");
                    balanceSpan.fontSize = 12;
                    balanceSpan.fontSizeIsDp = true;
                    SpannableStringBuilder balanceBuilder = balanceSpan.create();
                    balanceText.setText(balanceBuilder); //xxx.xx元

                    SpanUtils goldSpan = new SpanUtils().append(data.getGold()).append("个");
                    goldSpan.fontSize = 12;
                    goldSpan.fontSizeIsDp = true;
                    SpannableStringBuilder goldBuilder = goldSpan.create();
                    goldText.setText(goldBuilder);//xxx.xx个

                    // Stored separately so that the withdrawal button can pass it as an extra.
                    balance = data.getBalance();

                    // A flag of 0 hides the matching button. Nothing in this class makes these
                    // buttons visible again, so once hidden they stay hidden across refreshes.
                    if (data.getBuy_gold() == 0) {
                        purchaseButton.setVisibility(View.GONE);
                    }
                    if (data.getCash() == 0) {
                        withdrawalButton.setVisibility(View.GONE);
                    }
                    if (data.getCharge() == 0) {
                        rechargeButton.setVisibility(View.GONE);
                    }

                    // 显示提现按钮
                    if (StringUtils.isEmpty(data.getEncourage_transfer_url())) {
                        tixianButton.setVisibility(View.GONE);
                    } else {
                        tixianButton.setVisibility(View.VISIBLE);
                    }

                    // These listeners are attached only here, so the amount views ignore taps
                    // until the first successful load has set walletData.
                    balanceText.setOnClickListener(MyWalletDetailActivity.this);
                    goldText.setOnClickListener(MyWalletDetailActivity.this);
                    jiangliGoldText.setOnClickListener(MyWalletDetailActivity.this);


                    // Only the value 1 shows bottomLayout; any other value hides it.
                    if (data.getShow_store_entry() == 1) {
                        //显示商城入口
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        //不显示商城入口
                        bottomLayout.setVisibility(View.GONE);
                    }

                    // The URL opened by the consumption-detail link.
                    consumptionUrl = data.getRecord();

                    // The rebate row is filled only when open_tbk is 1; for example, a profit of
                    // "1.50" shows "今日预估收益：1.50元". Any other value leaves the row's visibility
                    // unchanged.
                    if (1 == data.getOpen_tbk()) {
                        ConstraintLayout_rebateLayout.setVisibility(View.VISIBLE);
                        rebateText.setText(data.getTbk_name() + "收益");
                        rebateDesc.setText("今日预估收益：" + data.getTbk_today_profit() + "元");
                        tbkUrl = data.getTbk_url();
                    }

                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> call, Throwable t, int errorCode) {
                // Shows the failure state with the network error code; tapping it repeats the same
                // request.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(errorCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> myWalletDetailEntityBaseEntity, int errCode) {
                if (mLoadingView != null) {
                    // Uses the ret field of the response body as the failure code, not the errCode
                    // parameter.
                    mLoadingView.showFailed(myWalletDetailEntityBaseEntity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }

            }
        });
    }

    /**
     * Colors the action phrase of the tip for types 1 and 2 and sets the row's tap action for each
     * type. Type 3 shows plain text with no action. Any other type shows an error toast both here
     * and on tap.
     */
    public final void showTips(final MyWalletDetailEntity.MyWalletDetailData data) {
        if (tipsColorSpan == null) {
            tipsColorSpan = new ForegroundColorSpan(Color.parseColor("#3d8ec1"));
        }
        // Stores the tip type from the response.
        tipsType = data.getTips_type();
        String dataTips = data.getTips();

        // getData calls this only with a non-empty tip, so the span is built over real text.
        SpannableString string = new SpannableString(dataTips);
        switch (data.getTips_type()) {
            case 1: {
                // The span covers the last match; for example, in "请先绑定手机号" the phrase starts at
                // index 2 and has length 5, so characters 2 to 7 (end exclusive) are colored.
                int length = "绑定手机号".length();
                // lastIndexOf returns -1 when the tip does not contain the phrase. setSpan with a
                // negative start throws, so the span is set only when the phrase is found.
                int start = dataTips.lastIndexOf("绑定手机号");
                if (start >= 0) {
                    string.setSpan(tipsColorSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            case 2: {
                int length = "去设置".length();
                // Same rule as type 1: the span is set only when "去设置" is found, so setSpan never
                // gets a negative start.
                int start = data.getTips().lastIndexOf("去设置");
                if (start >= 0) {
                    string.setSpan(tipsColorSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            case 3: {
                break;
            }
            default: {
                // The tip text is still shown below, uncolored, even when the type is unknown.
                Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();
                break;
            }
        }

        // The text, plain or with a span, replaces whatever the previous load put in the row.
        tipsText.setText(string);

        // Each call replaces the previous listener, and the tap reads the tip type from the data
        // passed to this call.
        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (data.getTips_type()) {
                    case 1: {
                        //绑定手机号
                        if (RegisterRouter.canOneClickVerify(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "bind_newphone");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, BindPhoneActivity.class), 100);
                        }
                        break;
                    }
                    case 2: {
                        //设置支付密码
                        if (RegisterRouter.canOneClickVerify(mContext)) {
                            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                            intent.putExtra("comeType", "verify_phone_setpaypwd");
                            startActivityForResult(intent, 100);
                        } else {
                            startActivityForResult(new Intent(mContext, VerifySetPayPwdActivity.class), 100);
                        }
                        break;
                    }
                    case 3: {
                        //暂不处理
                        break;
                    }
                    default: {
                        Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Routes through onBackPressed, so a VIEW launch at the task root also goes to the main screen
     * here.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so request code 100 makes no difference. Code 109
        // reloads the wallet, code 108 hides the tip row, and any other result, including a
        // cancel, leaves the screen as it is.
        switch (resultCode) {
            case 109:
                getData();
                break;
            case 108:
                tipsLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Navigates when the URL is non-empty; an empty URL shows a toast and nothing opens.
     */
    public final void openUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            AgreementNavigator.navigate(mContext, url, null);
        } else {
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBaseSettingReceived(boolean onBaseSettingSucceed) {
        LogUtils.e("onBaseSettingReceived", "收到onBaseSettingSucceed ==" + onBaseSettingSucceed);
        if (onBaseSettingSucceed) {
            if (UserManager.getInstance().isLogin()) {
                getData();
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseSettingUtils.getInstance().checkBaseSetting(MyWalletDetailActivity.this);
                    }
                });
            }
        }
    }

    /**
     * Any pay result posted on the bus reloads the wallet so the amounts match.
     */
    public void onEvent(PayResultEvent event) {
        LogUtils.e(TAG, "onEvent---PayResultEvent");
        getData();
    }

    /**
     * Same reload for the refresh variant of the pay result event.
     */
    public void onEvent(PayResultRefreshEvent refreshEvent) {
        LogUtils.e(TAG, "onEvent---PayResultRefreshEvent");
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Works only while the loading view is still showing (still loading or failed) and the
        // user is logged in, so returning from login or another screen retries the first load. It
        // refreshes the gold-name labels and fetches the wallet, or asks for base settings first
        // if they are not loaded.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            if (UserManager.getInstance().isLogin()) {
                mLoadingView.showLoading(false);
                if (BaseSettingUtils.getInstance().isBaseSettingLoaded()) {
                    goldMallText.setText(BaseSettingUtils.getInstance().getGoldName().concat("商城"));
                    goldCenterText.setText(BaseSettingUtils.getInstance().getGoldName().concat("中心"));
                    getData();
                } else {
                    BaseSettingUtils.getInstance().checkBaseSetting(this);
                }
            }
        }
    }

    /**
     * Override Back event
     */
    @Override
    public void onBackPressed() {
        // fromViewIntent is decided once in init and does not change afterwards.
        if (fromViewIntent) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

}
