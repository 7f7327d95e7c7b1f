/*
 * Tracks only the first and the latest touch points, and draws a straight glowing line between
 * them with BrushGlowShape.drawGlow.
 */
package com.syronor.mood.view.photoeditor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import unnamed.BrushShape;

/**
 * Straight line from the first touch to the finger, drawn with the glow of BrushGlowShape.
 */
public class LineGlowShape extends BrushShape {
    protected float lineStartX;
    protected float lineStartY;
    protected float lineEndX;
    protected float lineEndY;

    public LineGlowShape(Context context) {
    }

    @Override
    protected String getShapeName() {
        return "LineGlowShape";
    }

    @Override
    public void startShape(float x, float y) {
        super.startShape(x, y);
        lineStartX = x;
        lineStartY = y;
        // The end starts at the start point, so a tap without movement gives a zero-length path.
        lineEndX = x;
        lineEndY = y;
    }

    @Override
    public void moveShape(float x, float y) {
        super.moveShape(x, y);
        lineEndX = x;
        lineEndY = y;
    }

    /**
     * The path is built anew on every draw from the four stored coordinates, so only the current
     * end point matters.
     */
    protected Path linePath() {
        Path path = new Path();
        path.moveTo(lineStartX, lineStartY);
        path.lineTo(lineEndX, lineEndY);
        return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        BrushGlowShape.drawGlow(canvas, paint, linePath());
    }
}
