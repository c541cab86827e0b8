/*
 * onCreate leaves everything after super.onCreate to PlainScreen.show with a fixed title. The
 * static navToActivity is the launcher: it packs the photo list, the starting position and the
 * save flag into the intent under photo_list, position and can_save, then starts the activity from
 * any Context.
 */
package com.pelmevex.app82419.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.util.ArrayList;

/**
 * Plain form of the chat photos screen: shows its title and the extras it is opened with.
 */
public class PhotoSeeAndSaveChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Chat photos");
    }

    /** Opens the preview of the images, at the one of the given position. */
    public static void navToActivity(Context context, ArrayList<PhotoPreviewEntity> photos, int position, boolean canSave) {
        Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
        intent.putExtra("photo_list", photos);
        intent.putExtra("position", position);
        intent.putExtra("can_save", canSave);
        // Starting an activity from a Context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
