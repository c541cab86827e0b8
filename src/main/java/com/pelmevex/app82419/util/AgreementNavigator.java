/*
 * Builds intents and starts screens for the agreement pages, links, photo viewing, threads, login
 * and sign-up. Agreement pages are site paths joined to the current host by pageUrl and opened
 * through IntentRouter, the same route that navigate uses for arbitrary links. Login and sign-up
 * start their activities directly, and the intent helpers build intents on the application context
 * without starting anything.
 */
package com.pelmevex.app82419.util;

import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import android.net.Uri;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.login.OneClickRegisterActivity;
import com.pelmevex.app82419.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app82419.activity.login.RegistUserInfoActivity;
import com.qianfanyun.base.util.RegisterRouter;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.utilslibrary.AppManager;

import api.HostManager;

/**
 * Opens the agreement pages, links and the sign-in screen.
 */
public final class AgreementNavigator {

    /**
     * These paths are relative to the host; pageUrl adds the host.
     */
    public static final String PATH_PRIVACY_POLICY = "wap/agreement/privacy";
    public static final String PATH_SERVICE_AGREEMENT = "wap/agreement/service";
    public static final String PATH_USER_AGREEMENT = "wap/agreement/user";
    public static final String PATH_THIRD_PARTY_SDK = "wap/agreement/third-sdk";

    private AgreementNavigator() {
    }

    public static void openPrivacyPolicy(Context context) {
        openWeb(context, PATH_PRIVACY_POLICY);
    }

    public static void openServiceAgreement(Context context) {
        openWeb(context, PATH_SERVICE_AGREEMENT);
    }

    public static void openUserAgreement(Context context) {
        openWeb(context, PATH_USER_AGREEMENT);
    }

    public static void openThirdPartySdkList(Context context) {
        openWeb(context, PATH_THIRD_PARTY_SDK);
    }

    /** Opens a link (web address or app link) with extras. */
    public static void navigate(Context context, String url, Bundle bundle) {
        IntentRouter.route(context, url, false, bundle, false);
    }

    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The address of a page on the site, e.g. host + "wap/agreement/privacy". */
    public static String pageUrl(String path) {
        String host = HostManager.getHost();
        // Exactly one slash joins the host and the path: a host of "abc/" or "abc" both give
        // "abc/wap/agreement/privacy".
        return host.endsWith("/") ? host + path : host + "/" + path;
    }

    private static void openWeb(Context context, String path) {
        IntentRouter.route(context, pageUrl(path), false, null, false);
    }

    /** Opens the sign-in screen from the screen in front (or the application). */
    public static void toLogin() {
        Activity current = AppManager.getCurrentActivity();
        // The screen in front is preferred, so login opens in its task. Without one, the
        // application context is used, and toLogin(Context) then adds the new-task flag.
        toLogin(current != null ? current : AppManager.getContext());
    }

    /** Same as {@link #toLogin()}. */
    public static void jumpToLogin() {
        toLogin();
    }

    /** The same as openPrivacyPolicy. */
    public static void openPrivacy(Context context) {
        openPrivacyPolicy(context);
    }

    /** The same as openServiceAgreement. */
    public static void openService(Context context) {
        openServiceAgreement(context);
    }

    /**
     * Opens the sign-up: register modes 1 and 2 start by verifying a phone (with one click where
     * that is offered, else by an SMS code); any other mode opens the user info form directly.
     */
    public static void openRegister(Context context) {
        Intent intent;
        int mode = BaseSettingUtils.getInstance().getRegisterMode();
        // Register modes 1 and 2 start with a phone check. Within those modes, RegisterRouter
        // decides between one-click registration and an SMS code.
        if (mode == 1 || mode == 2) {
            if (RegisterRouter.isOneClickRegister(context)) {
                intent = new Intent(context, OneClickRegisterActivity.class);
            } else {
                intent = new Intent(context, RegistIdentifyPhoneActivity.class);
            }
        } else {
            // The canStPrivacy extra is only set on this direct path to the info form.
            intent = new Intent(context, RegistUserInfoActivity.class).putExtra("canStPrivacy", true);
        }
        context.startActivity(intent);
    }

    /** Same as {@link #toLogin(Context)}. */
    public static void jumpToLogin(Context context) {
        toLogin(context);
    }

    /** The thread screen of a thread, scrolled to a reply (replyid) or its comments (toComment) when given. */
    public static Intent threadIntent(String tid, String replyid, String toComment) {
        // The application context is used here, so a caller starting this from a context that is
        // not an Activity must add FLAG_ACTIVITY_NEW_TASK itself.
        Intent intent = new Intent(AppManager.getContext(), SystemPostActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("reply_id", replyid);
        // parseBoolean is true only for "true" in any case; null or any other text gives false.
        intent.putExtra("toComment", Boolean.parseBoolean(toComment));
        return intent;
    }

    /** The in-app web page of a webview link: the page is its "url" parameter, titled by "title". */
    public static Intent webviewIntent(Uri uri) {
        Intent intent = new Intent(AppManager.getContext(), SystemWebviewActivity.class);
        // A missing query parameter gives a null extra.
        intent.putExtra("url", uri.getQueryParameter("url"));
        intent.putExtra("title", uri.getQueryParameter("title"));
        return intent;
    }

    /** Opens a link the way navigate does (route, deep link or web page). */
    public static void openLink(Context context, String url, Bundle bundle) {
        navigate(context, url, bundle);
    }

    /** Opens the photo viewer on one saved image file. */
    public static void viewImage(Context context, String path) {
        Intent intent = new Intent(context, com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveActivity.class);
        // The viewer takes a list of photos, so the single path is wrapped in a one-item list
        // opened at position 0.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        photos.add(path);
        intent.putStringArrayListExtra("photo_list", photos);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /** Opens a link (web address or app link) with extras. */
    public static void openUrl(Context context, String url, Bundle bundle) {
        navigate(context, url, bundle);
    }
}
