/*
 * Animation that moves a view along a circular arc of the given radius. It sweeps the given number
 * of degrees over its duration, centred on the view's own position.
 */
package com.pelmevex.app82419.wedgit;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class OrbitAnimation extends Animation {
    /**
     * The no-argument constructor sets radius 30 and a full 360-degree sweep.
     */
    public int radius;//半径
    public int degrees;//旋转角度
    public OrbitAnimation() {
        this.radius = 30;
        this.degrees = 360;
    }

    public OrbitAnimation(int radius, int degrees) {
        this.radius = radius;
        this.degrees = degrees;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        //角度计算的方式： （degrees*interpolatedTime/180）*PI
        int x = (int) (radius * Math.cos(degrees * (interpolatedTime * Math.PI) / 180));
        // Example: radius 30, degrees 360 and interpolatedTime 0.25 give 90 degrees, so x
        // truncates to 0 and y is 30; at time 0 the view starts a full radius to the right.
        int y = (int) (radius * Math.sin(interpolatedTime * Math.PI * degrees / 180));
        //按圆周轨迹平移
        t.getMatrix().setTranslate(x, y);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

    }
}
