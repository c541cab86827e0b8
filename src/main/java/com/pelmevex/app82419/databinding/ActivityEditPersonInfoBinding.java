/*
 * Holds typed references to the views of the edit-person-info layout, so callers reach each widget
 * through a field instead of searching the tree again. A caller gets an instance in one of two
 * ways: it inflates the layout resource through one of the two inflate methods, or it hands an
 * existing root to bind. Both ways end in bind. bind looks up every required child by id and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does bind call the constructor, which stores each reference in a final field. getRoot
 * then returns the RelativeLayout at the top of the tree, ready to be shown or added to a
 * container.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Implements ViewBinding so getRoot can be used wherever the library expects a binding. Every
 * field is final and set once in the constructor, so an instance keeps the views found at bind
 * time and does not follow views added to or removed from the tree later.
 */
public final class ActivityEditPersonInfoBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind fills it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A LinearLayout found by its own id among the descendants of the root. It shares its name with
   * the layout resource but is a separate view inside that root.
   */
  @NonNull
  public final LinearLayout activityEditPersonInfo;

  /**
   * Required like every other field; bind fails if the layout has no FrameLayout under this id.
   */
  @NonNull
  public final FrameLayout flSyncAvatar;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivDecStatus;

  @NonNull
  public final ImageView ivForward;

  /**
   * The numbered suffixes only tell the ids apart. Nothing in this class ties a number to a
   * particular row of the screen.
   */
  @NonNull
  public final ImageView ivForward10;

  @NonNull
  public final ImageView ivForward11;

  @NonNull
  public final ImageView ivForward2;

  @NonNull
  public final ImageView ivForward3;

  @NonNull
  public final ImageView ivForward4;

  @NonNull
  public final ImageView ivForward5;

  @NonNull
  public final ImageView ivForward6;

  @NonNull
  public final ImageView ivForward7;

  @NonNull
  public final ImageView ivForward8;

  @NonNull
  public final ImageView ivForward9;

  @NonNull
  public final ImageView ivForwardGender;

  @NonNull
  public final ImageView ivForwardHope;

  @NonNull
  public final ImageView ivFriendsAge;

  @NonNull
  public final ImageView ivFriendsHeight;

  @NonNull
  public final ImageView ivIncomeFriends;

  @NonNull
  public final ImageView ivSettlements;

  /**
   * ivSyncSelect and ivSyncUnselect are two separate required views. This class does not switch
   * between them; callers set their visibility themselves.
   */
  @NonNull
  public final ImageView ivSyncSelect;

  @NonNull
  public final ImageView ivSyncUnselect;

  @NonNull
  public final ImageView ivVideoStatus;

  /**
   * A RecyclerView. No adapter or layout manager is set here, so it shows no items until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView labTags;

  /**
   * Declared as a RelativeLayout even though its prefix matches the LinearLayout fields, so only
   * RelativeLayout and View methods are available through this field.
   */
  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSetHeader;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final RelativeLayout rlBakFriends;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlDeclaration;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlFeeling;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlFriendsAge;

  @NonNull
  public final RelativeLayout rlFriendsHeight;

  @NonNull
  public final RelativeLayout rlGender;

  /**
   * A LinearLayout despite the rl prefix that most RelativeLayout fields in this class carry.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final RelativeLayout rlHope;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlIncomeFriends;

  @NonNull
  public final RelativeLayout rlNick;

  /**
   * A FrameLayout despite the rl prefix, so it is typed differently from its neighbours.
   */
  @NonNull
  public final FrameLayout rlPhotoTips;

  @NonNull
  public final RelativeLayout rlProfession;

  /**
   * Holds the same object as rootLayout. bind passes the cast root in both constructor positions,
   * so the two fields can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSettlements;

  @NonNull
  public final RelativeLayout rlStature;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * Like labTags, a RecyclerView that stays empty until the caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The ScrollView is itself found among the descendants of the root. Views nested inside it are
   * still found by bind, because the search walks the whole subtree.
   */
  @NonNull
  public final ScrollView svCon;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrTag;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBakFriends;

  /**
   * Unlike the other tv fields this one is an EditText, so user input can be read back from it
   * with getText.
   */
  @NonNull
  public final EditText tvBakinfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTag;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTag;

  @NonNull
  public final TextView tvCheckText;

  /**
   * tvCommit and tvCommit1 are distinct views with distinct ids, and each must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit1;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvDescriptionContent;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTag;

  @NonNull
  public final TextView tvFage;

  @NonNull
  public final TextView tvFeeling;

  @NonNull
  public final TextView tvFeelingTag;

  @NonNull
  public final TextView tvFheight;

  @NonNull
  public final TextView tvFincome;

  @NonNull
  public final TextView tvFriendsAge;

  @NonNull
  public final TextView tvFriendsHeight;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTag;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvHopeTag;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeFriends;

  @NonNull
  public final TextView tvIncomeTag;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumBakFriends;

  @NonNull
  public final TextView tvPreviewAblum;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionTag;

  @NonNull
  public final TextView tvSettlements;

  @NonNull
  public final TextView tvSettlementsTag;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final TextView tvStatureTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueProfilePercent;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTag;

  /**
   * Typed only as View, so any kind of widget under this id satisfies the lookup. Callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View viewPercent;

  public ActivityEditPersonInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout activityEditPersonInfo, @NonNull FrameLayout flSyncAvatar,
      @NonNull ImageView imgHead, @NonNull ImageView ivDecStatus, @NonNull ImageView ivForward,
      @NonNull ImageView ivForward10, @NonNull ImageView ivForward11, @NonNull ImageView ivForward2,
      @NonNull ImageView ivForward3, @NonNull ImageView ivForward4, @NonNull ImageView ivForward5,
      @NonNull ImageView ivForward6, @NonNull ImageView ivForward7, @NonNull ImageView ivForward8,
      @NonNull ImageView ivForward9, @NonNull ImageView ivForwardGender,
      @NonNull ImageView ivForwardHope, @NonNull ImageView ivFriendsAge,
      @NonNull ImageView ivFriendsHeight, @NonNull ImageView ivIncomeFriends,
      @NonNull ImageView ivSettlements, @NonNull ImageView ivSyncSelect,
      @NonNull ImageView ivSyncUnselect, @NonNull ImageView ivVideoStatus,
      @NonNull RecyclerView labTags, @NonNull RelativeLayout llAudio, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSetHeader, @NonNull RelativeLayout rlAddr,
      @NonNull RelativeLayout rlBakFriends, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlDeclaration,
      @NonNull RelativeLayout rlEducation, @NonNull RelativeLayout rlFeeling,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlFriendsAge,
      @NonNull RelativeLayout rlFriendsHeight, @NonNull RelativeLayout rlGender,
      @NonNull LinearLayout rlHead, @NonNull RelativeLayout rlHope,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlIncomeFriends,
      @NonNull RelativeLayout rlNick, @NonNull FrameLayout rlPhotoTips,
      @NonNull RelativeLayout rlProfession, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSettlements, @NonNull RelativeLayout rlStature,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWeight,
      @NonNull RecyclerView rvContent, @NonNull ScrollView svCon, @NonNull TextView tvAddr,
      @NonNull TextView tvAddrTag, @NonNull TextView tvAudio, @NonNull TextView tvBakFriends,
      @NonNull EditText tvBakinfo, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTag,
      @NonNull TextView tvCar, @NonNull TextView tvCarTag, @NonNull TextView tvCheckText,
      @NonNull TextView tvCommit, @NonNull TextView tvCommit1, @NonNull TextView tvConstellation,
      @NonNull TextView tvDeclaration, @NonNull TextView tvDescriptionContent,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationTag, @NonNull TextView tvFage,
      @NonNull TextView tvFeeling, @NonNull TextView tvFeelingTag, @NonNull TextView tvFheight,
      @NonNull TextView tvFincome, @NonNull TextView tvFriendsAge,
      @NonNull TextView tvFriendsHeight, @NonNull TextView tvGender, @NonNull TextView tvGenderTag,
      @NonNull TextView tvHope, @NonNull TextView tvHopeTag, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeFriends, @NonNull TextView tvIncomeTag, @NonNull TextView tvJieshao,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvNumBakFriends,
      @NonNull TextView tvPreviewAblum, @NonNull TextView tvProfession,
      @NonNull TextView tvProfessionTag, @NonNull TextView tvSettlements,
      @NonNull TextView tvSettlementsTag, @NonNull TextView tvSignature, @NonNull TextView tvStature,
      @NonNull TextView tvStatureTag, @NonNull TextView tvTitle,
      @NonNull TextView tvValueProfilePercent, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTag, @NonNull View viewPercent) {
    this.rootLayout = rootLayout;
    this.activityEditPersonInfo = activityEditPersonInfo;
    this.flSyncAvatar = flSyncAvatar;
    this.imgHead = imgHead;
    this.ivDecStatus = ivDecStatus;
    this.ivForward = ivForward;
    this.ivForward10 = ivForward10;
    this.ivForward11 = ivForward11;
    this.ivForward2 = ivForward2;
    this.ivForward3 = ivForward3;
    this.ivForward4 = ivForward4;
    this.ivForward5 = ivForward5;
    this.ivForward6 = ivForward6;
    this.ivForward7 = ivForward7;
    this.ivForward8 = ivForward8;
    this.ivForward9 = ivForward9;
    this.ivForwardGender = ivForwardGender;
    this.ivForwardHope = ivForwardHope;
    this.ivFriendsAge = ivFriendsAge;
    this.ivFriendsHeight = ivFriendsHeight;
    this.ivIncomeFriends = ivIncomeFriends;
    this.ivSettlements = ivSettlements;
    this.ivSyncSelect = ivSyncSelect;
    this.ivSyncUnselect = ivSyncUnselect;
    this.ivVideoStatus = ivVideoStatus;
    this.labTags = labTags;
    this.llAudio = llAudio;
    this.llSave = llSave;
    this.llSetHeader = llSetHeader;
    this.rlAddr = rlAddr;
    this.rlBakFriends = rlBakFriends;
    this.rlBirthday = rlBirthday;
    this.rlCar = rlCar;
    this.rlDeclaration = rlDeclaration;
    this.rlEducation = rlEducation;
    this.rlFeeling = rlFeeling;
    this.rlFinish = rlFinish;
    this.rlFriendsAge = rlFriendsAge;
    this.rlFriendsHeight = rlFriendsHeight;
    this.rlGender = rlGender;
    this.rlHead = rlHead;
    this.rlHope = rlHope;
    this.rlIncome = rlIncome;
    this.rlIncomeFriends = rlIncomeFriends;
    this.rlNick = rlNick;
    this.rlPhotoTips = rlPhotoTips;
    this.rlProfession = rlProfession;
    // When called from bind, this receives the same object that was already stored in rootLayout.
    this.rootView = rootView;
    this.rlSettlements = rlSettlements;
    this.rlStature = rlStature;
    this.rlTop = rlTop;
    this.rlWeight = rlWeight;
    this.rvContent = rvContent;
    this.svCon = svCon;
    this.tvAddr = tvAddr;
    this.tvAddrTag = tvAddrTag;
    this.tvAudio = tvAudio;
    this.tvBakFriends = tvBakFriends;
    this.tvBakinfo = tvBakinfo;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTag = tvBirthdayTag;
    this.tvCar = tvCar;
    this.tvCarTag = tvCarTag;
    this.tvCheckText = tvCheckText;
    this.tvCommit = tvCommit;
    this.tvCommit1 = tvCommit1;
    this.tvConstellation = tvConstellation;
    this.tvDeclaration = tvDeclaration;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvEducation = tvEducation;
    this.tvEducationTag = tvEducationTag;
    this.tvFage = tvFage;
    this.tvFeeling = tvFeeling;
    this.tvFeelingTag = tvFeelingTag;
    this.tvFheight = tvFheight;
    this.tvFincome = tvFincome;
    this.tvFriendsAge = tvFriendsAge;
    this.tvFriendsHeight = tvFriendsHeight;
    this.tvGender = tvGender;
    this.tvGenderTag = tvGenderTag;
    this.tvHope = tvHope;
    this.tvHopeTag = tvHopeTag;
    this.tvIncome = tvIncome;
    this.tvIncomeFriends = tvIncomeFriends;
    this.tvIncomeTag = tvIncomeTag;
    this.tvJieshao = tvJieshao;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNumBakFriends = tvNumBakFriends;
    this.tvPreviewAblum = tvPreviewAblum;
    this.tvProfession = tvProfession;
    this.tvProfessionTag = tvProfessionTag;
    this.tvSettlements = tvSettlements;
    this.tvSettlementsTag = tvSettlementsTag;
    this.tvSignature = tvSignature;
    this.tvStature = tvStature;
    this.tvStatureTag = tvStatureTag;
    this.tvTitle = tvTitle;
    this.tvValueProfilePercent = tvValueProfilePercent;
    this.tvWeight = tvWeight;
    this.tvWeightTag = tvWeightTag;
    this.viewPercent = viewPercent;
  }

  /**
   * Returns the value of the first constructor argument. After bind, that is the view passed to
   * bind, or the view inflated from the layout resource.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not turned into
   * LayoutParams until the root is added to a container, for example through setContentView.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the returned tree is not attached to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply the container whose LayoutParams type the inflater uses for the root, and
   * choose separately whether the root is added to that container.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. With a non-null parent, the root still gets LayoutParams generated
    // from that parent.
    View root = inflater.inflate(R.layout.activity_edit_person_info, parent, false);
    // Attaching is done by hand after inflation, so bind below always receives the layout root and
    // never the parent.
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException, so a
      // caller passing true must also pass a parent.
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by an activity or a fragment. It fails
   * at once rather than returning a binding with gaps. The root must be a RelativeLayout, or the
   * cast partway through this method throws a ClassCastException.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // A break out of this labeled block skips the return at its end and reaches the throw below.
    // The only other way out of the block is that return, so the throw runs only after a failed
    // lookup.
    missingId: {
      // id is assigned before each lookup, so at the moment of a break it holds the id that
      // failed. For example, if the layout has every view except iv_forward3, the checks from
      // activity_edit_person_info through iv_forward2 pass, id is set to R.id.iv_forward3, the
      // lookup returns null, and the break carries that id to the throw.
      id = R.id.activity_edit_person_info;
      // findChildViewById searches the descendants of rootView but not rootView itself. It returns
      // null when no descendant has the id or when rootView is not a ViewGroup. Its result type is
      // inferred from the assignment, so a view of some other class under this id throws a
      // ClassCastException here instead of being reported as missing.
      LinearLayout activityEditPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPersonInfo == null) {
        break missingId;
      }

      // Only the id matters, not where the view sits in the tree. If two descendants share an id,
      // the search returns the first match it reaches, going through the root's children in order.
      id =R.id.fl_sync_avatar;
      FrameLayout flSyncAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flSyncAvatar == null) {
        break missingId;
      }

      id =R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id =R.id.iv_dec_status;
      ImageView ivDecStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDecStatus == null) {
        break missingId;
      }

      id =R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      // Ids are checked in the string order of their names, so iv_forward10 and iv_forward11 are
      // looked up before iv_forward2. With several views missing, the one reported is the first in
      // this order, not the lowest number.
      id =R.id.iv_forward10;
      ImageView ivForward10 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward10 == null) {
        break missingId;
      }

      id =R.id.iv_forward11;
      ImageView ivForward11 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward11 == null) {
        break missingId;
      }

      id =R.id.iv_forward2;
      ImageView ivForward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward2 == null) {
        break missingId;
      }

      id =R.id.iv_forward3;
      ImageView ivForward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward3 == null) {
        break missingId;
      }

      id =R.id.iv_forward4;
      ImageView ivForward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward4 == null) {
        break missingId;
      }

      id =R.id.iv_forward5;
      ImageView ivForward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward5 == null) {
        break missingId;
      }

      id =R.id.iv_forward6;
      ImageView ivForward6 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward6 == null) {
        break missingId;
      }

      id =R.id.iv_forward7;
      ImageView ivForward7 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward7 == null) {
        break missingId;
      }

      id =R.id.iv_forward8;
      ImageView ivForward8 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward8 == null) {
        break missingId;
      }

      id =R.id.iv_forward9;
      ImageView ivForward9 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward9 == null) {
        break missingId;
      }

      id =R.id.iv_forward_gender;
      ImageView ivForwardGender = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardGender == null) {
        break missingId;
      }

      id =R.id.iv_forward_hope;
      ImageView ivForwardHope = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardHope == null) {
        break missingId;
      }

      id =R.id.iv_friends_age;
      ImageView ivFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsAge == null) {
        break missingId;
      }

      id =R.id.iv_friends_height;
      ImageView ivFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsHeight == null) {
        break missingId;
      }

      id =R.id.iv_income_friends;
      ImageView ivIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeFriends == null) {
        break missingId;
      }

      id =R.id.iv_settlements;
      ImageView ivSettlements = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlements == null) {
        break missingId;
      }

      // Both sync images are looked up unconditionally, so a layout that keeps only one of them
      // fails here.
      id =R.id.iv_sync_select;
      ImageView ivSyncSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncSelect == null) {
        break missingId;
      }

      id =R.id.iv_sync_unselect;
      ImageView ivSyncUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncUnselect == null) {
        break missingId;
      }

      id =R.id.iv_video_status;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      // Returns the RecyclerView container only. Item views that an adapter creates later are not
      // part of this binding and must be reached through the adapter's view holders.
      id =R.id.lab_tags;
      RecyclerView labTags = ViewBindings.findChildViewById(rootView, id);
      if (labTags == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so the view under ll_audio must be a RelativeLayout or
      // a subclass; a LinearLayout there would throw a ClassCastException rather than report a
      // missing id.
      id =R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id =R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id =R.id.ll_set_header;
      LinearLayout llSetHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSetHeader == null) {
        break missingId;
      }

      id =R.id.rl_addr;
      RelativeLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id =R.id.rl_bak_friends;
      RelativeLayout rlBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlBakFriends == null) {
        break missingId;
      }

      id =R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id =R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id =R.id.rl_declaration;
      RelativeLayout rlDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (rlDeclaration == null) {
        break missingId;
      }

      id =R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id =R.id.rl_feeling;
      RelativeLayout rlFeeling = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeling == null) {
        break missingId;
      }

      id =R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id =R.id.rl_friends_age;
      RelativeLayout rlFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsAge == null) {
        break missingId;
      }

      id =R.id.rl_friends_height;
      RelativeLayout rlFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsHeight == null) {
        break missingId;
      }

      id =R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      // Here the local is a LinearLayout, so the view under rl_head must be a LinearLayout or a
      // subclass.
      id =R.id.rl_head;
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id =R.id.rl_hope;
      RelativeLayout rlHope = ViewBindings.findChildViewById(rootView, id);
      if (rlHope == null) {
        break missingId;
      }

      id =R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id =R.id.rl_income_friends;
      RelativeLayout rlIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeFriends == null) {
        break missingId;
      }

      id =R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      // The view under rl_photo_tips must be a FrameLayout or a subclass for this assignment to
      // succeed.
      id =R.id.rl_photo_tips;
      FrameLayout rlPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTips == null) {
        break missingId;
      }

      id =R.id.rl_profession;
      RelativeLayout rlProfession = ViewBindings.findChildViewById(rootView, id);
      if (rlProfession == null) {
        break missingId;
      }

      // The cast sits between two lookups, so it runs only if every id up to rl_profession was
      // found. A root that is not a RelativeLayout but also lacks one of those earlier children
      // therefore reports the missing id instead of a ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The remaining lookups still search from the uncast rootView parameter. The cast local is
      // used only as a constructor argument.
      id =R.id.rl_settlements;
      RelativeLayout rlSettlements = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlements == null) {
        break missingId;
      }

      id =R.id.rl_stature;
      RelativeLayout rlStature = ViewBindings.findChildViewById(rootView, id);
      if (rlStature == null) {
        break missingId;
      }

      id =R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id =R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id =R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The ScrollView is looked up like any other child. The text views checked after it are
      // found whether or not they sit inside it.
      id =R.id.sv_con;
      ScrollView svCon = ViewBindings.findChildViewById(rootView, id);
      if (svCon == null) {
        break missingId;
      }

      id =R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id =R.id.tv_addr_tag;
      TextView tvAddrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTag == null) {
        break missingId;
      }

      id =R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id =R.id.tv_bak_friends;
      TextView tvBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvBakFriends == null) {
        break missingId;
      }

      // The view under tv_bakinfo must be an EditText or a subclass; a plain TextView there throws
      // a ClassCastException at this assignment.
      id =R.id.tv_bakinfo;
      EditText tvBakinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBakinfo == null) {
        break missingId;
      }

      id =R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id =R.id.tv_birthday_tag;
      TextView tvBirthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTag == null) {
        break missingId;
      }

      id =R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id =R.id.tv_car_tag;
      TextView tvCarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTag == null) {
        break missingId;
      }

      id =R.id.tv_check_text;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id =R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // tv_commit1 is checked right after tv_commit. Each is reported on its own if absent.
      id =R.id.tv_commit1;
      TextView tvCommit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit1 == null) {
        break missingId;
      }

      id =R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id =R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id =R.id.tv_description_content;
      TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      id =R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id =R.id.tv_education_tag;
      TextView tvEducationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTag == null) {
        break missingId;
      }

      id =R.id.tv_fage;
      TextView tvFage = ViewBindings.findChildViewById(rootView, id);
      if (tvFage == null) {
        break missingId;
      }

      id =R.id.tv_feeling;
      TextView tvFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling == null) {
        break missingId;
      }

      id =R.id.tv_feeling_tag;
      TextView tvFeelingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTag == null) {
        break missingId;
      }

      id =R.id.tv_fheight;
      TextView tvFheight = ViewBindings.findChildViewById(rootView, id);
      if (tvFheight == null) {
        break missingId;
      }

      id =R.id.tv_fincome;
      TextView tvFincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFincome == null) {
        break missingId;
      }

      id =R.id.tv_friends_age;
      TextView tvFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsAge == null) {
        break missingId;
      }

      id =R.id.tv_friends_height;
      TextView tvFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsHeight == null) {
        break missingId;
      }

      id =R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id =R.id.tv_gender_tag;
      TextView tvGenderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTag == null) {
        break missingId;
      }

      id =R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id =R.id.tv_hope_tag;
      TextView tvHopeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTag == null) {
        break missingId;
      }

      id =R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id =R.id.tv_income_friends;
      TextView tvIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFriends == null) {
        break missingId;
      }

      id =R.id.tv_income_tag;
      TextView tvIncomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTag == null) {
        break missingId;
      }

      id =R.id.tv_jieshao;
      TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id =R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id =R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id =R.id.tv_num_bak_friends;
      TextView tvNumBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBakFriends == null) {
        break missingId;
      }

      id =R.id.tv_preview_ablum;
      TextView tvPreviewAblum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewAblum == null) {
        break missingId;
      }

      id =R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id =R.id.tv_profession_tag;
      TextView tvProfessionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTag == null) {
        break missingId;
      }

      id =R.id.tv_settlements;
      TextView tvSettlements = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlements == null) {
        break missingId;
      }

      id =R.id.tv_settlements_tag;
      TextView tvSettlementsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementsTag == null) {
        break missingId;
      }

      id =R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id =R.id.tv_stature;
      TextView tvStature = ViewBindings.findChildViewById(rootView, id);
      if (tvStature == null) {
        break missingId;
      }

      id =R.id.tv_stature_tag;
      TextView tvStatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatureTag == null) {
        break missingId;
      }

      id =R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id =R.id.tv_value_profile_percent;
      TextView tvValueProfilePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProfilePercent == null) {
        break missingId;
      }

      id =R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id =R.id.tv_weight_tag;
      TextView tvWeightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTag == null) {
        break missingId;
      }

      // The last lookup. Because its local is a plain View, any widget under view_percent passes,
      // and only a missing id can fail here.
      id =R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. rootView1 fills the rootView slot, and the cast
      // of rootView repeated here fills the rootLayout slot, so both fields get the same object.
      return new ActivityEditPersonInfoBinding((RelativeLayout) rootView, activityEditPersonInfo,
          flSyncAvatar, imgHead, ivDecStatus, ivForward, ivForward10, ivForward11, ivForward2,
          ivForward3, ivForward4, ivForward5, ivForward6, ivForward7, ivForward8, ivForward9,
          ivForwardGender, ivForwardHope, ivFriendsAge, ivFriendsHeight, ivIncomeFriends,
          ivSettlements, ivSyncSelect, ivSyncUnselect, ivVideoStatus, labTags, llAudio, llSave,
          llSetHeader, rlAddr, rlBakFriends, rlBirthday, rlCar, rlDeclaration, rlEducation,
          rlFeeling, rlFinish, rlFriendsAge, rlFriendsHeight, rlGender, rlHead, rlHope, rlIncome,
          rlIncomeFriends, rlNick, rlPhotoTips, rlProfession, rootView1, rlSettlements, rlStature,
          rlTop, rlWeight, rvContent, svCon, tvAddr, tvAddrTag, tvAudio, tvBakFriends, tvBakinfo,
          tvBirthday, tvBirthdayTag, tvCar, tvCarTag, tvCheckText, tvCommit, tvCommit1,
          tvConstellation, tvDeclaration, tvDescriptionContent, tvEducation, tvEducationTag, tvFage,
          tvFeeling, tvFeelingTag, tvFheight, tvFincome, tvFriendsAge, tvFriendsHeight, tvGender,
          tvGenderTag, tvHope, tvHopeTag, tvIncome, tvIncomeFriends, tvIncomeTag, tvJieshao,
          tvLabel, tvName, tvNumBakFriends, tvPreviewAblum, tvProfession, tvProfessionTag,
          tvSettlements, tvSettlementsTag, tvSignature, tvStature, tvStatureTag, tvTitle,
          tvValueProfilePercent, tvWeight, tvWeightTag, viewPercent);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string. For example, if every view up to tv_car_tag is present but tv_check_text is absent,
    // the message ends with :id/tv_check_text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
