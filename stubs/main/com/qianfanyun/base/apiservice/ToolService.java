// Stand-in for the platform SDK's tool API: a retrofit endpoint for the AI content declaration list.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.AiDeclarationResponse;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Tool endpoints. Kotlin callers run the call inside a coroutine (NetKits.request executes it).
 */
public interface ToolService {

    /**
     * 内容声明列表
     */
    @GET("tool/ai-declaration-list")
    Call<BaseEntity<AiDeclarationResponse>> getAiDeclarationList();
}
