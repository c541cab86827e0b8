/*
 * Shows dating profile cards followed by one footer row whose look follows footerState. setData
 * replaces and addData appends cards converted from the feed of a ModuleDataEntity, and each card
 * shows an avatar, a name, a joined age·height·job line, badges and an online marker. Tapping a
 * card opens DatingHomeActivity for that user. Tapping the greet button stores the card's avatar,
 * name and VIP flag in shared fields and then calls showTopList, whose callback reads them back to
 * open PaiFriendRecommendDialog. setFooterState refreshes the footer through a payload-only
 * rebind, and the footer's retry text calls the registered OnTryAgainListener.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.DatingHomeActivity;
import com.pelmevex.app82419.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.DatingHiUtil;
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.ClickUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import user.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JiaoyouFragmentAdapter extends RecyclerView.Adapter<BaseView> {
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;
    /**
     * Starts at 1107, which FooterHolder2.setState draws with all four footer views hidden; change
     * it through setFooterState so the footer row is redrawn.
     */
    public int footerState = 1107; //底部状态
    public Context context;
    /**
     * Holds cards only, with no entry for the footer, so each card's adapter position equals its
     * list index and position data.size() is the footer.
     */
    public List<DatingHomeHeaderEntity> data = new ArrayList<>();
    public String avatar;
    public String username;
    public boolean vip;

    public JiaoyouFragmentAdapter(Context context) {
        this.context = context;
    }

    public void addData(ModuleDataEntity.DataEntity entity) {
        for (ModuleItemEntity moduleItemEntity : entity.getFeed()) {
            DatingHomeHeaderEntity datingHomeHeaderEntity = (DatingHomeHeaderEntity) BaseQfDelegateAdapter.getInfoFlowEntity(moduleItemEntity.getData(), DatingHomeHeaderEntity.class);
            data.add(datingHomeHeaderEntity);

        }
        // The start index is the size before the append: with 10 cards and a feed of 4, data grows
        // to 14, rows 10 to 13 are reported as inserted, and the footer moves to 14.
        notifyItemRangeInserted(data.size() - entity.getFeed().size(), entity.getFeed().size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so with no cards the count is 1 and position 0 is the
        // footer.
        return data != null ? data.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, so the footer follows the list as it grows.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup. The footer takes the whole span count so it
        // sits alone on its own row, and each card takes one cell; other layout managers are left
        // as they are.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (VIEW_TYPE_FOOTER == getItemViewType(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * The listener is called from the footer's retry text; while it is null, taps on that text do
     * nothing.
     */
    public void setListener(JiaoyouFragmentAdapter.OnTryAgainListener listener) {
        this.listener = listener;
    }

    public JiaoyouFragmentAdapter.OnTryAgainListener listener;

    public interface OnTryAgainListener {
        void OnTryAgain();
    }

    /**
     * Loads the greeting list for user_id and acts only when the callback's integer is 0: a
     * non-empty list opens PaiFriendRecommendDialog with the avatar, username and vip fields, and
     * an empty or null list shows the entity's text as a toast. Any other integer does nothing.
     * Those fields must be set before this call, as the greet button's click handler does.
     */
    public final void showTopList(int user_id) {
        DatingHiUtil.instance.loadPaiHiList(user_id, new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> listBaseEntity, Integer integer) {
                if (0 == integer) {
                    if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                        PaiFriendRecommendDialog dialog = new PaiFriendRecommendDialog(context, "TopJiaoYouFragment");
                        dialog.showGreet(user_id, listBaseEntity.getData(), avatar, username, vip);
                    } else {
                        Toast.makeText(context, "" + listBaseEntity.getText(), Toast.LENGTH_SHORT).show();
                    }

                }
                // Returns null as the Unit result that the Kotlin function type requires.
                return null;
            }
        });
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the card layout; every other type gets the footer layout.
        if (viewType == VIEW_TYPE_ITEM) {
            return new JiaoyouFragmentAdapter.ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jiaoyoucon, parent, false));
        } else
            return new JiaoyouFragmentAdapter.FooterHolder2(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            JiaoyouFragmentAdapter.ItemHolder itemHolder = ((JiaoyouFragmentAdapter.ItemHolder) holder);
            // Only reached for positions below data.size(), because the footer holds the last
            // position.
            DatingHomeHeaderEntity item = data.get(position);
            // Uses 8-pixel rounded corners with cropping, and the same rounded drawable serves as
            // both placeholder and error image.
            ImageOptions.Builder options = ImageOptions.corner(8);
            options.placeholderRes = R.drawable.bg_corner_8_dddddd;
            options.placeholderDrawable = null;
            options.errorRes = R.drawable.bg_corner_8_dddddd;
            options.errorDrawable = null;
            options.crop = true;
            ImageLoader.instance.displayImage(itemHolder.avatarView, item.getAvatar(), options.build());
            itemHolder.nameView.setText(item.getUsername());
            // Joins only the non-empty parts with "·": age "25", height "" and job "teacher" give
            // "25·teacher", while an empty age with height "170" and job "teacher" gives
            // "170·teacher".
            StringBuilder infoSB = new StringBuilder(item.getAge());
            boolean and1 = false;
            boolean and2 = false;
            if (!item.getAge().isEmpty()) {
                and1 = true;
            }
            if (!item.getHeight().isEmpty()) {
                and2 = true;
                if (and1) {
                    infoSB.append("·");
                }
                infoSB.append(item.getHeight());
            }
            if (!item.getJob().isEmpty()) {
                if (and1 || and2) {
                    infoSB.append("·");
                }
                infoSB.append(item.getJob());
            }
            itemHolder.infoView.setText(infoSB);
            // A VIP card shows the member icon and the VIP mark. Otherwise hot_tag 1 or 2 picks
            // one of two icons, any other hot_tag hides the icon, and the VIP mark is hidden.
            if (item.is_vip() == 1) {
                itemHolder.payVipIcon.setVisibility(View.VISIBLE);
                itemHolder.payVipIcon.setImageResource(R.mipmap.ic_pay_memb);
                itemHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                if (item.getHot_tag() == 1) {
                    itemHolder.payVipIcon.setVisibility(View.VISIBLE);
                    itemHolder.payVipIcon.setImageResource(R.mipmap.ic_pop_boy);
                } else if (item.getHot_tag() == 2) {
                    itemHolder.payVipIcon.setVisibility(View.VISIBLE);
                    itemHolder.payVipIcon.setImageResource(R.mipmap.ic_pop_gril);
                } else

                {
                    itemHolder.payVipIcon.setVisibility(View.GONE);
                }
                itemHolder.vipIcon.setVisibility(View.GONE);
            }
            // The online marker shows only when is_online is 1.
            if (item.is_online() == 1) {
                itemHolder.lineLayout.setVisibility(View.VISIBLE);
            } else {
                itemHolder.lineLayout.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind because holders are recycled, and each new
            // listener captures the current item.
            itemHolder.hiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that isFastClick reports as too fast are dropped.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    // A user who is not logged in is sent to login and no greeting list is loaded.
                    if (!UserManager.getInstance().isLogin()) {
                        AgreementNavigator.toLogin();
                        return;
                    }
                    int user_id = Integer.valueOf(item.getUser_id());
                    // These fields must be set before showTopList, because its asynchronous
                    // callback reads them to fill the dialog.
                    avatar = item.getAvatar();
                    username = item.getUsername();
                    vip = item.is_vip() == 1;
                    showTopList(user_id);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, DatingHomeActivity.class);
                    // The user id is put in as a String by concatenation, so the extra's type does
                    // not depend on the type that getUser_id returns.
                    intent.putExtra("user_id", "" + item.getUser_id());
                    context.startActivity(intent);

                }
            });
        } else if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            JiaoyouFragmentAdapter.FooterHolder2 footerHolder = ((JiaoyouFragmentAdapter.FooterHolder2) holder);
            // The footer is drawn from the current footerState.
            footerHolder.setState(footerState);
            footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.OnTryAgain();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, so that case goes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // setFooterState sends VIEW_TYPE_FOOTER (2) as its payload, so op 2 marks that call.
            // The first payload is cast to int, and any other value, or a card holder, leaves the
            // view as it is.
            int op = (int) payloads.get(0);
            if (op == 2 && holder instanceof JiaoyouFragmentAdapter.FooterHolder2) {
                JiaoyouFragmentAdapter.FooterHolder2 footerHolder = (JiaoyouFragmentAdapter.FooterHolder2) holder;
                footerHolder.setState(footerState);
                footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        if (listener != null) {
                            listener.OnTryAgain();
                        }
                    }
                });
            }

        }
    }

    /**
     * Looks up the card's child views once per holder through BaseView.getView so binding does not
     * search again.
     */
    public class ItemHolder extends BaseView {
        public ImageView avatarView;
        public ImageView payVipIcon;
        public LinearLayout lineLayout;
        public ImageView hiButton;
        public TextView nameView;
        public ImageView vipIcon;
        public TextView infoView;


        public ItemHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) getView(R.id.iv_item_jiaoyou);
            this.payVipIcon = (ImageView) getView(R.id.iv_payvip_item_jiaoyou);
            this.lineLayout = (LinearLayout) getView(R.id.ll_line_item_jiaoyou);
            this.hiButton = (ImageView) getView(R.id.iv_hi_item_jiaoyou);
            this.nameView = (TextView) getView(R.id.tv_name_item_jiaoyou);
            this.vipIcon = (ImageView) getView(R.id.iv_vip_item_jiaoyou);
            this.infoView = (TextView) getView(R.id.tv_info_item_jiaoyou);
        }
    }

    /**
     * 更新底部加载更多视图
     */
    public void setFooterState(int state) {
        this.footerState = state;
        // Notifies only the last row, with VIEW_TYPE_FOOTER as the payload, so the three-argument
        // onBindViewHolder updates the footer's state and retry listener without a full rebind.
        notifyItemChanged(getItemCount() - 1, VIEW_TYPE_FOOTER);
    }

    public void setData(ModuleDataEntity.DataEntity entity) {
        // Clears the list before refilling it, and notifyDataSetChanged then redraws every card
        // and the footer.
        data.clear();
        for (ModuleItemEntity moduleItemEntity : entity.getFeed()) {
            DatingHomeHeaderEntity datingHomeHeaderEntity = (DatingHomeHeaderEntity) BaseQfDelegateAdapter.getInfoFlowEntity(moduleItemEntity.getData(), DatingHomeHeaderEntity.class);
            data.add(datingHomeHeaderEntity);

        }
        notifyDataSetChanged();
    }

    /**
     * 底部视图,用于滚动刷新更多
     */
    public class FooterHolder2 extends BaseView {
        public TextView tvNoMore;
        public TextView tvAgain;
        public ProgressBar progressBar;
        public LinearLayout layout;
        public TextView tvLoadMore;

        public FooterHolder2(View itemView) {
            super(itemView);
            tvNoMore = (TextView) getView(R.id.tv_footer_nomore);
            tvAgain = (TextView) getView(R.id.tv_footer_again);
            progressBar = (ProgressBar) getView(R.id.pro_footer);
            layout = (LinearLayout) getView(R.id.ll_footer);
            tvLoadMore = (TextView) getView(R.id.tv_footer_loadmore);

        }

        /**
         * Each known state shows at most one of the four views: 1107 hides them all, 1103 shows
         * the progress bar, 1106 the retry text, 1105 the no-more text and 1104 the load-more
         * text. Any other value leaves the visibility as it is.
         */
        public void setState(int state) {
            switch (state) {
                case 1107:
                    progressBar.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1103:
                    progressBar.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1106:
                    progressBar.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.VISIBLE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1105:
                    progressBar.setVisibility(View.GONE);
                    tvNoMore.setVisibility(View.VISIBLE);
                    tvAgain.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.GONE);
                    break;
                case 1104:
                    progressBar.setVisibility(View.GONE);
                    tvLoadMore.setVisibility(View.VISIBLE);
                    tvNoMore.setVisibility(View.GONE);
                    tvAgain.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
