/*
 * Gives typed, ready-made references to the views in the activity_pay_dating layout that carry the
 * ids looked up in bind, so callers can use them without their own findViewById calls. There are
 * two entry points. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind can also be called directly on a tree that already exists. bind resolves 46 ids in a
 * fixed order and stops at the first one it cannot find, throwing with that id's name. Only when
 * all 46 are found does it call the constructor, which stores each view once in a final field.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * Implements the ViewBinding contract with a FrameLayout as its root. bind casts its argument to
 * FrameLayout, so the layout's top element must be one. Each field below is assigned once in the
 * constructor and never changes, so an instance always describes one specific inflated tree.
 */
public final class ActivityPayDatingBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, not a child found by id. Both getRoot and
     * getRootLayout return this same object.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Each declared field type must match the class of the view with that id in the layout.
     * findChildViewById is generic, so the cast happens at the assignment in bind. A mismatch
     * therefore throws ClassCastException there instead of yielding null and the missing-view
     * message.
     */
    @NonNull
    public final RImageView avatarImage;

    @NonNull
    public final ImageView agreementVipCheck;

    @NonNull
    public final ImageView openPayIcon;

    @NonNull
    public final ImageView timeVipIcon;

    @NonNull
    public final ImageView yearVipIcon;

    @NonNull
    public final RLinearLayout timeVipDescLayout;

    @NonNull
    public final RLinearLayout yearVipDescLayout;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final LinearLayout timeVipLayout;

    @NonNull
    public final LinearLayout timeVipPriceLayout;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final LinearLayout yearVipLayout;

    @NonNull
    public final LinearLayout yearVipPriceLayout;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final RelativeLayout monthCardLayout;

    @NonNull
    public final RelativeLayout quarterCardLayout;

    @NonNull
    public final RelativeLayout time10CardLayout;

    @NonNull
    public final RelativeLayout time5CardLayout;

    @NonNull
    public final RelativeLayout timeCardLayout;

    @NonNull
    public final RelativeLayout yearCardLayout;

    /**
     * Looked up and null-checked like every other view. Nothing in this class sets an adapter or
     * layout manager on it, so it shows no items until other code configures it.
     */
    @NonNull
    public final CustomRecyclerView yearVipDetailList;

    /**
     * From here to the end, the fields are declared in the same order as the constructor
     * parameters and the lookups in bind. Keeping the three lists aligned makes it easier to check
     * that a new view is wired through all of them.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView agreementVipText;

    @NonNull
    public final TextView currentValidityTimeText;

    @NonNull
    public final TextView monthCardMonthlyAverageText;

    @NonNull
    public final TextView monthCardNameText;

    @NonNull
    public final TextView monthCardPriceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numCardPrivilegesText;

    @NonNull
    public final TextView quarterCardMonthlyAverageText;

    @NonNull
    public final TextView quarterCardNameText;

    @NonNull
    public final TextView quarterCardPriceText;

    @NonNull
    public final TextView time10AveragePriceText;

    @NonNull
    public final TextView time10CardNameText;

    @NonNull
    public final TextView time10PriceText;

    @NonNull
    public final TextView time5AveragePriceText;

    @NonNull
    public final TextView time5CardNameText;

    @NonNull
    public final TextView time5PriceText;

    @NonNull
    public final TextView timeAveragePriceText;

    @NonNull
    public final TextView timeCardNameText;

    @NonNull
    public final TextView timePriceText;

    @NonNull
    public final TextView timeVipPayText;

    @NonNull
    public final TextView yearCardMonthlyAverageText;

    @NonNull
    public final TextView yearCardNameText;

    @NonNull
    public final TextView yearCardPriceText;

    @NonNull
    public final TextView yearVipPayText;

    public ActivityPayDatingBinding(@NonNull FrameLayout rootView, @NonNull RImageView avatarImage,
            @NonNull ImageView agreementVipCheck, @NonNull ImageView openPayIcon,
            @NonNull ImageView timeVipIcon, @NonNull ImageView yearVipIcon,
            @NonNull RLinearLayout timeVipDescLayout, @NonNull RLinearLayout yearVipDescLayout,
            @NonNull LinearLayout menuLayout, @NonNull LinearLayout timeVipLayout,
            @NonNull LinearLayout timeVipPriceLayout, @NonNull LinearLayout vipLayout,
            @NonNull LinearLayout yearVipLayout, @NonNull LinearLayout yearVipPriceLayout,
            @NonNull RelativeLayout backLayout, @NonNull RelativeLayout monthCardLayout,
            @NonNull RelativeLayout quarterCardLayout, @NonNull RelativeLayout time10CardLayout,
            @NonNull RelativeLayout time5CardLayout, @NonNull RelativeLayout timeCardLayout,
            @NonNull RelativeLayout yearCardLayout, @NonNull CustomRecyclerView yearVipDetailList,
            @NonNull TextView titleText, @NonNull TextView agreementVipText,
            @NonNull TextView currentValidityTimeText,
            @NonNull TextView monthCardMonthlyAverageText, @NonNull TextView monthCardNameText,
            @NonNull TextView monthCardPriceText, @NonNull TextView nameText,
            @NonNull TextView numCardPrivilegesText,
            @NonNull TextView quarterCardMonthlyAverageText, @NonNull TextView quarterCardNameText,
            @NonNull TextView quarterCardPriceText, @NonNull TextView time10AveragePriceText,
            @NonNull TextView time10CardNameText, @NonNull TextView time10PriceText,
            @NonNull TextView time5AveragePriceText, @NonNull TextView time5CardNameText,
            @NonNull TextView time5PriceText, @NonNull TextView timeAveragePriceText,
            @NonNull TextView timeCardNameText, @NonNull TextView timePriceText,
            @NonNull TextView timeVipPayText, @NonNull TextView yearCardMonthlyAverageText,
            @NonNull TextView yearCardNameText, @NonNull TextView yearCardPriceText,
            @NonNull TextView yearVipPayText) {
        // The rootView parameter is stored in the field named rootLayout. This line is the only
        // place where those two names meet.
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.agreementVipCheck = agreementVipCheck;
        this.openPayIcon = openPayIcon;
        this.timeVipIcon = timeVipIcon;
        this.yearVipIcon = yearVipIcon;
        this.timeVipDescLayout = timeVipDescLayout;
        this.yearVipDescLayout = yearVipDescLayout;
        this.menuLayout = menuLayout;
        this.timeVipLayout = timeVipLayout;
        this.timeVipPriceLayout = timeVipPriceLayout;
        this.vipLayout = vipLayout;
        this.yearVipLayout = yearVipLayout;
        this.yearVipPriceLayout = yearVipPriceLayout;
        this.backLayout = backLayout;
        this.monthCardLayout = monthCardLayout;
        this.quarterCardLayout = quarterCardLayout;
        this.time10CardLayout = time10CardLayout;
        this.time5CardLayout = time5CardLayout;
        this.timeCardLayout = timeCardLayout;
        this.yearCardLayout = yearCardLayout;
        this.yearVipDetailList = yearVipDetailList;
        this.titleText = titleText;
        this.agreementVipText = agreementVipText;
        this.currentValidityTimeText = currentValidityTimeText;
        this.monthCardMonthlyAverageText = monthCardMonthlyAverageText;
        this.monthCardNameText = monthCardNameText;
        this.monthCardPriceText = monthCardPriceText;
        this.nameText = nameText;
        this.numCardPrivilegesText = numCardPrivilegesText;
        this.quarterCardMonthlyAverageText = quarterCardMonthlyAverageText;
        this.quarterCardNameText = quarterCardNameText;
        this.quarterCardPriceText = quarterCardPriceText;
        this.time10AveragePriceText = time10AveragePriceText;
        this.time10CardNameText = time10CardNameText;
        this.time10PriceText = time10PriceText;
        this.time5AveragePriceText = time5AveragePriceText;
        this.time5CardNameText = time5CardNameText;
        this.time5PriceText = time5PriceText;
        this.timeAveragePriceText = timeAveragePriceText;
        this.timeCardNameText = timeCardNameText;
        this.timePriceText = timePriceText;
        this.timeVipPayText = timeVipPayText;
        this.yearCardMonthlyAverageText = yearCardMonthlyAverageText;
        this.yearCardNameText = yearCardNameText;
        this.yearCardPriceText = yearCardPriceText;
        this.yearVipPayText = yearVipPayText;
    }

    /**
     * Satisfies ViewBinding by returning the stored FrameLayout typed as a plain View. Repeated
     * calls return the same instance and never inflate anything new.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, but keeps the FrameLayout type so callers that need
     * FrameLayout methods do not have to cast.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and attachToParent false. The root is therefore created without a
     * parent, and the inflater has no parent type from which to build the root's layout
     * parameters.
     */
    @NonNull
    public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called on
     * it directly. When it is false, parent may be null and serves only as context for inflation.
     */
    @NonNull
    public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. With true,
        // LayoutInflater.inflate returns the parent rather than the layout's root, and bind would
        // then look up ids and cast starting from the wrong view.
        View root = inflater.inflate(R.layout.activity_pay_dating, parent, false);
        // The layout root is added as the parent's last child only after inflation. The view
        // handed to bind is the layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id missing from the freshly inflated layout makes bind throw here, so inflate either
        // returns a complete binding or none at all.
        return bind(root);
    }

    /**
     * Works on any existing tree whose root is a FrameLayout and whose descendants include all 46
     * ids. Each lookup uses ViewBindings.findChildViewById starting at rootView. The FrameLayout
     * cast happens only after every lookup has succeeded, so a missing id is reported before a
     * wrong root type.
     */
    @NonNull
    public static ActivityPayDatingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives one exit for every failed lookup. Each break skips the return at
        // the end of the block and falls through to the error path, with id still holding the
        // resource id that failed. For example, if the avatar is found but iv_check_agreement_vip
        // is absent, id holds R.id.iv_check_agreement_vip at the break, and that name appears in
        // the exception message.
        missingId: {
            // The first of 46 lookups. Each one follows the same three steps: record the id, look
            // it up, break on null. A new view needs all three, or a failure would report the
            // previous id's name.
            id = R.id.iv_avatar_pay_dating;
            RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_check_agreement_vip;
            ImageView agreementVipCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementVipCheck == null) {
                break missingId;
            }

            id = R.id.iv_openpay_dating;
            ImageView openPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (openPayIcon == null) {
                break missingId;
            }

            id = R.id.iv_timevip_pay_dating;
            ImageView timeVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeVipIcon == null) {
                break missingId;
            }

            id = R.id.iv_yearvip_pay_dating;
            ImageView yearVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (yearVipIcon == null) {
                break missingId;
            }

            id = R.id.ll_des_timevip;
            RLinearLayout timeVipDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipDescLayout == null) {
                break missingId;
            }

            id = R.id.ll_des_yearvip;
            RLinearLayout yearVipDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipDescLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_pay_dating;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.ll_timevip_pay_dating;
            LinearLayout timeVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipLayout == null) {
                break missingId;
            }

            id = R.id.ll_timevip_price_dating;
            LinearLayout timeVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPriceLayout == null) {
                break missingId;
            }

            id = R.id.ll_vip_pay_dating;
            LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.ll_yearvip_pay_dating;
            LinearLayout yearVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipLayout == null) {
                break missingId;
            }

            id = R.id.ll_yearvip_price_dating;
            LinearLayout yearVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPriceLayout == null) {
                break missingId;
            }

            id = R.id.rl_back_pay_dating;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rl_month_card;
            RelativeLayout monthCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_quarter_card;
            RelativeLayout quarterCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time10_card;
            RelativeLayout time10CardLayout = ViewBindings.findChildViewById(rootView, id);
            if (time10CardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time5_card;
            RelativeLayout time5CardLayout = ViewBindings.findChildViewById(rootView, id);
            if (time5CardLayout == null) {
                break missingId;
            }

            id = R.id.rl_time_card;
            RelativeLayout timeCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeCardLayout == null) {
                break missingId;
            }

            id = R.id.rl_year_card;
            RelativeLayout yearCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearCardLayout == null) {
                break missingId;
            }

            // The custom list view is checked exactly like the plain widgets. A missing list fails
            // bind in the same way as a missing text view.
            id = R.id.rv_yearvip_detail;
            CustomRecyclerView yearVipDetailList = ViewBindings.findChildViewById(rootView, id);
            if (yearVipDetailList == null) {
                break missingId;
            }

            id = R.id.title_pay_dating;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_agreement_vip;
            TextView agreementVipText = ViewBindings.findChildViewById(rootView, id);
            if (agreementVipText == null) {
                break missingId;
            }

            id = R.id.tv_current_validity_time;
            TextView currentValidityTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentValidityTimeText == null) {
                break missingId;
            }

            // The id names here mix camelCase and underscores, for example tv_monthCard_price next
            // to tv_month_card_name. Each R.id reference must match the id in the layout exactly,
            // or the build fails on an unknown R.id field.
            id = R.id.tv_monthCard_monthlyAverage_price;
            TextView monthCardMonthlyAverageText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardMonthlyAverageText == null) {
                break missingId;
            }

            id = R.id.tv_month_card_name;
            TextView monthCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_monthCard_price;
            TextView monthCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (monthCardPriceText == null) {
                break missingId;
            }

            id = R.id.tv_name_pay_dating;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_num_card_pay_privileges;
            TextView numCardPrivilegesText = ViewBindings.findChildViewById(rootView, id);
            if (numCardPrivilegesText == null) {
                break missingId;
            }

            id = R.id.tv_quarterCard_monthlyAverage_price;
            TextView quarterCardMonthlyAverageText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardMonthlyAverageText == null) {
                break missingId;
            }

            id = R.id.tv_quarter_card_name;
            TextView quarterCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_quarterCard_price;
            TextView quarterCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (quarterCardPriceText == null) {
                break missingId;
            }

            id = R.id.tv_time10_average_price;
            TextView time10AveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (time10AveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time10_card_name;
            TextView time10CardNameText = ViewBindings.findChildViewById(rootView, id);
            if (time10CardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time10_price;
            TextView time10PriceText = ViewBindings.findChildViewById(rootView, id);
            if (time10PriceText == null) {
                break missingId;
            }

            id = R.id.tv_time5_average_price;
            TextView time5AveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (time5AveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time5_card_name;
            TextView time5CardNameText = ViewBindings.findChildViewById(rootView, id);
            if (time5CardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time5_price;
            TextView time5PriceText = ViewBindings.findChildViewById(rootView, id);
            if (time5PriceText == null) {
                break missingId;
            }

            id = R.id.tv_time_average_price;
            TextView timeAveragePriceText = ViewBindings.findChildViewById(rootView, id);
            if (timeAveragePriceText == null) {
                break missingId;
            }

            id = R.id.tv_time_card_name;
            TextView timeCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (timeCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_time_price;
            TextView timePriceText = ViewBindings.findChildViewById(rootView, id);
            if (timePriceText == null) {
                break missingId;
            }

            id = R.id.tv_timevip_pay_dating;
            TextView timeVipPayText = ViewBindings.findChildViewById(rootView, id);
            if (timeVipPayText == null) {
                break missingId;
            }

            id = R.id.tv_yearCard_monthlyAverage_price;
            TextView yearCardMonthlyAverageText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardMonthlyAverageText == null) {
                break missingId;
            }

            id = R.id.tv_year_card_name;
            TextView yearCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardNameText == null) {
                break missingId;
            }

            id = R.id.tv_yearCard_price;
            TextView yearCardPriceText = ViewBindings.findChildViewById(rootView, id);
            if (yearCardPriceText == null) {
                break missingId;
            }

            id = R.id.tv_yearvip_pay_dating;
            TextView yearVipPayText = ViewBindings.findChildViewById(rootView, id);
            if (yearVipPayText == null) {
                break missingId;
            }

            // Reached only when all 46 lookups returned non-null. rootView is cast to FrameLayout
            // here, so a tree with another root type passes every lookup and then fails with
            // ClassCastException at this point. The argument order must follow the constructor
            // parameter by parameter.
            return new ActivityPayDatingBinding((FrameLayout) rootView, avatarImage,
                    agreementVipCheck, openPayIcon, timeVipIcon, yearVipIcon, timeVipDescLayout,
                    yearVipDescLayout, menuLayout, timeVipLayout, timeVipPriceLayout, vipLayout,
                    yearVipLayout, yearVipPriceLayout, backLayout, monthCardLayout,
                    quarterCardLayout, time10CardLayout, time5CardLayout, timeCardLayout,
                    yearCardLayout, yearVipDetailList, titleText, agreementVipText,
                    currentValidityTimeText, monthCardMonthlyAverageText, monthCardNameText,
                    monthCardPriceText, nameText, numCardPrivilegesText,
                    quarterCardMonthlyAverageText, quarterCardNameText, quarterCardPriceText,
                    time10AveragePriceText, time10CardNameText, time10PriceText,
                    time5AveragePriceText, time5CardNameText, time5PriceText, timeAveragePriceText,
                    timeCardNameText, timePriceText, timeVipPayText, yearCardMonthlyAverageText,
                    yearCardNameText, yearCardPriceText, yearVipPayText);
        }
        // Reached only through one of the breaks above. Resources.getResourceName turns the
        // numeric id into its full resource name of the form package:id/entry, so the message
        // names the view instead of a bare integer. It throws Resources.NotFoundException if the
        // id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, naming the first missing id in lookup order, instead
        // of as a null field later on. Ids further down the list are never checked once one is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
