/*
 * Wires PersonArticleActivity's annotated view fields to the views with the matching ids, and
 * unbind clears them again. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any given root. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which fails with an IllegalStateException when a view is missing or has
 * the wrong type.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class PersonArticleActivity_ViewBinding implements  Unbinder {
    /**
     * Cleared by unbind. It is null after unbinding, and a second unbind call checks for that.
     */
    public PersonArticleActivity target;

    @UiThread
    public PersonArticleActivity_ViewBinding(PersonArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonArticleActivity_ViewBinding(PersonArticleActivity target, View source) {
        this.target = target;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_article, "field 'backIv'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_article, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title_article, "field 'rl_title'", RelativeLayout.class);
        target.titlelayout = Utils.findRequiredViewAsType(source, R.id.titlelayout_article, "field 'titlelayout'", RelativeLayout.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info_article, "field 'll_info'", LinearLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_article, "field 'avatarIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.username_article, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonArticleActivity target = this.target;
        // Unbinding twice throws rather than silently nulling an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The link to the activity is dropped before its fields are cleared, so the binding no
        // longer holds the activity.
        this.target = null;
        target.backIv = null;
        target.swipeRefreshLayout = null;
        target.rv = null;
        target.rl_title = null;
        target.titlelayout = null;
        target.ll_info = null;
        target.avatarIv = null;
        target.nameTv = null;
    }
}
