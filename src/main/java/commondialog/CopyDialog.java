/*
 * Builds a rounded white dialog entirely in code: a title, a content text, a remind text that
 * starts hidden, a divider and a row of two equal-width buttons. Subclasses and callers reach
 * these views through protected fields and through several getters that return the same two
 * buttons under different names. Texts go through setText, which hides any view whose text is
 * empty, and show() is called last. Each button's default listener closes the dialog while
 * autoDismiss is true.
 */
package commondialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred dialog with a title, a text and two buttons side by side: the negative one on the
 * left, the positive one on the right. A button closes the dialog unless auto-dismiss was turned
 * off or the caller gave it its own click listener.
 */
public class CopyDialog extends Dialog {
    /**
     * Public, so callers can set their own click listener, which replaces the default
     * close-on-click.
     */
    public final TextView positiveButton;
    public final TextView negativeButton;
    protected final TextView titleView;
    protected final TextView contentView;
    protected final TextView remindView;
    private final LinearLayout container;
    /**
     * Read at click time, so changing it after show() takes effect on the next click.
     */
    private boolean autoDismiss = true;

    public CopyDialog(Context context) {
        this(context, 0);
    }

    public CopyDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView, which runs at the end of this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corner radius goes through dp, so the rounding looks the same at any density.
        background.setCornerRadius(dp(8));
        container.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(16), dp(18), dp(16), 0);
        container.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(dp(16), dp(14), dp(16), dp(18));
        // Lets links inside a spanned content text respond to clicks.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        container.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        remindView = new TextView(context);
        remindView.setTextColor(Color.parseColor("#666666"));
        remindView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        remindView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hidden by default, and nothing in this class shows it; a subclass or caller has to make
        // it visible.
        remindView.setVisibility(View.GONE);
        container.addView(remindView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A 1 px line between the texts and the buttons; its height is not scaled by density.
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = button(context, Color.parseColor("#999999"));
        positiveButton = button(context, Color.parseColor("#4C9EE8"));
        // Width 0 with weight 1 on each button splits the row in half; each button is 48 dp tall.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        container.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        // The panel is fixed at 280 dp wide and centred in a FrameLayout, which is why its layout
        // params are FrameLayout ones.
        root.addView(container, new FrameLayout.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default window frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView button(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        // Only the default action: a later setOnClickListener on the button replaces this
        // listener, and the auto-close goes with it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        return button;
    }

    protected int dp(float dp) {
        // Rounds to the nearest pixel. For example, dp(18) at density 2.75 is 49.5 + 0.5 = 50 px,
        // where plain truncation would give 49.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whether the buttons' default action closes the dialog (true unless set otherwise).
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Shows the dialog with these texts; an empty title or button text hides that part.
     */
    public void showDialog(String title, CharSequence content, String positiveText, String negativeText) {
        // Null or empty text hides any of these four views, the content text included, not only
        // the title and buttons.
        setText(titleView, title);
        setText(contentView, content);
        setText(positiveButton, positiveText);
        setText(negativeButton, negativeText);
        show();
    }

    /**
     * Same as {@link #showDialog}.
     */
    public void showInfo(String title, CharSequence content, String positiveText, String negativeText) {
        showDialog(title, content, positiveText, negativeText);
    }

    protected void setText(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so both hide the view; a later non-empty
        // text shows it again.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the live view, so text set on it is replaced by the next showDialog call.
     */
    public TextView getContentTextView() {
        return contentView;
    }

    /**
     * The white panel holding everything; its layout params are FrameLayout.LayoutParams.
     */
    public View getContainerView() {
        return container;
    }

    public TextView getLeftTextView() {
        return negativeButton;
    }

    public TextView getRightTextView() {
        return positiveButton;
    }

    /**
     * The left (negative) button.
     */
    public TextView getBasicModeButton() {
        return negativeButton;
    }

    /**
     * The right (positive) button.
     */
    public TextView getReviewButton() {
        return positiveButton;
    }

    /** Shows the dialog with these texts (same as {@link #showDialog}); the cancel button is the left one. */
    public void setContent(String title, CharSequence content, String confirmText, String cancelText) {
        showDialog(title, content, confirmText, cancelText);
    }

    /** The right (positive) button. */
    public TextView getConfirmButton() {
        return positiveButton;
    }

    /** The left (negative) button. */
    public TextView getCancelButton() {
        return negativeButton;
    }
}
