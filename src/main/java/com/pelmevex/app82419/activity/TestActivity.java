/*
 * A screen that connects a ChatExpressionView to an EditText from the activity_test layout. Other
 * code opens it through start.
 */
package com.pelmevex.app82419.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public class TestActivity extends BaseActivity {

    public ChatExpressionView expressionView;
    public EditText editText;

    public static void start(Context context) {
        ActivityNavigator.open(context, TestActivity.class);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        expressionView = (ChatExpressionView) findViewById(R.id.chat_expression);
        editText = (EditText) findViewById(R.id.edittext);
        // The expression view gets the fragment manager and the EditText that it works with.
        expressionView.setEditText(getSupportFragmentManager(), editText);
    }

    @Override
    public void setAppTheme() {

    }
}
