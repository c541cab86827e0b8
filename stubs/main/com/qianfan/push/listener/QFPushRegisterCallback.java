// Stand-in for the platform SDK's push registration listener: what the push service reports (ids, messages, its token).
package com.qianfan.push.listener;

import com.qianfan.push.bean.QFPushMsg;

public interface QFPushRegisterCallback {

    void onSucRegId(String regId);

    void onFailRegId(String code, String desc);

    void onMessageReceive(QFPushMsg msg);

    void onSuccess(String token);

    void onFailure(String code, String desc);
}
