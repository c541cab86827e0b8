/*
 * Rebuilds the image matrix whenever the frame is set or the alignment changes. The matrix scales
 * by view width over picture width, then shifts the picture vertically to the chosen edge.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that, with scale type MATRIX, scales its picture to the view's width and keeps
 * the picture's top, centre or bottom edge in view.
 */
public class AlignedImageView extends AppCompatImageView {

    public enum AlignType {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * TOP by default, which keeps the picture's top at the view's top.
     */
    private AlignType alignType = AlignType.TOP;

    public AlignedImageView(Context context) {
        super(context);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignType(AlignType alignType) {
        this.alignType = alignType;
        // Before layout the view has no width, so updateMatrix does nothing here; setFrame applies
        // the type once layout happens.
        updateMatrix();
        invalidate();
    }

    public AlignType getAlignType() {
        return alignType;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The matrix depends on the new width and height, so it is rebuilt only after the
        // superclass has stored them.
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // Returns early unless the scale type is MATRIX, a drawable is set, the view has a width
        // and the picture has a positive width. The last check prevents a division by zero below.
        if (getScaleType() != ScaleType.MATRIX || drawable == null || getWidth() == 0
                || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        // For example, a 500x1000 picture in a 1000x600 view gives scale 2 and a scaled height of
        // 2000. BOTTOM then shifts by 600-2000=-1400, CENTER by -700, and TOP by 0.
        float scale = (float) getWidth() / drawable.getIntrinsicWidth();
        float scaledHeight = drawable.getIntrinsicHeight() * scale;
        float dy;
        switch (alignType) {
            case BOTTOM:
                dy = getHeight() - scaledHeight;
                break;
            case CENTER:
                dy = (getHeight() - scaledHeight) / 2f;
                break;
            default:
                dy = 0;
                break;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(0, dy);
        setImageMatrix(matrix);
    }
}
