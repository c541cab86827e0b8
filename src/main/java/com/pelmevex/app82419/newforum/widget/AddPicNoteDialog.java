/*
 * Shows an editable note of at most 30 characters with OK and cancel buttons. The dialog attaches
 * no click handlers of its own, so callers fetch the edit field and buttons through the getters to
 * read the text and wire their actions. showInfo opens it for editing with both buttons and raises
 * the keyboard, while showOneBtn shows it with only a relabelled OK button and no keyboard
 * request.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.ThreadUtils;

public class AddPicNoteDialog extends Dialog {

    public AddPicNoteDialog(Context context) {
        this(context, R.style.DialogTheme);
        init();
    }

    private EditText et_note;

    private void init() {
        setContentView(R.layout.dialog_addpic_note);
        et_note = findViewById(R.id.et_note);
        // LengthFilter caps the field at 30 characters, so longer typed or set text is cut off.
        InputFilter[] filters = {new InputFilter.LengthFilter(30)};
        et_note.setFilters(filters);
        mOkButton = findViewById(R.id.ok);
        mCancelButton = findViewById(R.id.cancel);
    }


    public AddPicNoteDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private TextView mOkButton;
    private TextView mCancelButton;

    public TextView getCancelButton() {
        return mCancelButton;
    }


    public EditText getEdit() {
        return et_note;
    }


    public TextView getOkButton() {
        return mOkButton;
    }

    public void setWidthAndHeight(int width, int height) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        // onWindowAttributesChanged pushes the changed attributes to the window so the new size
        // takes effect.
        onWindowAttributesChanged(params);
    }

    /**
     * 显示
     */
    public void showInfo(String note) {
        et_note.setText(note);
        mOkButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.VISIBLE);
        show();
        // The keyboard request is posted to run 200 ms after show(), so it runs once the dialog
        // window is on screen.
        ThreadUtils.Companion.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
    }

    public void showKeyboard() {
        if (et_note != null) {
            // The field is made focusable and given focus first, because showSoftInput works on
            // the view that holds focus.
            et_note.setFocusable(true);
            et_note.setFocusableInTouchMode(true);
            et_note.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) et_note.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_note, 0);
        }
    }

    /**
     * 只显示一个按钮
     */
    public void showOneBtn(String note, String buttonStr) {
        et_note.setText(note);
        et_note.setMovementMethod(ScrollingMovementMethod.getInstance());
        mOkButton.setText(buttonStr);
        mOkButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.GONE);
        show();
    }
}
