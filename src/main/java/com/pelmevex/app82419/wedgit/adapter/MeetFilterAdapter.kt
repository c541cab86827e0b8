/*
 * A RecyclerView adapter that lists filter sections from ListOptionsEntity items. A row named
 * "habitation" shows a location picker. Every other row shows a nested grid of options backed by
 * MeetFilterItemAdapter. User choices leave through FilterListener: an address picked in
 * AddressDialog, a tapped option, or a request to locate again. Rows with many options get an
 * expand/collapse toggle. Nothing shows until setData supplies a list; getItemCount returns 0
 * while the list is null.
 */
package com.pelmevex.app82419.wedgit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app82419.R
import com.pelmevex.app82419.wedgit.dialog.address.AddressDialog
import com.qianfanyun.base.entity.my.MakeFriendsData

/**
 * defultpro and defultcity give the location first shown in the habitation row and the starting
 * choice passed to AddressDialog.
 */
class MeetFilterAdapter(
    private val context: Context,
    private val defultpro: String,
    private val defultcity: String,
    private val click: FilterListener
) : RecyclerView.Adapter<MeetFilterAdapter.ItemHold>() {

    private var list: MutableList<MakeFriendsData.ListOptionsEntity?>? = null
    /**
     * Created lazily on the first tap of a location row and reused for later taps; its selection
     * listener is attached only at that creation.
     */
    private var addressDialog: AddressDialog? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val item = list?.get(position)
        // This is a substring match, so "want_height" also counts and gets three columns instead
        // of four.
        val needThreeShow =
            item?.name?.contains("height") == true || item?.name?.contains("income") == true
        with(holder) {
            var adapterFly: MeetFilterItemAdapter? = null
            if (item?.name == "habitation") {
                locationRoot.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                // Equal province and city are shown once; with "A" and "B" the text is "AB".
                if (defultcity == defultpro) {
                    locationText.text = defultpro
                } else {
                    locationText.text = defultpro + defultcity
                }
                locationLayout.setOnClickListener {
                    if (addressDialog == null) {
                        addressDialog = AddressDialog(context, defultpro, defultcity)
                        addressDialog?.setOnAddressSelectedListener {
                            locationText.text = it
                            click.onAddressPicked(it)
                        }
                    }
                    addressDialog?.show()
                }
                againLocationLayout.setOnClickListener {
                    // The listener gets the TextView itself so it can write the located address
                    // into the row.
                    click.onLocationRequested(locationText)
                }
            } else {
                locationRoot.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                if (needThreeShow) {
                    recyclerView.layoutManager = GridLayoutManager(context, 3)
                } else {
                    recyclerView.layoutManager = GridLayoutManager(context, 4)

                }
                //适配器
                adapterFly = MeetFilterItemAdapter(
                    context,
                    item?.name,
                    item?.desc,
                    { option: MakeFriendsData.OptionsEntity? ->
                        click.onOptionPicked(option)
                    })
                recyclerView.adapter = adapterFly
                adapterFly.setData(item?.options)
            }
            // adapterFly is null for the habitation row, so both checks are false there. A height
            // row with 7 options gives needExpand true. Any row not named "want_height" with 9 or
            // more options gives needExpandWantH true.
            val needExpand = needThreeShow && (adapterFly?.itemCount ?: 0) > 6
            val needExpandWantH = (item?.name != "want_height") &&(adapterFly?.itemCount ?: 0) > 8
            if (item?.name != "habitation" && (needExpand || needExpandWantH)) {
                menuText.visibility = View.VISIBLE
                divider.visibility = View.GONE
                // Rows with a toggle start expanded with the collapse label. The divider shows
                // only while the grid is collapsed.
                menuText.text = context.getString(R.string.plate_collapse)
                menuText.setOnClickListener {
                    // The toggle state is read from the grid's visibility, not stored, so a rebind
                    // shows the grid expanded again.
                    if (recyclerView.visibility == View.VISIBLE) {
                        recyclerView.visibility = View.GONE
                        divider.visibility = View.VISIBLE
                        menuText.text = context.getString(R.string.plate_expand)
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        divider.visibility = View.GONE
                        menuText.text = context.getString(R.string.plate_collapse)
                    }
                }
            } else {
                menuText.visibility = View.GONE
                divider.visibility = View.GONE
            }
            nameText.text = item?.desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view = LayoutInflater.from(context).inflate(R.layout.item_meetfilters, parent, false)
        return ItemHold(view)
    }

    fun setData(list: MutableList<MakeFriendsData.ListOptionsEntity?>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView = itemView.findViewById(R.id.tv_name_item_meet_filter)
        var menuText: TextView = itemView.findViewById(R.id.tv_menu_item_meet_filter)
        var divider: View = itemView.findViewById(R.id.line_item_meet_filter)
        var locationRoot: LinearLayout = itemView.findViewById(R.id.root_location_item_meet_filter)
        var locationLayout: LinearLayout = itemView.findViewById(R.id.ll_location_item_meet_filter)
        var locationText: TextView = itemView.findViewById(R.id.tv_location_item_meet_filter)
        var againLocationLayout: LinearLayout =
            itemView.findViewById(R.id.ll_again_location_item_meet_filter)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.rv_item_meet_filter)
    }

    /**
     * Receives every user action from the filter rows: a chosen address, a chosen option, or a
     * request to locate again.
     */
    interface FilterListener {
        fun onAddressPicked(addr: String)
        fun onOptionPicked(bean: MakeFriendsData.OptionsEntity?)
        fun onLocationRequested(tv: TextView)
    }
}
