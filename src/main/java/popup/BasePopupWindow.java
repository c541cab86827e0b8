/*
 * Wraps a PopupWindow behind a self-typed fluent API, so subclasses get their own type back from
 * setContext and apply. Calls must come in order: setContext, then apply, then show. apply runs
 * initAttributes, which must call setContentView with a layout. It then inflates that layout with
 * the stored context, installs it and passes the view to initViews.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window built in steps: setContext(...).apply() calls {@link #initAttributes()} (which
 * sets the content layout and size) and then {@link #initViews} with the content view.
 */
public abstract class BasePopupWindow<T extends BasePopupWindow<T>> {

    private Context context;
    /**
     * Created with the object and reused, so a second apply replaces the content view of the same
     * window.
     */
    private final PopupWindow popupWindow = new PopupWindow();
    /**
     * Zero until initAttributes sets it, and inflating resource 0 fails, so setContentView must be
     * called there.
     */
    private int layoutId;

    /** Sets the content layout, size and touch behaviour. */
    public abstract void initAttributes();

    /** Finds the content's views and sets their listeners. */
    public abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T apply() {
        initAttributes();
        // Inflated without a parent, so layout params on the root view are ignored; the size comes
        // from setWidth and setHeight.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow.setContentView(view);
        initViews(view, (T) this);
        return (T) this;
    }

    public void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    /** Whether the popup takes focus and closes on a touch outside it. */
    public void setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        // On older Android versions a popup closes on an outside touch only when it has a
        // background; a transparent one shows nothing. It is set even when enable is false.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    /** Shows the popup under the anchor. */
    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
