/*
 * Base for centered, data-bound dialogs. The constructor stores a layout id and a view model.
 * onCreateView inflates the layout, binds the view model to the viewModel variable, sets this
 * fragment as lifecycle owner, and then calls the initData hook for subclasses. On every onStart,
 * setSite gives the window a transparent background, full width and wrap-content height, centered
 * unless another gravity was passed. The touch-outside flag is applied when the dialog is created,
 * again in onCreateView, and at once by setOnTouchOutSide when a dialog already exists.
 */
package com.syronor.mood.ui.base.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import com.syronor.mood.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;

@SuppressLint("ValidFragment")
public class BindingCenterNoFullScreenDialog<B extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment {
    /**
     * Typed as BaseViewModel, so subclasses cast it to their own type, as BgColorPickDialog does.
     */
    protected BaseViewModel viewModel;
    public ViewDataBinding binding;
    private int layoutId;
    private boolean cancelOnTouchOutside = false;
    /**
     * -1 keeps the window centered; any other value replaces Gravity.CENTER in setSite.
     */
    protected int gravity = -1;

    /**
     * Leaves layoutId at 0, which makes onCreateView close the dialog.
     */
    public BindingCenterNoFullScreenDialog() {
        super();
    }

    public BindingCenterNoFullScreenDialog(int layoutId, V viewModel) {
        super();
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }

    public BindingCenterNoFullScreenDialog(int layoutId, V viewModel, int gravity) {
        super();
        this.layoutId = layoutId;
        this.viewModel = viewModel;
        this.gravity = gravity;
    }

    /**
     * Returns without change when there is no dialog or window. For example, with gravity
     * Gravity.BOTTOM the window spans the screen width at the bottom and is as tall as its
     * content.
     */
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
        params.gravity = Gravity.CENTER;
        if (gravity != -1)
            params.gravity = gravity;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        // A zero layout id yields no view, and initData is then never called. It is zero only when
        // the system restored the dialog without its layout and view model, so it is closed.
        if (layoutId == 0) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // The view model is bound before initData runs, so subclasses find it already in the
        // layout.
        binding.setVariable(BR.viewModel, viewModel);
        // Lets LiveData used in the layout update the views while this fragment is alive.
        binding.setLifecycleOwner(this);
        // Subclasses may use binding and viewModel here; the root is returned only after the hook
        // completes.
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unbinds and drops the binding so the destroyed fragment keeps no views.
        if (binding != null)
            binding.unbind();
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        setSite();
    }

    /**
     * Returns this for chaining. Before a dialog exists, the value is stored and later applied by
     * onCreateDialog.
     */
    public BindingCenterNoFullScreenDialog setOnTouchOutSide(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Empty by default; called once per view creation, after binding.
     */
    protected void initData() {

    }
}
