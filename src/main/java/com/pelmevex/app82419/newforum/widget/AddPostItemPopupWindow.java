/*
 * Offers a small popup of post item kinds, and each tap dismisses the popup, then builds or
 * fetches a ForumItemEntity and hands it to the listener set through setCallBack. Image items go
 * straight to the listener. Attachments, votes, goods and locations first open a picker screen and
 * forward its result, and the activity entry only shows a toast. The listener is called without a
 * null check, so it must be set before the popup is shown.
 */
package com.pelmevex.app82419.newforum.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.newforum.activity.AccessorySelectActivity;
import com.pelmevex.app82419.newforum.activity.AddGoodsActivity;
import com.pelmevex.app82419.newforum.activity.AddVotingActivity;
import com.qianfanyun.base.QfConstant;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import popup.BasePopupWindow;

/**
 * 选择添加帖子内容项的PopupWindow
 */
public class AddPostItemPopupWindow extends BasePopupWindow<AddPostItemPopupWindow> {

    /**
     * Used for the dp conversion in initAttributes and as the launch context for every picker
     * screen.
     */
    Context currentContext;
    GetDataListener<ForumItemEntity> callBack;

    public GetDataListener<ForumItemEntity> getCallBack() {
        return callBack;
    }

    public void setCallBack(GetDataListener<ForumItemEntity> callBack) {
        this.callBack = callBack;
    }

    public AddPostItemPopupWindow(Context context) {
        currentContext = context;
        // currentContext is assigned first because initAttributes reads it for the dp sizes.
        setContext(context).apply();
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popupwindow_add_post_item);
        // The popup has a fixed size of 170 by 141 dp, converted to pixels for the current screen
        // density.
        setHeight(DensityUtil.dp2px(currentContext, 141));
        setWidth(DensityUtil.dp2px(currentContext, 170));
        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view, AddPostItemPopupWindow addPostItemPopupWindow) {
        view.findViewById(R.id.ll_tu_weng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ForumItemEntity forumItemEntity = new ForumItemEntity();
                // Type 7 starts with an empty, non-null attaches list, so it can be appended to
                // without a null check.
                forumItemEntity.setType(7);
                forumItemEntity.attaches = new ArrayList<>();
                callBack.getData(forumItemEntity);
            }
        });
        view.findViewById(R.id.ll_fu_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ForumItemEntity forumItemEntity = new ForumItemEntity();
                forumItemEntity.setType(2);
                // Type 2 is set before the attachment picker opens, and a null result is dropped
                // rather than forwarded.
                AccessorySelectActivity.navToActivity(currentContext, false, forumItemEntity, new GetDataListener<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity forumItemEntity) {
                        if (forumItemEntity != null) {
                            callBack.getData(forumItemEntity);
                        }
                    }
                });
            }
        });
        view.findViewById(R.id.ll_tou_piao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ForumItemEntity forumItemEntity = new ForumItemEntity();
                forumItemEntity.setType(3);
                // The type 3 entity goes to the voting screen, and whatever it returns, null
                // included, is forwarded as is.
                AddVotingActivity.Instance.navToActivity(currentContext, false, false, forumItemEntity, new GetDataListener<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity forumItemEntity) {
                        callBack.getData(forumItemEntity);
                    }
                });
            }
        });
        view.findViewById(R.id.ll_shang_ping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AddGoodsActivity.Instance.navToActivity(currentContext, null, new GetDataListener<List<ForumItemEntity>>() {
                    @Override
                    public void getData(List<ForumItemEntity> forumItemEntities) {
                        // Each returned goods entity gets id "0" and is forwarded on its own, so
                        // picking three goods calls the listener three times.
                        for (ForumItemEntity forumItemEntity : forumItemEntities) {
                            forumItemEntity.id = "0";
                            callBack.getData(forumItemEntity);
                        }
                    }
                });
            }
        });
        view.findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The picker is opened with empty strings for its two text arguments and the
                // ADD_POST_ITEM source.
                MapAddressPicker.pickAddress(currentContext, "", "", QfConstant.MapSelect.Source.ADD_POST_ITEM, new GetDataListener<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData mapAddressResultData) {
                        ForumItemEntity forumItemEntity = new ForumItemEntity();
                        forumItemEntity.setType(5);
                        // When the picked place name equals the literal placeholder "显示位置",
                        // content is left empty instead of storing that text.
                        if ("显示位置".equals(mapAddressResultData.poi_name)) {
                            forumItemEntity.content = "";
                        } else {
                            forumItemEntity.content = mapAddressResultData.poi_name;
                        }
                        forumItemEntity.latitude = mapAddressResultData.latitude;
                        // Coordinates are copied from the result's latitude and lontitude fields
                        // into the type 5 entity.
                        forumItemEntity.longitude = mapAddressResultData.lontitude;
                        callBack.getData(forumItemEntity);
                    }
                });
            }
        });
        view.findViewById(R.id.ll_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This entry builds no entity and never calls the listener.
                Toast.makeText(v.getContext(), "活动", Toast.LENGTH_LONG).show();
            }
        });
    }

}
