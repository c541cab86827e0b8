/*
 * Shows a bottom sheet 630 dp tall that lists contacts with a choice per row, a select-all toggle
 * and a completion button whose label counts selections against 10. showWithContacts stores the
 * list, hands it to the adapter and shows the dialog. The select-all toggle and the adapter's
 * choose listener both keep the icon and the count label in step with the adapter's selected list.
 * On any close that goes through dismiss, the overridden dismiss first passes the adapter's
 * selected list to the callback given at construction.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.adapter.DialogContactsAdapter;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

public class SelectContactsDialog extends Dialog {

    public final Context context;
    public RecyclerView contactsRecyclerView;
    public LinearLayout selectAllLayout;
    public ImageView selectAllIcon;
    public TextView completeView;
    public DialogContactsAdapter adapter;
    /**
     * Set by showWithContacts. The select-all handler iterates this list, so the dialog must be
     * shown through that method before select-all is tapped.
     */
    public List<ContactsDetailEntity> contacts;

    public interface ContactsCallback {
        void onConfirm(List<ContactsDetailEntity> contacts);
    }

    public ContactsCallback callback;

    public SelectContactsDialog(Context context, ContactsCallback callback) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.callback = callback;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_select_contacts, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        window.setLayout(DensityUtil.getScreenWidth(context), DensityUtil.dip2px(context, 630));
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public final void initViews() {
        contactsRecyclerView = findViewById(R.id.rv_select_contacts_dialog);
        selectAllLayout = findViewById(R.id.ll_all_select_contacts_dialog);
        selectAllIcon = findViewById(R.id.iv_allselect_select_contacts_dialog);
        completeView = findViewById(R.id.tv_complete_select_contacts_dialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        contactsRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DialogContactsAdapter();
        contactsRecyclerView.setAdapter(adapter);
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickUtil.isFastDoubleClick reports as too quick a repeat are ignored.
                if (ClickUtil.isFastDoubleClick()) return;
                boolean isAllSelect = false;
                // If every row is already selected, the tap clears them all and shows 0/10;
                // otherwise it selects all rows. For example, 4 contacts with 2 chosen become 4
                // chosen and the label reads 完成(4/10). The choose flags are then written onto each
                // entry, and the list is sent to the adapter again to redraw.
                if (adapter.getSelectedList().size() == adapter.getData().size()) {
                    selectAllIcon.setImageResource(R.mipmap.icon_checkbox_unselect);
                    completeView.setText("完成(0/10)");
                } else {
                    selectAllIcon.setImageResource(R.mipmap.ic_selected_blue);
                    completeView.setText("完成(" + adapter.getData().size() + "/10)");
                    isAllSelect = true;
                }
                for (ContactsDetailEntity info : contacts) {
                    if (isAllSelect) {
                        info.setChoose(true);
                    } else {
                        info.setChoose(false);
                    }
                }
                adapter.setNewData(contacts);
            }
        });
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastDoubleClick()) return;
                dismiss();
            }
        });
        adapter.setOnChooseListener(new DialogContactsAdapter.OnChooseListener() {
            @Override
            public void onChoose(ContactsDetailEntity info) {
                // Runs after a row is toggled. The select-all icon is shown as checked only when
                // the selected count equals the row count, and the label shows the current
                // selected count.
                if (adapter.getSelectedList().size() == adapter.getData().size()) {
                    selectAllIcon.setImageResource(R.mipmap.ic_selected_blue);
                } else {
                    selectAllIcon.setImageResource(R.mipmap.icon_checkbox_unselect);
                }
                completeView.setText("完成(" + adapter.getSelectedList().size() + "/10)");
            }
        });
    }

    /**
     * Because the selection is reported here and not in the complete button, the caller receives
     * it on every close that passes through dismiss, not only on completion. A null callback skips
     * the report.
     */
    @Override
    public void dismiss() {
        if (callback != null) {
            callback.onConfirm(adapter.getSelectedList());
        }
        super.dismiss();
    }

    public void showWithContacts(List<ContactsDetailEntity> contacts) {
        this.contacts = contacts;
        adapter.setNewData(contacts);
        // The first label shows the list size; for example, 3 contacts read 完成(3/10).
        completeView.setText("完成(" + contacts.size() + "/10)");
        super.show();
    }

}
