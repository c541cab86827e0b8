/*
 * Butter Knife binding for PublishUploadingFragment: the constructor sets pullRecyclerView from
 * the pull_recyclerView view, and unbind clears it.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public class PublishUploadingFragment_ViewBinding implements Unbinder {
    private PublishUploadingFragment target;

    @UiThread
    public PublishUploadingFragment_ViewBinding(PublishUploadingFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or not a PullRefreshRecycleView; the quoted field name
        // goes into that message.
        target.pullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recyclerView, "field 'pullRecyclerView'", PullRefreshRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishUploadingFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRecyclerView = null;
    }
}
