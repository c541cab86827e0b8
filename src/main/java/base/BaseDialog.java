/*
 * Both constructors run the same setup: the layout, then view binding, then the subclass hooks in
 * a fixed order, then the show hook. Because setup runs inside the superclass constructor, the
 * hooks run before the subclass's own field initializers and constructor body. Overrides must not
 * rely on fields those would set.
 */
package base;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;

/**
 * The app's base dialog: sets its layout (getLayoutId) and binds its ButterKnife views when it is
 * made, so that its setters can fill them before it shows; then lets the subclass set up its
 * context, views, data, listeners and window. onShow runs each time it shows.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        setUp();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        setUp();
    }

    /**
     * setContentView must come before ButterKnife.bind, since binding looks the views up in the
     * layout just set. initListeners and initListener are both called, so a subclass may override
     * either one.
     */
    private void setUp() {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initContext();
        initView();
        initData();
        initListeners();
        initListener();
        setDialogAttributes(this);
        onWindowReady(this);
        // Dialog keeps a single show listener, so a subclass that calls setOnShowListener itself
        // replaces this one and onShow stops running.
        setOnShowListener(dialog -> onShow());
    }

    public abstract int getLayoutId();

    public void initContext() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    /** Sets the window's size and look. */
    public void setDialogAttributes(Dialog dialog) {
    }

    /** Same as {@link #setDialogAttributes}, for dialogs that name it so. */
    public void onWindowReady(Dialog window) {
    }

    public void onShow() {
    }
}
