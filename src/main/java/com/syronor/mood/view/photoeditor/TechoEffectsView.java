/*
 * Hosts one AnimationEffectView spanning every page, sized to itemSize times pageCount in dp.
 * update clears the layout, pins and later releases its height as the background views do, and
 * creates a fresh effect view, so an instance returned earlier by getmAnimationEffectView is no
 * longer attached.
 */
package com.syronor.mood.view.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syronor.mood.view.animation.AnimationEffectView;

import unnamed.DensityUtils;

public class TechoEffectsView extends LinearLayout {

    private int pageCount;

    private float itemSize;
    private AnimationEffectView effectView;

    public TechoEffectsView(Context context) {
        super(context);
    }

    public TechoEffectsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TechoEffectsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setupOneBgImage calls setViewHeight on effectView, so the view must be created before the
     * params are built.
     */
    private void reflushEffects() {
        effectView = new AnimationEffectView(getContext());
        effectView.setFocusable(false);
        effectView.setClickable(false);
        LinearLayout.LayoutParams bgLayoutParams = setupOneBgImage();
        addView(effectView, bgLayoutParams);
    }

    /**
     * Null until the first update.
     */
    public AnimationEffectView getmAnimationEffectView() {
        return effectView;
    }


    public void update(int pageCount, float itemSize) {
        this.pageCount = pageCount;
        this.itemSize = itemSize;
        removeAllViews();
        setOrientation(VERTICAL);
        setHeight(getHeight());
        Handler handler = new Handler();
        handler.postDelayed(() -> setHeight(LayoutParams.WRAP_CONTENT), 0);
        reflushEffects();
    }


    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null || height == 0) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }

    @SuppressLint("Recycle")
    private LinearLayout.LayoutParams setupOneBgImage() {
        // E.g. itemSize 100.7 and 3 pages give 300 dp, because the cast applies before the
        // multiplication.
        int heightPix = DensityUtils.dp2px(getContext(), (int) itemSize * pageCount);
        effectView.setViewHeight(heightPix);
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPix);
    }
}
