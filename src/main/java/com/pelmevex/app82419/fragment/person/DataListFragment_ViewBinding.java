/*
 * Binds the views of DataListFragment's layout to the fragment's fields in the constructor and
 * clears them again in unbind. Three views, the photo row, the "more" link and the voice bar, also
 * get click listeners that all pass the clicked view to target.onClick, which has to tell them
 * apart by id. Those three are also kept in fields of their own, because unbind nulls the
 * fragment's fields and still needs them to detach the listeners. The constructor must run after
 * the layout is inflated, and unbind may run only once.
 */
package com.pelmevex.app82419.fragment.person;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.labelLayout.LabelLayout;

/**
 * Binds the profile tab's views; the photo row, the voice bar and the "more" link go to the
 * fragment's onClick.
 */
public class DataListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind knows the bindings are already gone.
   */
  public DataListFragment target;

  /**
   * Holds the photo row apart from target.rl_photo, so unbind can still remove its listener after
   * nulling the target's field.
   */
  public View rlPhotoView;

  public View tvMoreView;

  public View llYuyintiaoView;

  @UiThread
  public DataListFragment_ViewBinding(final DataListFragment target, View source) {
    this.target = target;

    View view;
    // Looks the view up as a plain View first so that the same object can be cast into the field,
    // kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rl_photo' and method 'onClick'");
    target.rl_photo = Utils.castView(view, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    rlPhotoView = view;
    // The debouncing listener ignores clicks that come too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
    target.ll_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_photo, "field 'll_jiaoyou_photo'", LinearLayout.class);
    target.rv_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.rv_jiaoyou_photo, "field 'rv_jiaoyou_photo'", RecyclerView.class);
    target.rl_constellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rl_constellation'", RelativeLayout.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // Bound as a plain View with no cast, like the divider and line fields below.
    target.v_bottom_gradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'v_bottom_gradient'");
    // The fields vs_auth_info and vs_auth_jiaoyou take the ids ll_auth_info and ll_auth_jiaoyou
    // and are typed LinearLayout.
    target.vs_auth_info = Utils.findRequiredViewAsType(source, R.id.ll_auth_info, "field 'vs_auth_info'", LinearLayout.class);
    target.vs_auth_jiaoyou = Utils.findRequiredViewAsType(source, R.id.ll_auth_jiaoyou, "field 'vs_auth_jiaoyou'", LinearLayout.class);
    target.lineConstellation = Utils.findRequiredView(source, R.id.line_constellation, "field 'lineConstellation'");
    target.div_jiaoyou = Utils.findRequiredView(source, R.id.div_jiaoyou, "field 'div_jiaoyou'");
    target.div_jiaoyou2 = Utils.findRequiredView(source, R.id.div_jiaoyou2, "field 'div_jiaoyou2'");
    target.div_jiaoyou_age = Utils.findRequiredView(source, R.id.div_jiaoyou_age, "field 'div_jiaoyou_age'");
    target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    // Same pattern as the photo row: the view is both cast into tv_more and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lbl_label = Utils.findRequiredViewAsType(source, R.id.lbl_label, "field 'lbl_label'", LabelLayout.class);
    target.tv_yuyin_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tv_yuyin_time'", TextView.class);
    target.btn_play_anim = Utils.findRequiredViewAsType(source, R.id.btn_play_anim, "field 'btn_play_anim'", Button.class);
    target.rl_yuyin = Utils.findRequiredViewAsType(source, R.id.rl_yuyin, "field 'rl_yuyin'", RelativeLayout.class);
    target.div_yuyin = Utils.findRequiredView(source, R.id.div_yuyin, "field 'div_yuyin'");
    // Same pattern for ll_yuyintiao, whose clicks also reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_yuyintiao, "field 'll_yuyintiao' and method 'onClick'");
    target.ll_yuyintiao = Utils.castView(view, R.id.ll_yuyintiao, "field 'll_yuyintiao'", LinearLayout.class);
    llYuyintiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.tv_declaration = Utils.findRequiredViewAsType(source, R.id.tv_declaration, "field 'tv_declaration'", TextView.class);
    target.rl_jiaoyou = Utils.findRequiredViewAsType(source, R.id.rl_jiaoyou, "field 'rl_jiaoyou'", RelativeLayout.class);
    target.div_jiaoyou_info = Utils.findRequiredView(source, R.id.div_jiaoyou_info, "field 'div_jiaoyou_info'");
    target.ll_jiaoyou_info = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_info, "field 'll_jiaoyou_info'", LinearLayout.class);
    // svRoot is typed ScrollView, so a different view type under sv_root fails the cast check when
    // binding.
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    // Bound as a ViewStub.
    target.vs_info = Utils.findRequiredViewAsType(source, R.id.vs_info, "field 'vs_info'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataListFragment target = this.target;
    // A second call throws IllegalStateException instead of failing later on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding no longer refers to the fragment even while the
    // nulling is in progress.
    this.target = null;

    // Nulling every field stops the fragment from holding views after its layout has been
    // destroyed.
    target.rl_photo = null;
    target.tv_photo_num = null;
    target.ll_jiaoyou_photo = null;
    target.rv_jiaoyou_photo = null;
    target.rl_constellation = null;
    target.tv_constellation = null;
    target.ll_age = null;
    target.tv_age = null;
    target.tv_gender = null;
    target.v_bottom_gradient = null;
    target.vs_auth_info = null;
    target.vs_auth_jiaoyou = null;
    target.lineConstellation = null;
    target.div_jiaoyou = null;
    target.div_jiaoyou2 = null;
    target.div_jiaoyou_age = null;
    target.ll_tags = null;
    target.tv_more = null;
    target.lbl_label = null;
    target.tv_yuyin_time = null;
    target.btn_play_anim = null;
    target.rl_yuyin = null;
    target.div_yuyin = null;
    target.ll_yuyintiao = null;
    target.iv_loading = null;
    target.tv_declaration = null;
    target.rl_jiaoyou = null;
    target.div_jiaoyou_info = null;
    target.ll_jiaoyou_info = null;
    target.svRoot = null;
    target.vs_info = null;

    // The anonymous listeners capture target, so they are detached before the kept views are
    // dropped.
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llYuyintiaoView.setOnClickListener(null);
    llYuyintiaoView = null;
  }
}
