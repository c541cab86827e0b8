/*
 * Builds a consent dialog on CopyDialog that the user cannot cancel. Its body text links to the
 * privacy policy and to the service agreement. initView sets the panel to 82.6% of screen width,
 * caps the text height, colors the side buttons and builds the spannable body once into
 * contentText. showDialog passes that text to showInfo together with the title and two button
 * labels. Each link's ClickableSpan opens its document through AgreementNavigator with the stored
 * context.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.SpanUtils;

import commondialog.CopyDialog;
import config.AppPaths;

public class PrivacyDialog extends CopyDialog {

    /**
     * Kept so the span callbacks, which run long after construction, can reach the context through
     * contextOf.
     */
    public Context context;

    /**
     * Built once in initView and reused by every showDialog call.
     */
    public SpannableStringBuilder contentText;

    public static Context contextOf(PrivacyDialog dialog) {
        return dialog.context;
    }

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public final void initView() {
        // With auto-dismiss off and cancel by back key or outside touch disabled, the dialog stays
        // up until code dismisses it.
        setAutoDismiss(false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView contentTextView = getContentTextView();
        contentTextView.setGravity(Gravity.START);
        // A transparent highlight hides the colored flash that otherwise marks a tapped link span.
        contentTextView.setHighlightColor(Color.TRANSPARENT);
        View frameLayout = getContainerView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        // Example: a 1080 px wide screen gives (int)(1080 * 0.826) = 892 px.
        layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 0.826);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        frameLayout.setLayoutParams(layoutParams);
        // Adds 21 px of extra space between lines and keeps the multiplier at 1.
        contentTextView.setLineSpacing(21.0f, 1.0f);
        // These padding values are raw pixels, not dp.
        contentTextView.setPadding(23, 19, 27, 21);
        // Example: with screenHeight at 2340 px and 200 dp converting to 600 px, the body is
        // capped at 1740 px.
        contentTextView.setMaxHeight(AppPaths.screenHeight - DensityUtil.dp2px(context, 200.0f));
        TextView txtLeft = getLeftTextView();
        txtLeft.setTextColor(context.getResources().getColor(R.color.color_999999));
        setAgreeColor();
        // Must run after the view lookups above. It also fills contentText, which showDialog
        // relies on.
        setSpannableContent(contentTextView);
    }

    public void showDialog() {
        showInfo(context.getString(R.string.base_function_dialog_title),contentText,
                context.getString(R.string.base_function_dialog_allow),
                context.getString(R.string.base_function_dialog_use_base));
    }

    public final void setAgreeColor() {
        TextView txtRight = getRightTextView();
        txtRight.setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
    }

    /**
     * SpanUtils appends the pieces in order. Each setClickSpan applies to the piece appended just
     * before it, so only the privacy and service strings become links.
     */
    public final void setSpannableContent(TextView textView) {
        contentText = SpanUtils.with(textView)
                .append(context.getString(R.string.base_function_dialog_content_if_not_allow))
                .append(context.getString(R.string.base_function_dialog_content_privacy))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // contextOf(PrivacyDialog.this) reads the outer dialog's stored context
                        // from inside the anonymous span.
                        AgreementNavigator.openPrivacyPolicy(contextOf(PrivacyDialog.this));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // super applies the default link color and underline first, and the next
                        // two lines override both.
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false); //去掉下划线
                    }
                })
                .append(context.getString(R.string.base_function_dialog_content_and))
                .append(context.getString(R.string.base_function_dialog_content_service))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AgreementNavigator.openServiceAgreement(contextOf(PrivacyDialog.this));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4C9EE8"));
                        ds.setUnderlineText(false); //去掉下划线
                    }
                })
                .append("")
                .append(context.getString(R.string.base_function_dialog_content_we_not_provide) + context.getString(R.string.app_name) + context.getString(R.string.base_function_dialog_content_choose_mode))
                .append("")
                .builder;
    }
}
