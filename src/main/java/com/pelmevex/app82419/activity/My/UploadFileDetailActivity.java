package com.pelmevex.app82419.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

import upload.UploadTask;

/**
 * Plain form of the upload details screen: shows its title and the extras it is opened with
 * (task_type, the kind of upload task tapped).
 */
public class UploadFileDetailActivity extends AppCompatActivity {

    public static final String KEY_TASK_TYPE = "task_type";

    public static void naveToActivity(Context context, UploadTask task) {
        Intent intent = new Intent(context, UploadFileDetailActivity.class);
        intent.putExtra(KEY_TASK_TYPE, task.getClass().getSimpleName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Upload details");
    }
}
