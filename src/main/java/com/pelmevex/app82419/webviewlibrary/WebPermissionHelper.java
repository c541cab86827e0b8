/*
 * Maps each resource a page asks for to an Android permission and checks which of those are not
 * held. If all are held, the whole request is granted; otherwise it is denied and the user is
 * asked. Request hides the engine, with SystemPermissionRequest and X5PermissionRequest as its
 * adapters. The dialog's answer returns to the activity's own result callback under
 * REQUEST_WEB_PERMISSION; nothing here repeats the page's request.
 */
package com.pelmevex.app82419.webviewlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a web page's request for the camera or the microphone: granted when the app holds the
 * matching permission; otherwise denied, and the user is asked for the permission so that the
 * page's next request can succeed.
 */
public final class WebPermissionHelper {

    /**
     * The request code passed to requestPermissions, so the activity's result callback can tell
     * this request apart from others.
     */
    public static final int REQUEST_WEB_PERMISSION = 0x3b;

    /** A web view's permission request, whichever engine made it. */
    public interface Request {
        String[] getResources();

        void grant(String[] resources);

        void deny();
    }

    public static final String RESOURCE_VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";
    public static final String RESOURCE_AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";

    private WebPermissionHelper() {
    }

    public static void requestPermission(Context context, Request request) {
        List<String> missing = new ArrayList<>();
        for (String resource : request.getResources()) {
            String permission = permissionOf(resource);
            // A resource with no mapped permission is skipped, so it never blocks a grant.
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Grants every resource asked for, unmapped ones included. For example, a
            // VIDEO_CAPTURE request while CAMERA is held is granted in full.
            request.grant(request.getResources());
            return;
        }
        // The whole request is denied even if only one permission is missing. The system dialog is
        // shown only when the context is an Activity.
        request.deny();
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_WEB_PERMISSION);
        }
    }

    /**
     * Returns null for anything other than video or audio capture.
     */
    private static String permissionOf(String resource) {
        if (RESOURCE_VIDEO_CAPTURE.equals(resource)) {
            return Manifest.permission.CAMERA;
        }
        if (RESOURCE_AUDIO_CAPTURE.equals(resource)) {
            return Manifest.permission.RECORD_AUDIO;
        }
        return null;
    }
}
