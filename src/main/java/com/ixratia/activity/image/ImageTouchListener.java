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

    /**
     * Both matrices are allocated once and reused on every touch event.
     */
    private Matrix savedMatrix = new Matrix();
    private Matrix matrix = new Matrix();
    private ImageView imageView;

    private float scale;

    /**
     * Null until assigned, and scale starts at 0.
     */
    private PointF midPoint;

    static
    {
        // Runs once on class initialization.
        ELibrary.getLibrary().i1("MjE2NA==");
    }

    public ImageTouchListener(ImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }

    private float spacing(MotionEvent event)
    {
        return 0.0F;
    }

    private PointF calculateMidPoint(MotionEvent event)
    {
        return null;
    }
}
