// Stand-in for the platform SDK's reply like helper: sends the like of a reply to the server and shows the server's message when it refuses.
package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeUtils {

    /**
     * Likes (type 1) or unlikes (type 0) the reply pid of post tid.
     */
    public static void like(final Context context, int tid, int type, int pid) {
        ApiClient.getInstance().create(ForumService.class).requestPingReply(tid, type, pid)
                .enqueue(new Callback<BaseEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                        BaseEntity<String> body = response.body();
                        if (body != null && body.getRet() != 0 && body.getText() != null) {
                            Toast.makeText(context, body.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                    }
                });
    }
}
