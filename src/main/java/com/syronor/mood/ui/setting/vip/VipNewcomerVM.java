/*
 * Fills the text fields of a newcomer VIP offer dialog from one product with type id 2002, and
 * turns the pay and give-up button taps into one-shot SingleLiveEvent calls. initData builds only
 * the styled title and does not touch the price fields. Prices come from one of two paths:
 * getOwnProducts fetches the app's own product list and passes it to initOwnProducts, or a caller
 * hands Google Play products to initGoolePlayProducts. Both paths derive a doubled price and a
 * monthly price, then pass them to setInfo, which writes every remaining observable field.
 */
package com.syronor.mood.ui.setting.vip;

import android.app.Application;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpPayEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.GooglePlayProduct;
import unnamed.LanguageUtils;
import unnamed.PayRetrofitManager;
import unnamed.RxTransformers;

public class VipNewcomerVM extends BaseViewModel {
    private CacheStore storage;
    public ObservableField titleText;
    public ObservableField productName;
    public ObservableField discountText;
    public ObservableField priceText;
    public ObservableField feeText;
    public ObservableField exclusiveText;
    public ObservableField giveUpSubtitle;
    public SingleLiveEvent payEvent;
    public SingleLiveEvent giveUpEvent;
    public BindingCommand payCommand;
    public BindingCommand giveUpCommand;

    public VipNewcomerVM(@NonNull Application application) {
        super(application);
        this.storage = CacheStore.getInstance("mood");
        this.titleText = new ObservableField();
        this.productName = new ObservableField();
        this.discountText = new ObservableField();
        this.priceText = new ObservableField();
        this.feeText = new ObservableField();
        this.exclusiveText = new ObservableField();
        this.giveUpSubtitle = new ObservableField();
        this.payEvent = new SingleLiveEvent();
        this.giveUpEvent = new SingleLiveEvent();
        // The commands wrap the private handlers, so a binding can trigger the events without
        // calling pay or giveUp directly.
        this.payCommand = new BindingCommand(() -> pay());
        this.giveUpCommand = new BindingCommand(() -> giveUp());
    }

    private void pay() {
        this.payEvent.call();
    }

    private void giveUp() {
        this.giveUpEvent.call();
    }

    public void getOwnProducts() {
        // doOnSubscribe(this) hands the subscription to the view model itself, using its
        // Disposable consumer.
        PayRetrofitManager.getInstance().create(ApiService.class).getPayProducts().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe((disposable) -> {
        }).subscribe(new DisposableObserver<HttpResponse<List<HttpPayEntity.ProductEntity>>>() {
            @Override
            public void onNext(HttpResponse<List<HttpPayEntity.ProductEntity>> httpResponse) {
                int code = httpResponse.getCode();
                List<HttpPayEntity.ProductEntity> list = httpResponse.getData();
                // Only a response with code 0 and a non-null list reaches initOwnProducts; any
                // other response, and any error in onError, leaves the fields as they were.
                if (code == 0 && null != list) {
                    VipNewcomerVM.this.initOwnProducts(list);
                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void initData() {
        String titleText1 = this.getApplication().getString(R.string.vip_newcomer_dialog_title_1);
        String titleText2 = this.getApplication().getString(R.string.vip_newcomer_dialog_title_2);
        // A single space joins the two parts, and the second part is the one that gets styled.
        String titleText = titleText1 + " " + titleText2;
        SpannableString spannedString = new SpannableString(titleText);
        // lastIndexOf locates the second part even if its text also occurs inside the first part.
        int start = titleText.lastIndexOf(titleText2);
        if (start >= 0) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and it covers exactly the characters of
            // the second title part.
            spannedString.setSpan(new ForegroundColorSpan(this.getApplication().getResources().getColor(R.color.colorTextRed)), start, start + titleText2.length(), 33);
            // The true flag makes 22 a size in dip rather than pixels.
            spannedString.setSpan(new AbsoluteSizeSpan(22, true), start, start + titleText2.length(), 33);
        }

        this.titleText.set(spannedString);
    }

    public void initGoolePlayProducts(List<GooglePlayProduct> products) {
        for (GooglePlayProduct product : products) {
            if (product == null) continue;
            int productId = product.getTid();
            // Only the first non-null product with id 2002 is used, and the break stops the loop
            // there.
            if (productId == 2002) {
                try {
                    // Split the currency prefix from the numeric part of the price
                    String[] prices = product.getFormattedPrice().split("(?<=\\D)(?=\\d)");
                    String number = "";
                    // With three or more pieces, the second and third pieces are joined to rebuild
                    // the number, e.g. "9." + "99" = "9.99". Any later pieces are ignored.
                    if (prices.length > 2) {
                        number = prices[1] + prices[2];
                    } else {
                        number = prices[1];
                    }

                    float floatNumber = Float.parseFloat(number);
                    // The price is doubled and rounded to cents: 9.99 * 10 / 5 = 19.98, giving
                    // "$19.98".
                    String newPrice = prices[0] + String.format("%.2f", new Object[]{(float) Math.round(floatNumber * 10.0F / 5.0F * 100.0F) / 100.0F});
                    // 9.99 / 12 = 0.8325, times 10 is 8.325, which rounds to 8, so the result is
                    // "$0.8".
                    String monthlyprice = prices[0] + String.format("%.1f", new Object[]{(float) Math.round(floatNumber / 12.0F * 10.0F) / 10.0F});
                    this.setInfo(newPrice, product.getFormattedPrice(), monthlyprice, product.getName());
                } catch (Exception e) {
                    // A price with no digit leaves only one piece, so prices[1] throws; the catch
                    // ends handling, and the break still stops the loop.
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    public void initOwnProducts(List<HttpPayEntity.ProductEntity> products) {
        for (HttpPayEntity.ProductEntity product : products) {
            if (product == null) continue;
            int productId = product.getType_id();
            if (productId == 2002) {
                float floatNumber = Float.parseFloat(product.getFee());
                // This path always uses the "￥" prefix. For example, fee "30" gives "￥60.00" here
                // and "￥2.5" as the monthly price.
                String newPrice = "￥" + String.format("%.2f", new Object[]{(float) Math.round(floatNumber * 10.0F / 5.0F * 100.0F) / 100.0F});
                String monthlyPrice = "￥" + String.format("%.1f", new Object[]{(float) Math.round(floatNumber / 12.0F * 10.0F) / 10.0F});
                this.setInfo(newPrice, product.getFee(), monthlyPrice, product.getName());
                break;
            }
        }

    }

    public void setInfo(String newPrice, String fee, String monthlyPrice, String name) {
        try {
            String exclusivePre = this.getApplication().getString(R.string.vip_newcomer_dialog_exclusive_1);
            // The monthly price is inserted into both the exclusive line and the give-up subtitle.
            String exclusive = this.getApplication().getString(R.string.vip_newcomer_dialog_exclusive_2, monthlyPrice);
            String giveUpSubtitle = this.getApplication().getString(R.string.vip_giveup_dialog_subtitle, monthlyPrice);
            String exclusiveText = exclusivePre + exclusive;
            SpannableString spannedString = new SpannableString(exclusiveText);
            int start = exclusiveText.lastIndexOf(exclusive);
            if (start >= 0) {
                // Only the formatted exclusive part is coloured red; the prefix keeps its default
                // colour.
                spannedString.setSpan(new ForegroundColorSpan(this.getApplication().getResources().getColor(R.color.colorTextRed)), start, start + exclusive.length(), 33);
            }

            this.productName.set(LanguageUtils.getTextByLang(name));
            // The discount string is always filled with the fixed value 5.
            this.discountText.set(this.getApplication().getString(R.string.vip_newcomer_dialog_discount, String.valueOf(5)));
            this.priceText.set(newPrice);
            // "￥" is prefixed to the fee whichever path supplied it.
            this.feeText.set("￥" + fee);
            this.exclusiveText.set(spannedString);
            this.giveUpSubtitle.set(giveUpSubtitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
