/*
 * Builds a new list dialog each time show is called and passes the tapped row's index to the
 * listener. The listener is read at tap time, so it can be set or replaced after the dialog opens;
 * with none set, a tap only closes the dialog.
 */
package com.pelmevex.app82419.wedgit;

import android.app.AlertDialog;
import android.content.Context;

import com.pelmevex.app82419.R;

/**
 * Picks the age range of the nearby filter from a list (R.array.nearby_age_ranges, "any" first)
 * and reports the chosen position.
 */
public class NearbyPicker {

    private final Context context;
    private OnAgeSelectListener listener;

    public NearbyPicker(Context context) {
        this.context = context;
    }

    public void setOnAgeSelectListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(R.array.nearby_age_ranges, (dialog, which) -> {
                    if (listener != null) {
                        // which is the zero-based index into the array, so 0 is its first entry.
                        listener.onAgeSelected(which);
                    }
                })
                .show();
    }

    public interface OnAgeSelectListener {
        void onAgeSelected(int position);
    }
}
