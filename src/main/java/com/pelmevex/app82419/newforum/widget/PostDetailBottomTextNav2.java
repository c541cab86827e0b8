/*
 * Builds the publish screen's bottom bar in code: a row of buttons (emoji, attachment, anonymous)
 * and, beneath it, a hidden row of eight emoji. The screen must hand the bar its state.
 * setDataAndListener supplies the post, the config and the activity, and bindWithEditor supplies
 * the RichEditor the emoji go into. Anonymity lives in the post's show_range, which the anonymous
 * button flips between "0" and "3". updateUi redraws the button from that value and then tells the
 * vote listener. showZheZao dims and disables the buttons while another field has focus, and focus
 * on the editor undims them.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.newforum.entity.ForumPublishPageParmer;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

/**
 * The bottom bar of the forum publish screen: an emoji row for the body, the attachment picker
 * and the anonymous switch. While another field (the title) is being edited the bar is dimmed.
 */
public class PostDetailBottomTextNav2 extends LinearLayout {

    /** Request code of the attachment picker; the screen receives the chosen file. */
    public static final int REQUEST_SELECT_FILE = 1111;

    /**
     * Inserted as HTML into the editor's page, one emoji per tap.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "👍", "🙏", "🎉", "😭", "😡"};

    public interface VoteChangeListener {
        void change(PublishForumPageData publishForumPageData);
    }

    /** Told when the AI writing helper hands back text. */
    public interface AiResultListener {
        void onResult(String text);
    }

    /** The bar of buttons; popups over the bar are placed by its height. */
    public final LinearLayout ll_daohang;
    /**
     * A row of emoji directly under the button row, hidden until the emoji button is pressed.
     */
    private final LinearLayout expressionView;
    private final TextView anonymityButton;
    private Activity activity;
    private PublishForumPageData pageData;
    private PublishInitConfig config;
    private ForumPublishPageParmer parmer;
    private RichEditor editor;
    private VoteChangeListener voteChangeListener;
    private AiResultListener aiResultListener;
    /**
     * Set only by keyBoardShow and keyBoardHidden. The bar does not detect the keyboard itself.
     */
    private boolean keyboardShown;
    private String specialTopic;

    public PostDetailBottomTextNav2(Context context) {
        this(context, null);
    }

    public PostDetailBottomTextNav2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        ll_daohang = new LinearLayout(context);
        ll_daohang.setOrientation(HORIZONTAL);
        ll_daohang.setGravity(Gravity.CENTER_VERTICAL);
        addView(ll_daohang, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addButton("表情", padding, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the emoji row between shown and hidden.
                expressionView.setVisibility(expressionView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        addButton("附件", padding, new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAttachment();
            }
        });
        anonymityButton = addButton("匿名", padding, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageData != null) {
                    // Flips the switch: anonymous ("3") becomes "0", and any other value becomes
                    // "3". Without a post, the tap does nothing.
                    pageData.show_range = isAnonymity() ? "0" : "3";
                    updateUi();
                }
            }
        });
        // Hidden until updateUi finds that the forum allows anonymous posts.
        anonymityButton.setVisibility(GONE);

        expressionView = new LinearLayout(context);
        expressionView.setOrientation(HORIZONTAL);
        expressionView.setVisibility(GONE);
        for (final String emoji : EMOJIS) {
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(22);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before bindWithEditor are ignored.
                    if (editor != null) {
                        // JSON.toJSONString quotes and escapes the emoji, so it forms a valid
                        // JavaScript string literal inside the call.
                        editor.evaluateJavascript("insertHtml(" + JSON.toJSONString(emoji) + ")", null);
                    }
                }
            });
            expressionView.addView(item);
        }
        addView(expressionView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends to ll_daohang in call order, so the buttons appear left to right in the order they
     * are added.
     */
    private TextView addButton(String text, int padding, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor("#666666"));
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        ll_daohang.addView(button);
        return button;
    }

    /**
     * The post, its publish settings and how the screen was opened. The anonymous switch shows
     * only where the forum allows anonymous posts.
     */
    public void setDataAndListener(Activity activity, PublishForumPageData pageData, PublishInitConfig config, ForumPublishPageParmer parmer) {
        this.activity = activity;
        this.pageData = pageData;
        this.config = config;
        this.parmer = parmer;
        updateUi();
    }

    public void updateDataAndListener(Activity activity, PublishForumPageData pageData, PublishInitConfig config, ForumPublishPageParmer parmer) {
        setDataAndListener(activity, pageData, config, parmer);
    }

    /** Keeps the topic the post was started from (the entry's ext), shown on the bar. */
    public void dealWithSpecialTopic(Activity activity, PublishForumPageData pageData, PublishInitConfig config, ForumPublishPageParmer parmer) {
        // Only the entry's ext is kept. With no parmer, the topic is cleared.
        specialTopic = parmer != null ? parmer.ext : null;
    }

    public String getSpecialTopic() {
        return specialTopic;
    }

    /** The editor the emoji row writes into; editing it undims the bar. */
    public void bindWithEditor(RichEditor editor) {
        this.editor = editor;
        // Replaces any focus listener the editor already had.
        editor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus undims the bar; losing focus leaves the bar as it is.
                if (hasFocus) {
                    showZheZao(false);
                }
            }
        });
    }

    public void setVoteChangeListener(VoteChangeListener listener) {
        this.voteChangeListener = listener;
    }

    /**
     * Keeps the listener of the AI writing helper. No AI service runs here, so it is not called.
     */
    public void registerAiLauncher(Activity activity, AiResultListener listener) {
        this.activity = activity;
        this.aiResultListener = listener;
    }

    /** Shows the post's state again, e.g. after its vote changed. */
    public void updateUi() {
        // Anonymity is allowed only when config.tips.anonymity_can is 1. A missing config or
        // missing tips hides the button.
        boolean allowed = config != null && config.tips != null && config.tips.anonymity_can == 1;
        anonymityButton.setVisibility(allowed ? VISIBLE : GONE);
        // Blue when anonymous and grey otherwise; the colour is set even while the button is
        // hidden.
        anonymityButton.setTextColor(isAnonymity() ? Color.parseColor("#4C9EE8") : Color.parseColor("#666666"));
        // Every redraw also reports the post to the vote listener, including each anonymity
        // toggle.
        if (voteChangeListener != null && pageData != null) {
            voteChangeListener.change(pageData);
        }
    }

    /** Whether the post is to be published anonymously (show_range "3"). */
    public boolean isAnonymity() {
        // Any other value, or no post at all, counts as not anonymous.
        return pageData != null && "3".equals(pageData.show_range);
    }

    /** Turns anonymity off, e.g. when anonymous posts would have to be paid for. */
    public void setFreeAnonymityFree() {
        if (pageData != null) {
            pageData.show_range = "0";
        }
        // updateUi runs even without a post, so the button is still redrawn.
        updateUi();
    }

    public void hideExpressionView() {
        expressionView.setVisibility(GONE);
    }

    public void keyBoardShow() {
        keyboardShown = true;
        // Coming up, the keyboard also hides the emoji row.
        hideExpressionView();
    }

    public void keyBoardHidden() {
        keyboardShown = false;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /** Dims the bar (true) while a field other than the body is edited. */
    public void showZheZao(boolean show) {
        // Alpha 0.4 when dimmed and full alpha otherwise. Only the button row dims; the emoji row
        // is hidden instead.
        ll_daohang.setAlpha(show ? 0.4f : 1f);
        for (int i = 0; i < ll_daohang.getChildCount(); i++) {
            // Disabled buttons ignore taps, so the emoji, attachment and anonymous buttons cannot
            // be used while the bar is dimmed.
            ll_daohang.getChildAt(i).setEnabled(!show);
        }
        if (show) {
            hideExpressionView();
        }
    }

    private void pickAttachment() {
        // The picker needs an activity to start from; one comes from setDataAndListener or
        // registerAiLauncher.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type. CATEGORY_OPENABLE limits the choice to files that can be opened as a
        // stream.
        intent.setType("*/*");
        // The result comes back to the activity's onActivityResult with REQUEST_SELECT_FILE.
        activity.startActivityForResult(Intent.createChooser(intent, "选择附件"), REQUEST_SELECT_FILE);
    }
}
