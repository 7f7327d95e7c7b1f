/*
 * Positions the single guide view for each later step of the background guide, and hides that
 * guide for good when the second step finishes. GuideLayoutListener creates it and shares its
 * guide view, fragment and a one-element counter array with it. It also passes in the vertical
 * centre of the recycler view and the 60 dp item height, both in pixels, so the cutout is centred
 * on the same row as the first step.
 */
package com.syronor.mood.ui.techo;

import android.view.View;

import com.syronor.mood.R;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

import unnamed.DensityUtils;
import unnamed.LanguageUtils;
import unnamed.ScreenAdapter;

class GuideFinishListener implements GeneralSingleGuideView.CutoutListener {
    /**
     * Same array object the creator made, so element 0 counts finished steps across calls and
     * decides when the guide is hidden.
     */
    final private int[] times;
    final private int y;
    final private int itemHeight;
    final private GuideLayoutListener layoutListener;

    GuideFinishListener(GuideLayoutListener layoutListener, int[] times, int y, int itemHeight) {
        this.layoutListener = layoutListener;
        this.times = times;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onFinish() {
        // Incremented before any layout work, so the first call sees 1 and the second sees 2.
        times[0]++;
        int rightH = 0;
        int rightM = 0;
        int textLeft = 0;
        boolean isLargePort = ScreenAdapter.isLargePortWindow(layoutListener.fragment.getActivity());
        // FALSE.equals sends a null isGuka into the else branch, so null gets textLeft 35 like
        // Guka.
        if (Boolean.FALSE.equals(TechoEditFragment.getViewModel(layoutListener.fragment).isGuka.get()) && isLargePort) {
            rightH = 133;
            rightM = 133;
        } else {
            textLeft = 35;
        }
        // Non-Guka large portrait gives 133+244=377 and 133+202=335; every other case gives 244
        // and 202 before the Guka override below.
        rightH = rightH + 244;
        rightM = rightM + 202;

        float arrowScaleX = 1f;
        // Guka replaces both right margins outright and mirrors the arrow; textLeft stays 35
        // because the first test failed.
        if (Boolean.TRUE.equals(TechoEditFragment.getViewModel(layoutListener.fragment).isGuka.get())) {
            arrowScaleX = -1f;
            if (isLargePort) {
                rightH = 130;
                rightM = 156;
            } else {
                rightH = 72;
                rightM = 90;
            }
        }
        // Top of a row centred on y, for example y=500 px and itemHeight=120 px gives 440 px,
        // converted to dp for setCutoutParams.
        int offsetInHeight = y - itemHeight / 2;


        // Localized texts need a taller text area
        int textHeight = 62;
        if (LanguageUtils.isEs() || LanguageUtils.isJa()) {
            textHeight = 76;
        } else if (LanguageUtils.isEn()) {
            textHeight = 90;
        }
        // With no guide view nothing is shown, and the preference below is never written.
        if (layoutListener.guideView != null) {
            layoutListener.guideView.setCutoutParams(60, 60, 30, rightH,
                    DensityUtils.px2dp(layoutListener.fragment.getContext(), offsetInHeight), 8);
            layoutListener.guideView.setArrowParams(rightM, 100, R.drawable.icon_guide_arrow, arrowScaleX, 1f);
            layoutListener.guideView.setTextParams(238, textHeight, textLeft
                    , 12, 2, 14, 15, R.string.bg_guide_text);
            // The guide is dismissed for good after its second step
            if (times[0] == 2) {
                layoutListener.guideView.setVisibility(View.GONE);
                // With this flag set, GuideLayoutListener no longer shows the template guide.
                TechoEditFragment.getMoodPreferences(layoutListener.fragment).put("KEY_SHOW_TEMPLATE_BG_GUIDE", true);
            } else {
                layoutListener.guideView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Taps on the cutout do nothing; only a finished step moves the guide forward.
     */
    @Override
    public void onCutoutClick() {
    }
}
