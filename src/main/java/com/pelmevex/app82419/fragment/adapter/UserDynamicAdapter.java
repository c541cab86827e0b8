/*
 * Binds a user's dynamics, which are forum threads (source 0) or short posts (source 1), to list
 * rows and adds one trailing footer row. The footer's look comes from footerState and
 * footerMessage. getCount returns the list size plus one, and getItemViewType marks the last
 * position as the footer. getView then inflates or reuses a holder for that type and fills either
 * the footer controls or the content fields. Tapping a row's like area plays an animation, then
 * marks the entry liked and raises its count before calling sendPingForum or sendPaiLike; a
 * non-success return code from either call undoes that local change. The dynamics list is the
 * caller's own list, so appendDynamics and clearDynamics change it directly.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ColorTextHelper;
import com.pelmevex.app82419.activity.Forum.ForumHelper;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Pai.ImageTintHelper;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.apiservice.PaiService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.ResultUserDynamicEntity;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils;

import network.ApiClient;
import callback.ApiCallback;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import analytics.AnalyticsManager;
import user.UserManager;
import common.ThumbsUpStore;

import java.util.List;

import retrofit2.Call;

public class UserDynamicAdapter extends BaseAdapter {
    /**
     * Content rows, kept by reference from the constructor; positions 0 to size-1 map to entries
     * and position size is the footer.
     */
    public List<ResultUserDynamicEntity.UserDynamicEntity> dynamics;
    public LayoutInflater inflater;
    public Context context;
    /**
     * View type ids returned by getItemViewType; Android requires each to be below
     * getViewTypeCount, which returns 4.
     */
    public static int TYPE_CONTENT = 0;
    public static int TYPE_FOOTER = 1;
    /**
     * Footer mode read in getView: 1 shows the progress bar, 2 shows either footerMessage or the
     * no-more text, and 3 shows the retry text. The default of 1 means a fresh adapter shows a
     * loading footer.
     */
    public int footerState = 1;
    /**
     * Read only while footerState is 2; a non-empty value replaces the no-more text with the
     * permission layout showing this message.
     */
    public String footerMessage;
    /**
     * Called when the footer's retry text is tapped; if it is null the tap does nothing.
     */
    public TryAgainListener tryAgainListener;

    /**
     * The list is not copied, so the caller and the adapter share later additions and clears.
     */
    public UserDynamicAdapter(Context context, List<ResultUserDynamicEntity.UserDynamicEntity> dynamics1) {
        this.dynamics = dynamics1;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Adds the entries after the existing ones and refreshes, so the footer moves to the new last
     * position.
     */
    public void appendDynamics(List<ResultUserDynamicEntity.UserDynamicEntity> list) {
        dynamics.addAll(list);
        notifyDataSetChanged();
    }

    public void setTryAgainListener(TryAgainListener listener) {
        tryAgainListener = listener;
    }

    @Override
    public int getCount() {
        // The +1 reserves the last position for the footer; an empty list gives a count of 1,
        // which is a footer-only list.
        return dynamics.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // With 3 dynamics, getCount is 4, so position 3 is the footer and returns null instead of
        // an entity.
        if (position + 1 == getCount()) {
            return null;
        }
        return dynamics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getItem: with 3 dynamics, positions 0 to 2 are content and
        // position 3 is the footer.
        if (position + 1 == getCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Looked up only when the position lies inside the list; for the footer position it stays
        // null and is never read.
        ResultUserDynamicEntity.UserDynamicEntity userDynamicEntity = null;
        if (dynamics.size() > 0 && dynamics.size() > position) {
            userDynamicEntity = dynamics.get(position);
        }
        ItemViewHolder holder = null;
        FooterViewHolder footerViewHolder = null;
        View view = null;
        // A new row inflates its layout and stores its holder as the view tag. A recycled row gets
        // its holder back from that tag, which relies on ListView passing a convertView of the
        // same view type.
        if (convertView == null) {
            if (type == TYPE_CONTENT) {
                holder = new ItemViewHolder();
                view = inflater.inflate(R.layout.item_first, parent, false);
                holder.dayView = view.findViewById(R.id.tv_day);
                holder.monthView = view.findViewById(R.id.tv_month);
                holder.contentView = view.findViewById(R.id.tv_content);
                holder.readNumView = view.findViewById(R.id.tv_read_num);
                holder.likeNameView = view.findViewById(R.id.tv_like_name);
                holder.likeIcon = view.findViewById(R.id.iv_like);
                holder.imageFrame = view.findViewById(R.id.fl_image);
                holder.numLayout = view.findViewById(R.id.ll_num);
                holder.image = view.findViewById(R.id.iv_image);
                holder.hotScoreView = view.findViewById(R.id.tv_hot_score);
                holder.firstLayout = view.findViewById(R.id.ll_first);
                holder.secondLayout = view.findViewById(R.id.ll_second);
                holder.zanLayout = (LinearLayout) view.findViewById(R.id.ll_zan_operation);
                holder.oldYearLayout = (LinearLayout) view.findViewById(R.id.ll_old_year);
                holder.oldYearView = (TextView) view.findViewById(R.id.tv_old_year);
                view.setTag(holder);
            } else if (type == TYPE_FOOTER) {
                footerViewHolder = new FooterViewHolder();
                view = inflater.inflate(R.layout.item_footer, parent, false);
                footerViewHolder.noMoreView = view.findViewById(R.id.tv_footer_nomore);
                footerViewHolder.tryAgainView = view.findViewById(R.id.tv_footer_again);
                footerViewHolder.progressBar = view.findViewById(R.id.pro_footer);
                footerViewHolder.permissionLayout = view.findViewById(R.id.ll_permission_msg);
                footerViewHolder.msgView = view.findViewById(R.id.tv_msg);
                view.setTag(footerViewHolder);
            }
        } else {
            if (type == TYPE_CONTENT) {
                holder = (ItemViewHolder) convertView.getTag();
                view = convertView;
            } else if (type == TYPE_FOOTER) {
                footerViewHolder = (FooterViewHolder) convertView.getTag();
                view = convertView;
            }
        }
        //footer 视图数据填充
        if (type == TYPE_FOOTER) {
            // Each case sets the visibility of every footer child it manages, so a recycled footer
            // does not keep views from an earlier state; any other value leaves the footer as it
            // was.
            switch (footerState) {
                case 1:
                    //加载中
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.tryAgainView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.permissionLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    //停止加载
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tryAgainView.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(footerMessage)) {
                        //提示权限信息
                        footerViewHolder.permissionLayout.setVisibility(View.VISIBLE);
                        footerViewHolder.msgView.setText(footerMessage);
                        footerViewHolder.noMoreView.setVisibility(View.GONE);
                    } else {
                        //数据加载完成,没有更多内容
                        footerViewHolder.permissionLayout.setVisibility(View.GONE);
                        footerViewHolder.noMoreView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    //加载出错
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tryAgainView.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.permissionLayout.setVisibility(View.GONE);
                    break;
            }
            // The listener reads tryAgainListener at click time, so a listener set after binding
            // is still used.
            footerViewHolder.tryAgainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tryAgainListener != null) {
                        tryAgainListener.OnTryAgain();
                    }
                }
            });
        } else if (type == TYPE_CONTENT) {
            // Short posts (source 1) show their content and all other sources show their subject;
            // a null or empty value becomes "".
            String str = "";
            if (userDynamicEntity.getSource() == 1) {
                str = userDynamicEntity.getContent();
            } else {
                str = userDynamicEntity.getSubject();
            }
            if (StringUtils.isEmpty(str)) {
                str = "";
            }
            // The old-year banner appears only when show_year is non-empty, and is hidden
            // otherwise so recycled rows lose a stale year.
            if (!StringUtils.isEmpty(userDynamicEntity.getShow_year())) {
                holder.oldYearLayout.setVisibility(View.VISIBLE);
                holder.oldYearView.setText(userDynamicEntity.getShow_year());
            } else {
                holder.oldYearLayout.setVisibility(View.GONE);
            }
            // The text is run through TextValidator.formatContent before display, with the same
            // string passed for both of its text arguments.
            holder.contentView.setText(TextValidator.formatContent(context, holder.contentView, "" + str, "" + str, true, null, 0, 0, true));
            holder.readNumView.setText(userDynamicEntity.getHits());
            // The day/month block needs both values; if either is empty the row switches to the
            // second layout.
            if (!StringUtils.isEmpty(userDynamicEntity.getDate_day()) && !StringUtils.isEmpty(userDynamicEntity.getDate_month())) {
                holder.firstLayout.setVisibility(View.VISIBLE);
                holder.secondLayout.setVisibility(View.GONE);
                holder.dayView.setText(userDynamicEntity.getDate_day());
                holder.monthView.setText(userDynamicEntity.getDate_month());
            } else {
                holder.firstLayout.setVisibility(View.GONE);
                holder.secondLayout.setVisibility(View.VISIBLE);
            }
            // A zero count shows the label "点赞" instead of the digit 0.
            if (userDynamicEntity.getPingcount() == 0) {
                holder.likeNameView.setText("点赞");
            } else {
                holder.likeNameView.setText(String.valueOf(userDynamicEntity.getPingcount()));
            }
            // Both branches set the icon and the text colour, so a recycled row never keeps the
            // previous entry's liked look.
            if (userDynamicEntity.getIs_liked() == 1) {
                //点赞了
                Drawable done = ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed);
                ImageTintHelper.applyTint(context, done, holder.likeIcon);
                holder.likeNameView.setTextColor(ConfigHelper.getColorMainInt(context));
            } else {
                //未点赞
                holder.likeIcon.setImageResource(R.mipmap.icon_like_small_normal);
                ColorTextHelper.setTextColorRes(context, R.color.color_BBBBBB, holder.likeNameView);
            }
            // A new listener is created on each bind and captures this row's entity, holder and
            // position.
            holder.zanLayout.setOnClickListener(new LikeClickListener(this, userDynamicEntity, holder, position));
            // A row counts as a video when its first video has a non-empty URL. The image frame is
            // shown and the count layout hidden, and the first attachment's image is loaded only
            // if that attachment has a URL.
            if (userDynamicEntity.getVideo() != null && userDynamicEntity.getVideo().size() > 0 && !StringUtils.isEmpty(userDynamicEntity.getVideo().get(0).getUrl())) {
                //视频
                holder.imageFrame.setVisibility(View.VISIBLE);
                holder.numLayout.setVisibility(View.GONE);
                if (userDynamicEntity.getAttaches() != null && userDynamicEntity.getAttaches().size() > 0 && !StringUtils.isEmpty(userDynamicEntity.getAttaches().get(0).getUrl())) {
                    ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
                    options.loadingResId = R.color.color_c3c3c3;
                    options.errorDrawable = null;
                    options.errorRes = R.color.color_c3c3c3;
                    options.placeholder = null;
                    options.circleCrop = true;
                    ImageLoader.INSTANCE.display(holder.image, userDynamicEntity.getAttaches().get(0).getUrl(), options.build());
                }
            } else if (userDynamicEntity.getAttaches() != null && userDynamicEntity.getAttaches().size() > 0 && !StringUtils.isEmpty(userDynamicEntity.getAttaches().get(0).getUrl())) {
                //图片
                holder.imageFrame.setVisibility(View.VISIBLE);
                holder.numLayout.setVisibility(View.VISIBLE);
                ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
                options.loadingResId = R.color.color_c3c3c3;
                options.errorDrawable = null;
                options.errorRes = R.color.color_c3c3c3;
                options.placeholder = null;
                options.circleCrop = true;
                ImageLoader.INSTANCE.display(holder.image, userDynamicEntity.getAttaches().get(0).getUrl(), options.build());
                holder.hotScoreView.setText(userDynamicEntity.getAttaches().get(0).getNum());
            } else {
                // With no usable video or attachment, the whole image frame is hidden.
                holder.imageFrame.setVisibility(View.GONE);
            }
        }
        // Row taps open the entry's direct link; for the footer the bounds test fails (with 3
        // dynamics the footer is position 3 and 3 > 3 is false), so tapping it does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= 0 && dynamics.size() > 0 && dynamics.size() > position) {
                    ResultUserDynamicEntity.UserDynamicEntity userDynamicEntity = dynamics.get(position);
                    IntentRouter.openUrlWithLogin(context, userDynamicEntity.getDirect(), false);
                }
            }
        });

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Must be larger than every value getItemViewType returns; the types in use are 0 and 1.
        return 4;
    }

    /**
     * Empties the shared list and refreshes, leaving only the footer row.
     */
    public void clearDynamics() {
        dynamics.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ResultUserDynamicEntity.UserDynamicEntity> getDynamics() {
        return dynamics;
    }

    /**
     * Caches one content row's child views so rebinding skips findViewById; it is stored as that
     * row's view tag.
     */
    public static class ItemViewHolder {
        public TextView dayView;
        public TextView monthView;
        public TextView contentView;
        public TextView readNumView;
        public TextView likeNameView;
        public ImageView likeIcon;
        public FrameLayout imageFrame;
        public LinearLayout numLayout;
        public ImageView image;
        public TextView hotScoreView;
        public LinearLayout firstLayout, secondLayout;
        public LinearLayout zanLayout;
        public LinearLayout oldYearLayout;
        public TextView oldYearView;
    }

    /**
     * Caches the footer's child views, stored as the footer view's tag.
     */
    public static class FooterViewHolder {
        public TextView noMoreView;
        public TextView tryAgainView;
        public RelativeLayout permissionLayout;
        public ProgressBar progressBar;
        public TextView msgView;
    }

    /**
     * Implemented by the owner to reload after the footer's retry text is tapped.
     */
    public interface TryAgainListener {
        void OnTryAgain();
    }

    /**
     * Refreshes the list so the footer is rebound in the new state.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list itself, so it should be called before setFooterState(2) for the
     * message to show at the next bind.
     */
    public void setFooterMessage(String footerMessage) {
        this.footerMessage = footerMessage;
    }

    /**
     * Handles a tap on one row's like area, using the entity, holder and position captured when
     * that row was bound.
     */
    private class LikeClickListener implements View.OnClickListener {
        private final UserDynamicAdapter adapter;
        private final ResultUserDynamicEntity.UserDynamicEntity entity;
        private final ItemViewHolder holder;
        private final int position;

        public LikeClickListener(UserDynamicAdapter userDynamicAdapter, ResultUserDynamicEntity.UserDynamicEntity userDynamicEntity, ItemViewHolder holder, int position) {
            this.adapter = userDynamicAdapter;
            this.entity = userDynamicEntity;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // A user who is not logged in is sent to LoginActivity and nothing is liked.
            if (UserManager.getInstance().isLogin()) {
                // Only unliked entries react; tapping an already liked entry does nothing, because
                // no unlike path exists here.
                if (entity.getIs_liked() == 0) {   //未点赞
                    // Clicks are turned off until the animation ends, so repeated taps cannot
                    // start a second like.
                    holder.zanLayout.setClickable(false);
                    AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(adapter.context, R.animator.btn_like_click);
                    set.setTarget(holder.likeIcon);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The entry is marked liked and its count raised before the request is
                            // sent, so the row updates at once; for example, a count of 5 shows 6.
                            adapter.dynamics.get(position).setIs_liked(1);
                            int pingCount = adapter.dynamics.get(position).getPingcount();
                            adapter.dynamics.get(position).setPingcount(pingCount + 1);
                            adapter.notifyDataSetChanged();
                            holder.zanLayout.setClickable(true);
                            // Threads send the author id, tid, subject and fid to sendPingForum;
                            // short posts send the tid and content to sendPaiLike.
                            if (entity.getSource() == 0) {   //0-帖子类型,1-说说类型
                                adapter.sendPingForum(String.valueOf(entity.getAuthorid()),
                                        String.valueOf(entity.getTid()),
                                        entity.getSubject(),
                                        position,
                                        adapter.dynamics.get(position).getFid());
                            } else {
                                adapter.sendPaiLike(String.valueOf(entity.getTid()), position, entity.getContent());
                            }
                        }
                    });
                }
            } else {
                Intent intent = new Intent(adapter.context, LoginActivity.class);
                adapter.context.startActivity(intent);
            }
        }
    }

    /**
     * Sends the like for a short post. A success logs an analytics event, and a non-success return
     * code undoes the local like. A transport failure (onFail) leaves the optimistic state in
     * place.
     */
    public final void sendPaiLike(String content_id, final int position, final String content) {
        ApiClient.getInstance().getService(PaiService.class).requestPaiLike("" + content_id, 0, 2)
                .enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        AnalyticsManager.getInstance().thumbsUpLogV2(ForumHelper.getSource(), String.valueOf(content_id), content, 1, "6");
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int ret) {
                        // Undoes the optimistic update from the click handler; for example, a
                        // count raised from 5 to 6 drops back to 5 and the row shows as not liked.
                        dynamics.get(position).setIs_liked(0);
                        int techCount = dynamics.get(position).getPingcount();
                        dynamics.get(position).setPingcount(techCount - 1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                    }


                });
    }

    /**
     * Logs the event locally before sending the thread like. A success refreshes the user info,
     * counts and messages, logs analytics and stores the returned entity. A non-success return
     * code undoes the local like, the same way sendPaiLike does.
     */
    public final void sendPingForum(String referer, final String tid, final String content, final int position, int fid) {
        UserCache.logEvent(tid + "", "帖子", fid + "", 1);
        ApiClient.getInstance().getService(ForumService.class).requestPingForum(1, referer + "", tid + "", content, 2)
                .enqueue(new ApiCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> data) {
                        UserManager.getInstance().refreshUserInfo();
                        UserManager.getInstance().refreshCounts();
                        UserManager.getInstance().refreshMessages();
                        AnalyticsManager.getInstance().thumbsUpLogV2(ForumHelper.getSource(), tid, content, 1, "4");
                        ThumbsUpStore.save(data.getData());
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> data, int ret) {
                        // Same rollback as in sendPaiLike: the entry is marked not liked and its
                        // count drops by one.
                        dynamics.get(position).setIs_liked(0);
                        int techCount = dynamics.get(position).getPingcount();
                        dynamics.get(position).setPingcount(techCount - 1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int code) {
                    }
                });
    }
}
