/*
 * Adapts one announcement entity to a single text row on a vlayout page, placed by a linear layout
 * helper. Binding puts the announcement's text on the row and stores its link in the view's tag.
 * The click handler passes the view to handleNoticeClick, which reads the tag back and opens the
 * link through IntentRouter.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app82419.entity.home.DatingAnnouncementEntity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * The dating page's announcement, one row; a tap opens its link.
 */
public class JiaoyouFragmentNoticeAdapter extends QfModuleAdapter<DatingAnnouncementEntity, JiaoyouFragmentNoticeAdapter.Holder> {

    private final Context context;
    /**
     * The only item; getItemCount always reports one row for it.
     */
    private final DatingAnnouncementEntity entity;

    public JiaoyouFragmentNoticeAdapter(Context context, DatingAnnouncementEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    /** Opens the link kept in the tapped view's tag, if any. */
    public static void handleNoticeClick(View view) {
        // The link travels on the view's tag, so the handler needs nothing but the view.
        Object link = view.getTag();
        // A null, non-string or empty tag makes the tap do nothing.
        if (link instanceof String && !TextUtils.isEmpty((String) link)) {
            IntentRouter.open(view.getContext(), (String) link, false);
        }
    }

    /** Its own view type, apart from the modules' (the list's view types are shared). */
    @Override
    public int getItemViewType(int position) {
        return 2108;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Padding is 12 dp at the sides and half that above and below: at density 3.0 this gives
        // 36 px and 18 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setTextColor(Color.parseColor("#FF8A00"));
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(entity.getText());
        // The tag is reset on every bind, so a reused row carries this entity's link and never an
        // older one.
        text.setTag(entity.getLink());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNoticeClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count stays at one even when the announcement has no text.
        return 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
