/*
 * Drives the membership purchase screen. initData reads the "tag" and "source" arguments, sets up
 * the nav bar according to whether WeChat is installed, and marks arrivals from one specific deep
 * link. Products then load either from the app's own backend (mainland) or through the foreign
 * billing client. initViewObservable maps each VipVM event to a dialog, a navigation step, a web
 * page or a payment call. Payment handlers report results back through listeners, and this class
 * passes those results to the view model. Purchase history is queried again on every resume.
 * onDestroy releases any payment handlers, the loading dialog and the view-model callbacks.
 */
package com.syronor.mood.ui.setting.vip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentVipBinding;
import com.syronor.mood.entity.http.HttpPayEntity;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.PayDomesticHandler;
import unnamed.PayForeignHandler;
import unnamed.EventTracker;
import unnamed.AdFactory;
import unnamed.GooglePlayProduct;
import unnamed.SyncCloudManager;

public class VipFragment extends MoodFragment<FragmentVipBinding, VipVM> {
    private LoadingDialog loadingDialog;

    @Override
    public String initFragmentTag() {
        return "\u4f1a\u5458";
    }

    /**
     * Failure offers a restore, not a retry. The confirm button calls viewModel.restore() and then
     * closes the confirmation; cancel has no action here.
     */
    private void showPayFailDialog(){
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle b = new Bundle();
        b.putString("title",getString(R.string.pay_fail));
        b.putString("content",getString(R.string.pay_fail_content));
        b.putString("confirm",getString(R.string.pay_restore));
        b.putBoolean("inputVisible",false);
        confirmDialog.setArguments(b);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String name) {
                viewModel.restore();
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(supportFragmentManager, "ConfirmDialog");
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip;
    }


    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void afterLogin() {
        // Reloads the user after a login so the screen reflects the new account.
        viewModel.initUser();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        String tag = args.getString("tag");
        String source = args.getString("source");
        boolean wechatInstalled = AppHelper.checkWechatInstalled(getContext());
        viewModel.initNavBar(wechatInstalled);
        // A non-blank source takes precedence over tag. For example, tag "sync" with source ""
        // calls initData("sync"), while source "home" calls initData("home").
        if (StringUtils.isTrimEmpty(source)){
            viewModel.initData(tag);
        }else{
            viewModel.initData(source);
        }
        Intent intent = getActivity().getIntent();
        Uri uri = intent.getData();
        // Only an https link with that exact host and the exact path /vip sets enabled. The
        // paySuccess observer later reads this flag to log one extra source event.
        if (uri != null && "https".equals(uri.getScheme())
                && "mood-deep-link".equals(uri.getHost())
                && "/vip".equals(uri.getPath())) {
            viewModel.enabled = true;
        }

        // The product source is chosen once per initData. The mainland path asks the view model
        // for backend products; elsewhere the foreign billing client delivers Google Play products
        // asynchronously.
        if (AppHelper.isMainland()){
            viewModel.getOwnProducts();
        }else{
            initBillingClient();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppHelper.navigateUp(VipFragment.this);
            }
        });
        viewModel.rightClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                viewModel.restore();
            }
        });

        viewModel.loginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showLoginDialog();
            }
        });
        viewModel.showPayTipEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                NotificationDialog.create(getActivity(),getString(R.string.install_wechat_tips));
            }
        });
        // A user who is already a member gets a notice, a sync check and an immediate return to
        // the previous screen.
        viewModel.vipUserEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SimpleTipsDialog.create(getActivity(),getString(R.string.vip_already_tips));
                SyncCloudManager.getInstance(getActivity()).checkTurnOnSync(true);
                AppHelper.navigateUp(VipFragment.this);
            }
        });
        // The event payload must be an OrderEntity, which is handed to the WeChat payment handler.
        viewModel.orderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                payByWechat((HttpPayEntity.OrderEntity)o);
            }
        });
        // The payload is the selected product position, passed unchanged to launchBillingFlow.
        viewModel.selectPositionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                launchBillingFlow((Integer)o);
            }
        });

        viewModel.showLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The reference is kept so hideLoadingEvent can dismiss it. A second show event
                // overwrites the reference, leaving only the newest dialog reachable.
                loadingDialog = LoadingDialog.create(getActivity(),getString(R.string.pay_loading));
            }
        });
        viewModel.hideLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(loadingDialog !=null){
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
        viewModel.paySuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Tag and source are read again from the arguments, so each present value is
                // logged. A non-blank tag is logged under two event names, and a non-blank source
                // under vipSource only.
                Bundle args = getArguments();
                String tag = args.getString("tag");
                String source = args.getString("source");
                SuccessDialog.create(getActivity(),getString(R.string.pay_success));
                if (!StringUtils.isTrimEmpty(tag)){
                    EventTracker.eventTrig(getContext(), "syncTipsSuccess","source",tag);
                    EventTracker.eventTrig(getContext(), "vipSource","source",tag);
                }
                if (!StringUtils.isTrimEmpty(source)){
                    EventTracker.eventTrig(getContext(), "vipSource","source",source);
                }
                if (viewModel.enabled){
                    EventTracker.eventTrig(getContext(), "vipSource","source","首页插屏弹窗");
                }
                // A non-null payload is logged as the purchase type through its toString().
                if (o != null){
                    EventTracker.eventTrig(getContext(), "vipSource","type",o.toString() );
                }
            }
        });
        viewModel.payFailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showPayFailDialog();
            }
        });
        viewModel.noPurchaseEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SimpleTipsDialog.create(getActivity(),getString(R.string.pay_restore_none));
            }
        });
        // These three observers each open a fixed web page through AppHelper.openURL.
        viewModel.openPayPageEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppHelper.openURL(getContext(),"https://www.vendor.example/about/moodagreement.html");
            }
        });
        viewModel.openVipInfoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppHelper.openURL(getContext(),"https://vendor.example/about/mood_pay_agreement.html");
            }
        });
        viewModel.openWebEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                AppHelper.openURL(getContext(),"https://www.vendor.example/about/moodprivacy.html");
            }
        });

        viewModel.openAfterLoginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showVipExchangeDialog();
            }
        });

    }



    /**
     * Success reloads the user through initUser, so the screen refreshes only after a code has
     * actually been redeemed.
     */
    private void showVipExchangeDialog(){
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        VipExchangeDialog vipExchangeDialog = new VipExchangeDialog();
        vipExchangeDialog.setOnDismissListener(new VipExchangeDialog.OnSuccessListener() {
            @Override
            public void onSuccess() {
                viewModel.initUser();
            }
        });
        vipExchangeDialog.show(supportFragmentManager,"VipExchangeDialog");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. When no foreign handler is available, nothing
        // is queried.
        queryGooglePlayPurchaseHistory();
    }

    @Override
    public void onDestroy() {
        // Handlers come from AdFactory and may be null; each one that exists is destroyed before
        // the fragment itself.
        PayDomesticHandler payHandler = AdFactory.payDomesticHandleReflexBuild();
        PayForeignHandler foreignHandler = AdFactory.payForeignHandleReflexBuild();
        if (payHandler != null){
            payHandler.destroy(getActivity());
        }
        if (foreignHandler != null){
            foreignHandler.destroy(getActivity());
        }
        if (loadingDialog != null){
            loadingDialog.onDestroy();
        }
        viewModel.removeCallbacks();
        super.onDestroy();
    }

    /**
     * Both listener callbacks return early if the activity is destroyed, and otherwise hop to the
     * UI thread before showing dialogs or updating the view model.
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
     * Success passes the product id and purchase token to the view model for its payment check;
     * failure only shows a tip.
     */
    public void launchBillingFlow(int position){
        PayForeignHandler payHandler = AdFactory.payForeignHandleReflexBuild();
        if (payHandler != null){
            payHandler.launchBillingFlow(getActivity(), position, new PayForeignHandler.PurchaseListener() {
                @Override
                public void onFail() {
                    if (AppHelper.isDestroy(getActivity())) return;
                    getActivity().runOnUiThread(()->{
                        TipsDialog.create(getActivity(),getString(R.string.pay_fail));
                    });
                }

                @Override
                public void onSuccess(String productId, String purchaseToken) {
                    if (AppHelper.isDestroy(getActivity())) return;
                    getActivity().runOnUiThread(()->{
                        viewModel.checkGooglePlayProductPay(productId,purchaseToken);
                    });
                }
            });
        }
    }

    /**
     * Only a found purchase is forwarded to the view model; onNone is deliberately a no-op.
     */
    public void queryGooglePlayPurchaseHistory(){
        PayForeignHandler payHandler = AdFactory.payForeignHandleReflexBuild();
        if (payHandler != null){
            payHandler.queryPurchaseHistory(new PayForeignHandler.PurchaseHistoryListener() {
                @Override
                public void onSuccess(String price, String priceCurrency, String payResultData) {
                    if (AppHelper.isDestroy(getActivity())) return;
                    getActivity().runOnUiThread(()->{
                        viewModel.saveGooglePlayPurchase(price,priceCurrency,payResultData);
                    });
                }

                @Override
                public void onNone() {

                }
            });
        }
    }

    /**
     * WeChat success does not grant membership here. It asks the view model to check the order
     * through checkOwnProductPay.
     */
    public void payByWechat(HttpPayEntity.OrderEntity data){
        PayDomesticHandler payHandler = AdFactory.payDomesticHandleReflexBuild();
        if (payHandler != null){
            payHandler.payByWechat(getActivity(), data.getThirdPayEntity(), new PayDomesticHandler.PayListener() {
                @Override
                public void onFail() {
                    TipsDialog.create(getActivity(),getString(R.string.pay_fail));
                }
                @Override
                public void onSuccess() {
                    viewModel.checkOwnProductPay();
                }
            });
        }
    }
}
