/*
 * Offers a filter picker for gender, last-active time and age: each tap on a tile records a
 * pending choice, and the confirm tile hands the accepted values to an OnConfirmListener. The
 * constructor runs initView, which inflates and binds the layout, sizes the window and creates the
 * NearbyPicker, and then bindListeners, which needs those views and the picker, so that order must
 * hold. Pending choices live in the selected fields and accepted ones in the confirmed fields;
 * confirm copies pending to confirmed, while cancel replays the confirmed choices through onClick
 * to restore the tiles and then dismisses.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ColorTextHelper;
import com.pelmevex.app82419.wedgit.NearbyPicker;
import com.wangjing.utilslibrary.DensityUtil;

/**
 * Extends Dialog directly and acts as its own click listener, dispatching every tile tap by view
 * id in onClick.
 */
public class NearbyDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.lin_male)
    LinearLayout linMale;
    @BindView(R.id.lin_female)
    LinearLayout linFemale;
    @BindView(R.id.lin_15_min)
    LinearLayout lin15Min;
    @BindView(R.id.lin_1_hour)
    LinearLayout lin1Hour;
    @BindView(R.id.lin_1_day)
    LinearLayout lin1Day;
    @BindView(R.id.lin_3_day)
    LinearLayout lin3Day;
    @BindView(R.id.rel_age)
    RelativeLayout relAge;
    @BindView(R.id.lin_cancel)
    LinearLayout linCancel;
    @BindView(R.id.lin_confirm)
    LinearLayout linConfirm;
    @BindView(R.id.lin_all_time)
    LinearLayout linAllTime;
    @BindView(R.id.tx_age)
    TextView txAge;
    @BindView(R.id.tx_all)
    TextView txAll;
    @BindView(R.id.tx_male)
    TextView txMale;
    @BindView(R.id.tx_female)
    TextView txFemale;
    @BindView(R.id.tx_all_time)
    TextView txAllTime;
    @BindView(R.id.tx_15_min)
    TextView tx15Min;
    @BindView(R.id.tx_1_hour)
    TextView tx1Hour;
    @BindView(R.id.tx_1_day)
    TextView tx1Day;
    @BindView(R.id.tx_3_day)
    TextView tx3Day;
    @BindView(R.id.tx_cancel)
    TextView txCancel;
    @BindView(R.id.tx_confirm)
    TextView txConfirm;

    /**
     * Kept from the constructor; used for inflating the layout, converting the window size and
     * setting text colours.
     */
    public Context context;
    public NearbyPicker picker;
    /**
     * Last accepted values, sent by confirm and restored by cancel; gender 0–2 and time 0–4 are
     * used as indexes into the tile arrays on cancel.
     */
    public int confirmedGender = 0;
    public int confirmedTime = 0;
    public int confirmedAge = 0;
    /**
     * Pending choices set by tile taps and by the age picker; they reach the listener only on
     * confirm.
     */
    public int selectedAge = 0;
    public int selectedGender = 0;
    public int selectedTime = 0;
    /**
     * Marks that a tile in the group was tapped since the last confirm or cancel; confirm copies a
     * pending value only when its flag is set. timeChanged starts true, so the first confirm
     * copies selectedTime even without a tap, and it is 0 then.
     */
    public boolean genderChanged = false;
    public boolean timeChanged = true;
    /**
     * Must be set through setOnConfirmListener before the confirm tile is tapped, since confirm
     * calls it directly.
     */
    public OnConfirmListener listener = null;

    public NearbyDialog(Context context) {
        super(context);
        this.context = context;
        this.initView();
        this.bindListeners();
    }

    /**
     * Routes all eleven clickable views to this dialog's onClick and installs the age callback; it
     * reads picker and the bound views, so initView must have run first.
     */
    public final void bindListeners() {
        this.linAll.setOnClickListener(this);
        this.linMale.setOnClickListener(this);
        this.linFemale.setOnClickListener(this);
        this.linAllTime.setOnClickListener(this);
        this.lin15Min.setOnClickListener(this);
        this.lin1Hour.setOnClickListener(this);
        this.lin1Day.setOnClickListener(this);
        this.lin3Day.setOnClickListener(this);
        this.relAge.setOnClickListener(this);
        this.linCancel.setOnClickListener(this);
        this.linConfirm.setOnClickListener(this);
        picker.setOnAgeSelectListener(new NearbyPicker.OnAgeSelectListener() {
            @Override
            public void onAgeSelected(int position) {
                // Maps picker positions to age codes: 0 gives 0, and 1 to 4 give 2 to 5, so code 1
                // is never produced; any other position leaves selectedAge unchanged.
                switch (position) {
                    case 0:
                        txAge.setText("");
                        selectedAge = 0;
                        break;
                    case 1:
                        txAge.setText("");
                        selectedAge = 2;
                        break;
                    case 2:
                        txAge.setText("");
                        selectedAge = 3;
                        break;
                    case 3:
                        txAge.setText("");
                        selectedAge = 4;
                        break;
                    case 4:
                        txAge.setText("");
                        selectedAge = 5;
                        break;
                }
            }
        });


    }

    /**
     * Sets up the window and creates picker; bindListeners depends on both, so the constructor
     * calls this first.
     */
    public final void initView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.nearby_dialog, null);
        // Fills the @BindView fields from the inflated view through NearbyDialog_ViewBinding;
        // every view used below is null before this line.
        ButterKnife.bind(this, view);
        // The 15-minute tile is hidden, so time code 1 cannot be picked by tapping.
        this.lin15Min.setVisibility(View.GONE);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
        // which otherwise throws.
        this.requestWindowFeature(1);
        this.setContentView(view);

        WindowManager m = this.getWindow().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics); //获取屏幕的宽高

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();

        // Fixed window size of 300 by 260 dp, converted with DensityUtil.dp2px.
        layoutParams.width = DensityUtil.dp2px(context, 300);
        layoutParams.height = DensityUtil.dp2px(context, 260);

        this.getWindow().setAttributes(layoutParams);
        // A transparent window background means only the layout's own backgrounds are drawn.
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);


        picker = new NearbyPicker(context);

        // Tapping outside does not close the dialog, leaving the cancel and confirm tiles as the
        // on-screen ways to close it.
        this.setCanceledOnTouchOutside(false);

    }

    /**
     * Replaces any previous listener, so only one receives onConfirm.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Gender and time tiles each form a group: the tapped one gets the pressed background and
        // color_15bfff text, the others get the grey selector and color_666666, and its code goes
        // to the group's selected field with the group's changed flag set.
        switch (v.getId()) {
            case R.id.lin_all:
                linAll.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                linMale.setBackgroundResource(R.drawable.selector_bg_grey);
                linFemale.setBackgroundResource(R.drawable.selector_bg_grey);
                // Gender codes: 0 all, 1 male, 2 female.
                selectedGender = 0;
                genderChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, txAll);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txMale);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txFemale);
                break;
            case R.id.lin_male:
                linAll.setBackgroundResource(R.drawable.selector_bg_grey);
                linMale.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                linFemale.setBackgroundResource(R.drawable.selector_bg_grey);
                selectedGender = 1;
                genderChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, txMale);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txAll);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txFemale);
                break;
            case R.id.lin_female:
                linAll.setBackgroundResource(R.drawable.selector_bg_grey);
                linMale.setBackgroundResource(R.drawable.selector_bg_grey);
                linFemale.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                selectedGender = 2;
                genderChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, txFemale);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txMale);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txAll);
                break;
            case R.id.lin_all_time:
                linAllTime.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                // Time codes: 0 all, 1 the hidden 15-minute tile, 2 one hour, 3 one day, 4 three
                // days.
                selectedTime = 0;
                timeChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, txAllTime);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx15Min);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Hour);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx3Day);

                break;
            case R.id.lin_15_min:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                selectedTime = 1;
                timeChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, tx15Min);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txAllTime);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Hour);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx3Day);

                break;
            case R.id.lin_1_hour:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                selectedTime = 2;
                timeChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, tx1Hour);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx15Min);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txAllTime);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx3Day);


                break;
            case R.id.lin_1_day:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                lin3Day.setBackgroundResource(R.drawable.selector_bg_grey);
                selectedTime = 3;
                timeChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, tx1Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx15Min);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Hour);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666,txAllTime);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx3Day);

                break;
            case R.id.lin_3_day:
                linAllTime.setBackgroundResource(R.drawable.selector_bg_grey);
                lin15Min.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Hour.setBackgroundResource(R.drawable.selector_bg_grey);
                lin1Day.setBackgroundResource(R.drawable.selector_bg_grey);
                lin3Day.setBackgroundResource(R.drawable.nearby_cornor_background_inner_pressed);
                selectedTime = 4;
                timeChanged = true;
                ColorTextHelper.setTextColorRes(context, R.color.color_15bfff, tx3Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx15Min);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, tx1Hour);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666,tx1Day);
                ColorTextHelper.setTextColorRes(context, R.color.color_666666, txAllTime);

                break;
            case R.id.lin_confirm:
                // Untouched groups keep their earlier confirmed value, while age is always taken
                // from selectedAge. For example, tapping male and then confirm sends onConfirm(1,
                // confirmedTime, selectedAge).
                if (genderChanged) {
                    confirmedGender = selectedGender;
                }
                if (timeChanged) {
                    confirmedTime = selectedTime;
                }
                confirmedAge = selectedAge;
                listener.onConfirm(confirmedGender, confirmedTime, confirmedAge);
                // Flags are cleared after the listener runs, so a later confirm with no taps
                // resends the same confirmed values.
                genderChanged = false;
                timeChanged = false;
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                this.dismiss();
                break;


            case R.id.lin_cancel:
                // The choices go back to the confirmed ones, shown and kept, so that a later
                // confirm sends what the dialog shows.
                onClick(new View[]{linAll, linMale, linFemale}[confirmedGender]);
                // The arrays follow each group's code order, so confirmedTime 3 replays the
                // one-day tile and sets selectedTime back to 3. These replays set both changed
                // flags, which the lines below clear again.
                onClick(new View[]{linAllTime, lin15Min, lin1Hour, lin1Day, lin3Day}[confirmedTime]);
                // Age has no tile to replay, so only the pending code is reset and txAge is left
                // as it is.
                selectedAge = confirmedAge;
                genderChanged = false;
                timeChanged = false;
                this.dismiss();
                break;
            case R.id.rel_age:
                // The chosen age arrives later through the listener installed in bindListeners.
                picker.show();
                break;

            default:

                break;
        }
    }

    /**
     * Receives gender 0–2, time 0–4 and age 0 or 2–5 when confirm is tapped, before the dialog is
     * dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm(int gender, int time, int age);
    }

}
