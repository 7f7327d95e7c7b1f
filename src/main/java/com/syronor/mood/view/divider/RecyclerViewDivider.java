/*
 * getItemOffsets reserves space after each item except the last, and onDraw draws the divider into
 * that space; both use isLast and the same thickness. The drawable constructor takes the thickness
 * from the drawable, while the colour constructor draws with a Paint. onDraw draws whichever of
 * the two is set.
 */
package com.syronor.mood.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Line between the items of a list. orientation 0 (HORIZONTAL) draws a horizontal line under each
 * item but the last, 1 (VERTICAL) a vertical line right of it. The line is a drawable (its
 * intrinsic size is the thickness) or a colour of the given thickness, inset by margin at both
 * ends.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable divider;
    private Paint paint;
    /**
     * Thickness in pixels: a bottom gap for HORIZONTAL, a right gap otherwise. The default of 2
     * also replaces a drawable that has no usable intrinsic size.
     */
    private int dividerHeight = 2;
    private int margin;

    public RecyclerViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        if (divider != null) {
            // HORIZONTAL uses the drawable's height and any other orientation its width, so a
            // shape 1 px high gives 1 px in a horizontal list. An intrinsic size of -1, as a plain
            // ColorDrawable reports, falls back to 2. This constructor sets no margin, so its
            // lines span the parent's padded size.
            dividerHeight = orientation == RecyclerView.HORIZONTAL
                    ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
            if (dividerHeight <= 0) {
                dividerHeight = 2;
            }
        }
    }

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int margin, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.margin = margin;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position and the final item count as last and get no divider.
        // With 5 items, positions 0 to 3 get one.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The divider starts past the child's margin, so it sits in the offset gap rather than
            // over the child.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (orientation == RecyclerView.HORIZONTAL) {
                // For HORIZONTAL the line spans the parent's padded width, inset by margin. For
                // example, a width of 1080 with padding 0 and margin 16 gives 16 to 1064.
                left = parent.getPaddingLeft() + margin;
                right = parent.getWidth() - parent.getPaddingRight() - margin;
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
            } else {
                top = parent.getPaddingTop() + margin;
                bottom = parent.getHeight() - parent.getPaddingBottom() - margin;
                left = child.getRight() + params.rightMargin;
                right = left + dividerHeight;
            }
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                // Each constructor sets at most one of divider and paint, so each gap is painted
                // at most once.
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
