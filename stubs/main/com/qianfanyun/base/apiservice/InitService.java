// Stand-in for the platform SDK's start-up API: the retrofit endpoint of the login page settings.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InitService {

    /** The login page settings (the tip shown under the registration form). */
    @GET("init/login")
    Call<BaseEntity<FindPwdEntity>> findPwd();
}
