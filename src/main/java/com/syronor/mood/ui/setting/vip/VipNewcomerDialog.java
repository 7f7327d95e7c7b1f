/*
 * Shows a newcomer offer dialog and reports the user's choice to a NewcomerActionListener.
 * onViewCreated creates and initializes VipNewcomerVM, loads products from the own backend or the
 * foreign billing client, binds the view model and watches two events. payEvent closes the dialog
 * and reports confirm. giveUpEvent closes it and opens a second confirmation whose text comes from
 * the view model; confirm there reports onConfirmClick and cancel reports onCancle. onDestroyView
 * removes the view model's RxBus registration and unbinds the layout.
 */
package com.syronor.mood.ui.setting.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;

import java.util.List;

import unnamed.AppHelper;
import unnamed.PayForeignHandler;
import unnamed.AdFactory;
import unnamed.GooglePlayProduct;
import unnamed.RxBus;

public class VipNewcomerDialog extends BaseDialogFragment {

    protected ViewDataBinding binding;
    public VipNewcomerVM viewModel;

    public interface NewcomerActionListener {
        void onConfirmClick();
        void onCancle();
    }

    /**
     * Optional; each callback site checks for null, so the dialogs work without a host listener.
     */
    NewcomerActionListener listener;

    /**
     * Uses the activity's fragment manager, because the giveUpEvent handler dismisses this dialog
     * just before calling this method. The content is read from giveUpSubtitle at call time, so it
     * reflects whatever the view model holds then.
     */
    private void showComfirmDialog(){
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle b = new Bundle();
        b.putString("title",getString(R.string.vip_giveup_dialog_title));
        b.putString("content",(String) viewModel.giveUpSubtitle.get());
        b.putString("cancel",getString(R.string.vip_giveup_dialog_cancel));
        b.putString("confirm",getString(R.string.vip_newcomer_dialog_enjoy));
        b.putBoolean("inputVisible",false);
        confirmDialog.setArguments(b);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
                if (listener != null){
                    listener.onCancle();
                }
            }

            @Override
            public void onConfirmClick(String name) {
                if (listener != null){
                    listener.onConfirmClick();
                }
                // The host is told first, then the confirmation closes; the cancel branch only
                // reports.
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(supportFragmentManager, "ConfirmDialog");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vip_newcomer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
         super.onDestroyView();
         RxBus.getDefault().unregister(viewModel);
         if (viewModel != null){
             viewModel.removeRxBus();
         }
         if (binding != null) {
             binding.unbind();
             binding = null;
         }
   }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh view model per view. initData runs before products are requested so that loading
        // starts from initialized state.
        viewModel = new VipNewcomerVM(getActivity().getApplication());
        viewModel.initData();
        // The same region split as the purchase screen: backend products on the mainland,
        // otherwise the asynchronous Google Play client.
        if (AppHelper.isMainland()){
            viewModel.getOwnProducts();
        }else{
            initBillingClient();
        }
        //关联ViewModel
        binding.setVariable(BR.viewModel, viewModel);
        viewModel.payEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog closes before the listener runs, so the host can show its own screen
                // without this one on top.
                VipNewcomerDialog.this.dismissAllowingStateLoss();
                if (listener != null){
                    listener.onConfirmClick();
                }
            }
        });
        viewModel.giveUpEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Closing first and then showing the confirmation replaces this dialog with the
                // give-up prompt instead of stacking them.
                VipNewcomerDialog.this.dismissAllowingStateLoss();
                showComfirmDialog();
            }
        });
    }

    /**
     * Callbacks may arrive after teardown, so each one checks whether the activity is destroyed
     * and then runs on the UI thread before touching dialogs or the view model.
     */
    public void initBillingClient(){
        PayForeignHandler payHandler = AdFactory.payForeignHandleReflexBuild();
        if (payHandler != null){
            payHandler.initBillingClient(getActivity(), new PayForeignHandler.BillingListener() {
                @Override
                public void onDisconnected() {
                    if (AppHelper.isDestroy(getActivity())) return;
                    getActivity().runOnUiThread(()->{
                        SimpleTipsDialog.create(getActivity(),getString(R.string.pay_goolge_disconnected));
                    });
                }

                @Override
                public void onGetProducts(List<GooglePlayProduct> list) {
                    if (AppHelper.isDestroy(getActivity())) return;
                    getActivity().runOnUiThread(()->{
                        viewModel.initGoolePlayProducts(list);
                    });
                }
            });
        }
    }

    /**
     * Must be set before the user acts; a listener set later misses any callback that has already
     * fired.
     */
    public void setOnClickListener(NewcomerActionListener listener){
        this.listener = listener;
    }
}
