package com.pelmevex.app82419.activity.My;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the select contacts screen: shows its title and the extras it is opened with.
 */
public class SelectContactsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Select contacts");
    }


    private static com.qianfanyun.base.business.newforum.GetDataListener<java.util.List<com.qianfanyun.base.entity.chat.ContactsDetailEntity>> forumListener;

    /**
     * Opens the picker for mentioning people in a post; the listener gets the people picked, or
     * null when the picker is left without picking.
     */
    public static void navToActivityFromForum(android.content.Context context,
                                              com.qianfanyun.base.business.newforum.GetDataListener<java.util.List<com.qianfanyun.base.entity.chat.ContactsDetailEntity>> listener) {
        forumListener = listener;
        android.content.Intent intent = new android.content.Intent(context, SelectContactsActivity.class);
        intent.putExtra("from", "forum");
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        if (forumListener != null) {
            com.qianfanyun.base.business.newforum.GetDataListener<java.util.List<com.qianfanyun.base.entity.chat.ContactsDetailEntity>> listener = forumListener;
            forumListener = null;
            listener.getData(null);
        }
        super.finish();
    }
}
