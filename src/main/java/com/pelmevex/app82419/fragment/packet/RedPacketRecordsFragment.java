/*
 * Base class for the red packet lists: a subclass only picks the kind through getType, and this
 * class loads that kind from the wallet service and draws each packet as a clickable text row.
 * onCreateView binds the two views and calls getData. A successful reply goes to showRecords,
 * which rebuilds all rows. Each row opens the packet's detail with a listener that calls getData
 * again.
 */
package com.pelmevex.app82419.fragment.packet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.redpacket.RewardRedPackDetailActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;

import java.util.List;

import api.WalletService;
import callback.ApiCallback;
import network.ApiClient;

/**
 * The signed-in user's red packets of one kind, one row each; a row opens the packet's detail,
 * and the list loads again when that detail closes.
 */
public abstract class RedPacketRecordsFragment extends Fragment {

    public LinearLayout recordsLayout;
    public TextView emptyText;

    /** The kind of red packets listed (see {@link WalletService#getRedPacketList}). */
    public abstract int getType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain ll_records and tv_empty. Both fields are set before getData
        // runs, because showRecords needs them.
        View root = inflater.inflate(R.layout.fragment_red_packet_records, container, false);
        recordsLayout = root.findViewById(R.id.ll_records);
        emptyText = root.findViewById(R.id.tv_empty);
        getData();
        return root;
    }

    public void getData() {
        // Only onSuc is overridden, so a failed request leaves the current rows and the empty text
        // as they were.
        ApiClient.getInstance().create(WalletService.class).getRedPacketList(getType()).enqueue(new ApiCallback<BaseEntity<List<EnvelopeDetail>>>() {
            @Override
            public void onSuc(BaseEntity<List<EnvelopeDetail>> entity) {
                // The reply can arrive after the fragment has been removed, and then there is no
                // context to build rows with.
                if (isAdded()) {
                    showRecords(entity.getData());
                }
            }
        });
    }

    public void showRecords(List<EnvelopeDetail> records) {
        // Clearing first makes a reload replace the rows instead of adding to them.
        recordsLayout.removeAllViews();
        // A null list and an empty list both show the empty text. With an empty list the loop
        // below adds no rows.
        emptyText.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        if (records == null) {
            return;
        }
        for (final EnvelopeDetail record : records) {
            TextView row = new TextView(getContext());
            // These are raw pixels, not dp, so the spacing changes with screen density.
            row.setPadding(32, 32, 32, 32);
            // A row reads as the packet name, two spaces, then the award name with its unit joined
            // directly to it.
            row.setText(record.getPacketName() + "  " + record.getAward_name() + record.getAward_name_unit());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardRedPackDetailActivity.navToActivity(getActivity(), record, new GetDataListener<String>() {
                        @Override
                        public void getData(String data) {
                            // The detail can report back after this fragment has gone, and a
                            // reload then would touch views that are no longer shown.
                            if (isAdded()) {
                                RedPacketRecordsFragment.this.getData();
                            }
                        }
                    });
                }
            });
            recordsLayout.addView(row);
        }
    }
}
