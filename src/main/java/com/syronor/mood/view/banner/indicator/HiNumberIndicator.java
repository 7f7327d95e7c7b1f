/*
 * Shows the banner's current page as white "n / total" text pinned to the bottom-right corner.
 * onInflate rebuilds the single TextView child for a page count, and onPointChange rewrites that
 * child's text. onInflate must therefore have run with a positive count before onPointChange,
 * because onPointChange reads child 0 directly.
 */
package com.syronor.mood.view.banner.indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DensityUtils;
import unnamed.Indicator;

public class HiNumberIndicator extends FrameLayout implements Indicator {
    private int marginHorizontal = 0;
    private int marginVertical = 0;

    public HiNumberIndicator(@NonNull Context context) {
        this(context, null);
    }

    public HiNumberIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiNumberIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Margins are converted from dp to pixels once, here, and are reused by each onInflate
        // call.
        marginHorizontal = DensityUtils.dp2px(getContext(),10);
        marginVertical = DensityUtils.dp2px(getContext(), 15);
    }

    @Override
    public FrameLayout get() {
        return this;
    }

    @Override
    public void onInflate(int count) {
        // Clearing first keeps repeated inflation from stacking text views. A count of zero or
        // less leaves the indicator empty.
        removeAllViews();
        if(count <= 0){
            return;
        }

        TextView numberView = new TextView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        addView(numberView, params);
    }

    @Override
    public void onPointChange(int position, int size) {
        TextView textView = (TextView) getChildAt(0);
        textView.setTextColor(Color.WHITE);
        // position is zero-based, so position 0 with size 5 shows "1 / 5".
        textView.setText((position + 1) + " / " + size);
    }
}
