/*
 * Builds the privacy-consent dialog on top of a two-button base dialog: a body of agreement text
 * with links, a consent line with a tappable checkbox icon, and confirm and cancel buttons.
 * initViews, run from the constructor, styles the base views, wires both buttons and then fills
 * the body and the consent line. The agreed flag, toggled by the checkbox icon span, is read by
 * refreshAgreeColor to colour the confirm text and by the confirm listener, which records consent
 * and closes only when agreed is true.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.SpanUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyPolicyDialog extends customdialog.TwoButtonDialog {

    public SpannableStringBuilder privacyText;
    public Context context;
    /**
     * Starts false, so the user must tap the checkbox icon before confirm will record consent.
     */
    public boolean agreed = false;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Auto-dismiss is off and the dialog cannot be closed by back press or outside taps, which
        // leaves the button listeners below as the only code in this class that closes it.
        setAutoDismiss(false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView content = getContentText();
        content.setGravity(Gravity.START);
        // A transparent highlight keeps tapped link spans from flashing a background colour.
        content.setHighlightColor(Color.TRANSPARENT);
        View containerView = getContainerView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerView.getLayoutParams();
        // The container width is 82.6% of the screen: 1080 px gives (int)(1080 * 0.826) = 892 px.
        layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 0.826);
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        containerView.setLayoutParams(layoutParams);
        content.setLineSpacing(21, 1);
        content.setPadding(23, 19, 27, 21);
        int screenHeight = config.AppPaths.screenHeight;
        // Caps the body at a third of the screen height from config.AppPaths; for example, 2400 px
        // allows at most 800 px.
        content.setMaxHeight(screenHeight / 3);
        TextView remind = getRemindText();
        remind.setGravity(Gravity.START);
        remind.setLineSpacing(21, 1);
        remind.setPadding(23, 19, 27, 21);
        getCancelView().setTextColor(context.getResources().getColor(R.color.color_999999));
        // Applied once here so the confirm text starts grey while agreed is false.
        refreshAgreeColor();

        getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When agreed, stores consent under the key checkIsAgreePrivacyPolicy, sets the
                // in-memory BaseSettingUtils flag and closes. Otherwise the dialog stays open and
                // shows a toast asking the user to read and agree first.
                if (agreed) {
                    config.ConfigManager.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
                    BaseSettingUtils.isPrivacyAgreed = true;
                    dismiss();
                } else {
                    Toast.makeText(AppManager.getAppContext(), "请先阅读并同意隐私政策和用户协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        setUserAgreementText(content);
        setCheckboxText(remind);
    }

    /**
     * Builds the body with SpanUtils from plain text segments mixed with three clickable titles,
     * each drawn in #4C9EE8 without underline. The titles open the privacy policy, the user
     * agreement and the third-party SDK list through AgreementNavigator, and the remaining text
     * lists the required personal information. Sites flagged by the site_from_oversea boolean
     * resource get one more paragraph about an SDK used for sharing.
     */
    public final void setUserAgreementText(TextView content) {
        boolean isFromOversea = ResourceUtils.getBoolean(R.bool.site_from_oversea);
        SpanUtils userAgreemenUtils = SpanUtils.with(content)
                .append("请您务必审慎阅读、充分理解")
                .append("《隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openPrivacyPolicy(context);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openUserAgreement(context);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("各条款，以及阅读")
                .append("《第三方SDK清单》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openThirdPartySdkList(context);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。\n根据《常见类型移动互联网应用程序必要个人信息范围规定》，本App属于社区类APP，主要功能为资讯浏览、内容分享、即时通讯。必要个人信息为：网络信息（如网络类型、IP地址）、设备信息（如Android ID、OAID）、应用信息（如应用版本）。\n" +
                        "请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。你可以在\"设置\"中查看、变更、删除个人信息。")
                .append("");
        if (isFromOversea) {
            userAgreemenUtils
                                .append("\n为了提供分享功能，我们的产品集成友盟+SDK，SDK将采集您的设备标识和您需要分享的社交账户。")
                    .append("");
        }
        content.setText(userAgreemenUtils.builder);
    }

    /**
     * Builds the consent line: a leading checkbox image span whose tap flips agreed, swaps the
     * icon and recolours confirm, followed by the same two policy links used in the body. The
     * result is kept in privacyText so setCheckIcon can later restyle that same text.
     */
    public final void setCheckboxText(TextView checkboxText) {
        privacyText = SpanUtils.with(checkboxText)
                .appendImage(R.mipmap.ic_privacy_noselected, 2)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Both branches update the icon and the colour together, so the checkbox,
                        // the agreed flag and the confirm colour stay in step.
                        if (!agreed) {
                            agreed = true;
                            setCheckIcon(R.mipmap.ic_privacy_selected);
                            refreshAgreeColor();
                        } else {
                            agreed = false;
                            setCheckIcon(R.mipmap.ic_privacy_noselected);
                            refreshAgreeColor();
                        }
                    }
                })
                .append(" 我已阅读并同意")
                .append("《隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openPrivacyPolicy(context);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openUserAgreement(context);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("")
                .builder;
        checkboxText.setText(privacyText);
    }

    public void showPrivacyDialog() {
        // The title and both button labels come from string resources and are passed to the base
        // dialog's showDialog.
        showDialog(context.getString(R.string.privacy_policy_title), context.getString(R.string.agree), context.getString(R.string.disagree_privacy));
    }

    /**
     * The confirm text is blue when agreed is true and grey otherwise; this runs at setup and
     * after every checkbox tap.
     */
    public final void refreshAgreeColor() {
        if (agreed) {
            getConfirmView().setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
        } else {
            getConfirmView().setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

    // Replaces the "<img>" placeholder of the checkbox text with the given icon
    public final void setCheckIcon(int resIcon) {
        Pattern pattern = Pattern.compile("<img>");
        Matcher matcher = pattern.matcher(privacyText.toString());
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Lays a new image span over each match in privacyText, so the checkbox icon changes
            // without rebuilding the text.
            privacyText.setSpan(new SpanUtils.ResourceImageSpan(resIcon, 2), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting the text again pushes the changed spans to the consent view.
        getRemindText().setText(privacyText);
    }

}
