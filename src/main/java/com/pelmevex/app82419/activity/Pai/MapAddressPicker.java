/*
 * Builds an AlertDialog with two text fields, address and detail, in place of a map screen. Every
 * entry point ends in start. pickAddress wraps the listener to add coordinates and a place name,
 * while open and its aliases prefill the fields with a place name. On confirm the fields are
 * trimmed, put in a JSON object and turned into MapAddressResultData through fastjson. On cancel
 * the listener is never called.
 */
package com.pelmevex.app82419.activity.Pai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;

/**
 * Lets the user give an address for a post. No map SDK runs here, so the address is typed in:
 * the dialog starts with the address given and hands back what the user confirms.
 */
public final class MapAddressPicker {

    private MapAddressPicker() {
    }

    /**
     * @param mapAddress    the address as the map named it
     * @param address       the address shown to people
     * @param addressDetail the house number or other detail
     * @param isManual      whether the address was typed in before
     * @param mapType       the map the address came from
     */
    public static void start(Context context, String mapAddress, String address, String addressDetail, boolean isManual,
                             final String mapType, final GetDataListener<MapAddressResultData> listener) {
        // 16 dp in pixels, e.g. 32 at density 2.0. The fields get that on the sides and half of
        // it, 16, on top.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.setPadding(padding, padding / 2, padding, 0);
        final EditText addressEdit = new EditText(context);
        addressEdit.setHint("地址");
        // address is used whenever it is not null, even when empty; mapAddress fills in only for a
        // null address.
        addressEdit.setText(address != null ? address : mapAddress);
        fields.addView(addressEdit);
        final EditText detailEdit = new EditText(context);
        detailEdit.setHint("详细地址（选填）");
        detailEdit.setText(addressDetail);
        fields.addView(detailEdit);
        // Copied into a final local so the click listener can read it. It goes back unchanged as
        // mapAddress.
        final String originalMapAddress = mapAddress;
        new AlertDialog.Builder(context)
                .setTitle("选择地址")
                .setView(fields)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject result = new JSONObject();
                        // Both fields are trimmed, so a field of only spaces comes back as an
                        // empty string.
                        result.put("address", addressEdit.getText().toString().trim());
                        result.put("addressDetail", detailEdit.getText().toString().trim());
                        result.put("mapAddress", originalMapAddress);
                        // The result always reports isManual true, together with the mapType
                        // passed to start.
                        result.put("isManual", true);
                        result.put("mapType", mapType);
                        // The keys must match the field names that fastjson maps onto
                        // MapAddressResultData. Renaming a key or a field leaves that field unset.
                        listener.getData(JSON.toJavaObject(result, MapAddressResultData.class));
                    }
                })
                .show();
    }

    /**
     * Lets the user give the address of a post item; the listener gets it as the place name
     * (poi_name), with the coordinates given.
     */
    public static void pickAddress(Context context, final String latitude, final String longitude, int source,
                                   final GetDataListener<MapAddressResultData> listener) {
        // Starts with every text empty, so the dialog opens blank. The wrapper then copies the
        // typed address into poi_name and fills in the coordinates passed here before handing on.
        start(context, "", "", "", true, "", new GetDataListener<MapAddressResultData>() {
            @Override
            public void getData(MapAddressResultData data) {
                data.poi_name = data.address;
                data.latitude = latitude;
                data.lontitude = longitude;
                listener.getData(data);
            }
        });
    }

    /** Same as pickAddress, for a post's location. */
    public static void navToActivity(Context context, String latitude, String longitude, int source,
                                     GetDataListener<MapAddressResultData> listener) {
        pickAddress(context, latitude, longitude, source, listener);
    }

    /** Shows a place (name, coordinates); the user may give its address, which the listener gets. */
    public static void open(Context context, String latitude, String longitude, String name, boolean isManual, String mapType,
                            GetDataListener<MapAddressResultData> listener) {
        // The place name prefills the address field and also goes back as mapAddress.
        start(context, name, name, "", isManual, mapType, listener);
    }

    /** Shows a place sent in a chat (as open). */
    public static void show(Context context, String latitude, String longitude, String name, boolean isManual, String mapType,
                            GetDataListener<MapAddressResultData> listener) {
        open(context, latitude, longitude, name, isManual, mapType, listener);
    }

    /** Shows a quoted place of a chat (as open). */
    public static void pickAddress(Context context, String latitude, String longitude, String name, boolean isManual, String mapType,
                                   GetDataListener<MapAddressResultData> listener) {
        open(context, latitude, longitude, name, isManual, mapType, listener);
    }
}
