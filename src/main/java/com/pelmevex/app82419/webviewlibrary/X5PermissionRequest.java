/*
 * Adapts the X5 web view's PermissionRequest to WebPermissionHelper.Request, so the same helper
 * answers requests from both engines. Every method forwards unchanged to the wrapped request.
 */
package com.pelmevex.app82419.webviewlibrary;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * A permission request of the X5 web view.
 */
public class X5PermissionRequest implements WebPermissionHelper.Request {

    private final PermissionRequest request;

    public X5PermissionRequest(PermissionRequest request) {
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
