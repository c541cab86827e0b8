/*
 * Binds the views of a record-audio screen to fields of the given RecordAudioActivity, looking
 * each one up by resource id inside a source view. Clicks on three of those views are routed to
 * the activity's single onClick method. The constructors run on the UI thread and must finish
 * before the activity uses the fields. unbind reverses the work by nulling every bound field and
 * detaching the three click listeners, and it may run only once.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class RecordAudioActivity_ViewBinding implements Unbinder {
  public RecordAudioActivity target;

  /**
   * Kept as a separate reference so unbind can still reach the view and detach its click listener
   * after the activity's own field has been nulled.
   */
  public View llYuyintiaoView;

  public View llDeleteView;

  public View rlFinishView;

  @UiThread
  public RecordAudioActivity_ViewBinding(RecordAudioActivity target) {
    // When only an activity is given, its window's decor view is the root for the lookups, so
    // every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordAudioActivity_ViewBinding(final RecordAudioActivity target, View source) {
    this.target = target;

    target.btn_record = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btn_record'", Button.class);
    target.tv_text_time = Utils.findRequiredViewAsType(source, R.id.tv_text_time, "field 'tv_text_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    // The findRequired calls throw an exception that names the given field when the id is not
    // found under source, so a layout missing any of these ids stops binding at that point.
    View view = Utils.findRequiredView(source, R.id.ll_yuyintiao, "field 'll_yuyintiao' and method 'onClick'");
    target.ll_yuyintiao = Utils.castView(view, R.id.ll_yuyintiao, "field 'll_yuyintiao'", LinearLayout.class);
    llYuyintiaoView = view;
    // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
    // being handled, so a rapid double tap reaches onClick once. All three clickable views call
    // the same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // The local view variable is reused for each clickable view, so the copy stored in the field
    // is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_yuyin_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tv_yuyin_time'", TextView.class);
    target.btn_play_anim = Utils.findRequiredViewAsType(source, R.id.btn_play_anim, "field 'btn_play_anim'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", LinearLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAudioActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so any later unbind call fails the check
    // above.
    this.target = null;

    target.btn_record = null;
    target.tv_text_time = null;
    target.ll_time = null;
    target.tv_second = null;
    target.ll_yuyintiao = null;
    target.tv_description = null;
    target.ll_delete = null;
    target.tv_yuyin_time = null;
    target.btn_play_anim = null;
    target.rl_finish = null;
    target.tv_tips = null;
    target.img_head = null;

    // The listeners are removed through the held views because the activity's fields are already
    // null. Each anonymous listener refers to the activity, so a listener left attached would keep
    // the activity reachable from its view.
    llYuyintiaoView.setOnClickListener(null);
    llYuyintiaoView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
