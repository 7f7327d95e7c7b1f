/*
 * Reuses the parent's straight-line path and paints it with BrushStrokeShape's static drawStroke,
 * so a line gets the same look as a free stroke.
 */
package com.syronor.mood.view.photoeditor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Straight line from the first touch to the finger, drawn with the outline of BrushStrokeShape.
 */
public class LineStrokeShape extends LineGlowShape {

    public LineStrokeShape(Context context) {
        super(context);
    }

    @Override
    protected String getShapeName() {
        return "LineStrokeShape";
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // linePath() is inherited from LineGlowShape, so only the painting differs from the parent
        // class.
        BrushStrokeShape.drawStroke(canvas, paint, linePath());
    }
}
