/*
 * Builds the module adapters for a paid video's detail list and turns the items after a title row
 * into comment adapters. addExtraSingleData is called once per item, in order. The inComments flag
 * it sets at the first TYPE_TITLE stays set across later calls, so every following non-title item
 * is read as a PaiReplyEntity. cleanData resets the flag before a fresh load. addReply and
 * scrollToComment then search the adapter list built this way.
 */
package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.wedgit.video.VideoCommentAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

/**
 * The list under a paid video: the video's modules, then its comment sections. A section starts
 * with a title row (module type {@link #TYPE_TITLE}); every item after the first title is a
 * comment.
 */
public class PayContentVideoDetailAdapter extends ModuleDelegateAdapter {

    /** Module type of a section title row. */
    public static final int TYPE_TITLE = 999999;

    private final String videoId;
    /**
     * Set by the first title row and cleared only by cleanData. The order of the items therefore
     * decides which ones count as comments.
     */
    private boolean inComments;

    public PayContentVideoDetailAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, String videoId) {
        super(context, viewPool, layoutManager);
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity item) {
        if (item.getType() == TYPE_TITLE) {
            inComments = true;
            // The title row itself still goes through the parent's normal handling.
            super.addExtraSingleData(list, item);
            return;
        }
        if (inComments) {
            // Comment data that does not map to a PaiReplyEntity is dropped and gets no adapter.
            PaiReplyEntity reply = (PaiReplyEntity) getInfoFlowEntity(item.getData(), PaiReplyEntity.class);
            if (reply != null) {
                VideoCommentAdapter adapter = new VideoCommentAdapter(mContext, reply);
                adapter.line = item.getLine();
                list.add(adapter);
            }
            return;
        }
        super.addExtraSingleData(list, item);
    }

    @Override
    public void cleanData() {
        // Reset alongside the parent's clearing, so a reload starts again treating items as video
        // modules.
        inComments = false;
        super.cleanData();
    }

    /** Puts a new top-level comment first among the comments. */
    public void addReply(PaiReplyCallBackEntity.ReplyItem reply) {
        VideoCommentAdapter adapter = new VideoCommentAdapter(mContext, reply.getData());
        List<QfModuleAdapter> adapters = getAdapters();
        // When no comment adapter exists yet, the new comment goes at the end of the list, after
        // any title row.
        int index = adapters.size();
        // Inserting before the first existing comment puts the new one at the top of the comments
        // while keeping it after the section title.
        for (int i = 0; i < adapters.size(); i++) {
            if (adapters.get(i) instanceof VideoCommentAdapter) {
                index = i;
                break;
            }
        }
        adapters.add(index, adapter);
        // The edited list is handed back through setQfAdapters before notifying, so positions
        // match the new order.
        setQfAdapters(adapters);
        notifyDataSetChanged();
    }

    /** Scrolls to the first comment section's title, or the first comment. */
    public void scrollToComment() {
        for (QfModuleAdapter adapter : getAdapters()) {
            // A title row is recognised as a ModuleItemAdapter whose item has type TYPE_TITLE.
            // Whichever comes first, a title or a comment, is the scroll target.
            boolean title = adapter instanceof ModuleItemAdapter && ((ModuleItemAdapter) adapter).getItem().getType() == TYPE_TITLE;
            if (title || adapter instanceof VideoCommentAdapter) {
                int position = positionOf(adapter);
                // A negative position means the adapter was not found. The loop still stops at the
                // first match.
                if (position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                return;
            }
        }
    }
}
