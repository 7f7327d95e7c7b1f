/*
 * Shows one rectangle drawable per banner page in a horizontal row at the bottom centre. onInflate
 * builds that row inside a LinearLayout and marks the first page selected. onPointChange then
 * swaps drawables so that only the image at the current index uses the selected drawable.
 * onPointChange reads child 0 as the row, so onInflate must have run with a positive count first.
 */
package com.syronor.mood.view.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.R;

import unnamed.DensityUtils;
import unnamed.Indicator;

public class HiRectangleInicator extends FrameLayout implements Indicator {

    private int marginHorizontal = 0;
    private int marginVertical = 0;
    /**
     * Drawable resources for the unselected and selected states, shared by onInflate and
     * onPointChange.
     */
    private int normalDrawableRes = R.drawable.shape_rectangle_normal;
    private int selectDrawableRes = R.drawable.shape_rectangle_select;

    public HiRectangleInicator(@NonNull Context context) {
        this(context, null);
    }

    public HiRectangleInicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiRectangleInicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
            // Gaps around each rectangle, converted from dp to pixels once at construction.
            marginHorizontal = DensityUtils.dp2px(getContext(), 4);
            marginVertical = DensityUtils.dp2px(getContext(), 6);
    }

        @Override
    public FrameLayout get() {
        return this;
    }

    @Override
    public void onInflate(int count) {
            // Removing old children keeps repeated inflation from adding a second row. A count of
            // zero or less leaves the indicator empty.
            removeAllViews();
            if(count <= 0){
                return;
            }

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The same LayoutParams instance is handed to every image view, so each rectangle gets
        // identical margins and vertical centring.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(marginHorizontal,marginVertical, marginHorizontal, marginVertical);
        for(int i = 0; i < count; i++){
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            // The first rectangle starts selected, matching a banner that begins at position 0.
            if(i == 0){
                imageView.setImageResource(selectDrawableRes);
            }
            else {
                imageView.setImageResource(normalDrawableRes);
            }

            linearLayout.addView(imageView);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM |Gravity.CENTER_HORIZONTAL;
        addView(linearLayout, params);
    }

    @Override
    public void onPointChange(int position, int size) {
            // Expects the LinearLayout that onInflate added as the only child.
            ViewGroup linearLayout = (ViewGroup) getChildAt(0);
            for(int i = 0; i < linearLayout.getChildCount();i++){
                ImageView imageView = (ImageView) linearLayout.getChildAt(i);
                // For example, position 2 of 4 selects the third rectangle and resets the other
                // three. A position outside the row leaves every rectangle unselected.
                if(i == position){
                    imageView.setImageResource(selectDrawableRes);
                }
                else {
                    imageView.setImageResource(normalDrawableRes);
                }

                imageView.requestLayout();
            }
    }
}
