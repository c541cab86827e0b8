/*
 * Adds a hidden ExpressionView under the bar when bindWithEditor runs and types each tapped
 * emoji's text into the RichEditor through insertText. Before bindWithEditor there is no panel, so
 * showEmoje and showOrHideExpresssView do nothing.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

/**
 * The bottom bar of the post part editor (its buttons are the layout's own views): holds the
 * emoji panel, which types the chosen emoji into the editor.
 */
public class PostDetailBottomTextNav extends LinearLayout {

    private ExpressionView expressionView;
    private RichEditor editor;

    public PostDetailBottomTextNav(Context context) {
        this(context, null);
    }

    public PostDetailBottomTextNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Connects the bar to the editor: chosen emoji go into it. */
    public void bindWithEditor(Activity activity, RichEditor editor, PublishInitConfig config) {
        this.editor = editor;
        expressionView = new ExpressionView(activity);
        expressionView.setVisibility(GONE);
        // No FragmentManager is passed. The lambda reads the editor field at tap time, so it
        // writes into whichever editor was bound last.
        expressionView.initView(null, emojicon -> this.editor.insertText(emojicon.getEmojiStr()));
        addView(expressionView);
    }

    /** Shows or hides the emoji panel. */
    public void showEmoje(boolean show) {
        if (expressionView != null) {
            // Null until bindWithEditor has run, hence the check.
            expressionView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void showOrHideExpresssView() {
        // Toggle: shows the panel when it is hidden and hides it when it is visible. With no panel
        // this passes false, which showEmoje ignores.
        showEmoje(expressionView != null && expressionView.getVisibility() != VISIBLE);
    }
}
