/*
 * Turns a view half a revolution about its vertical axis over 500 ms. At the midpoint it hides
 * frontView and shows backView, so the second half reveals the other side. frontFirst chooses the
 * direction of the turn.
 */
package com.zoho.zanalytics;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    View frontView;
    View backView;
    boolean frontFirst = true;
    private float centerX;
    private float centerY;
    private Camera camera;

    public FlipAnimation(View frontView, View backView) {
        this.frontView = frontView;
        this.backView = backView;
        setDuration(500);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // This is integer division, so a 101-pixel width puts the pivot at 50.
        centerX = width / 2;
        centerY = height / 2;
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double v=Math.PI*interpolatedTime;
        float degress=(float)(v* 180.0f/Math.PI);

        // Past the midpoint the angle drops by 180, so it jumps from 90 to -90 and runs back to 0.
        // At t 0.75 it is 135 - 180 = -45, so the newly shown view starts edge-on and ends flat.
        if (interpolatedTime >= 0.5f) {
            degress -= 180.f;
            frontView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
        }
        float rx = frontFirst?-degress:degress;

        Matrix matrix = t.getMatrix();

        camera.save();
        camera.rotateY(rx);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the pivot to the origin and back makes the rotation turn about the view's centre
        // rather than its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

}
