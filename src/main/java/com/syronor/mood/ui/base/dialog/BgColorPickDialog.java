/*
 * Shows a centered color picker bound to a BgColorViewModel, with alpha and brightness sliders
 * attached and a swatch that follows every color change. The view model drives the dialog through
 * two events. openSchemeEvent only closes it. openCustomColorEvent reports a color to the
 * ColorConfirmListener and then closes it: the view model's selectedColor when schemeTabChecked is
 * true, otherwise the picker's hex code with a leading "#". The picker color at confirm time is
 * kept in a static field, so the next dialog opens on that color.
 */
package com.syronor.mood.ui.base.dialog;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.syronor.mood.R;
import com.syronor.mood.databinding.BgDialogColorPickBinding;
import com.syronor.mood.ui.base.model.bg.BgColorViewModel;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import unnamed.SoundManager;

public class BgColorPickDialog extends BindingCenterNoFullScreenDialog<BgDialogColorPickBinding, BgColorViewModel> {

    /**
     * Read only when the confirm event fires, so it can be set on the instance that create
     * returns, after show.
     */
    private BgColorPickDialog.ColorConfirmListener confirmListener;

    /**
     * Static, so it is shared by every instance in the process and outlives each dialog; 0 counts
     * as no earlier pick.
     */
    private static int lastSelectedColor;

    /**
     * Leaves the layout id at zero, so the base class closes the dialog instead of building a
     * view.
     */
    public BgColorPickDialog() {
        super();
    }

    public BgColorPickDialog(BgColorViewModel viewModel) {
        super(R.layout.bg_dialog_color_pick, viewModel);
    }

    public static BgColorPickDialog create(FragmentActivity activity, BgColorViewModel viewModel) {
        FragmentManager manager = activity.getSupportFragmentManager();
        BgColorPickDialog dialogFragment = new BgColorPickDialog(viewModel);
        // Style and touch-outside cancel are set before show, so they are in place when the dialog
        // window is created.
        dialogFragment.setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        dialogFragment.setOnTouchOutSide(true);
        dialogFragment.show(manager, "BgColorPickDialog");
        return dialogFragment;
    }

    @Override
    protected void initData() {
        ColorPickerView colorPickerView = ((BgDialogColorPickBinding) binding).colorPickerView;
        AlphaTileView colorView = ((BgDialogColorPickBinding) binding).colorView;
        AlphaSlideBar alphaSlideBar = ((BgDialogColorPickBinding) binding).alphaSlideBar;
        BrightnessSlideBar brightnessSlideBar = ((BgDialogColorPickBinding) binding).brightnessSlideBar;
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> colorView.setPaintColor(envelope.getColor()));
        // Runs 50 ms later on the current thread's looper, after onCreateView has returned, so the
        // scheme tab starts out selected.
        new Handler().postDelayed(() -> {
            ((BgColorViewModel) viewModel).schemeTabChecked.set(true);
        }, 50);

        if (lastSelectedColor != 0) {
            colorPickerView.setInitialColor(lastSelectedColor);
        }
        ((BgColorViewModel) viewModel).openSchemeEvent.observe(getViewLifecycleOwner(), o -> {
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });

        ((BgColorViewModel) viewModel).openCustomColorEvent.observe(getViewLifecycleOwner(), o -> {
            // The observable field holds a Boolean and is cast here, so it must be set before the
            // confirm event fires.
            if ((Boolean) ((BgColorViewModel) viewModel).schemeTabChecked.get()) {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick((String) ((BgColorViewModel) viewModel).selectedColor.get());
                }
            } else {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick("#" + colorPickerView.getColorEnvelope().getHexCode());
                }
            }
            // Saved on both branches, so a scheme confirm also stores the picker's current color,
            // not selectedColor.
            lastSelectedColor = colorPickerView.getColor();
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }


    public void setOnClickListener(BgColorPickDialog.ColorConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ColorConfirmListener {
        void onConfirmClick(String hexColor);
    }

}
