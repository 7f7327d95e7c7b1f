/*
 * On a global layout pass, decides whether to show the template guide over the edit fragment's
 * recycler view and, if so, sets up and shows the guide view. It returns early when the binding,
 * the recycler view or its centre position is null. The guide is shown only when the
 * template-guide preference is unset and neither the fun-collage guide nor the girl compose guide
 * is pending. It then registers a GuideFinishListener with a fresh step counter, which handles
 * later steps.
 */
package com.syronor.mood.ui.techo;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

import unnamed.BindingAdapters;
import unnamed.DensityUtils;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.ViewUtils;

class GuideLayoutListener implements ViewUtils.OnGlobalLayoutCallback {
    /**
     * Package-private so GuideFinishListener can read the view and fragment.
     */
    final GeneralSingleGuideView guideView;
    final TechoEditFragment fragment;

    GuideLayoutListener(TechoEditFragment fragment, GeneralSingleGuideView guideView) {
        this.fragment = fragment;
        this.guideView = guideView;
    }

    @Override
    public void onGlobalLayout() {
        if (TechoEditFragment.getBinding(fragment) == null) {
            return;
        }

        RecyclerView recyclerView = TechoEditFragment.getBinding(fragment).recyclerView;
        if (recyclerView == null) {
            return;
        }
        Integer[] ints = BindingAdapters.getViewCenterPosition(recyclerView);
        if (ints == null) {
            return;
        }
        // Index 1 of the centre position is the vertical coordinate, in pixels, used to align the
        // cutout.
        int y = ints[1];
        // Converted to pixels so it can be subtracted from y, for example 60 dp at density 2 gives
        // 120 px.
        int itemHeight = DensityUtils.dp2px(fragment.getContext(), 60);

        // Pending when its shown flag is unset and the sticker panel shows; a null isShow counts
        // as not shown.
        boolean showFuncollageGuide = !TechoEditFragment.getMoodPreferences(fragment).getBoolean("KEY_FUN_COLLAGE_GUIDE_SHOW", false) && Boolean.TRUE.equals(TechoEditFragment.getViewModel(fragment).stickerVM.isShow.get());

        // Pending when funCollage equals that literal and stickers are not applied; a null
        // isApplied counts as not pending.
        boolean showGirlFuncompose = StringUtils.equals(TechoEditFragment.getViewModel(fragment).funCollage, "小女孩") && Boolean.FALSE.equals(TechoEditFragment.getViewModel(fragment).stickerVM.isApplied.get());

        Log.e(TechoEditFragment.TAG, "onGlobalLayout: ");
        // The template guide is only shown when no other guide is pending
        if (!TechoEditFragment.getMoodPreferences(fragment).getBoolean("KEY_SHOW_TEMPLATE_BG_GUIDE")
                && guideView != null
                && !showFuncollageGuide && !showGirlFuncompose) {

            // Each pass through this branch starts a new counter at 0, so the two-step limit
            // counts from here.
            int[] times = new int[]{0};
            if (guideView == null) {
                return;
            }
            guideView.setOnListener(new GuideFinishListener(this, times, y, itemHeight));
            boolean isLargePort = ScreenAdapter.isLargePortWindow(fragment.getActivity());
            if (guideView != null) {
                int offsetInHeight = y - itemHeight / 2;
                int offset = 0;
                // Guka large portrait gives offset 24, so cutout right 28 and arrow 52; non-Guka
                // phone gives 0, so 4 and 28.
                if (Boolean.TRUE.equals(TechoEditFragment.getViewModel(fragment).isGuka.get())) {
                    if (isLargePort) {
                        offset = 24;
                    } else {
                        offset = 5;
                    }
                } else {
                    offset = isLargePort ? 12 : 0;
                }
                guideView.setCutoutParams(60, 60, 30, 4 + offset,
                        DensityUtils.px2dp(fragment.getContext(), offsetInHeight), 8);
                // This first step always mirrors the arrow, while GuideFinishListener mirrors it
                // only for Guka.
                guideView.setArrowParams(28 + offset, 100, R.drawable.icon_guide_arrow, -1f, 1f);
                guideView.setTextParams(236, 46, 34
                        , 12, 2, 14, 15, R.string.template_guide_text);
                guideView.setVisibility(View.VISIBLE);
            }
        }
    }
}
