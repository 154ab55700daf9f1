/*
 * Drags and pinch-zooms one ImageView by editing its image matrix. Each gesture starts from a
 * snapshot of the matrix, and every move rebuilds the matrix from that snapshot plus the total
 * offset or scale so far, so small steps don't add up.
 */
package com.ixratia.activity.image;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;

public class ImageTouchListener implements View.OnTouchListener
{
    private int mode = 0;
    private PointF startPoint = new PointF();

    private Matrix savedMatrix = new Matrix();
    private Matrix matrix = new Matrix();
    private ImageView imageView;

    /**
     * Finger spacing when the pinch began, used as the divisor for the zoom factor.
     */
    private float scale;

    private PointF midPoint;

    static
    {
        ELibrary.getLibrary().i1("MjE2NA==");
    }

    public ImageTouchListener(ImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    /**
     * One finger drags the image (mode 1), two pinch it around their midpoint (mode 2).
     */
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Starting from the matrix now shown lets a new drag continue from where the last
            // gesture left the image.
            matrix.set(imageView.getImageMatrix());
            savedMatrix.set(matrix);
            startPoint.set(event.getX(), event.getY());
            mode = 1;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            scale = spacing(event);
            // Spacings of 10 pixels or less are ignored, so the factor never divides by a
            // near-zero start distance.
            if (scale > 10f) {
                savedMatrix.set(matrix);
                midPoint = calculateMidPoint(event);
                mode = 2;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (mode == 1) {
                matrix.set(savedMatrix);
                // The offset is measured from the first touch, e.g. down at (100, 200) and now at
                // (130, 180) shifts the saved matrix by (30, -20).
                matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
            } else if (mode == 2) {
                float distance = spacing(event);
                if (distance > 10f) {
                    matrix.set(savedMatrix);
                    // E.g. fingers 100 apart at the start and 150 apart now give a factor of 1.5
                    // around the starting midpoint.
                    float factor = distance / scale;
                    matrix.postScale(factor, factor, midPoint.x, midPoint.y);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            mode = 0;
            break;
        }
        imageView.setImageMatrix(matrix);
        // Returning true consumes the whole touch sequence, so later move and up events keep
        // arriving.
        return true;
    }

    private float spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF calculateMidPoint(MotionEvent event)
    {
        return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }
}
