/*
 * Keeps one bitmap plus two lists of strokes, and draws them through a fit matrix that is rebuilt
 * on every draw and every touch. Touches are mapped back through the inverse matrix into bitmap
 * coordinates, so a stroke's path, its shader and the saved copy all share one coordinate space.
 * Cropping and rotating first burn the strokes in with saveBitmap, then pass the result to
 * setImageBitmap, which clears the lists and rebuilds the mosaic copies. The listener is told
 * after every change to either list.
 */
package com.pelmevex.app82419.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture editor: shows a bitmap fitted into the view and lets the user draw on it (DOODLE), hide
 * parts of it under a mosaic or blur (MOSAIC), and crop or rotate it (CLIP). Strokes are kept in
 * bitmap coordinates so that they can be undone and burnt into the saved picture.
 */
public class DoodleMask extends View {

    /**
     * Tells the page whether there is a doodle or mosaic stroke left to undo.
     */
    public interface DoodleMaskListener {
        /**
         * Called with true while the mosaic list holds a stroke, and with false once it is empty.
         */
        void onMskBackStateChanged(boolean canCancel);

        /**
         * Does the same for the doodle list. Both calls always come together from notifyStates.
         */
        void onCancelStateChanged(boolean canCancel);
    }

    /**
     * Widths are in bitmap pixels because strokes are drawn under the fit matrix; at a scale of
     * 0.54, the 12 px pen shows about 6.5 px wide on screen.
     */
    private static final float PEN_WIDTH = 12f;
    private static final float MOSAIC_WIDTH = 48f;

    private Bitmap bitmap;
    /**
     * These full-size copies are what the mosaic brushes paint from, and they are rebuilt whenever
     * the picture changes.
     */
    private Bitmap mosaicBitmap;
    private Bitmap blurBitmap;
    /**
     * Finished strokes are kept in drawing order and undo takes from the end; mosaics are always
     * drawn beneath doodles.
     */
    private final List<Stroke> doodles = new ArrayList<>();
    private final List<Stroke> mosaics = new ArrayList<>();
    /**
     * This is the stroke under the finger, or null when there is none; it is drawn while it grows
     * but joins a list only when the finger lifts.
     */
    private Stroke current;
    private IMGMode mode = IMGMode.NONE;
    private MskStyleMode mosaicStyle = MskStyleMode.COMMONMSK;
    private int penColor = Color.WHITE;
    private DoodleMaskListener listener;

    /** The crop frame in bitmap coordinates while clipping. */
    private final RectF clipRect = new RectF();
    /**
     * matrix maps bitmap coordinates to the view, and inverse maps touches back; updateMatrix
     * rebuilds both.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These hold the previous touch point in bitmap coordinates, which gives the per-event drag
     * distance for the crop frame.
     */
    private float lastX;
    private float lastY;

    public DoodleMask(Context context) {
        this(context, null);
    }

    public DoodleMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
    }

    public void setDoodleMaskListener(DoodleMaskListener listener) {
        this.listener = listener;
    }

    /**
     * Strokes are cleared because they lie in the old picture's coordinates, and the mosaic copies
     * are rebuilt before any new stroke can read them.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        doodles.clear();
        mosaics.clear();
        prepareMosaics();
        resetClip();
        notifyStates();
        requestLayout();
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        // Entering clipping always starts from the whole picture and drops any earlier frame.
        if (mode == IMGMode.CLIP) {
            resetClip();
        }
        invalidate();
    }

    /**
     * Sets the brush style of a mode; only MOSAIC has styles.
     */
    public void setModeStyle(IMGMode mode, MskStyleMode style) {
        // The style is read only when a stroke starts, so strokes already drawn keep their own
        // style.
        if (mode == IMGMode.MOSAIC) {
            mosaicStyle = style;
        }
    }

    public void undoDoodle() {
        // When the list is empty this does nothing and notifies no one.
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
            notifyStates();
            invalidate();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            notifyStates();
            invalidate();
        }
    }

    /** Leaves clipping without changing the picture. */
    public void cancelClip() {
        resetClip();
    }

    /** Sets the crop frame back to the whole picture. */
    public void resetClip() {
        if (bitmap != null) {
            clipRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Crops the picture, with its strokes burnt in, to the crop frame. */
    public void doClip() {
        if (bitmap == null) {
            return;
        }
        // Strokes are burnt in first because setImageBitmap drops them, so after a crop they can
        // no longer be undone.
        Bitmap full = saveBitmap();
        // The frame's float edges are truncated to whole pixels and kept inside the bitmap, at
        // least 1 x 1; for example, a frame from 10.7 to 510.2 gives left 10 and width 499.
        int left = Math.max(0, (int) clipRect.left);
        int top = Math.max(0, (int) clipRect.top);
        int width = Math.max(1, Math.min(full.getWidth() - left, (int) clipRect.width()));
        int height = Math.max(1, Math.min(full.getHeight() - top, (int) clipRect.height()));
        setImageBitmap(Bitmap.createBitmap(full, left, top, width, height));
    }

    /** Turns the picture, with its strokes burnt in, a quarter turn clockwise. */
    public void doRotate() {
        if (bitmap == null) {
            return;
        }
        Bitmap full = saveBitmap();
        Matrix rotate = new Matrix();
        // A quarter turn swaps the sides, so a 2000 x 1000 picture becomes 1000 x 2000; the final
        // true turns on filtering.
        rotate.postRotate(90);
        setImageBitmap(Bitmap.createBitmap(full, 0, 0, full.getWidth(), full.getHeight(), rotate, true));
    }

    /**
     * The picture at its own size with every stroke drawn on it.
     */
    public Bitmap saveBitmap() {
        if (bitmap == null) {
            return null;
        }
        // The canvas has no matrix, so bitmap coordinates map one to one; a stroke still in
        // progress is included too.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(out));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Rebuilding the matrix here makes it follow size changes. The frame is drawn under the
        // matrix too, so its 3 px width scales with the picture.
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        if (mode == IMGMode.CLIP) {
            canvas.drawRect(clipRect, framePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture or with mode NONE, touches go to the default View handling.
        if (bitmap == null || mode == IMGMode.NONE) {
            return super.onTouchEvent(event);
        }
        updateMatrix();
        // Mapping touches into bitmap coordinates keeps the strokes in place when the view is
        // resized.
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            // Returning true on down is what delivers the following moves here; in CLIP mode no
            // stroke starts, which is how moves reach the crop frame.
            case MotionEvent.ACTION_DOWN:
                if (mode == IMGMode.DOODLE || mode == IMGMode.MOSAIC) {
                    current = new Stroke(mode, x, y);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                } else if (mode == IMGMode.CLIP) {
                    moveClipEdge(x, y);
                }
                // lastX and lastY are updated on every move, so each drag step uses only the
                // distance since the previous event.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    (current.mode == IMGMode.DOODLE ? doodles : mosaics).add(current);
                    current = null;
                    notifyStates();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Drags the crop frame edge nearest to the finger. */
    private void moveClipEdge(float x, float y) {
        float dx = x - lastX;
        float dy = y - lastY;
        // The nearer of left and right moves, and separately the nearer of top and bottom, so a
        // drag near a corner moves two edges. For example, in a 0..1000 frame a finger at x 100
        // moving 20 right sets left to 20. Edges stay inside the bitmap and at least 1 px apart.
        if (Math.abs(lastX - clipRect.left) < Math.abs(lastX - clipRect.right)) {
            clipRect.left = Math.max(0, Math.min(clipRect.left + dx, clipRect.right - 1));
        } else {
            clipRect.right = Math.min(bitmap.getWidth(), Math.max(clipRect.right + dx, clipRect.left + 1));
        }
        if (Math.abs(lastY - clipRect.top) < Math.abs(lastY - clipRect.bottom)) {
            clipRect.top = Math.max(0, Math.min(clipRect.top + dy, clipRect.bottom - 1));
        } else {
            clipRect.bottom = Math.min(bitmap.getHeight(), Math.max(clipRect.bottom + dy, clipRect.top + 1));
        }
    }

    private void drawContent(Canvas canvas) {
        // The order sets the layering: picture first, then mosaics, then doodles, then the live
        // stroke on top.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        for (Stroke stroke : mosaics) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        for (Stroke stroke : doodles) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    /** Fits the picture into the view, centred. */
    private void updateMatrix() {
        // Before layout the view has zero size, so the identity matrix is left. For example, a
        // 2000 x 1000 picture in a 1080 x 1920 view gets scale min(0.54, 1.92) = 0.54, shows at
        // 1080 x 540, and is moved down (1920 - 540) / 2 = 690.
        matrix.reset();
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        matrix.invert(inverse);
    }

    /** Makes the blocky and the blurred copies the mosaic brushes paint with. */
    private void prepareMosaics() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Shrinking to 1/24 and enlarging without filtering turns each small pixel into a block
        // about 24 px square; for example, 1200 x 960 goes to 50 x 40 and back. Math.max keeps
        // tiny pictures from giving a zero size, which createScaledBitmap rejects.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / 24), Math.max(1, h / 24), false);
        mosaicBitmap = Bitmap.createScaledBitmap(small, w, h, false);
        // The blur shrinks only to 1/12 and enlarges with filtering, so pixels are smoothed
        // together instead of forming blocks.
        Bitmap tiny = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / 12), Math.max(1, h / 12), true);
        blurBitmap = Bitmap.createScaledBitmap(tiny, w, h, true);
    }

    private void notifyStates() {
        if (listener != null) {
            listener.onCancelStateChanged(!doodles.isEmpty());
            listener.onMskBackStateChanged(!mosaics.isEmpty());
        }
    }

    /**
     * Stroke is non-static so it can read the pen color, mosaic style and copies at the moment it
     * starts; later changes to those leave it unchanged.
     */
    private class Stroke {
        final IMGMode mode;
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(IMGMode mode, float x, float y) {
            this.mode = mode;
            path.moveTo(x, y);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            if (mode == IMGMode.DOODLE) {
                paint.setColor(penColor);
                paint.setStrokeWidth(PEN_WIDTH);
            } else {
                Bitmap source = mosaicStyle == MskStyleMode.BLUR ? blurBitmap : mosaicBitmap;
                // The shader, the path and the canvas all use bitmap coordinates, so the brush
                // shows the matching spot of the copy; CLAMP repeats edge pixels past the copy's
                // border.
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setStrokeWidth(MOSAIC_WIDTH);
            }
        }
    }
}
