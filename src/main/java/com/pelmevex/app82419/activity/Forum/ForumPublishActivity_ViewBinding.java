/*
 * Connects the publishing screen's layout to a ForumPublishActivity. The constructor looks up each
 * view by id, stores it in the matching activity field, and attaches click listeners that all
 * forward to the activity's single onClick method. Seven clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. Binding happens in the
 * constructor on the UI thread, and unbind clears every activity field and listener and may run
 * only once.
 */
package com.pelmevex.app82419.activity.Forum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.DeclarationBarView;
import com.pelmevex.app82419.wedgit.MyScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class ForumPublishActivity_ViewBinding implements Unbinder {
  public ForumPublishActivity target;

  /**
   * Kept apart from the activity's own field so its listener can still be removed in unbind after
   * the activity fields are nulled.
   */
  public View publishTitleView;

  public View funSplashView;

  public View atView;

  public View aiView;

  /**
   * No activity field refers to the ll_add_imgtxt view, so this reference is the only way unbind
   * can reach it to remove the listener.
   */
  public View addImgTxtView;

  public View nimingView;

  /**
   * No activity field refers to the rl_finish view either, so unbind depends on this reference to
   * detach its listener.
   */
  public View finishView;

  @UiThread
  public ForumPublishActivity_ViewBinding(ForumPublishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is not found under source, quoting the description
   * string. A layout missing any of these views therefore fails at bind time rather than later
   * through a null field.
   */
  @UiThread
  public ForumPublishActivity_ViewBinding(final ForumPublishActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
    // A view that both fills a field and takes a click is looked up once as a plain View, cast to
    // the field's type, and then kept here for unbind.
    view = Utils.findRequiredView(source, R.id.publish_forum_title, "field 'publish_forum_title' and method 'onClick'");
    target.publish_forum_title = Utils.castView(view, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
    publishTitleView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another before calling
    // doClick. Every listener here forwards to target.onClick, which has to tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.linFace = Utils.findRequiredViewAsType(source, R.id.lin_face, "field 'linFace'", LinearLayout.class);
    target.edit_forumPublishTitle = Utils.findRequiredViewAsType(source, R.id.forum_publish_et_title, "field 'edit_forumPublishTitle'", EditText.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
    target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", ChatExpressionView.class);
    target.tv_forum_publish = Utils.findRequiredViewAsType(source, R.id.tv_forum_publish, "field 'tv_forum_publish'", TextView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.rv_themes = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'rv_themes'", RecyclerView.class);
    target.ll_classify_info = Utils.findRequiredViewAsType(source, R.id.ll_classify_info, "field 'll_classify_info'", LinearLayout.class);
    target.rv_add_content = Utils.findRequiredViewAsType(source, R.id.rv_add_content, "field 'rv_add_content'", CustomRecyclerView.class);
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", MyScrollView.class);
    target.tv_select_theme = Utils.findRequiredViewAsType(source, R.id.tv_select_theme, "field 'tv_select_theme'", TextView.class);
    target.ll_select_theme = Utils.findRequiredViewAsType(source, R.id.ll_select_theme, "field 'll_select_theme'", LinearLayout.class);
    // The two dividers are bound as plain View with no cast.
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.v_classify_divider = Utils.findRequiredView(source, R.id.v_classify_divider, "field 'v_classify_divider'");
    view = Utils.findRequiredView(source, R.id.iv_fun_splash, "field 'iv_fun_splash' and method 'onClick'");
    target.iv_fun_splash = Utils.castView(view, R.id.iv_fun_splash, "field 'iv_fun_splash'", ImageView.class);
    funSplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_at, "field 'img_at' and method 'onClick'");
    target.img_at = Utils.castView(view, R.id.img_at, "field 'img_at'", ImageView.class);
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout id img_ai is bound to the field imvAi, and the description names the field, so a
    // lookup failure mentions imvAi.
    view = Utils.findRequiredView(source, R.id.img_ai, "field 'imvAi' and method 'onClick'");
    target.imvAi = Utils.castView(view, R.id.img_ai, "field 'imvAi'", ImageView.class);
    aiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.declarationBarView = Utils.findRequiredViewAsType(source, R.id.declarationBarView, "field 'declarationBarView'", DeclarationBarView.class);
    target.sv_input_content = Utils.findRequiredViewAsType(source, R.id.sv_input_content, "field 'sv_input_content'", MyScrollView.class);
    target.activity_publish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activity_publish'", LinearLayout.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_niming, "field 'tv_niming' and method 'onClick'");
    target.tv_niming = Utils.castView(view, R.id.tv_niming, "field 'tv_niming'", RTextView.class);
    nimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_finish and ll_add_imgtxt only receive a click listener; the activity has no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_imgtxt, "method 'onClick'");
    addImgTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPublishActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first so the next call hits the check above, while the rest of
    // this method keeps working through the local copy.
    this.target = null;

    // Nulling each view field drops the activity's references to the layout's views.
    target.toolbar = null;
    target.publish_forum_title = null;
    target.linBottom = null;
    target.linFace = null;
    target.edit_forumPublishTitle = null;
    target.imgPhoto = null;
    target.imgFace = null;
    target.emojiViewpager = null;
    target.tv_forum_publish = null;
    target.ll_sort = null;
    target.rv_themes = null;
    target.ll_classify_info = null;
    target.rv_add_content = null;
    target.sv_root = null;
    target.tv_select_theme = null;
    target.ll_select_theme = null;
    target.v_divider = null;
    target.v_classify_divider = null;
    target.iv_fun_splash = null;
    target.img_at = null;
    target.imvAi = null;
    target.declarationBarView = null;
    target.sv_input_content = null;
    target.activity_publish = null;
    target.rl_tips = null;
    target.tv_tips = null;
    target.iv_arrow = null;
    target.tv_niming = null;

    // Listeners are removed through the kept View references because each anonymous listener
    // captures target and would keep the activity reachable from its view; each reference is
    // nulled afterwards.
    publishTitleView.setOnClickListener(null);
    publishTitleView = null;
    funSplashView.setOnClickListener(null);
    funSplashView = null;
    atView.setOnClickListener(null);
    atView = null;
    aiView.setOnClickListener(null);
    aiView = null;
    nimingView.setOnClickListener(null);
    nimingView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    addImgTxtView.setOnClickListener(null);
    addImgTxtView = null;
  }
}
