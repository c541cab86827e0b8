/*
 * Wraps the fragment_my_received_gift layout, whose root is itself the SwipeRefreshLayout,
 * exposing the root, a list, two containers and seven text views as typed fields. The inflate
 * overloads lead into bind. bind looks up ten children by id in a fixed order and reuses the root
 * for the refresh field. The first child that cannot be found stops the lookup and produces an
 * exception naming its id, so a binding exists only when every view is present.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentMyReceivedGiftBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout llAloneNum;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Always the same instance as rootView, because bind hands the root in for both parameters.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvAloneNum;

    @NonNull
    public final TextView tvCashText;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvGoldText;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyText;

    /**
     * Arguments are positional. Seven of them are TextView, so swapping two compiles but points
     * fields at the wrong views, and callers must follow the parameter order exactly. No argument
     * is checked here, because bind only calls this once all views are found.
     */
    public FragmentMyReceivedGiftBinding(@NonNull SwipeRefreshLayout rootView,
                                         @NonNull LinearLayout llAloneNum, @NonNull RelativeLayout rlLayout,
                                         @NonNull RecyclerView rvContent,
                                         @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                         @NonNull TextView tvAllNum, @NonNull TextView tvAloneNum,
                                         @NonNull TextView tvCashText, @NonNull TextView tvGold,
                                         @NonNull TextView tvGoldText, @NonNull TextView tvMoney,
                                         @NonNull TextView tvMoneyText) {
        this.rootView = rootView;
        this.llAloneNum = llAloneNum;
        this.rlLayout = rlLayout;
        this.rvContent = rvContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAllNum = tvAllNum;
        this.tvAloneNum = tvAloneNum;
        this.tvCashText = tvCashText;
        this.tvGold = tvGold;
        this.tvGoldText = tvGoldText;
        this.tvMoney = tvMoney;
        this.tvMoneyText = tvMoneyText;
    }

    @NonNull
    public SwipeRefreshLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach. The parent only supplies layout params, and
        // attaching is done by hand next, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_received_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyReceivedGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Ids are checked in declaration order. For example, if tv_gold and tv_money are both
        // absent, the search stops at R.id.tv_gold, reports only that id, and never looks for the
        // views after it.
        missingId:
        {
            id = R.id.ll_alone_num;
            LinearLayout llAloneNum = ViewBindings.findChildViewById(rootView, id);
            if (llAloneNum == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The refresh field is the root cast directly, with no search, so this step cannot
            // break out. A root of another type throws ClassCastException here, after the three
            // container lookups have already passed.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            // id is reassigned before every search so that it always names the view being sought
            // when the break happens.
            id = R.id.tv_all_num;
            TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tv_alone_num;
            TextView tvAloneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAloneNum == null) {
                break missingId;
            }

            id = R.id.tv_cash_text;
            TextView tvCashText = ViewBindings.findChildViewById(rootView, id);
            if (tvCashText == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_gold_text;
            TextView tvGoldText = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_text;
            TextView tvMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyText == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. This cast cannot fail once the
            // earlier cast has succeeded, since both act on the same object.
            return new FragmentMyReceivedGiftBinding((SwipeRefreshLayout) rootView, llAloneNum,
                    rlLayout, rvContent, swipeRefreshLayout, tvAllNum, tvAloneNum, tvCashText,
                    tvGold, tvGoldText, tvMoney, tvMoneyText);
        }
        // Converts the failing id into its package:id/name resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
