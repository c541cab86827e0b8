/*
 * Edits the body of one forum post item in a RichEditor page and returns the edited
 * ForumItemEntity through a static callback. navToActivity puts the entity in the
 * "forumItemEntity" extra and stores the caller's GetDataListener in mCallBack. init loads the
 * config's edit_url into the editor and, once that load finishes, writes the entity's content into
 * it. Text-change callbacks keep content and contentWithOutHtml on the entity current. Toolbar
 * buttons undo, redo and insert mentions and topics. The reward label picks a RewardStepBean whose
 * cash is written back to the entity, and tv_finish returns the entity to mCallBack and closes.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.SelectContactsActivity;
import com.pelmevex.app82419.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app82419.activity.Setting.SettingRewardActivity;
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app82419.newforum.widget.ChooseImagesWithDragRecycleView;
import com.pelmevex.app82419.newforum.widget.PostDetailBottomTextNav;
import com.pelmevex.app82419.newforum.widget.RewardDialog;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.RewardStepBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.utilslibrary.LogUtils;

import java.util.List;

import keyboard.KeyboardHelper;

import customdialog.CustomOneBtnDialog;

public class ForumDetailEditActivity extends BaseActivity   {
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.choose_pic)
    ChooseImagesWithDragRecycleView choosePic;
    @BindView(R.id.ll_bottom_nav)
    PostDetailBottomTextNav llBottomNav;
    @BindView(R.id.tv_dashang_permission)
    TextView tvDashangPermission;
    @BindView(R.id.rl_go_to_dashang)
    RLinearLayout rlGoToDashang;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id.iv_biaoqing)
    ImageView ivBiaoqing;
    @BindView(R.id.iv_huati)
    ImageView ivHuati;
    @BindView(R.id.iv_dashang_tip)
    ImageView ivDashangTip;

    /**
     * Read from the "forumItemEntity" extra. Editor callbacks and the reward dialog write into it,
     * and tv_finish passes it to mCallBack.
     */
    private ForumItemEntity forumItemEntity;
    /**
     * Static so that it carries over from navToActivity to the new instance. tv_finish calls it
     * once and then sets it to null, so a second press finds it null and does not close the
     * screen.
     */
    public static GetDataListener<ForumItemEntity> mCallBack;

    private PublishInitConfig publishInitConfig;
    /**
     * Same list as publishInitConfig.reward_step; init rewrites its isSelect flags, and
     * RewardDialog receives it.
     */
    private List<RewardStepBean> reward_step;
    /**
     * Initial reward amount taken from the entity. It is compared with each step's cash to find
     * the preselected step, so it must not be null.
     */
    private String reward_cash;
    private RewardDialog rewardDialog;
    private String content;
    /**
     * Step shown in tv_dashang_permission. It is null until a step matches reward_cash or one is
     * picked in RewardDialog.
     */
    private RewardStepBean currentReardBean;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_post_detail_edit);
        ButterKnife.bind(this);
        forumItemEntity = (ForumItemEntity) getIntent().getSerializableExtra("forumItemEntity");
        publishInitConfig = ForumPublishDataManager.getInstance().publishInitConfig;
        reward_cash = forumItemEntity.reward_cash;
        // When the soft keyboard opens (height above zero), the emoji panel is closed so the two
        // are not shown together. Nothing happens when the keyboard closes.
        KeyboardHelper.registerSoftInputChangedListener(this, new KeyboardHelper.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    llBottomNav.showEmoje(false);
                }
            }
        });
        mEditor.setNeedTouchEvent(true);
        // setHtml and focusEditor wait for the initial load of the page requested by loadEditUrl
        // below. The listeners are attached before that call so the load is not missed.
        mEditor.setOnInitialLoadListener(new RichEditor.AfterInitialLoadListener() {
            @Override
            public void onAfterInitialLoad(boolean isReady) {
                String content = getForumItemEntity(ForumDetailEditActivity.this).content;
                 mEditor.setHtml(content);
                mEditor.focusEditor();
            }
        });
        // Each change keeps both the HTML and the plain-text form on the entity current. The title
        // shows the count the editor reports: for example, 12 becomes "12字".
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                getForumItemEntity(ForumDetailEditActivity.this).content = text;

            }

            @Override
            public void onTextChangeWithoutHtml(String text) {
                getForumItemEntity(ForumDetailEditActivity.this).contentWithOutHtml = text;
            }

            @Override
            public void onTextNumber(int num) {
                tvTitle.setText(num + "字");
            }
        });
        mEditor.loadEditUrl(ForumPublishDataManager.getInstance().publishInitConfig.edit_url);
        LogUtils.d("加载url************************" + ForumPublishDataManager.getInstance().publishInitConfig.edit_url);
        choosePic.dealWithData(forumItemEntity, 10);
        llBottomNav.bindWithEditor(this, mEditor, publishInitConfig);
        reward_step = publishInitConfig.reward_step;
        // The reward row is shown only when reward_open is exactly 1, and onViewClicked checks the
        // same flag again before opening the dialog.
        if (publishInitConfig.reward_open == 1) {
            rlGoToDashang.setVisibility(View.VISIBLE);
        } else {
            rlGoToDashang.setVisibility(View.GONE);
        }
        // Flags are cleared first because reward_step is the shared config list and may still hold
        // a selection from an earlier edit. Then every step whose cash equals reward_cash is
        // marked, and the last such step becomes currentReardBean.
        for (RewardStepBean rewardStepBean : reward_step) {
            rewardStepBean.isSelect = false;
        }
        for (RewardStepBean rewardStepBean : reward_step) {
            if (reward_cash.equals(rewardStepBean.cash)) {
                rewardStepBean.isSelect = true;
                currentReardBean = rewardStepBean;
            }
        }
        // If no step matches reward_cash, currentReardBean stays null and the label is left as is.
        if (currentReardBean != null) {
            tvDashangPermission.setText(currentReardBean.title);
        }


    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in init so keyboard changes no longer reach this
        // activity after it is destroyed.
        KeyboardHelper.unregisterSoftInputChangedListener(this);
        super.onDestroy();
    }

    /**
     * Static accessors that take the instance; the anonymous listeners below use them to read and
     * write fields of the enclosing activity.
     */
    public static RewardStepBean getCurrentReardBean(ForumDetailEditActivity forumDetailEditActivity) {
        return forumDetailEditActivity.currentReardBean;
    }

    public static void setCurrentReardBean(ForumDetailEditActivity forumDetailEditActivity, RewardStepBean currentReardBean) {
        forumDetailEditActivity.currentReardBean = currentReardBean;
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Used by the editor callbacks and the reward listener to reach the entity being edited.
     */
    public static ForumItemEntity getForumItemEntity(ForumDetailEditActivity forumDetailEditActivity) {
        return forumDetailEditActivity.forumItemEntity;
    }

    /**
     * The entity travels as a Serializable extra, while the callback, which cannot go in an
     * Intent, is kept in the static mCallBack.
     */
    public static void navToActivity(Context context, ForumItemEntity forumItemEntity, GetDataListener<ForumItemEntity> callBack) {
        Intent intent = new Intent(context, ForumDetailEditActivity.class);
        intent.putExtra("forumItemEntity", forumItemEntity);
        mCallBack = callBack;
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_finish, R.id.iv_back, R.id.iv_go, R.id.iv_at, R.id.iv_biaoqing, R.id.iv_huati, R.id.tv_dashang_permission, R.id.iv_dashang_tip, 2131364906
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // The keyboard is hidden first. If mCallBack is already null, the press only hides
                // the keyboard and the screen stays open.
                KeyboardHelper.hideSoftInput(this);
                if (mCallBack != null) {
                    // Reads the HTML from the editor again instead of relying only on the value
                    // last stored by onTextChange.
                    forumItemEntity.content = mEditor.getHtml();
                    LogUtils.d("mEditor.getHtml()" + mEditor.getHtml());
                    mCallBack.getData(forumItemEntity);
                    mCallBack = null;
                    onBackPressed();
                }
                break;
            case R.id.iv_back:
                mEditor.undo();
                break;
            case R.id.iv_go:
                mEditor.redo();
                break;
            case R.id.iv_at:
                // The shared selection collections in BaseSettingUtils are emptied so the contact
                // picker starts with nothing selected. Each returned contact is inserted as a
                // mention from its user id and nickname, and a null list inserts nothing.
                BaseSettingUtils.selectedContacts.clear();
                BaseSettingUtils.selectedContactIds.clear();
                SelectContactsActivity.navToActivityFromForum(this, new GetDataListener<List<ContactsDetailEntity>>() {
                    @Override
                    public void getData(List<ContactsDetailEntity> selectContactsBeans) {
                        if(selectContactsBeans==null){
                            return;
                        }
                        for (ContactsDetailEntity selectContactsBean : selectContactsBeans) {
                            String name_pinyin = mContext.getString(R.string.app_name_pinyin);
                            mEditor.insertAt( selectContactsBean.getUser_id()+"", selectContactsBean.getNickname());
                        }

                    }
                });
                break;
            case R.id.iv_biaoqing:
                llBottomNav.showOrHideExpresssView();
                break;
            case R.id.iv_huati:
                Pai_Publish_ChooseTopicActivity.navToActivity(this, new GetDataListener<InfoFlowTopicEntity>() {
                    @Override
                    public void getData(InfoFlowTopicEntity infoFlowTopicEntity) {
                        // Inserts a topic into the editor built from the chosen entity's
                        // getDirect() and getTitle() values.
                        mEditor.insertTopic(infoFlowTopicEntity.getDirect(), infoFlowTopicEntity.getTitle());
                    }
                });
                break;
            case R.id.tv_dashang_permission:
                   // The flag is read again from the config at click time. When it is not 1, a
                   // one-button dialog shows reward_err_txt, and the return leaves the method just
                   // as break would.
                   int reward_open = ForumPublishDataManager.getInstance().publishInitConfig.reward_open;
                   if (reward_open == 1) {
                      rewardDialog = new RewardDialog(this);
                       rewardDialog.setData(reward_step, new GetDataListener<RewardStepBean>() {
                            @Override
                            public void getData( RewardStepBean rewardStepBean) {
                                // Picking a step replaces currentReardBean, relabels the row with
                                // its title and stores its cash on the entity, so tv_finish
                                // returns the new amount.
                                setCurrentReardBean(ForumDetailEditActivity.this, rewardStepBean);
                                tvDashangPermission.setText(getCurrentReardBean(ForumDetailEditActivity.this).title);
                                getForumItemEntity(ForumDetailEditActivity.this).setReward_cash( rewardStepBean.cash);
                            }
                        });
                       rewardDialog.show();
                   } else {
                       final CustomOneBtnDialog customOneBtnDialog = new CustomOneBtnDialog(mContext);
                       customOneBtnDialog.showInfo("", ForumPublishDataManager.getInstance().publishInitConfig.reward_err_txt, "知道了");
                       customOneBtnDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               customOneBtnDialog.dismiss();
                            }
                        });
                    return;
                }
                break;
            case R.id.iv_dashang_tip:
                // Explains the reward-gated section. The confirm button closes the dialog and
                // opens SettingRewardActivity, while the cancel button only closes it.
                final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                dialog.showInfo("用户必须打赏后才能看到本段内容", "好的", "设置求打赏文案");
                dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        SettingRewardActivity.navToActivity(mContext);
                    }
                });
                break;
        }
    }


}
