/*
 * Shows a bottom sheet of greeting options for one user, with that user's avatar, name and VIP
 * badge in the header. The constructor inflates the layout, pins the window to the bottom at full
 * width and wires up the list in initViews. showGreet then fills the header, hands the rows and a
 * click callback to the adapter, and shows the dialog. Picking a greeting posts a PaiGreetEvent on
 * the application bus with the caller's position, the tapped row and the stored userId, and then
 * closes the dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;
import com.pelmevex.app82419.wedgit.adapter.PaiGreetAdpater;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class PaiFriendRecommendDialog extends Dialog {

    public Context context;
    public View contentView;
    public String userId;
    /**
     * The adapter is built with this list. The rows shown later come from the list that showGreet
     * passes through setData.
     */
    public List<PaiHiEntity.PaiHiData> greetList;
    public ImageView avatarView;
    public TextView nameView;
    public ImageView vipView;
    public RecyclerView recyclerView;
    public PaiGreetAdpater adapter;
    public RelativeLayout rootView;

    public PaiFriendRecommendDialog(Context context,String userId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.userId = userId;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pai_friend_recommend, null);
        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Created before initViews because the adapter is built around this list.
        greetList = new ArrayList<>();
        initViews();
    }

    /**
     * Gives the anonymous click listener in showGreet the userId that was fixed at construction.
     */
    public static String userIdOf(PaiFriendRecommendDialog dialog) {
        return dialog.userId;
    }

    public final void initViews() {
        avatarView = contentView.findViewById(R.id.iv_avatar_greet);
        nameView = contentView.findViewById(R.id.tv_name_greet);
        vipView = contentView.findViewById(R.id.iv_vip_greet);
        adapter = new PaiGreetAdpater(context, greetList);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter changes do not resize the view itself, so it can skip
        // re-measuring when the data changes.
        recyclerView.setHasFixedSize(true);
        com.pelmevex.app82419.activity.Chat.RecyclerViewUtil.setup(recyclerView);
        recyclerView.setAdapter(adapter);

        // Any tap that reaches the root_view container closes the dialog without posting an event.
        rootView = contentView.findViewById(R.id.root_view);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * position is not displayed. It is copied into the event so the subscriber gets back the
     * caller's position along with the tapped row index.
     */
    public void showGreet(final int position, List<PaiHiEntity.PaiHiData> dataList, String avatar, String name, boolean isVIP) {
        // 名字、VIP标识和头像
        try {
            nameView.setText(name);
            if (isVIP) {
                vipView.setVisibility(View.VISIBLE);
            } else {
                vipView.setVisibility(View.GONE);
            }
            ImageOptions.Builder builder = ImageOptions.Companion.newBuilder();
            builder.placeholderResId = R.mipmap.icon_default_avatar;
            builder.placeholderDrawable = null;
            builder.errorResId = R.mipmap.icon_default_avatar;
            builder.errorDrawable = null;
            // Concatenating with "" turns a null avatar into the text "null" rather than passing
            // null. Placeholder and error both use the default avatar, so a failed load shows that
            // image.
            ImageLoader.INSTANCE.loadImage(avatarView, "" + avatar, builder.build());
        } catch (Exception e) {
        }
        adapter.setData(new PaiGreetAdpater.OnGreetClickListener() {
            @Override
            public void onGreetClick(int pos) {
                // pos is the row index reported by the adapter. position is the value captured
                // from the showGreet argument.
                MyApplication.getBus().post(new PaiGreetEvent(position,pos, userIdOf(PaiFriendRecommendDialog.this)));
                dismiss();
            }
        }, dataList);
        // Called after setData so the rows are in place when the sheet appears.
        show();
    }
}
