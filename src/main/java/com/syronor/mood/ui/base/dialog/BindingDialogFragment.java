/*
 * Base for data-bound dialogs that sit at the bottom and fill the screen height by default.
 * onCreateView inflates the layout, binds the view model, and hooks a click on the root view that
 * plays a sound and, when touch-outside cancel is on, closes the dialog. It then notifies
 * ViewCreatedListener. On each onStart, setSite sizes the window and changeParams applies any
 * height, top margin and gravity set beforehand; after that, DialogStateListener gets onShow.
 * onDismiss reports to the same listener. dismiss and dismissAllowingStateLoss act only while the
 * dialog is showing.
 */
package com.syronor.mood.ui.base.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

import com.jakewharton.rxbinding2.view.RxView;
import com.syronor.mood.BR;
import unnamed.SoundManager;

@SuppressLint("ValidFragment")
public class BindingDialogFragment<V extends ViewDataBinding> extends BaseDialogFragment {
    private BaseViewModel viewModel;
    public ViewDataBinding binding;
    protected Context context;
    private int layoutId;
    private boolean cancelOnTouchOutside = false;
    /**
     * Package-private, so same-package classes can set them directly as well as through the
     * setters.
     */
    DialogStateListener dialogStateListener;
    ViewCreatedListener viewCreatedListener;
    /**
     * 0 keeps the full screen height from setSite.
     */
    private int height = 0;
    /**
     * 0 leaves the window's y offset unchanged.
     */
    private int topMargin = 0;
    private int gravity = Gravity.BOTTOM;

    public BindingDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public BindingDialogFragment(int layoutId, BaseViewModel viewModel) {
        super();
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }


    /**
     * Stored only; it takes effect at the next onStart.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private void setSite() {
        if (getDialog() == null) {
            return;
        }
        Window win = getDialog().getWindow();
        if (win == null) {
            return;
        }
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = win.getAttributes();
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // changeParams always replaces this with the gravity field, which defaults to
        // Gravity.BOTTOM.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Default height is the whole display height in pixels.
        params.height = screenHeight;
        changeParams(params);
        win.setAttributes(params);
    }

    /**
     * For example, setHeight(800) and setMargeTop(100) with gravity Gravity.TOP give an 800 px
     * window placed 100 px below the top edge.
     */
    private void changeParams(WindowManager.LayoutParams params) {
        if (height != 0) {
            params.height = height;
        }
        if (topMargin != 0) {
            params.y = topMargin;
        }
        params.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Sets the window's y offset, measured from the edge named by the gravity; like the other
     * setters, it applies at the next onStart.
     */
    public void setMargeTop(int topMargin) {
        this.topMargin = topMargin;
    }

    /**
     * Applies the touch-outside cancel setting to the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        // With no layout, no view, binding, click hook or view-created callback is set up, and the
        // dialog is not closed here.
        if (layoutId == 0)
            return null;
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this);
        // Any click that reaches the root view plays the sound; it closes the dialog only when
        // touch-outside cancel is on.
        RxView.clicks(binding.getRoot()).subscribe(aVoid -> {
            SoundManager.getInstance().playSoundClick("sound");
            if (cancelOnTouchOutside)
                dismissAllowingStateLoss();
        });
        // Called inside onCreateView, so it must be set before the view is created or it is never
        // called.
        if (viewCreatedListener != null)
            viewCreatedListener.onViewCreated();
        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        // Calls made when there is no dialog or it is already hidden do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public boolean isShowing() {
        // False when the dialog has not been created yet, as well as after it is hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDestroy() {
        if (binding != null)
            binding.unbind();
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the superclass has handled the dismissal.
        if (dialogStateListener != null)
            dialogStateListener.onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setSite();
        // onStart runs on every start of the fragment, so onShow can fire more than once for one
        // dialog.
        if (dialogStateListener != null)
            dialogStateListener.onShow();
    }

    public BindingDialogFragment setOnTouchOutSide(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    /**
     * Reports the stored flag, which also decides whether a root click closes the dialog.
     */
    public boolean isOnTouchOutSide() {
        return cancelOnTouchOutside;
    }

    public void setOnListener(DialogStateListener stateListener) {
        this.dialogStateListener = stateListener;
    }

    public void setOnCreatedListener(ViewCreatedListener stateListener) {
        this.viewCreatedListener = stateListener;
    }

    public interface DialogStateListener {
        void onShow();

        void onDismiss();
    }

    public interface ViewCreatedListener {
        void onViewCreated();
    }
}
