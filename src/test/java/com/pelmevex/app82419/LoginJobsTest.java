/*
 * Exercises password and SMS login, phone sign-up and third-party sign-in. Each test starts signed
 * out, with carol (uid 21, PHONE, pass1234) as the only backend user and empty code, binding and
 * login-setting tables. Tests type into fields and tap views, and tap idles the main looper after
 * each click. Screens the app starts are not shown on their own: awaitStarted or nextStarted
 * returns the intent, and launch brings the activity up. Image and SMS codes are read back from
 * the backend's captcha and sms_code tables, so a test can type the right or a wrong code.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.login.BindAccountActivity;
import com.pelmevex.app82419.activity.login.LoginSmsActivity;
import com.pelmevex.app82419.activity.login.RegistFillCodeActivity;
import com.pelmevex.app82419.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app82419.activity.login.RegistUploadAvatarActivity;
import com.pelmevex.app82419.activity.login.RegistUserInfoActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.ThirdPartyLoginHelper;
import com.pelmevex.app82419.wedgit.BindPhoneDialog;
import com.pelmevex.app82419.wedgit.dialog.PrivacyConfirmDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import dao.UserLoginDao;
import user.UserManager;

/** Password and SMS login, sign-up by phone, third-party sign-in with its user info or account binding. */
public class LoginJobsTest extends AppTest {

    /**
     * Carol's 11-digit number; noSmsCodeIsSentForAnIncompletePhoneOrAWrongImageCode drops its
     * first digit to get a 10-digit phone.
     */
    private static final String PHONE = "13900000021";

    private Context context;

    @Before
    public void signedOutWithOneAccount() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        // A bound tap of an earlier test that ended before the main looper ran again leaves
        // ButterKnife's static debounce switch off, which would drop every bound tap here.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and set with a null receiver.
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // The signed-in user and locally stored login accounts are cleared first, so no test
        // starts signed in.
        UserManager.getInstance().clear();
        UserLoginDao.getInstance().deleteAll();
        // Clearing the users table and then adding carol keeps her at index 0, so a newly created
        // account is always users row 1, as the sign-up tests read it.
        for (String table : new String[]{"users", "third_bindings", "captcha", "sms_code", "verified_phone", "login_setting"}) {
            backend.table(table).clear();
        }
        JSONObject carol = new JSONObject();
        carol.put("uid", 21);
        carol.put("username", "carol");
        carol.put("phone", PHONE);
        carol.put("password", "pass1234");
        backend.table("users").add(carol);
    }

    @Test
    public void passwordLoginSignsInAndOpensTheMainScreen() {
        Activity login = openLogin();
        type(login, R.id.username, "carol");
        type(login, R.id.password, "pass1234");
        tap(login, R.id.iv_select_privacy_login);
        tap(login, R.id.btn_login);

        // Login completes asynchronously; the uid becoming 21 is the sign that carol is signed in.
        assertTrue(settle(() -> UserManager.getInstance().getUid() == 21));
        assertTrue(settle(login::isFinishing));
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("carol", backend.last("user/login").params.getString("username"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndShownAndAnEmptyOneIsNotSent() {
        Activity login = openLogin();
        View screen = login.getWindow().getDecorView();
        // The last login request is kept, so assertSame can show that an empty password is refused
        // on the screen without any request being sent.
        BackendServer.Request before = backend.last("user/login");
        type(login, R.id.username, "carol");
        tap(login, R.id.iv_select_privacy_login);
        tap(login, R.id.btn_login);
        // No settle is needed here: the empty-password message appears during the tap itself.
        assertTrue(texts(screen), texts(screen).contains("密码不能为空！"));
        assertSame(before, backend.last("user/login"));

        type(login, R.id.password, "wrong-pass");
        tap(login, R.id.btn_login);

        // The wrong password does reach the backend, and its error text is shown after the answer
        // comes back, so this check has to wait.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("用户名或密码错误")));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginWithTheImageCodeSignsIn() {
        LoginSmsActivity sms = openSmsLogin();
        type(sms, R.id.et_phone, PHONE);
        // The image code is looked up by the activity's sessKey, so it matches the code drawn for
        // this screen's session.
        type(sms, R.id.et_check, imageCode(sms.sessKey));
        tap(sms, R.id.iv_select_privacy_login);
        tap(sms, R.id.tv_get_message);
        // A stored SMS code for the phone shows the image code was accepted and a code was sent.
        assertTrue(settle(() -> smsCode(PHONE) != null));

        type(sms, R.id.et_check_sms, smsCode(PHONE));
        tap(sms, R.id.btn_login);

        assertTrue(settle(() -> UserManager.getInstance().getUid() == 21));
        assertEquals(PHONE, backend.last("user/verifycode-login").params.getString("phone"));
        assertTrue(settle(sms::isFinishing));
    }

    @Test
    public void noSmsCodeIsSentForAnIncompletePhoneOrAWrongImageCode() {
        LoginSmsActivity sms = openSmsLogin();
        View screen = sms.getWindow().getDecorView();
        String code = imageCode(sms.sessKey);
        tap(sms, R.id.iv_select_privacy_login);
        // Dropping the first digit leaves 10 digits, which the screen rejects before any request
        // is made.
        type(sms, R.id.et_phone, PHONE.substring(1));
        type(sms, R.id.et_check, code);
        tap(sms, R.id.tv_get_message);
        assertTrue(texts(screen), texts(screen).contains("请输入完整的手机号"));

        type(sms, R.id.et_phone, PHONE);
        // Changing the first character gives a wrong code of the same length: a code starting with
        // '1' gets '2', any other gets '1', so "1234" becomes "2234" and "5678" becomes "1678".
        type(sms, R.id.et_check, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        // After a wrong image code the screen fetches a fresh image code and clears the field, so
        // a new request for that path shows the refusal.
        int imageCodes = requests("user/image-verify-code");
        tap(sms, R.id.tv_get_message);

        assertTrue(settle(() -> requests("user/image-verify-code") > imageCodes));
        assertEquals(0, ((TextView) sms.findViewById(R.id.et_check)).length());
        assertNull(smsCode(PHONE));
    }

    @Test
    public void signUpVerifiesThePhoneThenStoresTheAccount() {
        Activity login = openLogin();
        tap(login, R.id.regist);
        // The cast gives access to sessKey, which is needed to look up this screen's image code.
        RegistIdentifyPhoneActivity phoneStep = (RegistIdentifyPhoneActivity) launch(awaitStarted());
        // The image-code row becomes visible only once the code has loaded, and the code can only
        // be typed after that.
        assertTrue(settle(() -> phoneStep.findViewById(R.id.rl_check).getVisibility() == View.VISIBLE));
        type(phoneStep, R.id.et_phone, "13900000099");
        type(phoneStep, R.id.et_check, imageCode(phoneStep.sessKey));
        tap(phoneStep, R.id.next);
        // The privacy box was left unticked, so tapping next opens the confirm dialog, and
        // agreeing there continues to the code step.
        agreePrivacy();

        Intent codeIntent = awaitStarted();
        assertEquals(RegistFillCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        Activity codeStep = launch(codeIntent);
        type(codeStep, R.id.et_regist_code, smsCode("13900000099"));
        tap(codeStep, R.id.btn_regist_code_next);
        Activity infoStep = launch(awaitStarted());
        assertEquals(RegistUserInfoActivity.class, infoStep.getClass());
        type(infoStep, R.id.username, "dave");
        type(infoStep, R.id.password, "abc12345");
        tap(infoStep, R.id.btn_next);

        Intent avatar = awaitStarted();
        assertEquals(RegistUploadAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        // Row 1 is the new account, since carol is the only row seeded at index 0.
        JSONObject dave = backend.table("users").get(1);
        assertEquals("dave", dave.getString("username"));
        assertEquals("13900000099", dave.getString("phone"));
        assertEquals("abc12345", dave.getString("password"));
        assertEquals(dave.getIntValue("uid"), UserManager.getInstance().getUid());
    }

    @Test
    public void signUpRefusesARegisteredPhoneADigitsOnlyPasswordAndAnUnverifiedPhone() {
        Activity login = openLogin();
        tap(login, R.id.regist);
        RegistIdentifyPhoneActivity phoneStep = (RegistIdentifyPhoneActivity) launch(awaitStarted());
        settle(() -> phoneStep.findViewById(R.id.rl_check).getVisibility() == View.VISIBLE);
        type(phoneStep, R.id.et_phone, PHONE);
        type(phoneStep, R.id.et_check, imageCode(phoneStep.sessKey));
        // Ticking the privacy box here skips the confirm dialog, so the next dialog to appear is
        // the one for a registered phone.
        tap(phoneStep, R.id.iv_isselect_privacy_register);
        tap(phoneStep, R.id.next);
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog));
        BindPhoneDialog registered = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertEquals("该手机已被注册", registered.contentView.getText().toString());
        registered.getOkButton().performClick();
        // Confirming that dialog sends the user to login and closes the phone step.
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(phoneStep.isFinishing());

        // The info form is opened directly with a phone that never got a verified code. First a
        // digits-only password is refused on the screen; then a valid password is refused because
        // the phone was never verified, and no user is added.
        Activity form = launch(new Intent(context, RegistUserInfoActivity.class)
                .putExtra("regist_key_phone_number", "13900000098"));
        View screen = form.getWindow().getDecorView();
        type(form, R.id.username, "erin");
        type(form, R.id.password, "12345678");
        tap(form, R.id.btn_next);
        assertTrue(texts(screen), texts(screen).contains("密码须由字母和数字组成"));
        type(form, R.id.password, "abc12345");
        tap(form, R.id.btn_next);

        assertTrue(settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码已失效")));
        assertEquals(1, backend.table("users").size());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void weChatSignInOfANewIdentityFillsInTheUserInfoAndBindsIt() {
        ThirdPartyLoginHelper.Identity wx = openWeChatSignIn();
        Intent fill = awaitStarted();
        // An identity without a binding leads to the user-info form, which carries the open id as
        // an extra.
        assertEquals(wx.openId, fill.getStringExtra("third_login_open_id"));
        Activity info = launch(fill);
        // The form is prefilled with the nickname from the third-party identity.
        assertEquals(wx.nickname, ((TextView) info.findViewById(R.id.et_username)).getText().toString());
        tap(info, R.id.iv_privacy_userinfo);
        tap(info, R.id.btn_next);

        Intent avatar = awaitStarted();
        assertEquals(RegistUploadAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("third", avatar.getStringExtra("type"));
        // Index 0 is the only binding, because @Before cleared the table.
        JSONObject binding = backend.table("third_bindings").get(0);
        assertEquals(wx.openId, binding.getString("openId"));
        assertEquals(binding.getIntValue("uid"), UserManager.getInstance().getUid());
        assertEquals(wx.nickname, backend.table("users").get(1).getString("username"));
    }

    @Test
    public void weChatSignInWithoutANicknameEnablesNextOnceANameIsTyped() {
        openWeChatSignIn();
        Intent fill = awaitStarted();
        // Removing the name extra before launch gives a form with no prefilled name, so next stays
        // disabled until a name is typed.
        fill.removeExtra("third_login_username");
        Activity info = launch(fill);
        assertFalse(info.findViewById(R.id.btn_next).isClickable());
        // setText triggers the form's text watchers, which is what enables next here.
        type(info, R.id.et_username, "erin");
        assertTrue(info.findViewById(R.id.btn_next).isClickable());
        tap(info, R.id.iv_privacy_userinfo);
        tap(info, R.id.btn_next);

        assertEquals(RegistUploadAvatarActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("erin", backend.table("users").get(1).getString("username"));
    }

    @Test
    public void weChatSignInOfANewIdentityCanBindAnExistingAccount() {
        ThirdPartyLoginHelper.Identity wx = openWeChatSignIn();
        Activity info = launch(awaitStarted());
        tap(info, R.id.tv_bind_account);
        Activity bind = launch(awaitStarted());
        assertEquals(BindAccountActivity.class, bind.getClass());
        type(bind, R.id.edit_username, "carol");
        type(bind, R.id.edit_password, "pass1234");
        tap(bind, R.id.btn_login);

        assertTrue(settle(() -> UserManager.getInstance().getUid() == 21));
        assertTrue(settle(bind::isFinishing));
        // The third-party identity is now bound to carol's existing uid instead of a new account.
        assertEquals(21, backend.table("third_bindings").get(0).getIntValue("uid"));
        assertEquals(wx.openId, backend.last("user/third-login").params.getString("openId"));
    }

    @Test
    public void weChatSignInOfABoundIdentitySignsInAtOnce() {
        // The identity is read before login, so a binding to carol can be seeded; with that
        // binding the login signs in directly and skips the info form.
        ThirdPartyLoginHelper.Identity wx = ThirdPartyLoginHelper.authorize(context, SHARE_MEDIA.WEIXIN);
        JSONObject binding = new JSONObject();
        binding.put("type", wx.type);
        binding.put("openId", wx.openId);
        binding.put("uid", 21);
        backend.table("third_bindings").add(binding);
        Activity login = openWeChatLogin();
        // Ticking the WeChat privacy box first means no confirm dialog appears before the login
        // goes through.
        tap(login, R.id.iv_select_privacy_loginwx);
        tap(login, R.id.btn_login);

        assertTrue(settle(() -> UserManager.getInstance().getUid() == 21));
        assertTrue(settle(login::isFinishing));
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The login screen as the route table's Login entry opens it, once its page is shown. */
    private Activity openLogin() {
        // Uses the route table entry "Login" with no extras, and waits until the page's login
        // button exists.
        Activity login = launch(IntentRouter.getIntent(context, "Login", null));
        assertTrue(settle(() -> login.findViewById(R.id.btn_login) != null));
        return login;
    }

    /** The SMS login as the login screen's "SMS login" opens it, once its image code is shown. */
    private LoginSmsActivity openSmsLogin() {
        Activity login = openLogin();
        tap(login, R.id.tv_sms_login);
        // Switching to SMS login closes the password login screen.
        assertTrue(login.isFinishing());
        LoginSmsActivity sms = (LoginSmsActivity) launch(awaitStarted());
        assertTrue(settle(() -> sms.findViewById(R.id.rl_check).getVisibility() == View.VISIBLE));
        return sms;
    }

    /** The login screen with the WeChat app installed: the WeChat login page. */
    private Activity openWeChatLogin() {
        PackageInfo wechat = new PackageInfo();
        // The package name comes from the app's own resources. Installing it in Robolectric's
        // package manager makes the login screen offer WeChat login, which is checked through the
        // button label.
        wechat.packageName = context.getString(R.string.wechat_package_name);
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(context.getPackageManager()).installPackage(wechat);
        Activity login = openLogin();
        assertEquals("微信登录", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
        return login;
    }

    /** WeChat login of this install's identity (not bound yet), the agreement confirmed in the dialog. */
    private ThirdPartyLoginHelper.Identity openWeChatSignIn() {
        Activity login = openWeChatLogin();
        tap(login, R.id.btn_login);
        agreePrivacy();
        // The identity is read after the taps; the tests compare its openId with what the app
        // sent, so for this context it must match the identity used by the login.
        return ThirdPartyLoginHelper.authorize(context, SHARE_MEDIA.WEIXIN);
    }

    private static void agreePrivacy() {
        // Fails unless the latest dialog is the privacy confirmation; its agree button then
        // continues the flow that was stopped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyConfirmDialog);
        dialog.findViewById(R.id.btn_confirm_agree).performClick();
    }

    /** The next screen the app starts, waiting for it. */
    private static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent from the polling call that found one,
        // and settle keeps polling until nextStarted returns non-null.
        assertTrue(settle(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    /**
     * Counts recorded requests for one path while holding the received list's lock; a test
     * compares the count before and after an action.
     */
    private static int requests(String path) {
        int count = 0;
        synchronized (backend.received) {
            for (BackendServer.Request request : backend.received) {
                if (request.path.equals(path)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The image code the stand-in drew for the session. */
    private static String imageCode(String sessKey) {
        // Returns the code of the first captcha row for the session, or null when no row matches.
        for (JSONObject row : backend.table("captcha")) {
            if (row.getString("sessKey").equals(sessKey)) {
                return row.getString("code");
            }
        }
        return null;
    }

    /** The SMS code the stand-in sent last to the phone, or null. */
    private static String smsCode(String phone) {
        // The loop keeps overwriting the result, so the code in the last matching row wins, which
        // is the most recent code for the phone; the result is null when none was sent.
        String code = null;
        for (JSONObject row : backend.table("sms_code")) {
            if (row.getString("phone").equals(phone)) {
                code = row.getString("code");
            }
        }
        return code;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view, then lets the main looper run (a tap handler may take the next tap only then). */
    private static void tap(Activity activity, int id) {
        // The click itself runs synchronously, but the handlers it posts do not run until the
        // looper is idled.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
