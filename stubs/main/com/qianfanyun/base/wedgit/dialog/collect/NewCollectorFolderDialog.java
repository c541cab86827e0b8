// Stand-in for the platform SDK's "new collect folder" dialog: a name input with confirm and cancel; confirm
// creates a folder of a non-empty name on the server, then tells the listener, if any, and the folder list
// (EditCollectFolderEvent) and closes the dialog; a refusal is shown.
package com.qianfanyun.base.wedgit.dialog.collect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.EditCollectFolderEvent;
import com.qianfanyun.base.entity.my.CollectFolderEntity;
import com.qianfanyun.base.util.DefaultBus;

import callback.ApiCallback;
import network.ApiClient;

public class NewCollectorFolderDialog extends Dialog {

    public interface OnFolderCreateListener {
        void onCreate(String name);
    }

    public NewCollectorFolderDialog(Context context, final OnFolderCreateListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("\u65b0\u5efa\u6536\u85cf\u5939");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        final EditText input = new EditText(context);
        input.setHint("\u8bf7\u8f93\u5165\u6536\u85cf\u5939\u540d\u79f0");
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("\u53d6\u6d88");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = new TextView(context);
        confirm.setText("\u786e\u5b9a");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = input.getText().toString().trim();
                if (name.isEmpty()) {
                    return;
                }
                create(name, listener);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /** Creates the folder on the server; on success tells the listener and the folder list (EditCollectFolderEvent). */
    private void create(final String name, final OnFolderCreateListener listener) {
        ApiClient.getInstance().create(UserService.class).createFavoriteFolder(name)
                .enqueue(new ApiCallback<BaseEntity<CollectFolderEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<CollectFolderEntity> entity) {
                        if (listener != null) {
                            listener.onCreate(name);
                        }
                        DefaultBus.post(new EditCollectFolderEvent());
                        dismiss();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<CollectFolderEntity> entity, int ret) {
                        Toast.makeText(getContext(), entity.getText(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
