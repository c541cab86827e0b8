/*
 * Runs a two-state timer behind the record button. The first tap stores the start time and shows
 * the counter; the second turns the elapsed time into whole seconds and calls showTake. showTake
 * redraws the voice bar, the delete button and the tip from the seconds field alone, so seconds is
 * the only state the take's display depends on. onClick covers leaving, deleting and tapping the
 * bar.
 */
package com.pelmevex.app82419.activity.My;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Plain form of the voice introduction recorder: the record button starts and stops a take (its
 * length counts up), the take then shows as a voice bar that the delete button removes. No sound
 * is captured in this build.
 */
public class RecordAudioActivity extends BaseActivity {

    @BindView(R.id.btn_record)
    Button btn_record;
    @BindView(R.id.tv_text_time)
    TextView tv_text_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;
    @BindView(R.id.rl_finish)
    LinearLayout rl_finish;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.img_head)
    ImageView img_head;

    /**
     * True between the starting tap and the stopping tap of the record button.
     */
    public boolean recording;
    /**
     * elapsedRealtime at the starting tap. That clock keeps running through sleep and ignores
     * wall-clock changes, so setting the time does not bend the take length.
     */
    public long startedAt;
    /** The length of the take, in seconds; 0 when there is none. */
    public int seconds;

    @Override
    public void setAppTheme() {
        setIsShowLoadingView(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_record_audio);
        setSlideBack();
        ButterKnife.bind(this);
        // Drawn once at start with seconds 0, which hides the bar and the delete button and shows
        // the opening tip.
        showTake();
        btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    recording = false;
                    // The length is whole seconds, rounded down, with a minimum of 1. For example,
                    // 2500 ms gives 2, and 400 ms gives 0, which is raised to 1, so every finished
                    // take shows its bar.
                    seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - startedAt) / 1000);
                    showTake();
                } else {
                    recording = true;
                    startedAt = SystemClock.elapsedRealtime();
                    ll_time.setVisibility(View.VISIBLE);
                    // The counter starts at 0, but nothing in this class advances it during the
                    // take.
                    tv_second.setText("0");
                    tv_tips.setText(R.string.record_audio_recording);
                }
            }
        });
    }

    private void showTake() {
        ll_time.setVisibility(View.GONE);
        if (seconds > 0) {
            ll_yuyintiao.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.VISIBLE);
            // The length is followed by a double quote as the seconds mark; for example, 7 shows
            // as 7".
            tv_yuyin_time.setText(seconds + "\"");
            tv_tips.setText(R.string.record_audio_done);
        } else {
            ll_yuyintiao.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            tv_tips.setText(R.string.record_audio_tips);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_finish) {
            finish();
        } else if (id == R.id.ll_delete) {
            // Setting seconds back to 0 is what removes the take. If delete is tapped during a
            // take, recording stays true and the counter is hidden, and the next record tap still
            // ends that take.
            seconds = 0;
            showTake();
        } else if (id == R.id.ll_yuyintiao) {
            // Only the description text changes; nothing is played.
            tv_description.setText(R.string.record_audio_playing);
        }
    }
}
