// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Sign-up and sign-in. Table "users" (uid, username, password, phone, gender, nickname, avatar) is
 * the accounts, the one the password login (user/login, MineEndpoints) checks; "third_bindings"
 * (type, openId, unionId, uid) the third-party identities bound to them. The image codes are in
 * "captcha" (sessKey, code), the SMS codes sent in "sms_code" (phone, type, code: type 0 sign-up,
 * 2 login), the phones whose code was checked in "verified_phone" (phone). Single records:
 * "login_setting" (image_verify: 0 turns the image code off) and "init_login" (login_tip).
 */
final class LoginEndpoints {

    static final int RET_PHONE_REGISTERED = 705;
    static final int RET_PHONE_NOT_REGISTERED = 709;
    static final int RET_THIRD_NOT_BOUND = 1008;
    static final int RET_CODE_EXPIRED = 10004;

    private static final Random RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("user/image-verify-code", (b, r) -> imageVerifyCode(b, r.params.getString("sessKey")));
        s.route("user/send-verify-code", (b, r) -> sendVerifyCode(b, r.params));
        s.route("user/check-verify-code", (b, r) -> checkVerifyCode(b, r.params));
        s.route("user/verifycode-login", (b, r) -> verifyCodeLogin(b, r.params));
        s.route("user/register", (b, r) -> register(b, r.params));
        s.route("user/third-login", (b, r) -> thirdLogin(b, r.params));
        s.route("user/bind-platform-account", (b, r) -> bindAccount(b, r.params));
        s.route("init/login", (b, r) -> Endpoints.one(b, "init_login"));
    }

    /** A new image code (under the session asked for, or a new one), drawn as a JPEG data URI. */
    private static JSONObject imageVerifyCode(BackendServer b, String sessKey) {
        JSONObject data = new JSONObject(true);
        int open = imageCodeOn(b) ? 1 : 0;
        if (sessKey == null || sessKey.isEmpty()) {
            sessKey = UUID.randomUUID().toString();
        }
        data.put("sessKey", sessKey);
        data.put("open", open);
        if (open == 1) {
            String code = digits(4);
            List<JSONObject> captchas = b.table("captcha");
            captchas.removeIf(row -> row.getString("sessKey").equals(data.getString("sessKey")));
            JSONObject row = new JSONObject(true);
            row.put("sessKey", sessKey);
            row.put("code", code);
            captchas.add(row);
            data.put("captcha", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(jpeg(code)));
        }
        return data;
    }

    /**
     * Sends an SMS code (computed, kept in "sms_code") once the image code of the session is
     * right: for a sign-up (type 0) to a phone not registered yet, for a login (type 2) to a
     * registered one.
     */
    private static String sendVerifyCode(BackendServer b, JSONObject params) {
        String phone = params.getString("phone");
        int type = params.getIntValue("type");
        if (phone == null || phone.trim().isEmpty()) {
            throw new BackendServer.Refusal(1, "请输入手机号");
        }
        if (imageCodeOn(b)) {
            JSONObject captcha = find(b.table("captcha"), "sessKey", params.getString("sessKey"));
            if (captcha == null || !captcha.getString("code").equalsIgnoreCase(String.valueOf(params.getString("code")))) {
                throw new BackendServer.Refusal(1, "图片验证码错误");
            }
            b.table("captcha").remove(captcha);
        }
        boolean registered = find(b.table("users"), "phone", phone) != null;
        if (type == 0 && registered) {
            throw new BackendServer.Refusal(RET_PHONE_REGISTERED, "该手机已被注册");
        }
        if (type == 2 && !registered) {
            throw new BackendServer.Refusal(RET_PHONE_NOT_REGISTERED, "该手机号尚未注册");
        }
        JSONObject row = new JSONObject(true);
        row.put("phone", phone);
        row.put("type", type);
        row.put("code", digits(6));
        b.table("sms_code").add(row);
        return "";
    }

    /** Checks the SMS code last sent to the phone; the phone then counts as verified for a sign-up. */
    private static String checkVerifyCode(BackendServer b, JSONObject params) {
        String phone = params.getString("phone");
        checkSmsCode(b, phone, params.getString("code"));
        JSONObject row = new JSONObject(true);
        row.put("phone", phone);
        b.table("verified_phone").add(row);
        return "";
    }

    /** The login with an SMS code: the account of the phone. */
    private static JSONObject verifyCodeLogin(BackendServer b, JSONObject params) {
        String phone = params.getString("phone");
        checkSmsCode(b, phone, params.getString("verifyCode"));
        JSONObject user = find(b.table("users"), "phone", phone);
        if (user == null) {
            throw new BackendServer.Refusal(RET_PHONE_NOT_REGISTERED, "该手机号尚未注册");
        }
        return answer(user);
    }

    /**
     * Stores a new account: a user name not taken; a phone only once verified (else 10004) and not
     * registered; a password (Base64 with encode 1) of 6 to 16 characters unless a third-party
     * identity is bound to the account (needBindThird 1); without either, the image code of the
     * session must be right.
     */
    private static JSONObject register(BackendServer b, JSONObject params) {
        String username = params.getString("username");
        String phone = params.getString("phone");
        String password = params.getString("password");
        boolean third = params.getIntValue("needBindThird") == 1;
        List<JSONObject> users = b.table("users");
        if (username == null || username.trim().isEmpty()) {
            throw new BackendServer.Refusal(1, "请输入用户名");
        }
        if (find(users, "username", username) != null) {
            throw new BackendServer.Refusal(1, "用户名已存在");
        }
        if (password != null && !password.isEmpty() && "1".equals(params.getString("encode"))) {
            password = new String(Base64.getMimeDecoder().decode(password), StandardCharsets.UTF_8);
        }
        if (!third && (password == null || password.length() < 6 || password.length() > 16)) {
            throw new BackendServer.Refusal(1, "密码须为6-16位");
        }
        if (phone != null && !phone.isEmpty()) {
            if (find(b.table("verified_phone"), "phone", phone) == null) {
                throw new BackendServer.Refusal(RET_CODE_EXPIRED, "验证码已失效");
            }
            if (find(users, "phone", phone) != null) {
                throw new BackendServer.Refusal(RET_PHONE_REGISTERED, "该手机已被注册");
            }
        } else if (!third && imageCodeOn(b)) {
            JSONObject captcha = find(b.table("captcha"), "sessKey", params.getString("sessKey"));
            if (captcha == null || !captcha.getString("code").equalsIgnoreCase(String.valueOf(params.getString("code")))) {
                throw new BackendServer.Refusal(1, "图片验证码错误");
            }
        }
        int uid = 1;
        for (JSONObject user : users) {
            uid = Math.max(uid, user.getIntValue("uid") + 1);
        }
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("username", username.trim());
        user.put("password", password);
        user.put("phone", phone == null ? "" : phone);
        user.put("gender", params.getIntValue("gender"));
        user.put("nickname", username.trim());
        user.put("avatar", "");
        users.add(user);
        if (third) {
            bind(b, params, uid);
        }
        return answer(user);
    }

    /** The account bound to the third-party identity; an identity bound to none is refused with 1008. */
    private static JSONObject thirdLogin(BackendServer b, JSONObject params) {
        for (JSONObject binding : b.table("third_bindings")) {
            if (binding.getString("type").equals(params.getString("thirdPartyType"))
                    && binding.getString("openId").equals(params.getString("openId"))) {
                JSONObject user = find(b.table("users"), "uid", binding.getString("uid"));
                if (user != null) {
                    return answer(user);
                }
            }
        }
        JSONObject profile = new JSONObject();
        profile.put("nickname", params.getString("nickname"));
        throw new BackendServer.Refusal(RET_THIRD_NOT_BOUND, "请完善资料", profile);
    }

    /** Binds the third-party identity to the account of this user name (or phone) and password. */
    private static String bindAccount(BackendServer b, JSONObject params) {
        String username = params.getString("username");
        for (JSONObject user : b.table("users")) {
            if (username != null && (username.equals(user.getString("username")) || username.equals(user.getString("phone")))
                    && params.getString("password") != null && params.getString("password").equals(user.getString("password"))) {
                bind(b, params, user.getIntValue("uid"));
                return "";
            }
        }
        throw new BackendServer.Refusal(1, "用户名或密码错误");
    }

    private static void bind(BackendServer b, JSONObject params, int uid) {
        List<JSONObject> bindings = b.table("third_bindings");
        bindings.removeIf(row -> row.getString("type").equals(params.getString("thirdPartyType"))
                && row.getString("openId").equals(params.getString("openId")));
        JSONObject binding = new JSONObject(true);
        binding.put("type", params.getString("thirdPartyType"));
        binding.put("openId", params.getString("openId"));
        binding.put("unionId", params.getString("unionId"));
        binding.put("uid", uid);
        bindings.add(binding);
    }

    private static void checkSmsCode(BackendServer b, String phone, String code) {
        JSONObject sent = null;
        for (JSONObject row : b.table("sms_code")) {
            if (row.getString("phone").equals(phone)) {
                sent = row;
            }
        }
        if (sent == null || !sent.getString("code").equals(code)) {
            throw new BackendServer.Refusal(1, "验证码错误");
        }
    }

    private static boolean imageCodeOn(BackendServer b) {
        Integer on = Endpoints.one(b, "login_setting").getInteger("image_verify");
        return on == null || on == 1;
    }

    /** The account as a login answers it: the record without its password. */
    private static JSONObject answer(JSONObject user) {
        JSONObject data = (JSONObject) user.clone();
        data.remove("password");
        return data;
    }

    private static JSONObject find(List<JSONObject> rows, String key, String value) {
        synchronized (rows) {
            for (JSONObject row : rows) {
                if (value != null && value.equals(row.getString(key))) {
                    return row;
                }
            }
        }
        return null;
    }

    private static String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    private static byte[] jpeg(String code) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 18, 28);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
