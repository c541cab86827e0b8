/*
 * Holds typed references to the views with ids in the activity_set_private_info layout, so callers
 * do not need repeated findViewById calls. Callers get an instance from one of the inflate
 * overloads, which build the view tree from the layout resource, or from bind when a tree already
 * exists. Both inflate paths end in bind. bind checks that the root is a LinearLayout, looks up
 * each required child by id in a fixed order, and passes them all to the constructor; if any
 * lookup fails, it throws an exception naming the first id it could not find. The instance keeps
 * the views in public final fields and holds no other state.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Each field is set once in the constructor and points at a view inside one inflated tree. A
 * binding is therefore tied to the tree it was built from, and a different tree needs its own call
 * to bind.
 */
public final class ActivitySetPrivateInfoBinding implements ViewBinding {
  /**
   * The layout's root view. Both getRoot and getRootLayout return this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Refers to the same LinearLayout object as rootLayout, because bind passes the root view for
   * both constructor arguments.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The four imvCheck image views and the four rlFriend containers are looked up separately by
   * their own ids. Nothing in this class links one to another, so any pairing between them is made
   * by the code that uses the binding.
   */
  @NonNull
  public final ImageView imvCheckExit;

  @NonNull
  public final ImageView imvCheckFriend;

  @NonNull
  public final ImageView imvCheckOpen;

  @NonNull
  public final ImageView imvCheckPrivate;

  /**
   * The RLinearLayout, RRelativeLayout and RTextView fields use the qfui rlayout widget types.
   * bind requires the view under each of these ids to be of that exact declared type or a subclass
   * of it.
   */
  @NonNull
  public final RLinearLayout llBlackList;

  @NonNull
  public final RLinearLayout llFriend;

  @NonNull
  public final RLinearLayout llHomePage;

  @NonNull
  public final RLinearLayout llMeetBlackList;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final RLinearLayout llTimeRange;

  @NonNull
  public final RLinearLayout llVideoDownload;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final RRelativeLayout rlFriendExit;

  @NonNull
  public final RRelativeLayout rlFriendOnly;

  @NonNull
  public final RRelativeLayout rlFriendOpen;

  @NonNull
  public final RRelativeLayout rlFriendPrivate;

  @NonNull
  public final RelativeLayout rlPrivateMsgTips;

  @NonNull
  public final RelativeLayout rlProtect;

  /**
   * ToggleButton here is the app's own class from the wedgit package, not
   * android.widget.ToggleButton.
   */
  @NonNull
  public final ToggleButton tbProtect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RTextView tvAccountLogout;

  @NonNull
  public final RTextView tvAllUser;

  @NonNull
  public final RTextView tvAllowDown;

  @NonNull
  public final RTextView tvBlackList;

  @NonNull
  public final RTextView tvChatAll;

  @NonNull
  public final RTextView tvChatFollow;

  @NonNull
  public final RTextView tvChatFollowFans;

  @NonNull
  public final RTextView tvChatNone;

  @NonNull
  public final TextView tvDesFriendOnly;

  @NonNull
  public final TextView tvDesFriendOpen;

  @NonNull
  public final TextView tvDesFriendPrivate;

  @NonNull
  public final TextView tvDesMeetBlackList;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final RTextView tvFollowFans;

  @NonNull
  public final RTextView tvForbidDown;

  @NonNull
  public final TextView tvFriendExit;

  @NonNull
  public final TextView tvFriendOnly;

  @NonNull
  public final TextView tvFriendOpen;

  @NonNull
  public final TextView tvFriendPrivate;

  @NonNull
  public final RTextView tvHalfYear;

  @NonNull
  public final RTextView tvLogin;

  @NonNull
  public final RTextView tvMeetBlackList;

  @NonNull
  public final RTextView tvOneMonth;

  @NonNull
  public final TextView tvOpenVipForPrivateMsg;

  @NonNull
  public final TextView tvPrivateMsgTips;

  @NonNull
  public final RTextView tvSelf;

  @NonNull
  public final RTextView tvTenDay;

  @NonNull
  public final RTextView tvTimeAll;

  public ActivitySetPrivateInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout btnBack,
      @NonNull ImageView imvCheckExit, @NonNull ImageView imvCheckFriend,
      @NonNull ImageView imvCheckOpen, @NonNull ImageView imvCheckPrivate,
      @NonNull RLinearLayout llBlackList, @NonNull RLinearLayout llFriend,
      @NonNull RLinearLayout llHomePage, @NonNull RLinearLayout llMeetBlackList,
      @NonNull LinearLayout llPrivate, @NonNull RLinearLayout llTimeRange,
      @NonNull RLinearLayout llVideoDownload, @NonNull TextView paiParticipateTitle,
      @NonNull RRelativeLayout rlFriendExit, @NonNull RRelativeLayout rlFriendOnly,
      @NonNull RRelativeLayout rlFriendOpen, @NonNull RRelativeLayout rlFriendPrivate,
      @NonNull RelativeLayout rlPrivateMsgTips, @NonNull RelativeLayout rlProtect,
      @NonNull ToggleButton tbProtect, @NonNull Toolbar toolbar, @NonNull RTextView tvAccountLogout,
      @NonNull RTextView tvAllUser, @NonNull RTextView tvAllowDown, @NonNull RTextView tvBlackList,
      @NonNull RTextView tvChatAll, @NonNull RTextView tvChatFollow,
      @NonNull RTextView tvChatFollowFans, @NonNull RTextView tvChatNone,
      @NonNull TextView tvDesFriendOnly, @NonNull TextView tvDesFriendOpen,
      @NonNull TextView tvDesFriendPrivate, @NonNull TextView tvDesMeetBlackList,
      @NonNull RTextView tvFollow, @NonNull RTextView tvFollowFans, @NonNull RTextView tvForbidDown,
      @NonNull TextView tvFriendExit, @NonNull TextView tvFriendOnly,
      @NonNull TextView tvFriendOpen, @NonNull TextView tvFriendPrivate,
      @NonNull RTextView tvHalfYear, @NonNull RTextView tvLogin,
      @NonNull RTextView tvMeetBlackList, @NonNull RTextView tvOneMonth,
      @NonNull TextView tvOpenVipForPrivateMsg, @NonNull TextView tvPrivateMsgTips,
      @NonNull RTextView tvSelf, @NonNull RTextView tvTenDay, @NonNull RTextView tvTimeAll) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.btnBack = btnBack;
    this.imvCheckExit = imvCheckExit;
    this.imvCheckFriend = imvCheckFriend;
    this.imvCheckOpen = imvCheckOpen;
    this.imvCheckPrivate = imvCheckPrivate;
    this.llBlackList = llBlackList;
    this.llFriend = llFriend;
    this.llHomePage = llHomePage;
    this.llMeetBlackList = llMeetBlackList;
    this.llPrivate = llPrivate;
    this.llTimeRange = llTimeRange;
    this.llVideoDownload = llVideoDownload;
    this.paiParticipateTitle = paiParticipateTitle;
    this.rlFriendExit = rlFriendExit;
    this.rlFriendOnly = rlFriendOnly;
    this.rlFriendOpen = rlFriendOpen;
    this.rlFriendPrivate = rlFriendPrivate;
    this.rlPrivateMsgTips = rlPrivateMsgTips;
    this.rlProtect = rlProtect;
    this.tbProtect = tbProtect;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAllUser = tvAllUser;
    this.tvAllowDown = tvAllowDown;
    this.tvBlackList = tvBlackList;
    this.tvChatAll = tvChatAll;
    this.tvChatFollow = tvChatFollow;
    this.tvChatFollowFans = tvChatFollowFans;
    this.tvChatNone = tvChatNone;
    this.tvDesFriendOnly = tvDesFriendOnly;
    this.tvDesFriendOpen = tvDesFriendOpen;
    this.tvDesFriendPrivate = tvDesFriendPrivate;
    this.tvDesMeetBlackList = tvDesMeetBlackList;
    this.tvFollow = tvFollow;
    this.tvFollowFans = tvFollowFans;
    this.tvForbidDown = tvForbidDown;
    this.tvFriendExit = tvFriendExit;
    this.tvFriendOnly = tvFriendOnly;
    this.tvFriendOpen = tvFriendOpen;
    this.tvFriendPrivate = tvFriendPrivate;
    this.tvHalfYear = tvHalfYear;
    this.tvLogin = tvLogin;
    this.tvMeetBlackList = tvMeetBlackList;
    this.tvOneMonth = tvOneMonth;
    this.tvOpenVipForPrivateMsg = tvOpenVipForPrivateMsg;
    this.tvPrivateMsgTips = tvPrivateMsgTips;
    this.tvSelf = tvSelf;
    this.tvTenDay = tvTenDay;
    this.tvTimeAll = tvTimeAll;
  }

  /**
   * Returns the root already typed as LinearLayout, so callers skip the cast that getRoot's View
   * result would need.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Fulfils the ViewBinding contract. An activity can pass this view to setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * until the view is attached somewhere.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so inflation itself never adds the root to
   * parent. When attachToParent is true, the root is added afterwards with addView, which appends
   * it as the parent's last child. In that case parent must be non-null, or the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even with attach set to false, lets the inflater build LayoutParams for the
    // root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_set_private_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing a required id fails at inflation time
    // rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Wraps an existing view tree after checking it. rootView must be a LinearLayout, or the cast
   * below throws ClassCastException before any id is checked. Each required id is then searched
   * for among the root's descendants in a fixed sequence. The order only decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static ActivitySetPrivateInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found. It is declared outside the labelled block so the error path can read it.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path
    // below. Returning a complete binding is the only other way out.
    missingId: {
      // The root itself serves as containerLayout, so it needs no lookup by id and can never be
      // reported as missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.btn_back;
      // findChildViewById returns null when no descendant carries the id. Its result is cast to
      // the declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: set id, find the view, check for null.
      // Adding a view means adding a step like this, plus a matching constructor parameter and
      // field.
      id = R.id.imv_check_exit;
      ImageView imvCheckExit = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckExit == null) {
        break missingId;
      }

      id = R.id.imv_check_friend;
      ImageView imvCheckFriend = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckFriend == null) {
        break missingId;
      }

      id = R.id.imv_check_open;
      ImageView imvCheckOpen = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckOpen == null) {
        break missingId;
      }

      id = R.id.imv_check_private;
      ImageView imvCheckPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckPrivate == null) {
        break missingId;
      }

      id = R.id.ll_black_list;
      RLinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      RLinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_home_page;
      RLinearLayout llHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llHomePage == null) {
        break missingId;
      }

      id = R.id.ll_meetblack_list;
      RLinearLayout llMeetBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llMeetBlackList == null) {
        break missingId;
      }

      // llPrivate is looked up as a plain LinearLayout rather than the rlayout variant, so any
      // LinearLayout or subclass under this id satisfies the cast.
      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_time_range;
      RLinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_video_download;
      RLinearLayout llVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDownload == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.rl_friend_exit;
      RRelativeLayout rlFriendExit = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendExit == null) {
        break missingId;
      }

      id = R.id.rl_friend_only;
      RRelativeLayout rlFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendOnly == null) {
        break missingId;
      }

      id = R.id.rl_friend_open;
      RRelativeLayout rlFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendOpen == null) {
        break missingId;
      }

      id = R.id.rl_friend_private;
      RRelativeLayout rlFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendPrivate == null) {
        break missingId;
      }

      // rlPrivateMsgTips and rlProtect are plain RelativeLayout, unlike the RRelativeLayout rows
      // looked up just before them.
      id = R.id.rl_private_msg_tips;
      RelativeLayout rlPrivateMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivateMsgTips == null) {
        break missingId;
      }

      id = R.id.rl_protect;
      RelativeLayout rlProtect = ViewBindings.findChildViewById(rootView, id);
      if (rlProtect == null) {
        break missingId;
      }

      // The lookup uses the app's ToggleButton type. A stock android.widget.ToggleButton declared
      // under this id would fail the assignment cast.
      id = R.id.tb_protect;
      ToggleButton tbProtect = ViewBindings.findChildViewById(rootView, id);
      if (tbProtect == null) {
        break missingId;
      }

      // This is the androidx AppCompat Toolbar, so the layout must declare that class or a
      // subclass for this typed lookup to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      RTextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      RTextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.tv_allow_down;
      RTextView tvAllowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowDown == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      RTextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_chat_all;
      RTextView tvChatAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAll == null) {
        break missingId;
      }

      id = R.id.tv_chat_follow;
      RTextView tvChatFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFollow == null) {
        break missingId;
      }

      id = R.id.tv_chat_follow_fans;
      RTextView tvChatFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFollowFans == null) {
        break missingId;
      }

      id = R.id.tv_chat_none;
      RTextView tvChatNone = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNone == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_only;
      TextView tvDesFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendOnly == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_open;
      TextView tvDesFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_private;
      TextView tvDesFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendPrivate == null) {
        break missingId;
      }

      id = R.id.tv_des_meetblack_list;
      TextView tvDesMeetBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMeetBlackList == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_fans;
      RTextView tvFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFans == null) {
        break missingId;
      }

      id = R.id.tv_forbid_down;
      RTextView tvForbidDown = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidDown == null) {
        break missingId;
      }

      id = R.id.tv_friend_exit;
      TextView tvFriendExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendExit == null) {
        break missingId;
      }

      id = R.id.tv_friend_only;
      TextView tvFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendOnly == null) {
        break missingId;
      }

      id = R.id.tv_friend_open;
      TextView tvFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_friend_private;
      TextView tvFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendPrivate == null) {
        break missingId;
      }

      id = R.id.tv_half_year;
      RTextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_meetblack_list;
      RTextView tvMeetBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetBlackList == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      RTextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_for_private_msg;
      TextView tvOpenVipForPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipForPrivateMsg == null) {
        break missingId;
      }

      id = R.id.tv_private_msg_tips;
      TextView tvPrivateMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMsgTips == null) {
        break missingId;
      }

      id = R.id.tv_self;
      RTextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_ten_day;
      RTextView tvTenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDay == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below shows that every required id was
      // found.
      id = R.id.tv_time_all;
      RTextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      // rootView is passed twice, once cast here and once earlier as containerLayout, which is why
      // those two fields refer to one object. The arguments must follow the constructor's
      // parameter order exactly.
      return new ActivitySetPrivateInfoBinding((LinearLayout) rootView, containerLayout, btnBack,
          imvCheckExit, imvCheckFriend, imvCheckOpen, imvCheckPrivate, llBlackList, llFriend,
          llHomePage, llMeetBlackList, llPrivate, llTimeRange, llVideoDownload, paiParticipateTitle,
          rlFriendExit, rlFriendOnly, rlFriendOpen, rlFriendPrivate, rlPrivateMsgTips, rlProtect,
          tbProtect, toolbar, tvAccountLogout, tvAllUser, tvAllowDown, tvBlackList, tvChatAll,
          tvChatFollow, tvChatFollowFans, tvChatNone, tvDesFriendOnly, tvDesFriendOpen,
          tvDesFriendPrivate, tvDesMeetBlackList, tvFollow, tvFollowFans, tvForbidDown,
          tvFriendExit, tvFriendOnly, tvFriendOpen, tvFriendPrivate, tvHalfYear, tvLogin,
          tvMeetBlackList, tvOneMonth, tvOpenVipForPrivateMsg, tvPrivateMsgTips, tvSelf, tvTenDay,
          tvTimeAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tb_protect is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because the lookups stop at the first
    // failure. Other ids after it may also be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
