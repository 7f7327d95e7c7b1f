/*
 * Shows anchored bubble popups and two data-bound popup windows. Each static popup method checks
 * the activity with AppHelper and makes the content view visible. It then converts dp sizes to
 * pixels, configures a PopupBuilder with arrow, shadow, border and skin settings, and shows the
 * result at the anchor. It returns the CommonPopup, or null when the activity check fails.
 * CenterPopup and BottomPopup extend BasePopupWindow: they inflate a layout, bind it to a
 * BaseViewModel once the view exists, unbind it on destroy, and play a click sound on outside
 * taps.
 */
package com.syronor.mood.utils;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DensityUtils;
import unnamed.AppHelper;
import unnamed.SoundManager;
import unnamed.CommonPopup;
import unnamed.PopupBuilder;

public class PopupUtils {

    /**
     * Passes width -1, which is not converted because only non-negative widths go through dp2px.
     * The other values are fixed: direction 1, an 18dp vertical offset, and no focus.
     */
    public static CommonPopup popupBottomFillWidth(FragmentActivity activity, int height, View contentView, View anchorView) {
        return popupCommon(activity, -1, height, 18, 1, false, contentView, anchorView);
    }

    /**
     * width, height and offsetYIfTop are in dp, and a negative width reaches the builder
     * unchanged. The shadow flag only sets focusability, since shadow(true) is always applied.
     */
    public static CommonPopup popupCommon(FragmentActivity activity, int width, int height, int offsetYIfTop, int direction, boolean shadow, View contentView, View anchorView) {
        if (!AppHelper.assertValidRequest(activity)) {
            return null;
        }
        // A content kept out of its screen's layout (gone) shows in the popup.
        contentView.setVisibility(View.VISIBLE);

        // The same offset is used whether the popup lands above or below the anchor. For example,
        // offsetYIfTop 18 becomes 18dp in pixels for both.
        CommonPopup pop = (CommonPopup) PopupBuilder.popup(activity, width >= 0 ? DensityUtils.dp2px(activity, width) : width, DensityUtils.dp2px(activity, height))
                .animStyle(3)
                .preferredDirection(direction)
                .view(contentView)
                .shadow(true)
                .shadowElevation(10, 1f)
                .shadowInset(20)
                .setFocusable(shadow)
                .edgeProtection(DensityUtils.dp2px(activity, 8))
                .arrowSize(DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 10))
                .radius(DensityUtils.dp2px(activity, 22))
                .borderWidth(DensityUtils.dp2px(activity, 2))
                .borderColor(activity.getResources().getColor(R.color.colorPrimaryLight))
                .offsetYIfTop(DensityUtils.dp2px(activity, offsetYIfTop))
                .offsetYIfBottom(DensityUtils.dp2px(activity, offsetYIfTop))
                .skinManager(QMUISkinManager.defaultInstance(activity));

        // Any exception thrown by show is caught, and the built popup is returned either way.
        try {
            pop.show(anchorView);
        } catch (Exception e) {

        }

        return pop;
    }

    /**
     * Dark style: a colorTextLight background, a white border and a 15dp radius. Unlike
     * popupCommon, offsetYIfTop goes to the builder as given, without dp2px. position needs at
     * least two entries, an x and a y.
     */
    public static CommonPopup popupDarkPosition(FragmentActivity activity, int width, int height, int offsetYIfTop, int direction, boolean shadow, View contentView, View anchorView, Integer[] position) {
        if (!AppHelper.assertValidRequest(activity)) {
            return null;
        }
        contentView.setVisibility(View.VISIBLE);

        CommonPopup pop = (CommonPopup) PopupBuilder.popup(activity, width >= 0 ? DensityUtils.dp2px(activity, width) : width, DensityUtils.dp2px(activity, height))
                .animStyle(3)
                .preferredDirection(direction)
                .view(contentView)
                .bgColor(activity.getResources().getColor(R.color.colorTextLight))
                .shadow(true)
                .shadowElevation(10, 1f)
                .shadowInset(20)
                .setFocusable(shadow)
                .edgeProtection(DensityUtils.dp2px(activity, 8))
                .arrowSize(DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 10))
                .radius(DensityUtils.dp2px(activity, 15))
                .borderWidth(DensityUtils.dp2px(activity, 2))
                .borderColor(activity.getResources().getColor(R.color.colorWhite))
                .offsetYIfTop(offsetYIfTop)
                .offsetYIfBottom(offsetYIfTop)
                .skinManager(QMUISkinManager.defaultInstance(activity));
        try {
            // This show overload takes two coordinate pairs, and both are filled with the same x
            // and y.
            pop.show(anchorView, position[0], position[1], position[0], position[1]);
        } catch (Exception e) {

        }

        return pop;
    }

    /**
     * Same as popupDarkPosition, but with the default background, the colorPrimaryLight border and
     * a 22dp radius. offsetYIfTop is likewise passed without dp conversion.
     */
    public static CommonPopup popupPosition(FragmentActivity activity, int width, int height, int offsetYIfTop, int direction, boolean shadow, View contentView, View anchorView, Integer[] position) {
        if (!AppHelper.assertValidRequest(activity)) {
            return null;
        }
        contentView.setVisibility(View.VISIBLE);

        CommonPopup pop = (CommonPopup) PopupBuilder.popup(activity, width >= 0 ? DensityUtils.dp2px(activity, width) : width, DensityUtils.dp2px(activity, height))
                .animStyle(3)
                .preferredDirection(direction)
                .view(contentView)
                .shadow(true)
                .shadowElevation(10, 1f)
                .shadowInset(20)
                .setFocusable(shadow)
                .edgeProtection(DensityUtils.dp2px(activity, 8))
                .arrowSize(DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 10))
                .radius(DensityUtils.dp2px(activity, 22))
                .borderWidth(DensityUtils.dp2px(activity, 2))
                .borderColor(activity.getResources().getColor(R.color.colorPrimaryLight))
                .offsetYIfTop(offsetYIfTop)
                .offsetYIfBottom(offsetYIfTop)
                .skinManager(QMUISkinManager.defaultInstance(activity));
        try {
            pop.show(anchorView, position[0], position[1], position[0], position[1]);
        } catch (Exception e) {

        }

        return pop;
    }

    /**
     * Derives the vertical offset as location[3] halved, so location needs at least four entries;
     * for location[3] = 80 the offset is 40 pixels. The int named position is forwarded as the
     * preferred direction.
     */
    public static CommonPopup popupPosition(FragmentActivity activity, int width, int height, int position, boolean focusable, View contentView, View anchorView, Integer[] location) {
        return popupPosition(activity, width, height, location[3] / 2, position, focusable, contentView, anchorView, location);
    }

    /**
     * Uses the same derivation, for example location[3] = 80 gives an offset of 40, but routes to
     * the dark style.
     */
    public static CommonPopup popupDarkPosition(FragmentActivity activity, int width, int height, int position, boolean focusable, View contentView, View anchorView, Integer[] location) {
        return popupDarkPosition(activity, width, height, location[3] / 2, position, focusable, contentView, anchorView, location);
    }

    /**
     * A popup centered over a dark mask, whose layout is bound to the given view model once its
     * view is created.
     */
    public static class CenterPopup<V extends ViewDataBinding> extends BasePopupWindow {

        public ViewDataBinding binding;
        private BaseViewModel viewModel;
        private FragmentActivity activity;

        /**
         * super must run first because init calls the BasePopupWindow setters. When AppHelper
         * rejects the activity, no layout or model is set.
         */
        public CenterPopup(FragmentActivity activity, int layoutId, BaseViewModel model) {
            super(activity);
            init(activity, layoutId, model);
        }

        private void init(FragmentActivity activity, int layoutId, BaseViewModel model) {
            if (!AppHelper.assertValidRequest(activity)) {
                return;
            }

            this.activity = activity;
            this.viewModel = model;

            // viewModel is stored before setContentView so it is ready when onViewCreated sets it
            // on the binding.
            setContentView(layoutId);
            setPopupGravity(Gravity.CENTER);
            setBackground(R.color.colorBgMaskDark);
            setAlignBackground(true);
            setAlignBackgroundGravity(Gravity.CENTER);
        }

        @Override
        public void onDestroy() {
            // unbind detaches the binding from its views. The field is then nulled so nothing can
            // use a stale binding after destroy.
            if (binding != null) {
                binding.unbind();
            }
            binding = null;
            super.onDestroy();
        }

        @Override
        public boolean onOutSideTouch(MotionEvent event, boolean eventHandledByPopup, boolean eventHandledByOwnerView) {
            // Reacts only to a finger-up that the owner view handled. It dismisses the popup if
            // outside dismissal is allowed and plays the click sound either way. Returning false
            // leaves the event to default handling.
            if (event.getAction() == MotionEvent.ACTION_UP && eventHandledByOwnerView) {
                if (isAllowDismissWhenTouchOutside()) {
                    dismiss();
                }
                SoundManager.getInstance().playSoundClick("sound");
            }

            return false;
        }

        @Override
        public void onViewCreated(View contentView) {
            // The layout must be a data-binding layout. The viewModel variable comes from init,
            // and it stays null if init returned early.
            binding = DataBindingUtil.bind(contentView);
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    /**
     * A sheet that slides up from below over a lighter mask. Its layout is bound to a view model
     * as in CenterPopup.
     */
    public static class BottomPopup<V extends ViewDataBinding> extends BasePopupWindow {

        public ViewDataBinding binding;
        private BaseViewModel viewModel;
        private FragmentActivity activity;

        public BottomPopup(DialogFragment fragment, int layoutId, BaseViewModel model) {
            super(fragment);
            // A null fragment leaves the popup without a layout or view model.
            if (fragment == null) {
                return;
            }

            init(fragment.getActivity(), layoutId, model);
        }

        public BottomPopup(FragmentActivity activity, int layoutId, BaseViewModel model) {
            super(activity);
            init(activity, layoutId, model);
        }

        private void init(FragmentActivity activity, int layoutId, BaseViewModel model) {
            if (!AppHelper.assertValidRequest(activity)) {
                return;
            }

            this.activity = activity;
            this.viewModel = model;

            setContentView(layoutId);
            // The content is gravity TOP while its mask is aligned BOTTOM. Outside touches are
            // enabled so onOutSideTouch receives them.
            setPopupGravity(Gravity.TOP);
            setBackground(R.color.colorBgMask);
            setAlignBackground(true);
            setAlignBackgroundGravity(Gravity.BOTTOM);
            setOutSideTouchable(true);
        }

        // slides the content down out of view
        @Override
        protected Animation onCreateDismissAnimation(int w, int h) {
            // Moves the content from a y offset of 0 to h, the popup's height, over 300ms. For h =
            // 600 it ends 600 pixels below where it started.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, h);
            translateAnimation.setDuration(300);
            return translateAnimation;
        }

        // slides the content up into view
        @Override
        protected Animation onCreateShowAnimation(int w, int h) {
            // Starts one popup height below (600 pixels for h = 600) and moves to 0 in 300ms, the
            // same duration as the dismiss animation.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, h, 0);
            translateAnimation.setDuration(300);
            return translateAnimation;
        }

        @Override
        public void onDestroy() {
            if (binding != null) {
                binding.unbind();
            }
            binding = null;
            super.onDestroy();
        }

        @Override
        public boolean onOutSideTouch(MotionEvent event, boolean eventHandledByPopup, boolean eventHandledByOwnerView) {
            // Follows the same outside-touch rule as CenterPopup: only an ACTION_UP handled by the
            // owner view counts.
            if (event.getAction() == MotionEvent.ACTION_UP && eventHandledByOwnerView) {
                if (isAllowDismissWhenTouchOutside()) {
                    dismiss();
                }
                SoundManager.getInstance().playSoundClick("sound");
            }

            return false;
        }

        @Override
        public void onViewCreated(View contentView) {
            // Binds the inflated content and injects the model given at construction.
            binding = DataBindingUtil.bind(contentView);
            binding.setVariable(BR.viewModel, viewModel);
        }
    }
}
