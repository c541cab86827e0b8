/*
 * A red-packet dialog asking the user to type a code, which it checks with the server for one red
 * packet. showDialog records the packet id and shows the fragment. Confirm sends that id and the
 * typed code through UserService.checkRealCode, with ProgressDialogUtil.showAndCreate tying the
 * request to the progress dialog. A reply with ret 0 dismisses the dialog, shows a toast and posts
 * a RedPacketStateEvent on the application bus. The three view fields are filled by the generated
 * binding class before initListener uses them.
 */
package com.pelmevex.app82419.wedgit.dialog.RedPacketDialog;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import callback.ApiCallback;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ProgressDialogUtil;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.RedPacketStateEvent;
import com.wangjing.utilslibrary.StringUtils;

import retrofit2.Call;

import dialog.LoadingDialogs;

public class CheckCodeDialog extends BaseRedPacketDialog implements View.OnClickListener {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.imv_close)
    ImageView imvClose;
    /**
     * Set by showDialog; if the fragment is shown another way it stays at 0 and that value is sent
     * with the check.
     */
    public int redPacketId;
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_check_code_dialog;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(this);
        imvClose.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // One progress dialog is created per view setup and reused for every confirm press.
        progressDialog = LoadingDialogs.create(getContext());
        progressDialog.setMessage("正在验证...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void showDialog(int redPacketId, FragmentManager fragmentManager, String redPacketCheckCode) {
        this.redPacketId = redPacketId;
        // The second argument becomes the fragment tag passed to show.
        show(fragmentManager, redPacketCheckCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String inputCode = etCode.getText().toString();
                // Empty input sends no request and only shows a toast asking for the code.
                if (!StringUtils.isEmpty(inputCode)) {
                    ((UserService) ProgressDialogUtil.showAndCreate(progressDialog, UserService.class))
                            .checkRealCode(redPacketId, inputCode)
                            .enqueue(new ApiCallback<BaseEntity<String>>() {
                                @Override
                                public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

                                }

                                @Override
                                public void onSuc(BaseEntity<String> ret) {
                                    // Only ret 0 counts as success; any other value that reaches
                                    // onSuc leaves the dialog open with no message.
                                    if (ret.getRet() == 0) {
                                        CheckCodeDialog.this.dismiss();
                                        Toast.makeText(CheckCodeDialog.this.getContext(), "验证成功", Toast.LENGTH_SHORT).show();
                                        RedPacketStateEvent redPacketStateEvent = new RedPacketStateEvent();
                                        redPacketStateEvent.setId(redPacketId);
                                        // The event carries the packet id with state 5, so bus
                                        // listeners can update that specific packet.
                                        redPacketStateEvent.setState(5);
                                        MyApplication.getBus().post(redPacketStateEvent);
                                        CheckCodeDialog.this.dismiss();
                                    }
                                }

                                @Override
                                public void onOtherRet(BaseEntity<String> ret, int code) {

                                }

                                @Override
                                public void onAfter() {
                                    // Hides the spinner started for this request.
                                    progressDialog.dismiss();
                                }
                            });

                } else {
                    Toast.makeText(getContext(), "请先输入领奖暗号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imv_close:
                dismiss();
                break;
        }
    }
}
