/*
 * Subclasses GLSurfaceView with only its two constructors, so a renderer still has to be set on it
 * before it draws.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface the camera preview is drawn on.
 */
public class CameraGLSurfaceView extends GLSurfaceView {

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
