/*
 * Binds LoginWxFragment's views from an inflated layout and later undoes that. The constructor
 * looks up each required view by id, casts it into the matching fragment field, and attaches
 * debouncing click listeners that forward to fragment.onClick for the privacy text, the checkbox
 * icon and the back area. Those three views are kept in fields so unbind can detach their
 * listeners. unbind clears the target, the fragment's view fields and the listeners, and may run
 * only once.
 */
package com.pelmevex.app82419.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

public class LoginWxFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    public LoginWxFragment target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    public View privacyView;
    public View privacyCheckView;
    public View finishView;

    @UiThread
    public LoginWxFragment_ViewBinding(final LoginWxFragment fragment, View source) {
        this.target = fragment;

        // findRequiredViewAsType throws when an id is missing, so both layouts returned by
        // getLayoutId must contain every id bound here.
        fragment.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
        fragment.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
        fragment.tvLoginMore = Utils.findRequiredViewAsType(source, R.id.tv_login_more, "field 'tvLoginMore'", TextView.class);
        fragment.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        View tvPrivacyView = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
        fragment.tvPrivacy = Utils.castView(tvPrivacyView, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        this.privacyView = tvPrivacyView;
        // DebouncingOnClickListener drops a click that follows another too closely, so a rapid
        // double tap reaches onClick once.
        tvPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
        View ivPrivacyView = Utils.findRequiredView(source, R.id.iv_select_privacy_loginwx, "field 'iv_privacy' and method 'onClick'");
        fragment.iv_privacy = Utils.castView(ivPrivacyView, R.id.iv_select_privacy_loginwx, "field 'iv_privacy'", ImageView.class);
        this.privacyCheckView = ivPrivacyView;
        ivPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        // The back area has no fragment field; it is looked up only to forward its clicks.
        View finishRoot = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        this.finishView = finishRoot;
        finishRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginWxFragment fragment = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.btnLogin = null;
        fragment.tvRead = null;
        fragment.tvLoginMore = null;
        fragment.tvService = null;
        fragment.tvPrivacy = null;
        fragment.givBg = null;
        fragment.iv_privacy = null;

        // Removing the listeners drops their captured reference to the fragment.
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        this.privacyCheckView.setOnClickListener(null);
        this.privacyCheckView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
    }
}
