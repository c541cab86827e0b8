/*
 * Dialog listing strings taken from a resource array or passed in directly. showList binds the
 * strings to the list and shows it. A tap posts an event on the application bus carrying the
 * tapped text, a 1-based position and the source id from showList, then closes the dialog.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;

import event.EventMessage;

public class ListDialog extends Dialog {
    public ListView listView;
    public Context context;
    public String[] items;
    /**
     * Set by showList and read in the click handler, so it stays 0 until showList runs.
     */
    public int sourceId;


    public ListView getListView() {
        return listView;
    }

    public ListDialog(Context context, int arrayId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initList(context.getResources().getStringArray(arrayId));
    }

    public ListDialog(Context context, String[] strs) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initList(strs);
    }

    public final void initList(String[] names) {
        items = names;
        View list_dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_list, null);
        LinearLayout.LayoutParams lp;
        // More than six items get a fixed 600 by 580 pixel box so the list scrolls; six or fewer
        // keep the same width and wrap to the content height.
        if (items.length > 6) {
            lp = new LinearLayout.LayoutParams(600, 580);
        } else {
            lp = new LinearLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.gravity = 1;
        setContentView(list_dialog_view, lp);
        listView = (ListView) list_dialog_view.findViewById(R.id.lv_content);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,
                                    final int position, long id) {
                // The position indexes the same items array that showList gives to the adapter, so
                // the text always matches the tapped row.
                String text = items[position];
                EventMessage eventMessage = new EventMessage(0);
                eventMessage.nitionID = sourceId;
                eventMessage.messageContent = text;
                // Shifted to 1-based: tapping the first row posts messageType 1 and the third
                // posts 3.
                eventMessage.messageType = position + 1;
                MyApplication.getBus().post(eventMessage);
                dismiss();
            }
        });
    }

    public void showList(int sourceId) {
        // A new adapter is built on every call from the current items array.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_content_detail, R.id.tv_content, items);
        listView.setAdapter(arrayAdapter);
        this.sourceId = sourceId;
        show();
    }

}
