// Stand-in for the platform SDK's expression picker: a panel of expressions that types the chosen one into an EditText.
package com.qianfanyun.base.wedgit.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

public class ChatExpressionView extends LinearLayout {

    private EditText editText;
    private FragmentManager fragmentManager;

    public ChatExpressionView(Context context) {
        super(context);
    }

    public ChatExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Connects the picker to the field that receives the chosen expressions. */
    public void setEditText(FragmentManager fragmentManager, EditText editText) {
        this.fragmentManager = fragmentManager;
        this.editText = editText;
    }

    /** Inserts the expression's text at the field's cursor. */
    public void chooseExpression(String text) {
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, text);
    }
}
