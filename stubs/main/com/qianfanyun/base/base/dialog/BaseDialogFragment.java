// Stand-in for the platform SDK's base dialog fragment: inflates getLayoutId, binds ButterKnife, sets up the
// views, listeners and data, and lets the subclass shape the dialog's window when it starts.
package com.qianfanyun.base.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    public void initListener() {
    }

    /** Shapes the dialog's window (size, background, animation). */
    public void initWindow(Dialog dialog) {
    }

    /** Same as {@link #initWindow}, for dialogs that name it so. */
    public void setDialogWindow(Dialog dialog) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        setListeners();
        initListener();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            initWindow(dialog);
            setDialogWindow(dialog);
        }
    }
}
