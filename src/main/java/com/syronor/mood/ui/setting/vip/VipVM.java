/*
 * Runs a membership purchase screen with two payment paths: products listed by the pay server and
 * bought through a WeChat order when isMainland is true, and Google Play products otherwise.
 * Product lists fill bound observable lists, each item getting a derived original price. Selecting
 * a product needs the login snapshot taken by initUser. The check methods post to finishPay, retry
 * on code 10106 through a Handler, and on success refresh user info. Results reach the UI as
 * SingleLiveEvent signals, and pending purchase data is kept in the "mood" CacheStore so restore
 * can resend it.
 */
package com.syronor.mood.ui.setting.vip;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.VipAuthoritys;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpPayEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.VipAuthorityItem;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.PayRetrofitManager;
import unnamed.CacheStore;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.GooglePlayProduct;
import unnamed.SyncCloudManager;

public class VipVM extends NavBarViewModel {
    /**
     * Shared store for the pending WeChat order id and the Google Play purchase data; restore()
     * reads these keys to resend a purchase check later.
     */
    CacheStore cache = CacheStore.getInstance("mood");

    /**
     * Set by initNavBar; when false, onOwnProductSelect fires showPayTipEvent before requesting an
     * order.
     */
    private boolean simpleNavBar;

    /**
     * Captured once at construction; restore() casts it to boolean, so it must keep holding a
     * non-null Boolean. True selects the WeChat order path, false the Google Play path.
     */
    public ObservableField isMainland = new ObservableField(AppHelper.isMainland());

    /**
     * Filled by initOwnProducts and appended without clearing, so a second call adds the items
     * again.
     */
    public ObservableList<HttpPayEntity.ProductEntity> ownProducts = new ObservableArrayList<>();

    /**
     * Filled by initGoolePlayProducts; restore() searches it by pid, so it must be loaded before a
     * Google Play restore can match anything.
     */
    public ObservableList<GooglePlayProduct> googlePlayProducts = new ObservableArrayList<>();
    //会员权益
    public ObservableList<VipAuthorityItem> vipAuthorities = new ObservableArrayList<>();
    /**
     * Each authority row inflates item_vip_authority with its item bound to the viewModel
     * variable.
     */
    public ItemBinding<VipAuthorityItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_vip_authority);

    /**
     * One-shot UI signals. paySuccessEvent carries vipType as a string, selectPositionEvent
     * carries the product position, and orderEvent carries the OrderEntity; the others have no
     * payload.
     */
    public SingleLiveEvent loginEvent = new SingleLiveEvent();
    public SingleLiveEvent showPayTipEvent = new SingleLiveEvent();
    public SingleLiveEvent vipUserEvent = new SingleLiveEvent();
    public SingleLiveEvent orderEvent = new SingleLiveEvent();
    public SingleLiveEvent selectPositionEvent = new SingleLiveEvent();
    public SingleLiveEvent showLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent hideLoadingEvent = new SingleLiveEvent();
    public SingleLiveEvent paySuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent payFailEvent = new SingleLiveEvent();
    public SingleLiveEvent noPurchaseEvent = new SingleLiveEvent();
    public SingleLiveEvent openPayPageEvent = new SingleLiveEvent();
    public SingleLiveEvent openVipInfoEvent = new SingleLiveEvent();
    public SingleLiveEvent openWebEvent = new SingleLiveEvent();
    public SingleLiveEvent openAfterLoginEvent = new SingleLiveEvent();

    /**
     * The three own-product commands are fixed slots bound by index; the size guard turns a tap on
     * a slot with no loaded product into a no-op.
     */
    public BindingCommand selectOwnProductOne = new BindingCommand(() -> {
        if (ownProducts.size() < 1) {
            return;
        }
        onOwnProductSelect(ownProducts.get(0));
    });

    public BindingCommand selectOwnProductTwo = new BindingCommand(() -> {
        if (ownProducts.size() < 2) {
            return;
        }
        onOwnProductSelect(ownProducts.get(1));
    });

    public BindingCommand selectOwnProductThree = new BindingCommand(() -> {
        if (ownProducts.size() < 3) {
            return;
        }
        onOwnProductSelect(ownProducts.get(2));
    });

    /**
     * Same fixed-slot scheme for Google Play products; selection only records the product, and the
     * purchase check comes later through checkGooglePlayProductPay.
     */
    public BindingCommand selectGooglePlayProductOne = new BindingCommand(() -> {
        if (googlePlayProducts.size() < 1) {
            return;
        }
        onGooglePlayProductSelect(googlePlayProducts.get(0));
    });

    public BindingCommand selectGooglePlayProductTwo = new BindingCommand(() -> {
        if (googlePlayProducts.size() < 2) {
            return;
        }
        onGooglePlayProductSelect(googlePlayProducts.get(1));
    });

    public BindingCommand selectGooglePlayProductThree = new BindingCommand(() -> {
        if (googlePlayProducts.size() < 3) {
            return;
        }
        onGooglePlayProductSelect(googlePlayProducts.get(2));
    });

    /**
     * These commands only raise events; the observer decides what to open.
     */
    public BindingCommand openPayPageCommand = new BindingCommand(() -> {
        openPayPageEvent.call();
    });

    public BindingCommand openVipInfoCommand = new BindingCommand(() -> {
        openVipInfoEvent.call();
    });

    public BindingCommand openWebCommand = new BindingCommand(() -> {
        openWebEvent.call();
    });

    /**
     * Decides from the snapshot taken by initUser, not from live login state, so initUser or
     * syncUserInfo must have run for a fresh answer.
     */
    public BindingCommand loginCommand = new BindingCommand(() -> {
        if (this.loginData == null) {
            loginEvent.call();
            return;
        }
        openAfterLoginEvent.call();
    });

    /**
     * Null means logged out; every purchase method returns early or raises loginEvent while it is
     * null.
     */
    private HttpLoginEntity loginData;
    /**
     * Comes from the getPayOrder response or from the cache in restore(); checkOwnProductPay sends
     * it and caches it again.
     */
    private int wechatOrderId;
    /**
     * Type id of the product being bought; sent as data_id, reported in paySuccessEvent and passed
     * to getUserBuyVip.
     */
    private int vipType;
    public boolean enabled;
    /**
     * Retry state shared by both check methods; only one retry runnable is kept, and
     * removeCallbacks cancels it.
     */
    private Handler retryHandler;
    private int retryCount;
    private Runnable retryRunnable;
    /**
     * vipFrom comes from initData and vipTime from the synced user; getUserBuyVip sends both with
     * vipType.
     */
    private String vipFrom;
    private long vipTime;
    /**
     * Set by onGooglePlayProductSelect or by restore(); checkGooglePlayProductPay returns early
     * while it is null.
     */
    private GooglePlayProduct selectedGooglePlayProduct;

    public VipVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Confirms a WeChat order with the pay server. The order id is cached before the request, so
     * restore() can resend it if no final answer arrives.
     */
    public void checkOwnProductPay() {
        if (loginData == null) {
            return;
        }
        cache.put("KEY_PAY_WECHAT_ORDER_ID", wechatOrderId);
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(wechatOrderId));
        params.put("user_id", String.valueOf(loginData.getUid()));
        // doOnSubscribe(this) hands the subscription to this view model, which is a
        // Consumer<Disposable> through its base class; the second hook shows loading on each
        // attempt, retries included.
        PayRetrofitManager.getInstance().create(ApiService.class)
                .finishPay(params, headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingEvent.call();
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        int code = response.getCode();
                        // Code 0: report success, refresh the user, drop the cached order id and
                        // write the newcomer version key.
                        if (code == 0) {
                            paySuccessEvent.setValue(String.valueOf(vipType));
                            hideLoadingEvent.call();
                            syncUserInfo();
                            cache.remove("KEY_PAY_WECHAT_ORDER_ID");
                            cache.put("KEY_SETTING_VIP_NEWCOMER_VERSION", "100.0.0");
                        } else {
                            // Code 10106 reschedules the same check after 1000 ms. retryCount
                            // starts at 0 and the test is > 5, so counts 0 to 5 each reschedule:
                            // six retries, and the seventh 10106 response ends in payFailEvent.
                            if (code == 10106) {
                                if (retryCount > 5) {
                                    payFailEvent.call();
                                    hideLoadingEvent.call();
                                    return;
                                }
                                // Cancels any queued retry first, so at most one retry waits at a
                                // time. The no-argument Handler uses the looper of the thread
                                // running onNext.
                                removeCallbacks();
                                retryHandler = new Handler();
                                retryRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        checkOwnProductPay();
                                    }
                                };
                                retryHandler.postDelayed(retryRunnable, 1000);
                                retryCount++;
                            } else {
                                payFailEvent.call();
                                hideLoadingEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport or exception errors also fail at once, with no retry.
                        payFailEvent.call();
                        hideLoadingEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a Google Play purchase to the pay server for confirmation. The purchase JSON and
     * signature are cached first, so restore() can resend them, and travel as request headers. The
     * amount is the product's micros value, the channel and cat are google, and vipType is taken
     * from the selected product's tid.
     */
    public void checkGooglePlayProductPay(String originalJson, String signature) {
        if (loginData == null) {
            return;
        }
        GooglePlayProduct product = selectedGooglePlayProduct;
        if (product == null) {
            return;
        }
        // Each retry re-enters here with the same JSON and signature, so they are saved again on
        // every attempt.
        saveGooglePlayPurchase(product.getPid(), originalJson, signature);
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        vipType = selectedGooglePlayProduct.getTid();
        params.put("sid", "2000");
        params.put("pid", selectedGooglePlayProduct.getPid());
        params.put("channel", "google");
        params.put("user_id", String.valueOf(loginData.getUid()));
        params.put("currency", selectedGooglePlayProduct.getCurrencyCode());
        params.put("cat", "google");
        params.put("data_id", String.valueOf(vipType));
        params.put("fee", String.valueOf(selectedGooglePlayProduct.getAmountMicros()));
        headers.put("INAPP_PURCHASE_DATA", originalJson);
        headers.put("INAPP_DATA_SIGNATURE", signature);
        PayRetrofitManager.getInstance().create(ApiService.class)
                .finishPay(params, headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingEvent.call();
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        int code = response.getCode();
                        // Code 0: report success, refresh the user, clear the three cached
                        // purchase keys and write the newcomer version key.
                        if (code == 0) {
                            paySuccessEvent.setValue(String.valueOf(vipType));
                            hideLoadingEvent.call();
                            syncUserInfo();
                            clearGooglePlayPurchase();
                            cache.put("KEY_SETTING_VIP_NEWCOMER_VERSION", "100.0.0");
                        } else {
                            // Same 10106 retry scheme as checkOwnProductPay, sharing retryCount
                            // and the single retry runnable.
                            if (code == 10106) {
                                if (retryCount > 5) {
                                    payFailEvent.call();
                                    hideLoadingEvent.call();
                                    return;
                                }
                                removeCallbacks();
                                retryHandler = new Handler();
                                retryRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        checkGooglePlayProductPay(originalJson, signature);
                                    }
                                };
                                retryHandler.postDelayed(retryRunnable, 1000);
                                retryCount++;
                            } else {
                                payFailEvent.call();
                                hideLoadingEvent.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        payFailEvent.call();
                        hideLoadingEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes exactly the three keys saveGooglePlayPurchase writes.
     */
    public void clearGooglePlayPurchase() {
        cache.remove("KEY_PAY_GOOGLEPLAY_PRODUCT_ID");
        cache.remove("KEY_PAY_GOOGLEPLAY_PURCHASE");
        cache.remove("KEY_PAY_GOOGLEPLAY_SIGNATURE");
    }

    /**
     * Loads the pay server's product list into ownProducts. A non-zero code, a null list or an
     * error leaves the list unchanged.
     */
    public void getOwnProducts() {
        PayRetrofitManager.getInstance().create(ApiService.class)
                .getPayProducts()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<List<HttpPayEntity.ProductEntity>>>() {
                    @Override
                    public void onNext(HttpResponse<List<HttpPayEntity.ProductEntity>> response) {
                        int code = response.getCode();
                        List<HttpPayEntity.ProductEntity> list = response.getData();
                        if (code == 0 && list != null) {
                            initOwnProducts(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports the purchase with expiry, type and source. The response is ignored, and unlike the
     * other requests it is not passed to doOnSubscribe(this).
     */
    public void getUserBuyVip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vip_time", String.valueOf(vipTime));
        params.put("vip_type", String.valueOf(vipType));
        params.put("vip_from", vipFrom);
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserBuyVip(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * vipFrom must be set before a purchase completes, because getUserBuyVip reads it after
     * syncUserInfo.
     */
    public void initData(String vipFrom) {
        this.vipFrom = vipFrom;
        initUser();
        initVipAuthorityData();
    }

    /**
     * Derives an original price string from each formatted price. The regex splits wherever a
     * non-digit is followed by a digit, so "$4.99" becomes ["$", "4.", "99"]. Part 0 is kept as
     * the prefix, and the rest joined give "4.99".
     */
    public void initGoolePlayProducts(List<GooglePlayProduct> products) {
        for (GooglePlayProduct product : products) {
            if (product == null) {
                continue;
            }
            try {
                StringBuilder sb = new StringBuilder();
                String[] pattern = product.getFormattedPrice().split("(?<=\\D)(?=\\d)");
                int tid = product.getTid();
                float w = 1;
                // The divisor defaults to 1. With tid 2002 a price of 4.99 becomes 4.99*10/5 =
                // 9.98, giving "$9.98"; with tid 2003 it is 4.99*10/4 = 12.475, rounded to 12.48;
                // with any other tid it is 49.90.
                switch (tid) {
                    case 2002:
                        w = 5;
                        break;
                    case 2003:
                        w = 4;
                        break;
                }
                for (int i = 1; i < pattern.length; i++) {
                    sb.append(pattern[i]);
                }
                // Commas are removed as grouping, so "US$1,234.56" parses as 1234.56. Text that is
                // still non-numeric, such as a trailing currency sign, throws and reaches the
                // fallback.
                float amount = Float.parseFloat(sb.toString().replace(",", ""));
                amount = amount * 10 / w;
                // Rounds to two decimals through Math.round(amount * 100) / 100. String.format
                // then uses the default locale, so the decimal separator follows it.
                float rounded = (float) Math.round(amount * 100) / 100;
                String formattedOriginalPrice = pattern[0] + String.format("%.2f", rounded);;
                product.setFormattedOriginalPrice(formattedOriginalPrice);
            } catch (Exception e) {
                e.printStackTrace();
                // If parsing fails, the original price shows the same text as the current price.
                product.setFormattedOriginalPrice(product.getFormattedPrice());
            }
            // The product is added whether or not parsing succeeded.
            googlePlayProducts.add(product);
        }
    }

    /**
     * Sets a close icon on the left and shows the pay_restore text on the right in colorTextLight.
     */
    public void initNavBar(boolean simple) {
        simpleNavBar = simple;
        setLeftIcon(R.drawable.icon_close);
        setRightTextVisible(View.VISIBLE);
        setRightText(getApplication().getString(R.string.pay_restore));
        setRightTextColor(getApplication().getResources().getColor(R.color.colorTextLight));
    }

    /**
     * Same original-fee scheme as the Google Play list, but fee is a plain number: fee "12" with
     * type_id 2003 gives 12*10/4 = 30, stored as "30.00". A fee that does not parse keeps the raw
     * fee.
     */
    public void initOwnProducts(List<HttpPayEntity.ProductEntity> products) {
        for (HttpPayEntity.ProductEntity product : products) {
            if (product == null) {
                continue;
            }
            try {
                float amount = Float.parseFloat(product.getFee());
                int type_id = product.getType_id();
                float w = 1;
                switch (type_id) {
                    case 2002:
                        w = 5;
                        break;
                    case 2003:
                        w = 4;
                        break;
                }
                amount = amount * 10 / w;
                String originalFee = String.format("%.2f", (float) Math.round(amount * 100) / 100);
                product.setOriginalFee(originalFee);
            } catch (Exception e) {
                e.printStackTrace();
                product.setOriginalFee(product.getFee());
            }
            ownProducts.add(product);
        }
    }

    /**
     * Refreshes the login snapshot used by every purchase method. getUser() is dereferenced
     * whenever data is non-null, and vipUserEvent fires only when getVip() is 1.
     */
    public void initUser() {
        HttpLoginEntity data = SyncCloudManager.getLoginData();
        this.loginData = data;
        if (data != null && data.getUser().getVip() == 1) {
            vipUserEvent.call();
        }
    }

    /**
     * Sends no request; it records the product for checkGooglePlayProductPay and signals its
     * position to the screen.
     */
    public void onGooglePlayProductSelect(GooglePlayProduct product) {
        if (product == null) {
            return;
        }
        if (loginData == null) {
            loginEvent.call();
            return;
        }
        selectedGooglePlayProduct = product;
        selectPositionEvent.setValue(product.getPosition());
    }

    /**
     * Asks the pay server for a WeChat order, priced in CNY, for the chosen product. vipType is
     * set before the request, so it already names this product when the payment is later
     * confirmed. Errors and non-zero codes are silent.
     */
    public void onOwnProductSelect(HttpPayEntity.ProductEntity product) {
        if (product == null) {
            return;
        }
        if (loginData == null) {
            loginEvent.call();
            return;
        }
        if (!simpleNavBar) {
            showPayTipEvent.call();
        }
        vipType = product.getType_id();
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(product.getId()));
        params.put("channel", "wechat");
        params.put("user_id", String.valueOf(loginData.getUid()));
        params.put("currency", "CNY");
        params.put("data_id", String.valueOf(vipType));
        PayRetrofitManager.getInstance().create(ApiService.class)
                .getPayOrder(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpPayEntity.OrderEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpPayEntity.OrderEntity> response) {
                        int code = response.getCode();
                        HttpPayEntity.OrderEntity orderEntity = response.getData();
                        if (code == 0 && orderEntity != null) {

                            // The order id is stored before orderEvent fires, so a
                            // checkOwnProductPay triggered by the observer sends this order.
                            wechatOrderId = orderEntity.getOrder_id();
                            orderEvent.setValue(orderEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when no retry has been scheduled yet.
     */
    public void removeCallbacks() {
        if (retryHandler != null && retryRunnable != null) {
            retryHandler.removeCallbacks(retryRunnable);
        }
    }

    /**
     * Resends a cached purchase for confirmation, which needs a login. Outside the mainland it
     * needs a cached product id plus a loaded product with the same pid; if nothing matches, it
     * ends with no event. On the mainland it reloads the cached order id, and a negative value
     * counts as no purchase.
     */
    public void restore() {
        if (loginData == null) {
            loginEvent.call();
            return;
        }
        boolean isChinaMainland = (boolean) isMainland.get();
        if (!isChinaMainland) {//海外
            String id = cache.getString("KEY_PAY_GOOGLEPLAY_PRODUCT_ID");
            String purchase = cache.getString("KEY_PAY_GOOGLEPLAY_PURCHASE");
            String signature = cache.getString("KEY_PAY_GOOGLEPLAY_SIGNATURE");
            if (StringUtils.isEmpty(id)) {
                noPurchaseEvent.call();
                return;
            }
            if (googlePlayProducts == null) {
                return;
            }
            for (GooglePlayProduct product : googlePlayProducts) {
                if (product == null) {
                    continue;
                }
                // Only the first matching product is checked, then the loop stops.
                if (StringUtils.equals(id, product.getPid())) {
                    selectedGooglePlayProduct = product;
                    checkGooglePlayProductPay(purchase, signature);
                    break;
                }
            }
        } else {
            wechatOrderId = cache.getInt("KEY_PAY_WECHAT_ORDER_ID");
            if (wechatOrderId < 0) {
                noPurchaseEvent.call();
                return;
            }
            checkOwnProductPay();
        }
    }

    /**
     * Written before the server check and cleared only after code 0, so failed or interrupted
     * checks leave the purchase for restore().
     */
    public void saveGooglePlayPurchase(String id, String purchase, String signature) {
        cache.put("KEY_PAY_GOOGLEPLAY_PRODUCT_ID", id);
        cache.put("KEY_PAY_GOOGLEPLAY_PURCHASE", purchase);
        cache.put("KEY_PAY_GOOGLEPLAY_SIGNATURE", signature);
    }

    /**
     * Reloads the user from the server and saves it into the local UserEntity. initUser is called
     * again so loginData and vipUserEvent reflect the new state.
     */
    public void syncUserInfo() {
        if (loginData == null) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo(loginData.getUid(), "", "")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpLoginEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpLoginEntity> response) {
                        int code = response.getCode();
                        HttpLoginEntity data = response.getData();
                        if (code == 0 && data != null && data.getUser() != null) {
                            UserEntity user = SyncCloudManager.getUser();
                            user.setLoginData(data);
                            user.save();
                            initUser();
                            // vipTime must be set before getUserBuyVip, which reads the field when
                            // it builds its parameters.
                            if (data.isVip()) {
                                vipTime = data.getUser().getVip_expire();
                                getUserBuyVip();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps one static authority entry in a bound row item that holds this view model.
     */
    private void addVipAuthority(VipAuthoritys.VipAuthorityInfo vipAuthorityInfo) {
        VipAuthorityItem item = new VipAuthorityItem(this,
                vipAuthorityInfo.getName(),
                vipAuthorityInfo.getImage(),
                vipAuthorityInfo.getText());
        vipAuthorities.add(item);
    }

    /**
     * The size guard makes repeated initData calls leave a single copy of the authority list.
     */
    private void initVipAuthorityData() {
        if (vipAuthorities.size() > 0) {
            return;
        }
        for (VipAuthoritys.VipAuthorityInfo info : VipAuthoritys.list) {
            addVipAuthority(info);
        }
    }
}
