/*
 * Shows the detail screen for a reward red packet whose EnvelopeDetail arrives as an Intent extra.
 * navToActivity starts the screen and stores a caller listener in a static field, and onDestroy
 * fires that listener once with an empty string. init binds every view, then picks a layout mode
 * from the envelope. If there are story items, a banner is built and the body is laid out for the
 * story. Otherwise the layout depends on custom_cover. It then fills the texts, with a fixed
 * precedence: status 7, then the award empty notice, then a coupon, then a plain award.
 * MoveGroupView callbacks crossfade the cover image against the banner as the body is dragged open
 * or closed.
 */
package com.pelmevex.app82419.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.RedPacketListActivity;
import com.pelmevex.app82419.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app82419.activity.coupon.CouponDesActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.AlignedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.internal.CustomAdapt;

import jp.wasabeef.glide.transformations.BlurTransformation;

import user.UserManager;

/*
 * 激励红包详情
 */
public class RewardRedPackDetailActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {

    //image
    public ImageView loggerImage, brandNameImage;
    /**
     * Static, so it outlives any one instance; navToActivity sets it and onDestroy calls it then
     * clears it, so only the most recently registered listener is notified, at most once.
     */
    public static GetDataListener<String> dataListener; //回调接口 更新数据
    public ImageView shareImage, backImage;

    public LinearLayout goToAccountLayout;
    public RelativeLayout topLayout, brandNameLayout, historyLayout;
    public RelativeLayout bodyLayout;
    public MoveGroupView moveGroupView;
    public BannerViewPager bannerPager;
    public NormalIndicator indicator;

    public RelativeLayout topBodyLayout;
    public TextView storyTitleText, storyDescText, brandNameText, packetNameText, brandDescText, moneyText, awardNameMiddleText, otherJiangliText, replyJiangliText, expireText, awardDescText;
    public AlignedImageView bgImage;
    public ImageView blueImage;
    public LinearLayout bottomBodyLayout;
    /**
     * Screen width in pixels, read once in init; every margin and height below is a fraction of
     * it, so it must be set before setupBanner runs.
     */
    public int screenWidth = 0;

    /**
     * Read from the "data" extra in init and used by nearly every later step and click; init
     * dereferences it without a null check.
     */
    public EnvelopeDetail envelopeDetail;

    public LinearLayout redCouponLayout;
    public TextView priceRedCouponText, nameRedCouponText, desRedCouponText;

    /**
     * Runs as the last step of init and only dismisses the loading view that init showed at its
     * start, so the spinner stays up while all views are bound.
     */
    private void getData() {
        mLoadingView.dismissLoadingView();

    }

    /**
     * Lets the anonymous ClickableSpan in init reach this activity's mContext when it builds its
     * Intent.
     */
    public static Context getActivityContext(RewardRedPackDetailActivity activity) {
        return activity.mContext;
    }

    /**
     * 跳转激励红包详情
     */
    public static void navToActivity(Context ctx, EnvelopeDetail envelopeDetail, GetDataListener<String> getDataListener) {
        // The envelope travels in the Intent as a Serializable extra under "data". The listener
        // goes into the static field before the activity starts, replacing any earlier one.
        Intent mIntentPacketDetail = new Intent(ctx, RewardRedPackDetailActivity.class);
        mIntentPacketDetail.putExtra("data", envelopeDetail);
        dataListener = getDataListener;
        ctx.startActivity(mIntentPacketDetail);

    }

    /**
     * Sizes the banner, its indicator and the story description for story_type 1 or 2, then binds
     * the pager. Any other story_type keeps the layout-file values for those views. It must only
     * be called with a non-empty story item list, since type 1 reads item 0; init calls it only
     * inside that check.
     */
    public final void setupBanner() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
        // Type 2 lets the banner fill its parent with no top margin. The description's bottom
        // margin then depends on whether a link row will be shown below it. With screenWidth 1080,
        // the margin is (int)(1080*0.056)=60 with no link, or 108 with a link.
        if (envelopeDetail.getStory_type() == 2) {
            params.topMargin = 0;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            bannerPager.setLayoutParams(params);

            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            // With screenWidth 1080: (int)(1080*0.177f) gives a bottom margin of 191 px for the
            // indicator.
            indicatorLayoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);

            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDescText.getLayoutParams();
            if (StringUtils.isEmpty(envelopeDetail.getLink())) {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.056f);
            } else {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            }
            storyDescText.setLayoutParams(storyDescLayoutParams);
        }

        // Type 1 keeps the banner as a band: with screenWidth 1080 it gets top margin
        // (int)(1080*0.19f)=205 and height (int)(1080*0.346f)=373. The first story image is shown
        // blurred behind it.
        if (envelopeDetail.getStory_type() == 1) {
            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            indicatorLayoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);

            params.topMargin = (int) (screenWidth * 0.19f);
            params.height = (int) (screenWidth * 0.346f);
            bannerPager.setLayoutParams(params);

            // BlurTransformation(25, 8) blurs with radius 25 after downsampling by 8, so the first
            // story image becomes a soft backdrop for the band.
            Glide.with(mContext).load(envelopeDetail.getStory_items().get(0).url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8))).into(blueImage);

            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDescText.getLayoutParams();
            storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            storyDescText.setLayoutParams(storyDescLayoutParams);
        }

        // The offscreen limit equals the item count, so the pager keeps every story page alive
        // instead of rebuilding it on swipe.
        bannerPager.setOffscreenPageLimit(envelopeDetail.getStory_items().size());
        // The pager is tied to the activity lifecycle and inflates red_packet_history_item for
        // each story item. bindHistoryItem fills each page.
        bannerPager.create(((BaseActivity) mContext).getLifecycle(), envelopeDetail.getStory_items(), R.layout.red_packet_history_item, (view, data, position) -> bindHistoryItem(view, data, position)).setIndicator(indicator);

        // A single item gets no indicator, since there is nothing to page between.
        if (envelopeDetail.getStory_items().size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image URL for position p from envelopeDetail's story list rather than from the
     * data argument, so p must index that same list.
     */
    public final void bindHistoryItem(View v, EnvelopeDetail.MyImage data, int p) {
        ImageView imageView = v.findViewById(R.id.iv_pic);
        Glide.with(mContext).load(envelopeDetail.getStory_items().get(p).url).into(imageView);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The layout must be set before any findViewById below. The loading view is shown here and
        // dismissed by getData at the end of init.
        setContentView(R.layout.activity_reward_red_pack_detail);
        setSlideBack();
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }

        // Width is taken from AppManager's current activity, not from this one.
        screenWidth = DensityUtil.getScreenWidth(AppManager.getCurrentActivity());

        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        goToAccountLayout = (LinearLayout) findViewById(R.id.tv_go_to_account);

        shareImage = (ImageView) findViewById(R.id.iv_share);
        brandNameImage = (ImageView) findViewById(R.id.iv_brand_name);
        storyTitleText = findViewById(R.id.tv_story_title);
        bodyLayout = (RelativeLayout) findViewById(R.id.ll_body);
        bottomBodyLayout = (LinearLayout) findViewById(R.id.ll_bottom_body);
        backImage = findViewById(R.id.iv_back);
        bgImage = findViewById(R.id.iv_pic_bg);
        loggerImage = findViewById(R.id.iv_logger);
        blueImage = findViewById(R.id.iv_pic_blue);

        moveGroupView = findViewById(R.id.move_group_view);
        topBodyLayout = findViewById(R.id.rl_top_body);
        historyLayout = findViewById(R.id.rl_history);
        brandNameLayout = findViewById(R.id.rl_brand_name);
        brandDescText = findViewById(R.id.tv_brand_desc);
        storyDescText = findViewById(R.id.tv_story_desc);
        awardDescText = findViewById(R.id.tv_award_desc);
        brandNameText = findViewById(R.id.tv_brand_name);
        packetNameText = findViewById(R.id.tv_packet_name);
        awardNameMiddleText = findViewById(R.id.tv_award_name_middle);
        otherJiangliText = findViewById(R.id.tv_other_jiangli);
        replyJiangliText = findViewById(R.id.tv_reply_jiangli);
        expireText = findViewById(R.id.tv_expire);
        goToAccountLayout = findViewById(R.id.tv_go_to_account);
        moneyText = findViewById(R.id.tv_money);


        bannerPager = findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator_item_headline);

        // Every branch below reads this object, so the Intent must carry a "data" extra.
        envelopeDetail = (EnvelopeDetail) getIntent().getSerializableExtra("data");


        //优惠券
        redCouponLayout = findViewById(R.id.ll_red_coupon);
        priceRedCouponText = findViewById(R.id.tv_price_red_coupon);
        nameRedCouponText = findViewById(R.id.tv_name_red_coupon);
        desRedCouponText = findViewById(R.id.tv_des_red_coupon);

        awardNameMiddleText.getPaint().setFakeBoldText(true);
        // Starts fully opaque. The story branch sets it to 0 so the banner shows first, and onMove
        // fades it back in.
        bgImage.setAlpha(1.0f);

        // Story mode: the body gets setupBody mode 2 and the top area becomes 0.75 of the width,
        // for example 810 px at 1080. The brand row is hidden, the bottom half-faded and the
        // banner loop started, matching the open() state of the listener below.
        if (envelopeDetail.getStory_items() != null && envelopeDetail.getStory_items().size() > 0) {
            moveGroupView.setupBody(bodyLayout, 2, 0);
            //换成宽高0.75的图片的高
            RelativeLayout.LayoutParams topBodyParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
            topBodyParams.height = (int) (screenWidth * 0.75);
            topBodyLayout.setLayoutParams(topBodyParams);

            brandNameImage.setVisibility(View.VISIBLE);
            setupBanner();
            brandNameLayout.setVisibility(View.GONE);
            bottomBodyLayout.setAlpha(0.5f);

            bannerPager.startLoop();
            bgImage.setAlpha(0.0f);
            // Tapping the dimmed bottom area closes the moved body, which in turn fires close()
            // and restores the brand row.
            bottomBodyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moveGroupView.isOpen()) {
                        moveGroupView.close();
                    }
                }
            });
        } else {
            brandNameImage.setVisibility(View.GONE);
            // With no story items, custom_cover 0 gives setupBody mode 0 with a negative offset.
            // At width 1080 that offset is -(int)(1080*0.3)=-324. Any other custom_cover gives
            // mode 1 with offset 0. Both give a top area of 0.45 of the width, 486 px at 1080.
            if (envelopeDetail.getCustom_cover() == 0) {
                brandNameLayout.setVisibility(View.GONE);
                //拉到正中间
                moveGroupView.setupBody(bodyLayout, 0, -(int) (DensityUtil.getScreenWidth(AppManager.instance.getTopActivity()) * 0.3));

                //换成宽高0.45的图片的高
                RelativeLayout.LayoutParams topBodyParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                topBodyParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(topBodyParams);
            } else {
                moveGroupView.setupBody(bodyLayout, 1, 0);

                //换成宽高0.45的图片的高
                RelativeLayout.LayoutParams topBodyParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                topBodyParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(topBodyParams);

            }
        }
        //奖励描述 是否空
        if (StringUtils.isEmpty(envelopeDetail.getAward_desc())) {
            awardDescText.setVisibility(View.GONE);
        } else {
            awardDescText.setVisibility(View.VISIBLE);
            awardDescText.setText(envelopeDetail.getAward_desc());
        }

        //有无优惠券 logo
        boolean isCoupon = envelopeDetail.getAward_coupon() == null || TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon());
        if (!StringUtils.isEmpty(envelopeDetail.getBrand_logo()) || !isCoupon) {
            loggerImage.setVisibility(View.VISIBLE);
            // The coupon store icon wins over the brand logo. Both are drawn with 3dp rounded
            // corners and no margin.
            if (envelopeDetail.getAward_coupon() != null && !TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon())) {
                Glide.with(mContext).load("" + envelopeDetail.getAward_coupon().getStore_icon()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3F), 0))).into(loggerImage);
            } else {
                // This branch runs only when the coupon icon is absent, and the outer test then
                // requires a non-empty brand logo.
                Glide.with(mContext).load("" + envelopeDetail.getBrand_logo()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3F), 0))).into(loggerImage);
            }
        } else {
            loggerImage.setVisibility(View.GONE);
        }

        //描述
        if (StringUtils.isEmpty(envelopeDetail.getStory_desc())) {
            // INVISIBLE rather than GONE keeps the description's layout space, so views positioned
            // against it keep their place.
            storyDescText.setVisibility(View.INVISIBLE);
        } else {
            storyDescText.setVisibility(View.VISIBLE);
            storyDescText.setText(envelopeDetail.getStory_desc());
        }

        //品牌名
        if (StringUtils.isEmpty(envelopeDetail.getBrand_name())) {
            // Falls back to the app name when the envelope has no brand name.
            brandNameText.setText(getResources().getString(R.string.app_name));
        } else {
            brandNameText.setText(envelopeDetail.getBrand_name());
        }

        //故事主线 标题
        if (StringUtils.isEmpty(envelopeDetail.getStory_title())) {
            storyTitleText.setVisibility(View.GONE);
        } else {
            storyTitleText.setVisibility(View.VISIBLE);
            storyTitleText.setText(envelopeDetail.getStory_title());
        }

        // A coupon supplies the remark and name shown in the brand description and packet title,
        // in place of the envelope's own brand description and packet name.
        if (envelopeDetail.getAward_coupon() != null) {
            brandDescText.setText(envelopeDetail.getAward_coupon().getRemark());
            packetNameText.setText(envelopeDetail.getAward_coupon().getName());
        } else {
            brandDescText.setText(envelopeDetail.getBrand_desc());
            packetNameText.setText(envelopeDetail.getPacketName());

        }
        packetNameText.getPaint().setFakeBoldText(true);


        //过期状态、到账状态
        if (envelopeDetail.getStatus() == 7) {
            moneyText.setVisibility(View.GONE);
            otherJiangliText.setVisibility(View.GONE);
            redCouponLayout.setVisibility(View.GONE);
            goToAccountLayout.setVisibility(View.GONE);
            expireText.setVisibility(View.VISIBLE);


            // A LinkMovementMethod is needed for the ClickableSpan inside the text to receive
            // taps.
            expireText.setMovementMethod(LinkMovementMethod.getInstance());
            expireText.setText(new SpanUtils().append("该红包已过期。如已领取，\n可在“").append("红包记录").setClickSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {

                    // The link opens RedPacketListActivity with type 0, started from AppManager's
                    // current activity.
                    Intent intentOrder = new Intent(getActivityContext(RewardRedPackDetailActivity.this), RedPacketListActivity.class);
                    intentOrder.putExtra("type", 0);
                    AppManager.getCurrentActivity().startActivity(intentOrder);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link text in #507DAF with no underline, overriding the default
                    // link style.
                    ds.setColor(Color.parseColor("#507DAF"));
                    ds.setUnderlineText(false);
                }
            }).append("”中查看。").create());
        } else if (!StringUtils.isEmpty(envelopeDetail.getAward_empty_notice())) {
            moneyText.setVisibility(View.GONE);
            awardNameMiddleText.setVisibility(View.GONE);
            otherJiangliText.setVisibility(View.GONE);
            redCouponLayout.setVisibility(View.GONE);
            goToAccountLayout.setVisibility(View.GONE);
            expireText.setVisibility(View.VISIBLE);
            expireText.setText(envelopeDetail.getAward_empty_notice());
        } else {
            expireText.setVisibility(View.GONE);
            goToAccountLayout.setVisibility(View.VISIBLE);

            // A coupon award replaces the money and sub-award text with the coupon card: cash, a
            // type label, and the remark.
            if (envelopeDetail.getAward_coupon() != null) {
                redCouponLayout.setVisibility(View.VISIBLE);
                moneyText.setVisibility(View.GONE);
                otherJiangliText.setVisibility(View.GONE);
                priceRedCouponText.setText(envelopeDetail.getAward_coupon().getCash());
                String type = "";
                // Only types 1 to 4 have labels. Any other type leaves the label as an empty
                // string.
                switch (envelopeDetail.getAward_coupon().getType()) {
                    case 1:
                        type = "实物核销券";
                        break;
                    case 2:
                        type = "现金核销券";
                        break;
                    case 3:
                        type = "福利券";
                        break;
                    case 4:
                        type = "商城券";
                        break;
                }

                nameRedCouponText.setText(type);
                desRedCouponText.setText(envelopeDetail.getAward_coupon().getRemark());

                awardDescText.setVisibility(View.VISIBLE);
                // This runs after the earlier award description block, so a coupon's expiry text
                // replaces any award_desc shown there.
                awardDescText.setText(envelopeDetail.getAward_coupon().getExpire_text());
            } else {
                redCouponLayout.setVisibility(View.GONE);
                // The money text is shown only when there is an award name. The name and its unit
                // are joined in one span, with the unit appended right after the name.
                if (StringUtils.isEmpty(envelopeDetail.getAward_name())) {
                    moneyText.setVisibility(View.GONE);
                } else {
                    moneyText.setVisibility(View.VISIBLE);
                    // 奖励名加粗，单位用 13dp 字号
                    SpanUtils awardSpan = new SpanUtils().append(envelopeDetail.getAward_name());
                    awardSpan.isBold = true;
                    SpanUtils unitSpan = awardSpan.append(envelopeDetail.getAward_name_unit());
                    unitSpan.fontSize = 13;
                    unitSpan.fontSizeIsDp = true;
                    moneyText.setText(unitSpan.create());
                }
                if (StringUtils.isEmpty(envelopeDetail.getAward_sub_name())) {
                    otherJiangliText.setVisibility(View.GONE);
                } else {
                    otherJiangliText.setVisibility(View.VISIBLE);
                    otherJiangliText.setText(envelopeDetail.getAward_sub_name());
                }

                if (StringUtils.isEmpty(envelopeDetail.getAward_name_middle())) {
                    awardNameMiddleText.setVisibility(View.GONE);
                } else {
                    awardNameMiddleText.setVisibility(View.VISIBLE);
                    awardNameMiddleText.setText(envelopeDetail.getAward_name_middle());
                }
            }
        }

        // The footer line and the link row each appear only when their field is non-empty. A
        // visible link row is what lets the rl_history click reach a non-empty link.
        if (!StringUtils.isEmpty(envelopeDetail.getFoot())) {
            replyJiangliText.setVisibility(View.VISIBLE);
            replyJiangliText.setText(envelopeDetail.getFoot());
        } else {
            replyJiangliText.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(envelopeDetail.getLink())) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        // open() and close() switch between the banner state (brand row hidden, bottom half-faded,
        // loop running) and the cover state (brand row shown, bottom opaque, loop stopped).
        moveGroupView.setViewStateListener(new MoveGroupView.ViewStateListener() {
            @Override
            public void open() {
                brandNameLayout.setVisibility(View.GONE);
                bottomBodyLayout.setAlpha(0.5f);
                bannerPager.startLoop();
            }

            @Override
            public void close() {
                brandNameLayout.setVisibility(View.VISIBLE);
                bottomBodyLayout.setAlpha(1.0f);
                bannerPager.stopLoop();
            }

            @Override
            public void onMove(float alpha) {
                // Crossfades by one value: alpha 0.3 gives the cover and brand row 0.3 and the
                // banner and indicator 0.7.
                bgImage.setAlpha(alpha);
                bannerPager.setAlpha(1.0f - alpha);
                indicator.setAlpha(1.0f - alpha);
                brandNameLayout.setAlpha(alpha);
            }

            @Override
            public void onStartMove() {
                // Dragging restores the bottom area to full opacity until open() dims it again.
                bottomBodyLayout.setAlpha(1.0f);
            }
        });
        // The cover is loaded as a raw bitmap. Matrix scaling and bottom alignment are applied
        // only once it arrives, together with the image.
        Glide.with(mContext).asBitmap().load(envelopeDetail.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bgImage.setImageBitmap(resource);
                bgImage.setScaleType(ImageView.ScaleType.MATRIX);
                bgImage.setAlignType(AlignedImageView.AlignType.BOTTOM);
            }
        });

        shareImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        goToAccountLayout.setOnClickListener(this);
        brandNameLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        // Called last so the loading view is dismissed only after all views are bound.
        getData();

    }

    /**
     * Returning false makes AutoSize adapt this screen by height rather than width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void setAppTheme() {

    }


    /**
     * 禁止 截屏方法
     */
    @Override
    public boolean isSecureScreen() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each id in this switch has its listener set at the end of init. Any other view falls
        // through to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:

                Intent intentWallet;
                // The share icon opens the wallet detail screen when the user is logged in, and
                // the login screen otherwise.
                if (!UserManager.getInstance().isLogin()) {
                    intentWallet = new Intent(mContext, LoginActivity.class);
                } else {
                    intentWallet = new Intent(mContext, MyWalletDetailActivity.class);
                }
                mContext.startActivity(intentWallet);

                break;
            case R.id.rl_brand_name:
                // Tapping the brand row opens the body, which triggers the listener's open()
                // state.
                moveGroupView.open();
                break;
            case R.id.tv_go_to_account:
                // A coupon award opens the coupon detail for the user's coupon id. Without a
                // coupon, it opens the red packet list with type 0, the same target as the expired
                // link.
                if (envelopeDetail.getAward_coupon() != null) {
                    Intent intent = new Intent(mContext, CouponDesActivity.class);
                    intent.putExtra("coupon_id", envelopeDetail.getAward_coupon().getUser_coupon_id());
                    AppManager.getCurrentActivity().startActivity(intent);
                } else {
                    Intent intentOrder = new Intent(mContext, RedPacketListActivity.class);
                    intentOrder.putExtra("type", 0);
                    AppManager.getCurrentActivity().startActivity(intentOrder);
                }

                break;
            case R.id.rl_history:
                // Opens the envelope link with the login flag set.
                IntentRouter.openUrlWithLogin(mContext, envelopeDetail.getLink(), true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the caller the screen closed, then clears the static field so a later instance
        // does not fire the same listener again.
        if (dataListener != null) {
            dataListener.getData("");
            dataListener = null;
        }
    }


}
