package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.newforum.widget.ChooseCoverStyleRecycleView;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain form of the cover picker of a post: the cover styles its pictures allow
 * (ChooseCoverStyleRecycleView); choosing one hands the pictures and the style back and closes.
 */
public class SetCoverActivity extends AppCompatActivity {

    /** Gets the cover's pictures and its style. */
    public interface CoverListener {
        void onCoverSet(List<CommonAttachEntity> attaches, int showType);
    }

    /** Kept until a style is picked, so that the screen recreated after a rotation still has it. */
    private static CoverListener pendingListener;
    private CoverListener listener;

    public static void navToActivity(Context context, List<CommonAttachEntity> attaches, String title, CoverListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, SetCoverActivity.class);
        intent.putExtra("attaches", new ArrayList<>(attaches));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        final List<CommonAttachEntity> attaches = (List<CommonAttachEntity>) getIntent().getSerializableExtra("attaches");
        ChooseCoverStyleRecycleView styles = new ChooseCoverStyleRecycleView(this);
        setContentView(styles);
        styles.dealWithData(attaches, -1, style -> {
            if (listener != null) {
                listener.onCoverSet(attaches, style);
                listener = null;
                pendingListener = null;
            }
            finish();
        });
    }
}
