/*
 * Adapts the platform web view's PermissionRequest to WebPermissionHelper.Request, so the helper
 * can answer it without knowing the engine. Each method passes straight through to the wrapped
 * request.
 */
package com.pelmevex.app82419.webviewlibrary;

import android.webkit.PermissionRequest;

/**
 * A permission request of the system web view.
 */
public class SystemPermissionRequest implements WebPermissionHelper.Request {

    private final PermissionRequest request;

    public SystemPermissionRequest(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public String[] getResources() {
        return request.getResources();
    }

    @Override
    public void grant(String[] resources) {
        request.grant(resources);
    }

    @Override
    public void deny() {
        request.deny();
    }
}
