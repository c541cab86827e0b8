/*
 * Endpoints for sign-in and account identity: code, password, third-party and umeng login,
 * registration, password reset, mobile changes and platform binding. Nearly every request posts a
 * caller-built Map as the body, so the keys and which of them are required are set by callers;
 * nothing here checks them. Several pairs share one path: sendVerifivation and sendVerifyCode,
 * getImageVerifyCode and getImgVerifyCode, and bindPlatformAccount and bindAccount. The two
 * verify-my-phone-type methods differ only by the umeng query. The login-style calls return
 * UserDataEntity, and most others return a String payload.
 */
package api;

import com.pelmevex.app82419.entity.login.SelectCountryEntity;
import com.pelmevex.app82419.entity.login.VerifyMyPhoneTypeEntity;
import com.pelmevex.app82419.entity.login.v5_0.BindInfoEntity;
import com.pelmevex.app82419.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app82419.entity.login.v5_0.NewUserInfoEntity;
import com.pelmevex.app82419.entity.login.v5_0.UmengTokenDecodeEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * 手机登录接口
     *
     * @param map mobile 手机号 verifycode 验证码
     */
    @POST("user/verifycode-login")
    Call<BaseEntity<UserDataEntity>> verifyCodeLogin(@Body Map<String, Object> map);

    /**
     * 替换用户平台接口--清除当前解绑的平台用户名的概念 用户名就替换成手机号，不可能重复
     *
     * @param map binduse 平台要解绑的  replace 要替换成的平台
     */
    @POST("user/change-platform-unbind-user")
    Call<BaseEntity<String>> changePlatformUnbindUser(@Body Map<String, Object> map);

    /**
     * 友盟登录接口
     */
    @POST("user/umeng-login")
    Call<BaseEntity<UserDataEntity>> umengLogin(@Body Map<String, Object> map);

    /**
     * 获取短信验证码
     */
    @POST("user/send-verify-code")
    Call<BaseEntity<String>> sendVerifivation(@Body Map<String, Object> map);

    /**
     * 重置密码
     */
    @POST("user/find-pwd")
    Call<BaseEntity<String>> resetPassword(@Body Map<String, Object> map);

    /**
     * 获取所有号码归属地
     */
    @GET("user/national-mobile")
    Call<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>> getNationalMobileList();

    /**
     * GETs init/login with no arguments and returns a FindPwdEntity; the password reset itself
     * goes through resetPassword on user/find-pwd.
     */
    @GET("init/login")
    Call<BaseEntity<FindPwdEntity>> findPwd();

    /**
     * 获取手机唯一验证类型
     */
    @GET("user/verify-my-phone-type")
    Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> getVerifyPhoneTypeByUmeng(@Query("umeng") int umeng);


    /**
     * Posts a caller-built map of profile fields and returns the result as NewUserInfoEntity
     * rather than UserDataEntity.
     */
    @POST("user/update")
    Call<BaseEntity<NewUserInfoEntity>> updateUserInfo(@Body Map<String, Object> params);


    /**
     * Login by account and password. It returns the same UserDataEntity type as verifyCodeLogin,
     * umengLogin and thirdLogin, so one result handler can serve every login path.
     */
    @POST("user/login")
    Call<BaseEntity<UserDataEntity>> login(@Body Map<String, Object> map);

    /**
     * 绑定平台区分是否新老用户
     */
    @POST("user/bind-platform-account")
    Call<BaseEntity<String>> bindPlatformAccount(@Body Map<String, Object> map);

    /**
     * 手机号修改接口--45验证码+新手机号+原手机号
     */
    @POST("user/change-mobile")
    Call<BaseEntity<String>> changeMobile(@Body Map<String, Object> map);


    /**
     * Registration also returns UserDataEntity, the same type as the login calls, so a new account
     * can be treated like a fresh login.
     */
    @POST("user/register")
    Call<BaseEntity<UserDataEntity>> register(@Body Map<String, Object> map);

    /**
     * 替换账号之前的检测
     */
    @POST("user/change-platform-pre")
    Call<BaseEntity<BindInfoEntity>> changePlatformPre(@Body Map<String, Object> map);


    /**
     * Posts a caller-built map to user/find-user-by-umeng; the result is a plain String inside
     * BaseEntity, not a typed entity.
     */
    @POST("user/find-user-by-umeng")
    Call<BaseEntity<String>> findUserByUmeng(@Body Map<String, Object> map);

    /**
     * Posts a caller-built map to user/check-verify-code and returns only a String payload.
     */
    @POST("user/check-verify-code")
    Call<BaseEntity<String>> checkVerifyCode(@Body Map<String, Object> map);

    /**
     * Third-party login posts a map and returns UserDataEntity. bindPlatformAccount,
     * changePlatformPre and changePlatformUnbindUser use the same map-body style for linking
     * platforms.
     */
    @POST("user/third-login")
    Call<BaseEntity<UserDataEntity>> thirdLogin(@Body Map<String, Object> map);

    /**
     * 友盟token解析
     */
    @POST("user/umeng-token-decode")
    Call<BaseEntity<UmengTokenDecodeEntity>> decodeUmengToken(@Body Map<String, Object> map);

    /**
     * 获取图形
     */
    @POST("user/image-verify-code")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImageVerifyCode(@Body Map<String, Object> map);

    /**
     * 获取手机唯一验证类型
     */
    @GET("user/verify-my-phone-type")
    Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> getVerifyPhoneType();

    /**
     * 获取短信验证码 (the same endpoint as sendVerifivation): type 0 sign-up, 2 login.
     */
    @POST("user/send-verify-code")
    Call<BaseEntity<String>> sendVerifyCode(@Body Map<String, Object> map);

    /**
     * 获取图形验证码 (the same endpoint as getImageVerifyCode).
     */
    @POST("user/image-verify-code")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImgVerifyCode(@Body Map<String, Object> map);

    /**
     * 第三方账号绑定已有账号 (the same endpoint as bindPlatformAccount): the third-party identity
     * and the account's user name and password.
     */
    @POST("user/bind-platform-account")
    Call<BaseEntity<String>> bindAccount(@Body Map<String, Object> map);
}
