/*
 * Binds NewForumPublishActivity's fields to views under one root and hands taps on thirteen
 * controls to the activity's one onViewClicked method. These are cancel, preview, the image
 * buttons, the two address controls, the watch-limit control and the title. Every lookup is
 * required, so binding must follow setContentView and fails at once if the layout loses a view or
 * changes its type. unbind is allowed once: it nulls the activity's fields, then removes each
 * listener through the views stored in this object.
 */
package com.pelmevex.app82419.newforum.activity;

import android.view.View;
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
import com.pelmevex.app82419.newforum.widget.ExpressionView;

/**
 * Binds NewForumPublishActivity's views and routes its buttons to onViewClicked.
 */
public class NewForumPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  public NewForumPublishActivity target;

  /**
   * One stored view per click listener, thirteen in all, kept so unbind can detach them even where
   * the activity has no field, as for tv_cancel.
   */
  public View view_tv_cancel;
  public View view_tv_forum_preview;
  public View view_iv_emoje;
  public View view_iv_at;
  public View view_iv_huati;
  public View view_iv_yingyue;
  public View view_iv_dashang;
  public View view_iv_fengmian;
  public View view_iv_zaiyao;
  public View view_tv_choose_address;
  public View view_iv_delete_address;
  public View view_tv_choose_watch_limit;
  public View view_publish_forum_title;

  @UiThread
  public NewForumPublishActivity_ViewBinding(NewForumPublishActivity target) {
    // Searches the activity's entire window, starting from its decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewForumPublishActivity_ViewBinding(final NewForumPublishActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields come first: each lookup throws when the id is absent or the view is not the
    // stated class, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", RelativeLayout.class);
    // expression_view must be an ExpressionView in the layout, or the cast here fails.
    target.expression_view = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expression_view'", ExpressionView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Cancel has a listener but no field in the activity, so its view lives only in
    // view_tv_cancel.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    // All listeners are debounced: once one fires, taps on any debounced view are dropped until a
    // re-enable step, posted after it, runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each button is found once, cast for its field, stored for unbind and given the
    // same handler; onViewClicked receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_forum_preview, "field 'tv_forum_preview' and method 'onViewClicked'");
    target.tv_forum_preview = Utils.castView(view, R.id.tv_forum_preview, "field 'tv_forum_preview'", TextView.class);
    view_tv_forum_preview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image buttons from iv_emoje through iv_zaiyao are all cast to ImageView and share
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_emoje, "field 'ivEmoje' and method 'onViewClicked'");
    target.ivEmoje = Utils.castView(view, R.id.iv_emoje, "field 'ivEmoje'", ImageView.class);
    view_iv_emoje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_at, "field 'ivAt' and method 'onViewClicked'");
    target.ivAt = Utils.castView(view, R.id.iv_at, "field 'ivAt'", ImageView.class);
    view_iv_at = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huati, "field 'ivHuati' and method 'onViewClicked'");
    target.ivHuati = Utils.castView(view, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
    view_iv_huati = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyue, "field 'ivYingyue' and method 'onViewClicked'");
    target.ivYingyue = Utils.castView(view, R.id.iv_yingyue, "field 'ivYingyue'", ImageView.class);
    view_iv_yingyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_dashang, iv_fengmian and iv_zaiyao follow the same ImageView pattern; a new button needs
    // a stored view, a listener here and a detach in unbind.
    view = Utils.findRequiredView(source, R.id.iv_dashang, "field 'ivDashang' and method 'onViewClicked'");
    target.ivDashang = Utils.castView(view, R.id.iv_dashang, "field 'ivDashang'", ImageView.class);
    view_iv_dashang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.castView(view, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    view_iv_fengmian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zaiyao, "field 'ivZaiyao' and method 'onViewClicked'");
    target.ivZaiyao = Utils.castView(view, R.id.iv_zaiyao, "field 'ivZaiyao'", ImageView.class);
    view_iv_zaiyao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_choose_address is a TextView and iv_delete_address an ImageView; both share
    // onViewClicked, so only the passed view distinguishes them.
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'tv_choose_address' and method 'onViewClicked'");
    target.tv_choose_address = Utils.castView(view, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
    view_tv_choose_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_address, "field 'iv_delete_address' and method 'onViewClicked'");
    target.iv_delete_address = Utils.castView(view, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
    view_iv_delete_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView, so the layout must declare it as one or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit' and method 'onViewClicked'");
    target.tv_choose_watch_limit = Utils.castView(view, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit'", TextView.class);
    view_tv_choose_watch_limit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // publishForumTitle is read by the activity as a TextView and is also clickable; its view is
    // kept in view_publish_forum_title.
    view = Utils.findRequiredView(source, R.id.publish_forum_title, "field 'publishForumTitle' and method 'onViewClicked'");
    target.publishForumTitle = Utils.castView(view, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    view_publish_forum_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before the field is cleared, so the fields below can still be nulled.
    NewForumPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    // Nulls all seventeen bound fields, buttons and plain views alike, so the activity holds no
    // view after unbind; order does not matter here.
    target.publishForumTitle = null;
    target.tv_forum_preview = null;
    target.recyclerView = null;
    target.rlTitleBar = null;
    target.ivEmoje = null;
    target.ivAt = null;
    target.ivHuati = null;
    target.ivYingyue = null;
    target.ivZaiyao = null;
    target.ivFengmian = null;
    target.ivDashang = null;
    target.tv_choose_address = null;
    target.iv_delete_address = null;
    target.activityPublish = null;
    target.expression_view = null;
    target.tv_choose_watch_limit = null;
    target.llBottom = null;

    // Detaches each of the thirteen listeners, each of which holds the activity through target,
    // then drops the stored view.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_forum_preview.setOnClickListener(null);
    view_tv_forum_preview = null;
    view_iv_emoje.setOnClickListener(null);
    view_iv_emoje = null;
    view_iv_at.setOnClickListener(null);
    view_iv_at = null;
    view_iv_huati.setOnClickListener(null);
    view_iv_huati = null;
    view_iv_yingyue.setOnClickListener(null);
    view_iv_yingyue = null;
    view_iv_dashang.setOnClickListener(null);
    view_iv_dashang = null;
    view_iv_fengmian.setOnClickListener(null);
    view_iv_fengmian = null;
    view_iv_zaiyao.setOnClickListener(null);
    view_iv_zaiyao = null;
    view_tv_choose_address.setOnClickListener(null);
    view_tv_choose_address = null;
    view_iv_delete_address.setOnClickListener(null);
    view_iv_delete_address = null;
    view_tv_choose_watch_limit.setOnClickListener(null);
    view_tv_choose_watch_limit = null;
    view_publish_forum_title.setOnClickListener(null);
    view_publish_forum_title = null;
  }
}
