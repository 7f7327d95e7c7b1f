/*
 * Shows a plain, inflated color picker with alpha and brightness sliders, a swatch that follows
 * the color, and cancel and confirm buttons. Touching outside never closes it. Confirm sends "#"
 * plus the picker's hex code to the listener, then stores the picker's color in a static field so
 * the next dialog opens on it, plays a click sound and closes. Cancel only plays the sound and
 * closes.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import unnamed.SoundManager;

public class ColorPickDialog extends BaseDialogFragment {

    /**
     * Read at click time, so it can be set on the instance returned by create, after show.
     */
    ColorPickConfirmListener confirmListener;

    private View rootView;

    /**
     * Static, so it is shared by every instance in the process, separate from BgColorPickDialog's
     * field; 0 counts as no earlier pick.
     */
    private static int lastSelectedColor;

    public static ColorPickDialog create(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ColorPickDialog dialogFragment = new ColorPickDialog();
        dialogFragment.show(manager, "ColorPickDialog");
        return dialogFragment;
    }

    /**
     * Needs rootView, so it runs only after the layout has been inflated in onCreateView.
     */
    private void initView() {
        ColorPickerView colorPickerView = rootView.findViewById(R.id.colorPickerView);
        AlphaTileView colorView = rootView.findViewById(R.id.colorView);
        AlphaSlideBar alphaSlideBar = rootView.findViewById(R.id.alphaSlideBar);
        BrightnessSlideBar brightnessSlideBar = rootView.findViewById(R.id.brightnessSlideBar);

        ButtonOverlayView cancel = rootView.findViewById(R.id.cancel);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);

        colorPickerView.attachAlphaSlider(alphaSlideBar);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        // The swatch is repainted on each color change, whether it comes from the user or from
        // code.
        colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> colorView.setPaintColor(envelope.getColor()));


        if (lastSelectedColor != 0) {
            colorPickerView.setInitialColor(lastSelectedColor);
        }
        // Both buttons register their handlers through ClickGuard rather than setting a plain
        // click listener.
        ClickGuard.preventRepeatedClick(cancel, view -> {
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(confirm, view -> {
            if (confirmListener != null) {
                confirmListener.onConfirmClick("#" + colorPickerView.getColorEnvelope().getHexCode());
            }
            // Saved after the listener returns, so the listener sees the color before it is
            // stored.
            lastSelectedColor = colorPickerView.getColor();
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Fixed to false; unlike the binding dialogs, there is no setter to change it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_color_pick, container);
        initView();
        return rootView;
    }

    public void setOnClickListener(ColorPickConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ColorPickConfirmListener {
        void onConfirmClick(String hexColor);
    }
}
