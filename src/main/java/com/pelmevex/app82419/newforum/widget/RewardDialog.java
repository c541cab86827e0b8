/*
 * Shows the reward steps as a single-choice list and keeps exactly one step marked as selected.
 * setData must be called before show, because show reads the list and the click handler calls the
 * listener. A tap clears isSelect on every step, sets it on the tapped step, closes the dialog,
 * and only then passes that step to the listener. The caller's list is changed in place, so it
 * sees the new selection.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.forum.newforum.RewardStepBean;

import java.util.List;

/**
 * Lets the writer pick the reward a reader pays to see a post part: one choice per step (its
 * title), the selected one checked; a pick goes to the listener.
 */
public class RewardDialog {

    private final Context context;
    private List<RewardStepBean> steps;
    private GetDataListener<RewardStepBean> listener;
    private AlertDialog dialog;

    public RewardDialog(Context context) {
        this.context = context;
    }

    public void setData(List<RewardStepBean> steps, GetDataListener<RewardStepBean> listener) {
        this.steps = steps;
        this.listener = listener;
    }

    public void show() {
        String[] titles = new String[steps.size()];
        // -1 leaves no row checked when no step is selected. If several steps are marked, the last
        // one wins: with isSelect on rows 0 and 2, row 2 is checked.
        int checked = -1;
        for (int i = 0; i < steps.size(); i++) {
            titles[i] = steps.get(i).title;
            if (steps.get(i).isSelect) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(titles, checked, (d, which) -> {
                    // Clearing every flag first keeps a single selection even if the list arrived
                    // with several marked.
                    for (RewardStepBean step : steps) {
                        step.isSelect = false;
                    }
                    RewardStepBean step = steps.get(which);
                    step.isSelect = true;
                    d.dismiss();
                    listener.getData(step);
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        // dismiss may be called before show has ever built the dialog, so a null dialog is
        // skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
