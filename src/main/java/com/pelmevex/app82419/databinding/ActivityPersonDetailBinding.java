/*
 * Binds the views of the activity_person_detail layout to typed final fields, so callers reach
 * each view without doing their own id lookups. Callers get an instance through inflate, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required id under the root in a fixed order. The first
 * lookup that returns null stops the search and raises a NullPointerException that names that id.
 * After construction the instance only holds references; getRoot and rootLayout() both return the
 * root LinearLayout, which bind also stores as llContain.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Holds one final reference per view and has no setters, so the bound views are fixed for the life
 * of the instance. bind passes only references it has checked for null, so every field is non-null
 * when the instance comes from bind.
 */
public final class ActivityPersonDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, taken from the constructor's rootView parameter. When built by
   * bind, this is the same object as llContain and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Returns the same reference as the field of the same name and as getRoot, so any of these
   * access paths can be used in place of another.
   */
  @NonNull
  public final LinearLayout rootLayout() {
    return rootLayout;
  }

  @NonNull
  public final ImageView arrowAuth;

  @NonNull
  public final View authLine;

  @NonNull
  public final RelativeLayout authView;

  @NonNull
  public final RelativeLayout avatarView;

  @NonNull
  public final RelativeLayout birthdayView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout genderView;

  @NonNull
  public final ImageView icAddressForward;

  @NonNull
  public final ImageView icBirthdayForward;

  @NonNull
  public final ImageView icChatForward;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView iconAvatarForward;

  @NonNull
  public final ImageView iconGenderForward;

  @NonNull
  public final ImageView iconLevelForward;

  @NonNull
  public final ImageView iconPhoneForward;

  @NonNull
  public final ImageView iconSignatureForward;

  @NonNull
  public final ImageView iconUsernameForward;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivAuditPersonDetail;

  @NonNull
  public final RelativeLayout jinbiView;

  @NonNull
  public final RelativeLayout levelView;

  @NonNull
  public final LinearLayout llAuthList;

  @NonNull
  public final View longLine;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object as
   * rootLayout rather than a child view.
   */
  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout phoneView;

  /**
   * Filled from R.id.register_time, whose name lacks the _view suffix that the sibling layout ids
   * carry. Renaming either the id or this field means keeping that one lookup in bind in step.
   */
  @NonNull
  public final RelativeLayout registerTimeView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlItemChat;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final View shortLine;

  @NonNull
  public final RelativeLayout signatureView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGoAuth;

  @NonNull
  public final TextView tvJinbi;

  /**
   * Bound from R.id.tv_jinbi_lalbel, and the field name follows that id's spelling. A change to
   * the id in the layout has to be mirrored in bind.
   */
  @NonNull
  public final TextView tvJinbiLalbel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameStr;

  @NonNull
  public final TextView tvWeiwangLabel;

  /**
   * Found via v_long_line and separate from longLine, which comes from long_line. Likewise
   * vShortLine and shortLine are two distinct views with their own ids.
   */
  @NonNull
  public final View vLongLine;

  @NonNull
  public final View vShortLine;

  @NonNull
  public final RelativeLayout weiwangView;

  /**
   * Stores each argument unchanged. The parameter order must match the call at the end of bind
   * exactly: many parameters share a type, so a swapped pair would still compile but wire the
   * wrong view to a field.
   */
  public ActivityPersonDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowAuth,
      @NonNull View authLine, @NonNull RelativeLayout authView, @NonNull RelativeLayout avatarView,
      @NonNull RelativeLayout birthdayView, @NonNull Button btnNext,
      @NonNull RelativeLayout genderView, @NonNull ImageView icAddressForward,
      @NonNull ImageView icBirthdayForward, @NonNull ImageView icChatForward,
      @NonNull ImageView iconAuth, @NonNull ImageView iconAvatarForward,
      @NonNull ImageView iconGenderForward, @NonNull ImageView iconLevelForward,
      @NonNull ImageView iconPhoneForward, @NonNull ImageView iconSignatureForward,
      @NonNull ImageView iconUsernameForward, @NonNull ImageView imgHead,
      @NonNull ImageView ivAuditPersonDetail, @NonNull RelativeLayout jinbiView,
      @NonNull RelativeLayout levelView, @NonNull LinearLayout llAuthList, @NonNull View longLine,
      @NonNull LinearLayout llContain, @NonNull RelativeLayout phoneView,
      @NonNull RelativeLayout registerTimeView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlItemChat,
      @NonNull RelativeLayout rlUsername, @NonNull View shortLine,
      @NonNull RelativeLayout signatureView, @NonNull TextView tvAddress, @NonNull TextView tvAuth,
      @NonNull TextView tvAuthName, @NonNull TextView tvBirthday, @NonNull TextView tvChat,
      @NonNull TextView tvGender, @NonNull TextView tvGoAuth, @NonNull TextView tvJinbi,
      @NonNull TextView tvJinbiLalbel, @NonNull TextView tvLevel, @NonNull TextView tvPercent,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNum, @NonNull TextView tvRegisterName,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvRename, @NonNull TextView tvSignature,
      @NonNull TextView tvTitle, @NonNull TextView tvUserLevel, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameStr, @NonNull TextView tvWeiwangLabel, @NonNull View vLongLine,
      @NonNull View vShortLine, @NonNull RelativeLayout weiwangView) {
    // The rootView argument becomes rootLayout; there is no separate rootView field.
    this.rootLayout = rootView;
    this.arrowAuth = arrowAuth;
    this.authLine = authLine;
    this.authView = authView;
    this.avatarView = avatarView;
    this.birthdayView = birthdayView;
    this.btnNext = btnNext;
    this.genderView = genderView;
    this.icAddressForward = icAddressForward;
    this.icBirthdayForward = icBirthdayForward;
    this.icChatForward = icChatForward;
    this.iconAuth = iconAuth;
    this.iconAvatarForward = iconAvatarForward;
    this.iconGenderForward = iconGenderForward;
    this.iconLevelForward = iconLevelForward;
    this.iconPhoneForward = iconPhoneForward;
    this.iconSignatureForward = iconSignatureForward;
    this.iconUsernameForward = iconUsernameForward;
    this.imgHead = imgHead;
    this.ivAuditPersonDetail = ivAuditPersonDetail;
    this.jinbiView = jinbiView;
    this.levelView = levelView;
    this.llAuthList = llAuthList;
    this.longLine = longLine;
    this.llContain = llContain;
    this.phoneView = phoneView;
    this.registerTimeView = registerTimeView;
    this.rlAddress = rlAddress;
    this.rlFinish = rlFinish;
    this.rlItemChat = rlItemChat;
    this.rlUsername = rlUsername;
    this.shortLine = shortLine;
    this.signatureView = signatureView;
    this.tvAddress = tvAddress;
    this.tvAuth = tvAuth;
    this.tvAuthName = tvAuthName;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvGender = tvGender;
    this.tvGoAuth = tvGoAuth;
    this.tvJinbi = tvJinbi;
    this.tvJinbiLalbel = tvJinbiLalbel;
    this.tvLevel = tvLevel;
    this.tvPercent = tvPercent;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRegisterName = tvRegisterName;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRename = tvRename;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvUsername = tvUsername;
    this.tvUsernameStr = tvUsernameStr;
    this.tvWeiwangLabel = tvWeiwangLabel;
    this.vLongLine = vLongLine;
    this.vShortLine = vShortLine;
    this.weiwangView = weiwangView;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the inflated hierarchy. It is the same
   * LinearLayout exposed through rootLayout and llContain.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout_* attributes therefore
   * get no parent to generate layout params from, and the caller must place the returned root, for
   * example through getRoot.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater so the root's layout params are generated for that parent, but
   * always inflates with attach set to false; any attaching happens afterwards through addView. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent,
    // and bind needs the layout root to search beneath it and cast it.
    View root = inflater.inflate(R.layout.activity_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing id therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks and collects every required child in one pass. Example: if the layout lacks btn_next,
   * the lookups for arrow_auth through birthday_view succeed, then id is set to R.id.btn_next and
   * that lookup returns null. The thrown message then names btn_next's resource, and the later ids
   * are never checked.
   */
  @NonNull
  public static ActivityPersonDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message at the end.
    int id;
    // A labeled block used as a forward jump: each break skips straight to the error path after
    // the block. The only normal exit is the return at its end.
    missingId: {
      // Each step assigns id before its lookup. Keeping that order is what makes the error message
      // name the view that was actually missing.
      id = R.id.arrow_auth;
      // findChildViewById searches the views beneath rootView and infers its generic return type
      // from the variable. A view of another class under this id would therefore fail here with a
      // ClassCastException rather than a null.
      ImageView arrowAuth = ViewBindings.findChildViewById(rootView, id);
      if (arrowAuth == null) {
        break missingId;
      }

      id = R.id.auth_line;
      View authLine = ViewBindings.findChildViewById(rootView, id);
      if (authLine == null) {
        break missingId;
      }

      id = R.id.auth_view;
      RelativeLayout authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      RelativeLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      RelativeLayout birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gender_view;
      RelativeLayout genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.ic_address_forward;
      ImageView icAddressForward = ViewBindings.findChildViewById(rootView, id);
      if (icAddressForward == null) {
        break missingId;
      }

      id = R.id.ic_birthday_forward;
      ImageView icBirthdayForward = ViewBindings.findChildViewById(rootView, id);
      if (icBirthdayForward == null) {
        break missingId;
      }

      id = R.id.ic_chat_forward;
      ImageView icChatForward = ViewBindings.findChildViewById(rootView, id);
      if (icChatForward == null) {
        break missingId;
      }

      id = R.id.icon_auth;
      ImageView iconAuth = ViewBindings.findChildViewById(rootView, id);
      if (iconAuth == null) {
        break missingId;
      }

      id = R.id.icon_avatar_forward;
      ImageView iconAvatarForward = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatarForward == null) {
        break missingId;
      }

      id = R.id.icon_gender_forward;
      ImageView iconGenderForward = ViewBindings.findChildViewById(rootView, id);
      if (iconGenderForward == null) {
        break missingId;
      }

      id = R.id.icon_level_forward;
      ImageView iconLevelForward = ViewBindings.findChildViewById(rootView, id);
      if (iconLevelForward == null) {
        break missingId;
      }

      id = R.id.icon_phone_forward;
      ImageView iconPhoneForward = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneForward == null) {
        break missingId;
      }

      id = R.id.icon_signature_forward;
      ImageView iconSignatureForward = ViewBindings.findChildViewById(rootView, id);
      if (iconSignatureForward == null) {
        break missingId;
      }

      id = R.id.icon_username_forward;
      ImageView iconUsernameForward = ViewBindings.findChildViewById(rootView, id);
      if (iconUsernameForward == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audit_person_detail;
      ImageView ivAuditPersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditPersonDetail == null) {
        break missingId;
      }

      id = R.id.jinbi_view;
      RelativeLayout jinbiView = ViewBindings.findChildViewById(rootView, id);
      if (jinbiView == null) {
        break missingId;
      }

      id = R.id.level_view;
      RelativeLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_auth_list;
      LinearLayout llAuthList = ViewBindings.findChildViewById(rootView, id);
      if (llAuthList == null) {
        break missingId;
      }

      id = R.id.long_line;
      View longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step cannot break to missingId. A root that
      // is not a LinearLayout throws a ClassCastException here, before the remaining lookups run.
      LinearLayout llContain = (LinearLayout) rootView;

      id = R.id.phone_view;
      RelativeLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // The register_time id feeds registerTimeView, the one lookup whose id and field names do
      // not follow the shared pattern.
      id = R.id.register_time;
      RelativeLayout registerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeView == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_item_chat;
      RelativeLayout rlItemChat = ViewBindings.findChildViewById(rootView, id);
      if (rlItemChat == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.short_line;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.signature_view;
      RelativeLayout signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_go_auth;
      TextView tvGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuth == null) {
        break missingId;
      }

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_lalbel;
      TextView tvJinbiLalbel = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbiLalbel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_register_name;
      TextView tvRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterName == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_str;
      TextView tvUsernameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameStr == null) {
        break missingId;
      }

      id = R.id.tv_weiwang_label;
      TextView tvWeiwangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiwangLabel == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = ViewBindings.findChildViewById(rootView, id);
      if (vLongLine == null) {
        break missingId;
      }

      id = R.id.v_short_line;
      View vShortLine = ViewBindings.findChildViewById(rootView, id);
      if (vShortLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id checked above was found with a
      // non-null view.
      id = R.id.weiwang_view;
      RelativeLayout weiwangView = ViewBindings.findChildViewById(rootView, id);
      if (weiwangView == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootLayout and llContain end up as the same
      // object. The arguments follow the constructor's parameter order one to one.
      return new ActivityPersonDetailBinding((LinearLayout) rootView, arrowAuth, authLine, authView,
          avatarView, birthdayView, btnNext, genderView, icAddressForward, icBirthdayForward,
          icChatForward, iconAuth, iconAvatarForward, iconGenderForward, iconLevelForward,
          iconPhoneForward, iconSignatureForward, iconUsernameForward, imgHead, ivAuditPersonDetail,
          jinbiView, levelView, llAuthList, longLine, llContain, phoneView, registerTimeView,
          rlAddress, rlFinish, rlItemChat, rlUsername, shortLine, signatureView, tvAddress, tvAuth,
          tvAuthName, tvBirthday, tvChat, tvGender, tvGoAuth, tvJinbi, tvJinbiLalbel, tvLevel,
          tvPercent, tvPhone, tvPhoneNum, tvRegisterName, tvRegisterTime, tvRename, tvSignature,
          tvTitle, tvUserLevel, tvUsername, tvUsernameStr, tvWeiwangLabel, vLongLine, vShortLine,
          weiwangView);
    }
    // Reached only through a break, when id holds the failed id. getResourceName turns that id
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the first missing view to the caller. No instance was constructed, so
    // no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
