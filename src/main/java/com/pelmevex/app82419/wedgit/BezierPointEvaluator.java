/*
 * Computes a point on a quadratic Bezier curve for a property animator: each call maps the
 * animated fraction to a point pulled toward the control point given at construction.
 */
package com.pelmevex.app82419.wedgit;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * 二阶贝塞尔曲线的坐标估值器
 */
public class BezierPointEvaluator implements TypeEvaluator<Point> {

    public Point controlPoint ;

    public BezierPointEvaluator(Point controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        // Applies B(t) = (1-t)^2·start + 2t(1-t)·control + t^2·end on each axis; e.g. t = 0.5,
        // start x 0, control x 100, end x 200 gives 0 + 50 + 50 = 100, and the int cast truncates
        // toward zero.
        int x = (int) (Math.pow(1 - t, 2) * startValue.x+ 2 * t * (1 -t)*controlPoint.x+ Math.pow(t, 2) * endValue.x);
        int y = (int) (Math.pow(1 - t, 2) * startValue.y + 2 * t * (1 -t)*controlPoint.y+ Math.pow(t, 2) * endValue.y);
        Point newPoint = new Point(x,y);
        return newPoint;
    }
}
