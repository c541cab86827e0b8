/*
 * jump puts url and title into an intent. init reads them back and hosts a SystemWebViewFragment
 * with show_title on and isInMaintab off. The title bar therefore shows the given title, or the
 * page's own title when none was given.
 */
package com.pelmevex.app82419.webviewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.databinding.ActivityWebviewBinding;
import com.qianfanyun.base.base.BaseActivity;

/**
 * The in-app web page: the page of the "url" extra in a {@link SystemWebViewFragment}, under the
 * "title" extra (else the page's own title).
 */
public class SystemWebviewActivity extends BaseActivity {

    private String url = "";

    @Override
    public void init(Bundle savedInstanceState) {
        // url keeps its empty default when the extra is missing, so getUrl never returns null.
        String extraUrl = getIntent().getStringExtra("url");
        if (extraUrl != null) {
            url = extraUrl;
        }
        // The content view must be set before loadRootFragment, which places the fragment into
        // fl_webview_container of this layout.
        setContentView(ActivityWebviewBinding.inflate(getLayoutInflater()).getRoot());
        loadRootFragment(R.id.fl_webview_container,
                SystemWebViewFragment.newInstance(url, getIntent().getStringExtra("title"), false, true));
    }

    /**
     * Overridden with an empty body, so no theme step runs for this page.
     */
    @Override
    public void setAppTheme() {
    }

    /** The page's address from the "url" extra; empty when none was given. */
    public String getUrl() {
        return url;
    }

    /**
     * Opens the page at url with the title. The other values are the page's display options (bars,
     * sharing, origin), which this page does not use.
     */
    public static void jump(Context context, String url, String title, boolean option1, boolean option2, boolean option3,
                            int from, boolean option4, String extra) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
