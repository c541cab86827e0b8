/*
 * Reads the target from its argument entity and keeps a truncated total up to date as the amount
 * is typed. On send, check validates the amount and the packet count before anything goes to the
 * server. A valid request is packed as JSON into a create-order call. A positive order id then
 * opens PayActivity with that id, and any other answer is shown as a toast. A subclass can return
 * false from isMultiple to drop the count field and always send one packet.
 */
package com.pelmevex.app82419.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.wallet.PayActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import api.PaymentApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * Sends red packets to the target of its "red_packet_entity" argument: a total amount split into
 * a number of packets, with a wish. Sending creates a payment order for the packets, which the
 * payment screen then pays.
 */
public class sendGroupRedPacketFragment extends Fragment {

    /** The order type of red packets in the create-order call. */
    public static final int ORDER_TYPE_RED_PACKET = 3;
    /**
     * These limits apply per packet: check tests the total divided by the count, not the total
     * itself.
     */
    public static final BigDecimal MIN_SINGLE_MONEY = new BigDecimal("0.01");
    public static final BigDecimal MAX_SINGLE_MONEY = new BigDecimal("200");

    /**
     * Set from the arguments in onCreateView; send reads the target type and id from it.
     */
    public SendPacketEntity sendPacketEntity;
    public EditText moneyText;
    public EditText numberText;
    public EditText wishesText;
    public TextView allMoneyText;

    public static sendGroupRedPacketFragment newInstance(Bundle bundle) {
        sendGroupRedPacketFragment fragment = new sendGroupRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Whether the sender chooses the number of packets; false sends one. */
    public boolean isMultiple() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_send_red_packet, container, false);
        sendPacketEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        moneyText = root.findViewById(R.id.et_money);
        numberText = root.findViewById(R.id.et_number);
        wishesText = root.findViewById(R.id.et_wishes);
        allMoneyText = root.findViewById(R.id.tv_all_money);
        // In single mode the count field is hidden and send uses a count of 1.
        numberText.setVisibility(isMultiple() ? View.VISIBLE : View.GONE);
        moneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse, including an empty field, shows as zero.
                BigDecimal money = parse(s.toString());
                // The total is truncated to cents, not rounded, matching what send puts in the
                // order: "12.345" shows ¥12.34 and "5" shows ¥5.00.
                allMoneyText.setText("¥" + (money == null ? BigDecimal.ZERO : money).setScale(2, RoundingMode.DOWN));
            }
        });
        root.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        return root;
    }

    public void send() {
        String money = moneyText.getText().toString().trim();
        // In single mode the count field is ignored even if it holds text.
        String number = isMultiple() ? numberText.getText().toString().trim() : "1";
        // Nothing is sent while check returns a message; the message is shown as a toast instead.
        String refusal = check(money, number);
        if (refusal != null) {
            Toast.makeText(getContext(), refusal, Toast.LENGTH_SHORT).show();
            return;
        }
        String wishes = wishesText.getText().toString().trim();
        JSONObject item = new JSONObject();
        item.put("target_type", sendPacketEntity.getTargetType());
        item.put("target_id", sendPacketEntity.getTargetId());
        // parse cannot give null here, because check accepted the same text. The amount is cut to
        // cents, so "12.349" is sent as "12.34".
        item.put("money", parse(money).setScale(2, RoundingMode.DOWN).toPlainString());
        // check has already parsed this text and found a count of at least 1.
        item.put("num", Integer.parseInt(number));
        // An empty wish sends the field's hint text instead.
        item.put("wishes", TextUtils.isEmpty(wishes) ? wishesText.getHint().toString() : wishes);
        ApiClient.getInstance().create(PaymentApi.class).createOrder(ORDER_TYPE_RED_PACKET, item.toJSONString(), 0, "", 0, 0)
                .enqueue(new ApiCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> entity) {
                        // The packets go out once their order is paid, on the payment screen.
                        if (isAdded() && entity.getData().getOrder_id() > 0) {
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("pay_info", entity.getData().getOrder_id());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> entity, int ret) {
                        if (isAdded()) {
                            // A reply with another ret shows the server's own text.
                            Toast.makeText(getContext(), entity.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable t, int httpCode) {
                        if (isAdded()) {
                            Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** Why the total amount and number of packets can't be sent, or null when they can. */
    public static String check(String money, String number) {
        // The total is compared at full precision; only the per-packet share is truncated.
        BigDecimal total = parse(money);
        // A zero, negative or unparseable total is refused first, before the count is looked at.
        if (total == null || total.signum() <= 0) {
            return "请输入红包金额";
        }
        int count;
        try {
            count = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            // A count that is empty, not numeric or outside int range falls through to the count
            // message as 0.
            count = 0;
        }
        if (count < 1) {
            return "请输入红包个数";
        }
        // The share is truncated to cents. For example, 1.00 over 200 packets is 0.005, cut to
        // 0.00 and refused as below 0.01. In contrast, 0.05 over 3 packets is 0.0166, cut to 0.01
        // and allowed.
        BigDecimal single = total.divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN);
        if (single.compareTo(MIN_SINGLE_MONEY) < 0) {
            return "单个红包金额不可低于" + MIN_SINGLE_MONEY + "元";
        }
        // 500 over 2 packets gives 250.00, which is over the limit; 400 over 2 gives exactly 200
        // and passes.
        if (single.compareTo(MAX_SINGLE_MONEY) > 0) {
            return "单个红包金额不可超过" + MAX_SINGLE_MONEY + "元";
        }
        return null;
    }

    /**
     * Accepts whatever BigDecimal's string constructor accepts, including signs and exponents such
     * as "1e2" (100); any other text gives null.
     */
    private static BigDecimal parse(String money) {
        try {
            return new BigDecimal(money);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
