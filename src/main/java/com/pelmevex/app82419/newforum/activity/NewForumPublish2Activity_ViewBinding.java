/*
 * Wires NewForumPublish2Activity's fields to the views under one root and sends taps on cancel,
 * publish, draft and the centre title area to the activity's single onViewClicked. Build it only
 * once the layout is in place, since every lookup is required and throws if a view is absent.
 * unbind undoes everything once: it nulls the fields first, then removes listeners through the
 * views held here.
 */
package com.pelmevex.app82419.newforum.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.newforum.widget.PostDetailBottomTextNav2;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.pelmevex.app82419.wedgit.DeclarationBarView;

/**
 * Binds the views of NewForumPublish2Activity; the title, publish, cancel and draft views all go to
 * onViewClicked.
 */
public class NewForumPublish2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target marks the binding as already
   * released.
   */
  public NewForumPublish2Activity target;

  /**
   * Clickable views are held here so their listeners can be removed, even for ll_center_title,
   * which has no activity field.
   */
  public View llCenterTitleView;

  public View tvForumPublishView;

  public View tvCancelView;

  public View tvDraftView;

  @UiThread
  public NewForumPublish2Activity_ViewBinding(NewForumPublish2Activity target) {
    // Uses the window's decor view as root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForumPublish2Activity_ViewBinding(final NewForumPublish2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change that drops or retypes a view fails here, at binding.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_biao_qian, "field 'recyclerView'", RecyclerView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", PostDetailBottomTextNav2.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.rich_webView, "field 'mEditor'", RichEditor.class);
    target.topTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", RelativeLayout.class);
    target.zhifuTipMessage = Utils.findRequiredViewAsType(source, R.id.zhifu_tip_message, "field 'zhifuTipMessage'", TextView.class);
    target.web_top_view = Utils.findRequiredViewAsType(source, R.id.web_top_view, "field 'web_top_view'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    // line and v_zhe_zhao are taken as plain View with no cast, so their layout types can change
    // freely.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvWarnMessage = Utils.findRequiredViewAsType(source, R.id.tv_warn_message, "field 'tvWarnMessage'", TextView.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tv_draft_state = Utils.findRequiredViewAsType(source, R.id.tv_draft_state, "field 'tv_draft_state'", TextView.class);
    // rl_tou_piao is cast to ImageView, so the layout must keep it that type.
    target.rl_tou_piao = Utils.findRequiredViewAsType(source, R.id.rl_tou_piao, "field 'rl_tou_piao'", ImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.v_zhe_zhao = Utils.findRequiredView(source, R.id.v_zhe_zhao, "field 'v_zhe_zhao'");
    target.rl_advance_setting = Utils.findRequiredViewAsType(source, R.id.rl_advance_setting, "field 'rl_advance_setting'", RelativeLayout.class);
    target.declarationBarView = Utils.findRequiredViewAsType(source, R.id.declarationBarView, "field 'declarationBarView'", DeclarationBarView.class);
    // Each clickable view with a field is found once, cast for the field, kept for unbind and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced: after one tap, further taps on debounced views are dropped until a re-enable
    // step, posted after that tap, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum_publish, "field 'tvForumPublish' and method 'onViewClicked'");
    target.tvForumPublish = Utils.castView(view, R.id.tv_forum_publish, "field 'tvForumPublish'", TextView.class);
    tvForumPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The centre title is clickable only: no field is set, so the activity reaches this view only
    // through the clicked argument.
    view = Utils.findRequiredView(source, R.id.ll_center_title, "method 'onViewClicked'");
    llCenterTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewForumPublish2Activity target = this.target;
    // Throws on a second unbind instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer refers to views after unbind.
    target.etTitle = null;
    target.recyclerView = null;
    target.bottomNav = null;
    target.mEditor = null;
    target.topTip = null;
    target.zhifuTipMessage = null;
    target.web_top_view = null;
    target.llTop = null;
    target.iv_arrow = null;
    target.publishForumTitle = null;
    target.line = null;
    target.tvWarnMessage = null;
    target.tvTextNumber = null;
    target.rlTitleBar = null;
    target.tv_draft_state = null;
    target.rl_tou_piao = null;
    target.rl_bg = null;
    target.v_zhe_zhao = null;
    target.rl_advance_setting = null;
    target.declarationBarView = null;
    target.tvCancel = null;
    target.tvForumPublish = null;
    target.tvDraft = null;

    // Each stored view loses its listener, so it no longer points back at the activity through the
    // anonymous handler.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvForumPublishView.setOnClickListener(null);
    tvForumPublishView = null;
    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
    llCenterTitleView.setOnClickListener(null);
    llCenterTitleView = null;
  }
}
