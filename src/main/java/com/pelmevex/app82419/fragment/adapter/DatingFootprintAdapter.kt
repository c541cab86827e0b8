/*
 * Shows a paged list of visit records in a RecyclerView: one row per record, built from the
 * record's user data and a visit-count line, then a single footer row whose look follows
 * footerState. The owner fills the rows with setData or addData and sets the footer with
 * updateFooter. Footer taps send handler messages 1104 or 1106 back to the owner. Tapping a row
 * opens DatingHomeActivity for that user, while the greeting button fetches greeting data through
 * DatingHiUtil and then shows a PaiFriendRecommendDialog.
 */
package com.pelmevex.app82419.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.DatingHomeActivity
import com.pelmevex.app82419.entity.MeetRecordListEntity
import com.pelmevex.app82419.entity.home.DatingHomeHeaderEntity
import com.pelmevex.app82419.entity.pai.PaiHiEntity
import com.pelmevex.app82419.util.AgreementNavigator
import com.pelmevex.app82419.util.DatingHiUtil
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.TextViewUtil

import imageloader.ImageLoader
import imageloader.ImageOptions

import user.UserManager

import java.util.regex.Pattern

class DatingFootprintAdapter(context: Context, type: Int, mHandler: Handler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for record rows; every position except the last one gets this type.
     */
    private var itemViewType = 0
    private val footerViewType = 1
    private val inflater: LayoutInflater
    var mContext: Context
    private val handler: Handler
    /**
     * Starts at 1104, so a new footer shows the load-more view until updateFooter changes it;
     * bindFooter handles 1103 to 1106 and leaves the views as they are for any other value.
     */
    private var footerState = 1104
    /**
     * 15dp converted to pixels, passed to setRoundBackground for the gender badge and the height
     * and education tags.
     */
    private val paddingPx: Int

    /**
     * Set from the constructor's type; 1 shows the visit-count line on each row and any other
     * value hides it.
     */
    var mode = 0

    /**
     * Public and read by other code as a field; addData later casts it to MutableList.
     */
    @JvmField
    var entities: List<MeetRecordListEntity>? = null

    init {
        mContext = context
        mode = type
        inflater = LayoutInflater.from(context)
        handler = mHandler
        paddingPx = DensityUtil.dp2px(mContext, 15f)
    }

    /**
     * Keeps the given list reference and refreshes everything; passing null or an empty list also
     * removes the footer, since getItemCount then returns 0.
     */
    fun setData(list: List<MeetRecordListEntity>?) {
        entities = list
        notifyDataSetChanged()
    }

    fun addData(data: List<MeetRecordListEntity>) {
        // The old size, which becomes the start index of the inserted range.
        val s = if (entities != null) entities!!.size else 0
        // This needs entities to be a mutable list at runtime, or the cast fails. When entities is
        // null the data starts a new list.
        entities = (entities ?: ArrayList()).apply {
            (this as MutableList).addAll(data)
        }

        // An empty list showed no footer either, so the footer comes with the first rows.
        if (s == 0) notifyDataSetChanged() else notifyItemRangeInserted(s, data.size)
    }

    /**
     * Adds one footer slot only when there are records, e.g. 3 entities give 4 items with the
     * footer at position 3; 0 entities give 0 items.
     */
    override fun getItemCount(): Int {
        val size = if (entities != null) entities!!.size else 0
        return if (size == 0) 0 else size + 1
    }

    /**
     * The last position is the footer, e.g. with 4 items position 3 returns footerViewType and
     * positions 0 to 2 return itemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) {
            footerViewType
        } else {
            itemViewType
        }
    }

    /**
     * Any view type other than the two known ones falls back to the row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType) {
            ItemHolder(inflater.inflate(R.layout.item_dating_footprint, parent, false))
        } else if (viewType == footerViewType) {
            FooterHolder(inflater.inflate(R.layout.item_footer, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.item_dating_footprint, parent, false))
        }
    }

    /**
     * Each state sets all four footer views, because a recycled holder still shows whatever the
     * previous state left visible.
     */
    fun bindFooter(viewHolder: FooterHolder) {

        when (footerState) {
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreView.visibility = View.VISIBLE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
                // The tap hands message 1104 to the owner's handler; the adapter itself loads
                // nothing.
                viewHolder.loadMoreView.setOnClickListener {
                    handler.sendEmptyMessage(
                        1104
                    )
                }
            }
            1105 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.VISIBLE
                viewHolder.againView.visibility = View.GONE
            }
            1106 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.VISIBLE
                // Tapping the retry view sends message 1106 to the owner's handler.
                viewHolder.againView.setOnClickListener { handler.sendEmptyMessage(1106) }
            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // The index is valid here because only the last position, the footer, lies outside the
            // entities list.
            val entity = if (entities != null) entities!![position] else null
            if (mode == 1) {
                holder.numView.visibility = View.VISIBLE
            } else {
                holder.numView.visibility = View.GONE
            }
            try {
                // Without a user or user data, the avatar, name and badges keep whatever the
                // recycled holder last showed, and only the visit line below is updated.
                if (entity != null && entity.user != null && entity.user!!.data != null) {
                    val bean = entity.user!!.data
                    // A null avatar becomes an empty string, and the default avatar is used both
                    // as placeholder and on error.
                    ImageLoader.INSTANCE
                        .loadImage(holder.avatarView, bean!!.avatar ?: "", ImageOptions.newBuilder().placeholder(R.mipmap.icon_default_avatar).placeholderDrawable(null).error(R.mipmap.icon_default_avatar).errorDrawable(null).build())
                    holder.nameView.text = bean.username
                    val is_vip = bean.is_vip
                    // The VIP icon appears only when is_vip is exactly 1; null or any other value
                    // hides it.
                    if (is_vip != null && is_vip == 1) {
                        holder.vipView.visibility = View.VISIBLE
                    } else {
                        holder.vipView.visibility = View.GONE
                    }
                    val gender = bean.gender
                    // Only gender 1 gets the blue badge and the boy icon; null or any other value
                    // gets the pink badge and the girl icon.
                    if (gender == null || gender != 1) {
                        TextViewUtil.setRoundBackground(holder.ageLayout, Color.parseColor("#FF6596"), paddingPx)
                        holder.sexView.setImageResource(R.mipmap.icon_gril)
                    } else {
                        TextViewUtil.setRoundBackground(holder.ageLayout, Color.parseColor("#3BC9FF"), paddingPx)
                        holder.sexView.setImageResource(R.mipmap.icon_boy)
                    }
                    holder.ageView.text = bean.age
                    // TextUtils.isEmpty treats null and "" alike, so in both cases the tag is
                    // hidden instead of drawn empty.
                    if (TextUtils.isEmpty(bean.height)) {
                        holder.heightView.visibility = View.GONE
                    } else {
                        holder.heightView.visibility = View.VISIBLE
                        holder.heightView.text = bean.height
                    }
                    if (TextUtils.isEmpty(bean.education)) {
                        holder.educationView.visibility = View.GONE
                    } else {
                        holder.educationView.visibility = View.VISIBLE
                        holder.educationView.text = bean.education
                    }
                    holder.optionView.text = mContext.getString(R.string.sayhi)
                    // Taps on the close icon are consumed by a listener that does nothing.
                    holder.closeView.setOnClickListener { }
                    // Fast repeat taps are dropped, and a logged-out user is sent to login before
                    // any greeting request is made.
                    holder.optionView.setOnClickListener {
                        if (ClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        if (!UserManager.getInstance().isLogin()) {
                            AgreementNavigator.jumpToLogin()
                            return@setOnClickListener
                        }
                        getHiData(bean)
                    }
                    holder.itemView.setOnClickListener {
                        if (ClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }
                        mContext.startActivity(Intent(mContext, DatingHomeActivity::class.java).apply {
                            // The id is joined to an empty string, so the extra always goes out as
                            // a String.
                            putExtra("user_id", "" + bean.user_id)
                        })
                    }
                }
                //设置访问次数和天数
                val text = "${entity?.times_desc} · ${entity?.last_access_desc}"
                // For example, times_desc "3 visits" and last_access_desc "today" give "3 visits ·
                // today", with the " · " separator taking 3 characters.
                val spannableStringBuilder = SpannableStringBuilder(text)
                val pattern = Pattern.compile("[0-9]+")
                val matcher =
                    pattern.matcher(entity?.times_desc)
                // Only the first run of digits in times_desc is coloured; in the example that is
                // "3" at index 0 to 1.
                if (matcher.find()) {
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#757BF7")), matcher.start(), matcher.start() + matcher.group().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The grey span starts after times_desc and the 3-character separator, e.g. 8 + 3
                // = 11, so it covers "today" through the end of the text.
                spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), (entity?.times_desc?.length ?: 0) + 3, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.numView.text = spannableStringBuilder
            } catch (e: Exception) {
            }
        } else {
            // Every holder that is not an ItemHolder is treated as the footer, matching the two
            // types from onCreateViewHolder.
            bindFooter(holder as FooterHolder)
        }
    }

    @SuppressLint("CheckResult")
    fun getHiData(bean: DatingHomeHeaderEntity) {
        DatingHiUtil.loadPaiHiList(bean.user_id?.toInt() ?: 0) { entity: BaseEntity<List<PaiHiEntity.PaiHiData>>?, i: Int ->
            if (i == 0) {
                if (entity?.data == null || entity == null || entity.data?.size!! <= 0) {
                    Toast.makeText(mContext, "" + entity?.text, Toast.LENGTH_SHORT).show()
                } else {
                    val dialog = PaiFriendRecommendDialog(mContext, "DatingFootprintActivity")
                    dialog.showGreet(bean.user_id?.toInt() ?: 0, entity.data as MutableList<PaiHiEntity.PaiHiData>, bean.avatar, bean.username, bean.is_vip == 1)
                }
            }
        }
    }

    /**
     * Stores the state and rebinds only the last position, which is the footer whenever there are
     * records.
     */
    fun updateFooter(type: Int) {
        footerState = type
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Inner, so it can read the adapter's paddingPx; the height and education tag colours do not
     * depend on the data, so they are set once when the holder is created, not on each bind.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closeView: ImageView
        var optionView: TextView
        var avatarView: ImageView
        var nameView: TextView
        var vipView: ImageView
        var ageLayout: LinearLayout
        var sexView: ImageView
        var ageView: TextView
        var heightView: TextView
        var educationView: TextView
        var numView: TextView

        init {
            closeView = itemView.findViewById(R.id.iv_close_dating_footprint)
            optionView = itemView.findViewById(R.id.tv_option_dating_footprint)
            avatarView = itemView.findViewById(R.id.avatar_item_dating_footprint)
            nameView = itemView.findViewById(R.id.name_item_dating_footprint)
            vipView = itemView.findViewById(R.id.vip_item_dating_footprint)
            ageLayout = itemView.findViewById(R.id.ll_age_dating_footprint)
            sexView = itemView.findViewById(R.id.iv_sex_dating_footprint)
            ageView = itemView.findViewById(R.id.age_item_dating_footprint)
            heightView = itemView.findViewById(R.id.height_item_dating_footprint)
            educationView = itemView.findViewById(R.id.education_item_dating_footprint)
            numView = itemView.findViewById(R.id.num_item_dating_footprint)
            TextViewUtil.setRoundBackground(heightView, Color.parseColor("#7C92FC"), paddingPx)
            TextViewUtil.setRoundBackground(educationView, Color.parseColor("#469BFC"), paddingPx)
        }
    }

    /**
     * Holds the footer's views, whose visibility bindFooter switches according to footerState.
     */
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar
        var noMoreView: TextView
        var againView: TextView
        var loadMoreView: TextView
        var footerLayout: LinearLayout

        init {
            progressBar = itemView.findViewById(R.id.pro_footer)
            noMoreView = itemView.findViewById(R.id.tv_footer_nomore)
            againView = itemView.findViewById(R.id.tv_footer_again)
            loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore)
            footerLayout = itemView.findViewById(R.id.ll_footer)
        }
    }
}
