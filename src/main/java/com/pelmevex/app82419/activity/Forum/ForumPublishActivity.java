/*
 * An activity that draws only the generic plain screen, yet still declares every public view field
 * and an onClick method. Code that binds the full publish layout to it can therefore compile and
 * find its targets. None of the fields is assigned in onCreate, so they stay null unless a binding
 * fills them, and nothing may use them while this plain layout is shown.
 */
package com.pelmevex.app82419.activity.Forum;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.wedgit.DeclarationBarView;
import com.pelmevex.app82419.wedgit.MyScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the publish post screen: shows its title and the extras it is opened with (fname,
 * fid, ftheme, type_id, beforeselectlist).
 */
public class ForumPublishActivity extends AppCompatActivity {

    /** The views of the full publish layout (ForumPublishActivity_ViewBinding binds them to it). */
    public ChatExpressionView emojiViewpager;
    /**
     * Field names and types must match what the binding writes, so renaming or retyping one here
     * breaks that binding's compilation.
     */
    public CustomRecyclerView rv_add_content;
    public DeclarationBarView declarationBarView;
    public EditText edit_forumPublishTitle;
    public ImageView imgFace;
    public ImageView imgPhoto;
    public ImageView img_at;
    public ImageView imvAi;
    public ImageView iv_arrow;
    public ImageView iv_fun_splash;
    public LinearLayout activity_publish;
    public LinearLayout linBottom;
    public LinearLayout linFace;
    public LinearLayout ll_classify_info;
    public LinearLayout ll_select_theme;
    public LinearLayout ll_sort;
    public MyScrollView sv_input_content;
    public MyScrollView sv_root;
    public RTextView tv_niming;
    public RecyclerView rv_themes;
    public RelativeLayout rl_tips;
    public TextView publish_forum_title;
    public TextView tv_forum_publish;
    public TextView tv_select_theme;
    public TextView tv_tips;
    public Toolbar toolbar;
    public View v_divider;
    public View v_classify_divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here reads the view fields; all of the screen's content comes from this call.
        PlainScreen.show(this, "Publish post");
    }

    /** The publish layout's buttons; this plain form has none of its own. */
    public void onClick(View view) {
    }
}
