/*
 * Builds a small form in code: two prefilled text fields and a confirm button. On confirm the
 * dialog closes and the trimmed province and city are joined into one string for an optional
 * listener. The listener can be set at any time before the tap, because it is read only when the
 * button is pressed.
 */
package com.pelmevex.app82419.wedgit.dialog.address;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Picks a place of residence: a province and a city, starting from the given ones; the listener
 * gets them joined (the city alone once when both are the same name).
 */
public class AddressDialog extends Dialog {
    private final EditText provinceEdit;
    private final EditText cityEdit;
    private OnAddressSelectedListener listener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(String address);
    }

    public AddressDialog(Context context, String province, String city) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels with the screen density; at density 2 this gives 32 px of
        // padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        provinceEdit = new EditText(context);
        provinceEdit.setHint("省份");
        provinceEdit.setText(province);
        root.addView(provinceEdit);
        cityEdit = new EditText(context);
        cityEdit.setHint("城市");
        cityEdit.setText(city);
        root.addView(cityEdit);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so the text " A " matches "A" in the equality check
                // below.
                String provinceText = provinceEdit.getText().toString().trim();
                String cityText = cityEdit.getText().toString().trim();
                // Dismissing happens even when no listener is set, so the button always closes the
                // dialog.
                dismiss();
                if (listener != null) {
                    // Identical names collapse to one: province "A" with city "A" yields "A",
                    // while "A" with "B" yields "AB". Two empty fields are equal, so the result is
                    // an empty string.
                    listener.onAddressSelected(provinceText.equals(cityText) ? cityText : provinceText + cityText);
                }
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }
}
