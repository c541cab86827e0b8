/*
 * A full-width popup that lists its sort choices as plain TextViews in a vertical white
 * LinearLayout. setType and setSelectedSort each store their value and rebuild the list. A tap
 * stores the tapped sort and calls onPick with its label and value. The popup does not close
 * itself on a tap; that is left to onPick or an outside touch.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app82419.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A drop-down of sort choices; a tap tells onPick the choice's name and sort value. Which choices
 * it lists depends on its type (3: the "my meet" records, by like time or by activity).
 */
public class SortPopupWindow extends PopupWindow {

    private final Context context;
    private final Function2<String, Integer, Unit> onPick;
    private final LinearLayout list;
    private int type;
    /**
     * Starts at 0, so the first choice is drawn as chosen until another value is set.
     */
    private int selectedSort;

    public SortPopupWindow(Context context, Function2<String, Integer, Unit> onPick) {
        super(context);
        this.context = context;
        this.onPick = onPick;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Picks the list of choices (3: like time, activity). */
    public void setType(int type) {
        this.type = type;
        build();
    }

    /** Marks the choice with this sort value. */
    public void setSelectedSort(int sort) {
        this.selectedSort = sort;
        build();
    }

    public int getType() {
        return type;
    }

    public int getSelectedSort() {
        return selectedSort;
    }

    private void build() {
        // Rebuilt from scratch each time: old rows are removed and the two choices added again,
        // like time as 0 and active time as 1.
        list.removeAllViews();
        addChoice(context.getString(R.string.like_time), 0);
        addChoice(context.getString(R.string.active_time), 1);
    }

    private void addChoice(final String name, final int sort) {
        TextView item = new TextView(context);
        // 12 dp in pixels: a density of 3.0 gives 36 px, and 1.5 gives 18; the cast truncates any
        // fraction.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(name);
        // Chosen by value, not by position; a selectedSort that matches neither choice leaves both
        // rows in the plain colour.
        item.setTextColor(sort == selectedSort ? Color.parseColor("#4C9EE8") : Color.parseColor("#333333"));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored value changes; the row colours stay as they are until a setter
                // rebuilds the list.
                selectedSort = sort;
                onPick.invoke(name, sort);
            }
        });
        list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
