/*
 * Shows a list of meet-record users in a RecyclerView, followed by one footer row whose look
 * follows a load state. The owner fills the list with setData or addData and moves the footer with
 * setFooterState; tapping retry in the footer sends message 1106 to the Handler passed in. Each
 * user row shows online status and last login only when meetType is 1. Its action button opens
 * chat, a pay dialog or a greeting dialog, depending on mode and meetType. deleteItem calls the
 * delete API, and on success it removes the row and, in mode 1, posts a MeetRecordEvent on the app
 * bus.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Chat.ServiceHelper;
import com.pelmevex.app82419.activity.DatingHomeActivity;
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.entity.MeetRecordListUserEntity;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.DatingHiUtil;
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app82419.wedgit.dialog.PayMakeFriendsDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.TextViewUtil;

import account.AccountManager;

import api.MeetApi;

import callback.BaseCallback;

import event.MeetRecordEvent;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dialog.LoadingDialogs;

import retrofit2.Call;

public class MyMeetFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = MyMeetFragmentAdapter.class.getSimpleName();
    /**
     * View-type keys for the two row kinds. They only need to differ from each other, because
     * onCreateViewHolder switches on exactly these two values.
     */
    public static final int TYPE_ITEM = 0x4b4;//普通Item View
    public static final int TYPE_FOOTER = 0x4b3;//底部FootView

    /**
     * Read only by bindFooterState: 1103 loading, 1104 load more, 1105 no more, 1106 retry. Any
     * other value leaves the footer views as they were last bound. It starts at 1103, so the first
     * footer shows the spinner.
     */
    private int loadState = 1103;//根据loadState的状态来显示FootView不同的样式

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MeetRecordListUserEntity> dataList;
    /**
     * Receives message 1106 when the user taps retry in the footer; the owner decides what to
     * reload.
     */
    private Handler handler;
    /**
     * Value 2 gives the send-message label and click branch, and any other value gives the
     * greeting branch. Value 1 also makes a successful delete post a bus event.
     */
    private int mode;
    /**
     * Set by setData. Value 1 shows online status and last login, and lets mode 2 open chat
     * directly; any other value hides both and makes mode 2 show the pay dialog.
     */
    private int meetType;
    private ProgressDialog loadingDialog;
    private Custom2btnDialog customDialog;
    /**
     * Corner radius in pixels for the age badge. It is converted once from 15dp so that binding
     * does not repeat the conversion.
     */
    private int radius;

    public MyMeetFragmentAdapter(Context context, Handler handler, int mode) {
        this.mContext = context;
        this.handler = handler;
        this.mInflater = LayoutInflater.from(context);
        this.mode = mode;
        dataList = new ArrayList<>();
        radius = DensityUtil.dp2px(mContext, 15.0f);
    }

    /**
     * Replaces the whole list. meetType is stored even when list is null, but then nothing is
     * notified, so the new type shows only on the next rebind.
     */
    public void setData(List<MeetRecordListUserEntity> list, int meetType) {
        this.meetType = meetType;
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page; a null list is ignored. It notifies the whole data set rather than a range,
     * so every visible row rebinds.
     */
    public void addData(List<MeetRecordListUserEntity> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The footer is always the last adapter position, which equals dataList.size(). For example,
     * with 10 users the footer is position 10, and only that row is rebound.
     */
    public void setFooterState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * position is the row index at call time. It is removed only after the server reports success,
     * without any lookup by id, so it must still point at the same entry when the response
     * arrives.
     */
    public final void deleteItem(int id, final int position) {
        // Created lazily on the first delete and reused for later ones.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.create(mContext);
        }
        loadingDialog.setMessage("正在加载中");
        ((MeetApi) ServiceHelper.createService(loadingDialog, MeetApi.class)).deleteMeetRecord(id).enqueue(new BaseCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> response, int ret) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuc(BaseEntity<Void> response) {
                // Any exception here, such as a position that is now out of range, is swallowed,
                // so the list simply stays as it was.
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    dataList.remove(position);
                    notifyDataSetChanged();
                    // Only mode 1 posts MeetRecordEvent(2) on the application bus, so subscribers
                    // elsewhere can react to the removal.
                    if (mode == 1) {
                        MyApplication.getBus().post(new MeetRecordEvent(2));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so an empty list still yields one row that shows only
        // the footer.
        return dataList.size() + 1;//加一个尾部FootTye
    }

    @Override
    public int getItemViewType(int position) {
        // position + 1 equals the count only for the last position. Example: with 3 users the
        // count is 4, so position 3 is the footer.
        if ((position + 1) == getItemCount()) {//最后一条显示尾部提示
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new MeetViewHolder(mInflater.inflate(R.layout.item_my_meet, parent, false));
            case TYPE_FOOTER:
                return new FooterViewHolder(mInflater.inflate(R.layout.item_footer, parent, false));
            // getItemViewType only returns the two keys above, so this branch logs and returns
            // null only for unknown types.
            default:
                LogUtils.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MeetViewHolder) {
            // Here position is always below dataList.size(), because the footer position gets a
            // FooterViewHolder.
            final MeetRecordListUserEntity entity = dataList.get(position);
            // Both the placeholder shown while loading and the error image use the default avatar
            // resource. The drawable fields are set to null.
            ImageOptions.Builder optionsBuilder = ImageOptions.builder();
            optionsBuilder.errorResId = R.mipmap.icon_default_avatar;
            optionsBuilder.errorDrawable = null;
            optionsBuilder.placeholderResId = R.mipmap.icon_default_avatar;
            optionsBuilder.placeholderDrawable = null;
            ImageLoader.INSTANCE.loadImage(((MeetViewHolder) holder).avatarView, entity.getData().getAvatar(), optionsBuilder.build());
            // Every branch sets visibility explicitly because holders are recycled, and a reused
            // row would otherwise keep the previous user's online dot or text.
            if (meetType == 1) {
                if (entity.getData().is_online() == 1) {
                    ((MeetViewHolder) holder).lineView.setVisibility(View.VISIBLE);
                } else {
                    ((MeetViewHolder) holder).lineView.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike. A non-empty last-login value gets
                // the R.string.online text appended.
                if (TextUtils.isEmpty(entity.getData().getLast_login())) {
                    ((MeetViewHolder) holder).desView.setVisibility(View.GONE);
                } else {
                    ((MeetViewHolder) holder).desView.setVisibility(View.VISIBLE);
                    ((MeetViewHolder) holder).desView.setText(entity.getData().getLast_login() + mContext.getString(R.string.online));
                }
            } else {
                ((MeetViewHolder) holder).lineView.setVisibility(View.GONE);
                ((MeetViewHolder) holder).desView.setVisibility(View.GONE);
            }
            ((MeetViewHolder) holder).nameView.setText(entity.getData().getUsername());
            // The VIP badge is shown only for is_vip equal to 1.
            if (entity.getData().is_vip() == 1) {
                ((MeetViewHolder) holder).vipView.setVisibility(View.VISIBLE);
            } else {
                ((MeetViewHolder) holder).vipView.setVisibility(View.GONE);
            }
            // Gender 1 gets the blue badge and the boy icon. Any other value, 0 included, gets the
            // pink badge and the girl icon.
            if (entity.getData().getGender() == 1) {
                //男
                TextViewUtil.setRoundBackground(((MeetViewHolder) holder).ageLayout, Color.parseColor("#3BC9FF"), radius);
                ((MeetViewHolder) holder).sexView.setImageResource(R.mipmap.icon_boy);
            } else {
                TextViewUtil.setRoundBackground(((MeetViewHolder) holder).ageLayout, Color.parseColor("#FF6596"), radius);
                ((MeetViewHolder) holder).sexView.setImageResource(R.mipmap.icon_gril);
            }
            ((MeetViewHolder) holder).ageView.setText(entity.getData().getAge());
            // Height and education are hidden when null or empty, so blank labels take no space.
            if (TextUtils.isEmpty(entity.getData().getHeight())) {
                ((MeetViewHolder) holder).heightView.setVisibility(View.GONE);
            } else {
                ((MeetViewHolder) holder).heightView.setVisibility(View.VISIBLE);
                ((MeetViewHolder) holder).heightView.setText(entity.getData().getHeight());
            }
            if (TextUtils.isEmpty(entity.getData().getEducation())) {
                ((MeetViewHolder) holder).educationView.setVisibility(View.GONE);
            } else {
                ((MeetViewHolder) holder).educationView.setVisibility(View.VISIBLE);
                ((MeetViewHolder) holder).educationView.setText(entity.getData().getEducation());
            }
            // This label must match the click branches below: mode 2 sends a message, and every
            // other mode says hi.
            if (mode == 2) {
                ((MeetViewHolder) holder).optionView.setText("发消息");
            } else {
                ((MeetViewHolder) holder).optionView.setText("打招呼");
            }
            ((MeetViewHolder) holder).optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A logged-out user is sent to login, and the tap does nothing else.
                    if(!AccountManager.getInstance().isLoggedIn()){
                        AgreementNavigator.toLogin();
                        return;
                    }

                    if (mode == 2) {//消息
                        // Chat gets the user id as a string, the nickname, the avatar and
                        // isShowMeetTips set to true.
                        if (meetType == 1) {//立即聊天
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("isShowMeetTips",true);
                            intent.putExtra("uid", "" + entity.getData().getUser_id());
                            intent.putExtra("nickname", entity.getData().getUsername());
                            intent.putExtra("headimagename", entity.getData().getAvatar());
                            mContext.startActivity(intent);
                        } else {//需要付款
                            // The callback ignores its Integer argument and always opens
                            // PayMakeFriendsActivity.
                            new PayMakeFriendsDialog(mContext, 1, "", new Function1<Integer, Unit>() {
                                @Override
                                public Unit invoke(Integer integer) {
                                    mContext.startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                                    return null;
                                }

                            }).show();
                        }
                    } else {//招呼
                        showHiDialog(entity);
                    }


                }
            });
            ((MeetViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the dating home setting is 1, the user id is passed under "user_id";
                    // otherwise PersonHomeActivity receives it under "uid".
                    if(BaseSettingUtils.getInstance().getOpenDatingHome()==1){
                        Intent intent = new Intent(mContext, DatingHomeActivity.class);
                        intent.putExtra("user_id", "" + entity.getData().getUser_id());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, PersonHomeActivity.class);
                        intent.putExtra("uid", "" + entity.getData().getUser_id());
                        mContext.startActivity(intent);
                    }

                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooterState(holder);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if the user id string is not numeric, before
     * any request is made.
     */
    private void showHiDialog(final MeetRecordListUserEntity entity) {
        DatingHiUtil datingHiUtil = DatingHiUtil.INSTANCE;
        datingHiUtil.getHiList(Integer.parseInt(entity.getData().getUser_id()), new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> listBaseEntity, Integer code) {
                // Only code 0 is handled, and other codes do nothing. A non-empty list opens the
                // greeting dialog with the user's avatar, name and VIP flag; a null or empty list
                // shows the server text in a toast.
                if (code == 0) {
                    if (listBaseEntity.getData() != null && listBaseEntity.getData().size() >0) {
                        new PaiFriendRecommendDialog(mContext,"MyMeetActivity").showGreet(Integer.parseInt(entity.getData().getUser_id()), listBaseEntity.getData(), entity.getData().getAvatar(), entity.getData().getUsername(), entity.getData().is_vip() == 1);
                    } else {
                        // Concatenating with "" turns a null text into the string "null" rather
                        // than throwing.
                        Toast.makeText(mContext, "" + listBaseEntity.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Looks up the item_my_meet views once per holder, so binding does not repeat findViewById.
     */
    class MeetViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView lineView;
        TextView nameView;
        ImageView vipView;
        LinearLayout ageLayout;
        ImageView sexView;
        TextView ageView;
        TextView heightView;
        TextView educationView;
        TextView optionView;
        TextView desView;

        public MeetViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar_item_meet);
            lineView = itemView.findViewById(R.id.iv_line_item_meet);
            nameView = itemView.findViewById(R.id.tv_name);
            vipView = itemView.findViewById(R.id.iv_vip_item_meet);
            ageLayout = itemView.findViewById(R.id.ll_age_item_meet);
            sexView = itemView.findViewById(R.id.iv_sex_item_meet);
            ageView = itemView.findViewById(R.id.tv_age_item_meet);
            heightView = itemView.findViewById(R.id.tv_height_item_meet);
            educationView = itemView.findViewById(R.id.tv_education_item_meet);
            optionView = itemView.findViewById(R.id.tv_option_item_meet);
            desView = itemView.findViewById(R.id.tv_des_my_meet);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout footerLayout;
        ProgressBar progressBar;
        TextView noMoreView;
        TextView retryView;
        TextView loadMoreView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Each known state makes exactly one of the four footer views visible and hides the other
     * three.
     */
    private void bindFooterState(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        switch (loadState) {
            //显示加载中
            case 1103:
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //显示加载更多
            case 1104:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreView.setVisibility(View.VISIBLE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //没有更多
            case 1105:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.VISIBLE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //显示重试
            case 1106:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.VISIBLE);
                // The listener is set again on every bind in state 1106, and each tap sends 1106
                // to the owner's handler.
                viewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
        }

    }

}
