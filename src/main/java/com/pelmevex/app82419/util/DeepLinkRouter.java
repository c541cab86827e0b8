/*
 * Turns an app deep-link URL into the fragment to show. The URL is trimmed and parsed with
 * android.net.Uri, its scheme is compared with the app_name_pinyin string, and its host selects
 * one of three fragments.
 */
package com.pelmevex.app82419.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.myforums.MyPublishForumListFragment;
import com.pelmevex.app82419.activity.My.mypai.MyPublishPaiFragment;
import com.pelmevex.app82419.fragment.ViewHistoryFragment;
import com.qianfanyun.base.BaseFragment;

//处理多地址跳转
public class DeepLinkRouter {
    /**
     * Returns null for a blank URL, for a scheme that differs from the app_name_pinyin string, or
     * for an unknown host. A URL without a scheme also returns null.
     */
    public static BaseFragment createFragmentFromUri(Context context, String documentUrl, boolean isFromNotification) {
        // Trimming first means a URL of only spaces, such as "   ", becomes empty and returns null
        // at the second check instead of being parsed.
        if (!TextUtils.isEmpty(documentUrl)) {
            documentUrl = documentUrl.trim();
        }
        if (TextUtils.isEmpty(documentUrl)) {
            return null;
        }

        Uri docUri = Uri.parse(documentUrl);
        String host = docUri.getHost();

        String baseSchema = context.getString(R.string.app_name_pinyin);
        String schema = docUri.getScheme();
        if (!baseSchema.equals(schema)) {
            return null;
        }

        if ("mypai".equals(host)) {
            MyPublishPaiFragment fragment=new MyPublishPaiFragment();
            // Only the mypai fragment keeps its title bar when it is not opened from a
            // notification. The myforum fragment hides its title bar in every case.
            if(isFromNotification){
                fragment.showTitleBar=false;
            }
            return fragment;
        } else if ("myforum".equals(host)) {
            MyPublishForumListFragment fragment=new MyPublishForumListFragment();
            fragment.showTitleBar=false;
            return fragment;
        }else if ("viewhistory".equals(host)) {
            return new ViewHistoryFragment();
        }  else {
            return null;
        }
    }

}
