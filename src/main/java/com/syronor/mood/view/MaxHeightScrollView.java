/*
 * Caps a scroll view's height with a maxHeight read from layout attributes. When the cap is
 * positive, measuring offers at most that many pixels; otherwise the parent's height rule passes
 * through unchanged.
 */
package com.syronor.mood.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syronor.mood.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    private void initialize(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView);
        // The fallback is the field's current value, 0. A match_parent or wrap_content value reads
        // as a negative constant, which, like 0, leaves the height uncapped.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i;
        int heightSpec = maxHeight;
        if (heightSpec > 0) {
            // This replaces the parent's spec outright. With maxHeight 300 and an exact 800 from
            // the parent, the view measures to at most 300.
            i = MeasureSpec.makeMeasureSpec(heightSpec, MeasureSpec.AT_MOST);
        } else {
            i = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, i);
    }

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context, attributeSet);
    }

    public MaxHeightScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initialize(context, attributeSet);
    }

    public MaxHeightScrollView(Context context) {
        // This constructor reads no attributes, so maxHeight stays 0 and the height is never
        // capped.
        super(context);
    }
}
