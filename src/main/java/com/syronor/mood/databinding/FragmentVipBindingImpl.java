/*
 * Binds the VIP screen layout to a VipVM view model. It keeps references to the layout's views and
 * watches three observable lists on the view model, plus the included nav bar binding. On each
 * rebind it copies product names, prices, visibility, click commands and the list adapter into
 * those views. Setters and change callbacks only OR bits into a shared dirty mask under the object
 * lock and request a rebind. executeBindings then takes and clears that mask in one step and runs
 * only the sections whose bits are set. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are also forwarded to the nav bar binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpPayEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.setting.vip.VipVM;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.GooglePlayProduct;
import unnamed.LanguageUtils;
import unnamed.TextLineBindings;
import unnamed.VipAuthorityItem;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for the VIP layout. The superclass receives the nav bar binding, the scroll
 * view and the fifteen views passed to super; the views it sets but does not read are kept here as
 * private fields.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Include table for the 39-slot bindings array: one layout_nav_bar include inside the view at
     * index 2, whose binding is stored at index 37.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 39 is the length of the bindings array: indexes 0 to 36 hold tagged views, 37 the
        // included nav bar binding and 38 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The include sits inside the view at index 2 (benefitsLayout), and its binding is placed
        // at index 37, which the constructor casts to LayoutNavBarBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {37},
            new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding tag, so it is found by id and stored at index 38, then
        // handed to the superclass.
        sViewsWithIds.put(R$id.scroll_view, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView themeImage;
    @NonNull
    private final android.widget.TextView limitTimeText1;
    @NonNull
    private final android.widget.TextView productNameOne;
    @NonNull
    private final android.widget.TextView limitTimeText2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout productCardOne;
    @NonNull
    private final android.widget.TextView priceTextOne;
    @NonNull
    private final android.widget.LinearLayout benefitsLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceLabelOne;
    @NonNull
    private final android.widget.TextView nameTextTwo;
    @NonNull
    private final android.widget.TextView limitTimeText3;
    @NonNull
    private final android.widget.TextView priceTextThree;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout productCardTwo;
    @NonNull
    private final android.widget.TextView limitTimeText4;
    /**
     * Lists the view model's vipAuthorities items, not the products; its adapter, layout manager
     * and animator are set in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    private final android.widget.TextView underlineTextOne;
    @NonNull
    private final android.widget.TextView underlineTextTwo;
    /**
     * Shown only when LanguageUtils.isZh() is true, and set only on a full refresh.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView underlineTextThree;
    @NonNull
    private final android.widget.TextView underlineTextFour;
    @NonNull
    private final android.widget.TextView discountText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView discountLabel;
    @NonNull
    private final android.widget.TextView discountPrice;
    // variables
    // bits 0x1-0x8: observed lists and nav bar, 0x10: view model, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 39-entry array with the tagged views,
     * the include and the id-mapped scroll view; the private constructor then takes its fields
     * from that array.
     */
    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots this binding uses, matching ids 0 to 3 in
        // onFieldChange. The remaining arguments must follow the order of the superclass
        // constructor, each index matching the view the layout put there.
        super(bindingComponent, root, 4
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[37]
            , (android.widget.ScrollView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each view's tag is cleared once the view has been taken from the array, and the same is
        // done below for the views held by the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImage = (android.widget.ImageView) bindings[1];
        this.themeImage.setTag(null);
        this.limitTimeText1 = (android.widget.TextView) bindings[11];
        this.limitTimeText1.setTag(null);
        this.productNameOne = (android.widget.TextView) bindings[13];
        this.productNameOne.setTag(null);
        this.limitTimeText2 = (android.widget.TextView) bindings[16];
        this.limitTimeText2.setTag(null);
        this.productCardOne = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.productCardOne.setTag(null);
        this.priceTextOne = (android.widget.TextView) bindings[19];
        this.priceTextOne.setTag(null);
        this.benefitsLayout = (android.widget.LinearLayout) bindings[2];
        this.benefitsLayout.setTag(null);
        this.priceLabelOne = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.priceLabelOne.setTag(null);
        this.nameTextTwo = (android.widget.TextView) bindings[22];
        this.nameTextTwo.setTag(null);
        this.limitTimeText3 = (android.widget.TextView) bindings[25];
        this.limitTimeText3.setTag(null);
        this.priceTextThree = (android.widget.TextView) bindings[27];
        this.priceTextThree.setTag(null);
        this.productCardTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.productCardTwo.setTag(null);
        this.limitTimeText4 = (android.widget.TextView) bindings[30];
        this.limitTimeText4.setTag(null);
        this.productList = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        this.productList.setTag(null);
        this.underlineTextOne = (android.widget.TextView) bindings[32];
        this.underlineTextOne.setTag(null);
        this.underlineTextTwo = (android.widget.TextView) bindings[33];
        this.underlineTextTwo.setTag(null);
        this.divider = (android.view.View) bindings[34];
        this.divider.setTag(null);
        this.underlineTextThree = (android.widget.TextView) bindings[35];
        this.underlineTextThree.setTag(null);
        this.underlineTextFour = (android.widget.TextView) bindings[36];
        this.underlineTextFour.setTag(null);
        this.discountText = (android.widget.TextView) bindings[5];
        this.discountText.setTag(null);
        this.discountLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.discountLabel.setTag(null);
        this.discountPrice = (android.widget.TextView) bindings[8];
        this.discountPrice.setTag(null);
        // Registers the nav bar as a child binding of this one before any binding pass runs.
        setContainedBinding(this.navBar);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.monthlyPlanLayout.setTag(null);
        this.yearlyPlanLayout.setTag(null);
        this.monthlyPriceText.setTag(null);
        this.yearlyPriceText.setTag(null);
        this.lifetimePlanLayout.setTag(null);
        this.lifetimePriceText.setTag(null);
        this.lifetimeLabelText.setTag(null);
        this.restoreLayout.setTag(null);
        this.subscribeLayout.setTag(null);
        this.subscribeText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so that later lookups of the root return this
        // instance.
        setRootTag(root);
        // Must come last: it schedules a pass that reads every field assigned above, and it starts
        // that pass from the full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x20 instead of OR-ing into it. Every gate mask in executeBindings (0x37,
     * 0x30, 0x31, 0x32, 0x34, 0x20) contains 0x20, so each section of the next pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nav bar keeps its own dirty state, so it has to be invalidated separately to be
        // fully rewritten as well.
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding's mask is non-zero or the nav bar still has work
     * pending; returns false only when both are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the nav bar binding so both bindings use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type fails at the cast to VipVM.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.vip.VipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.vip.VipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's viewModel property that it changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for
     * vipAuthorities, 1 for ownProducts, 2 for googlePlayProducts and 3 for the nav bar. Returning
     * true tells the base class a bit was set and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipAuthorityItems((androidx.databinding.ObservableList<VipAuthorityItem>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnProducts((androidx.databinding.ObservableList<com.syronor.mood.entity.http.HttpPayEntity.ProductEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelGooglePlayProducts((androidx.databinding.ObservableList<GooglePlayProduct>) object, fieldId);
            case 3 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelVipAuthorityItems(androidx.databinding.ObservableList<VipAuthorityItem> ViewModelVipAuthorityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for fieldId 0. Bit 0x2 is part of the 0x32 gate that recomputes own-product
     * counts, texts and visibility.
     */
    private boolean onChangeViewModelOwnProducts(androidx.databinding.ObservableList<com.syronor.mood.entity.http.HttpPayEntity.ProductEntity> ViewModelOwnProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for fieldId 0. Bit 0x4 is part of the 0x34 gate that recomputes Google Play
     * product counts, texts and visibility.
     */
    private boolean onChangeViewModelGooglePlayProducts(androidx.databinding.ObservableList<GooglePlayProduct> ViewModelGooglePlayProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every gate mask in executeBindings, so a nav bar change only triggers a
     * pass, which ends by running the nav bar's own bindings.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        VipVM viewModel = mViewModel;
        long invalidateAllFlag = dirtyFlags & 0x20L;
        // On a full refresh one of two extra bits is added, chosen by LanguageUtils.isZh().
        if (invalidateAllFlag != 0L && invalidateAllFlag != 0L) {
            dirtyFlags |= LanguageUtils.isZh() ? 134217728L : 67108864L;
        }
        BindingCommand selectGooglePlayProduct1Command;
        boolean hasOwnProduct0;
        int ownProduct0Visibility;
        List<HttpPayEntity.ProductEntity> ownProducts;
        boolean hasOwnProduct2;
        BindingCommand selectOwnProduct0Command;
        BindingCommand selectGooglePlayProduct2Command;
        BindingCommand selectOwnProduct1Command;
        BindingCommand linkFourCommand;
        NavBarViewModel navBarViewModel;
        BindingCommand selectOwnProduct2Command;
        BindingCommand selectGooglePlayProduct0Command;
        int ownProduct1Visibility;
        boolean hasGooglePlayProduct0;
        boolean hasGooglePlayProduct1;
        boolean hasOwnProduct1;
        int ownProduct2Visibility;
        List<GooglePlayProduct> googlePlayProducts;
        boolean hasGooglePlayProduct2;
        BindingCommand linkThreeCommand;
        BindingCommand linkTwoCommand;
        BindingCommand linkOneCommand;
        ObservableList<VipAuthorityItem> vipAuthorityItems;
        ItemBinding<VipAuthorityItem> vipAuthorityItemBinding;
        int googlePlayProduct1Visibility;
        int googlePlayProduct2Visibility;
        int googlePlayProduct0Visibility;
        // 0x37 covers the three lists (0x1, 0x2, 0x4), the view model (0x10) and full refresh
        // (0x20). When none are set, every derived value takes the default in the final else. The
        // blocks that apply those values are gated by subsets of these bits, so the defaults are
        // never written to views.
        if ((0x37L & dirtyFlags) != 0L) {
            // Commands and the nav bar view model are re-read only when the view model changed or
            // on a full refresh; list changes alone leave them untouched.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                selectOwnProduct0Command = viewModel.selectOwnProductOne;
                selectGooglePlayProduct2Command = viewModel.selectGooglePlayProductThree;
                selectOwnProduct1Command = viewModel.selectOwnProductTwo;
                navBarViewModel = viewModel.self;
                selectGooglePlayProduct0Command = viewModel.selectGooglePlayProductOne;
                linkThreeCommand = viewModel.openWebCommand;
                selectOwnProduct2Command = viewModel.selectOwnProductThree;
                linkFourCommand = viewModel.loginCommand;
                selectGooglePlayProduct1Command = viewModel.selectGooglePlayProductTwo;
                linkOneCommand = viewModel.openPayPageCommand;
                linkTwoCommand = viewModel.openVipInfoCommand;
            } else {
                selectGooglePlayProduct1Command = null;
                linkOneCommand = null;
                selectGooglePlayProduct0Command = null;
                linkThreeCommand = null;
                selectOwnProduct0Command = null;
                linkTwoCommand = null;
                selectGooglePlayProduct2Command = null;
                selectOwnProduct1Command = null;
                linkFourCommand = null;
                navBarViewModel = null;
                selectOwnProduct2Command = null;
            }
            // Needed when the authorities list or the view model changed. updateRegistration(0,
            // ...) moves the slot-0 observer to the current list, or drops it when the list is
            // null, so later list changes come back as onFieldChange(0).
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    vipAuthorityItemBinding = viewModel.itemBinding;
                    vipAuthorityItems = viewModel.vipAuthorities;
                } else {
                    vipAuthorityItems = null;
                    vipAuthorityItemBinding = null;
                }
                updateRegistration(0, vipAuthorityItems);
            } else {
                vipAuthorityItems = null;
                vipAuthorityItemBinding = null;
            }
            // Own products are recomputed when their list (0x2), the view model (0x10) or full
            // refresh (0x20) is marked.
            long ownProductsChanged = dirtyFlags & 0x32L;
            if (ownProductsChanged != 0L) {
                ObservableList<HttpPayEntity.ProductEntity> observedOwnProducts;
                if (viewModel != null) {
                    observedOwnProducts = viewModel.ownProducts;
                } else {
                    observedOwnProducts = null;
                }
                // Slot 1 now observes the current ownProducts list; a null list leaves slot 1 with
                // no observer.
                updateRegistration(1, observedOwnProducts);
                int productCount;
                // A null list counts as 0 products, so every own-product slot ends up hidden and
                // empty.
                if (observedOwnProducts != null) {
                    productCount = observedOwnProducts.size();
                    ownProducts = observedOwnProducts;
                } else {
                    ownProducts = observedOwnProducts;
                    productCount = 0;
                }
                // Example: a list of size 2 gives hasOwnProduct0 and hasOwnProduct1 true and
                // hasOwnProduct2 false. Slots 0 and 1 become VISIBLE and slot 2 GONE.
                hasOwnProduct1 = productCount > 1;
                hasOwnProduct0 = productCount > 0;
                hasOwnProduct2 = productCount > 2;
                if (ownProductsChanged != 0L) {
                    // Each flag ORs one of two constants into the local mask. The branch taken
                    // decides which bits the per-product blocks below find set, and so which
                    // product fields are read.
                    dirtyFlags |= hasOwnProduct1 ? 46181635850240L : 23090817925120L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= hasOwnProduct0 ? 8589935232L : 4294967616L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= hasOwnProduct2 ? 2251799814342656L : 1125899907171328L;
                }
                // Visibility follows the counts: a slot is VISIBLE only when the list has more
                // items than its index, otherwise GONE.
                ownProduct1Visibility = hasOwnProduct1 ? View.VISIBLE : View.GONE;
                ownProduct0Visibility = hasOwnProduct0 ? View.VISIBLE : View.GONE;
                ownProduct2Visibility = hasOwnProduct2 ? View.VISIBLE : View.GONE;
            } else {
                ownProducts = null;
                hasOwnProduct2 = false;
                hasOwnProduct1 = false;
                // Defaults for a pass where own products are not marked; the own-product setter
                // block uses the same 0x32 gate, so these are not applied.
                ownProduct0Visibility = View.VISIBLE;
                ownProduct1Visibility = View.VISIBLE;
                hasOwnProduct0 = false;
                ownProduct2Visibility = View.VISIBLE;
            }
            // Same scheme as own products, for the Google Play list under gate 0x34 and observer
            // slot 2.
            long googlePlayProductsChanged = dirtyFlags & 0x34L;
            if (googlePlayProductsChanged != 0L) {
                ObservableList<GooglePlayProduct> observedGooglePlayProducts;
                if (viewModel != null) {
                    observedGooglePlayProducts = viewModel.googlePlayProducts;
                } else {
                    observedGooglePlayProducts = null;
                }
                updateRegistration(2, observedGooglePlayProducts);
                int productCount;
                if (observedGooglePlayProducts != null) {
                    productCount = observedGooglePlayProducts.size();
                    googlePlayProducts = observedGooglePlayProducts;
                } else {
                    googlePlayProducts = observedGooglePlayProducts;
                    productCount = 0;
                }
                // Example: a list of size 3 sets all three flags true, so all three Google Play
                // slots become VISIBLE.
                hasGooglePlayProduct2 = productCount > 2;
                hasGooglePlayProduct1 = productCount > 1;
                hasGooglePlayProduct0 = productCount > 0;
                if (googlePlayProductsChanged != 0L) {
                    // As with own products, the branch taken decides which extra bits are set for
                    // the Google Play blocks that follow.
                    dirtyFlags |= hasGooglePlayProduct2 ? 171832254464L : 85916127232L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= hasGooglePlayProduct1 ? 703687978680320L : 351843989340160L;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= hasGooglePlayProduct0 ? 549766299648L : 274883149824L;
                }
                googlePlayProduct2Visibility = hasGooglePlayProduct2 ? View.VISIBLE : View.GONE;
                googlePlayProduct1Visibility = hasGooglePlayProduct1 ? View.VISIBLE : View.GONE;
                googlePlayProduct0Visibility = hasGooglePlayProduct0 ? View.VISIBLE : View.GONE;
            } else {
                googlePlayProducts = null;
                googlePlayProduct2Visibility = View.VISIBLE;
                hasGooglePlayProduct1 = false;
                hasGooglePlayProduct0 = false;
                hasGooglePlayProduct2 = false;
                googlePlayProduct1Visibility = View.VISIBLE;
                googlePlayProduct0Visibility = View.VISIBLE;
            }
        } else {
            // Nothing list- or view-model-related is marked, so every derived value is defaulted;
            // no block below that reads these runs in this case.
            googlePlayProducts = null;
            ownProducts = null;
            linkThreeCommand = null;
            googlePlayProduct1Visibility = View.VISIBLE;
            ownProduct0Visibility = View.VISIBLE;
            vipAuthorityItems = null;
            ownProduct2Visibility = View.VISIBLE;
            googlePlayProduct0Visibility = View.VISIBLE;
            googlePlayProduct2Visibility = View.VISIBLE;
            ownProduct1Visibility = View.VISIBLE;
            linkOneCommand = null;
            linkTwoCommand = null;
            vipAuthorityItemBinding = null;
            selectGooglePlayProduct1Command = null;
            selectGooglePlayProduct0Command = null;
            hasOwnProduct1 = false;
            hasGooglePlayProduct1 = false;
            hasGooglePlayProduct0 = false;
            hasOwnProduct0 = false;
            hasGooglePlayProduct2 = false;
            hasOwnProduct2 = false;
            selectOwnProduct0Command = null;
            selectGooglePlayProduct2Command = null;
            selectOwnProduct1Command = null;
            linkFourCommand = null;
            navBarViewModel = null;
            selectOwnProduct2Command = null;
        }
        String ownProduct0Name;
        String ownProduct0Fee;
        // First own product. Its name and fee are each built only when their own bit is set, and
        // both come from element 0 when the list is non-null.
        if ((dirtyFlags & 0x200000200L) != 0L) {
            HttpPayEntity.ProductEntity ownProduct0;
            if (ownProducts != null) {
                ownProduct0 = ownProducts.get(0);
            } else {
                ownProduct0 = null;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                // The name goes through LanguageUtils.getTextByLang; when the product is missing,
                // null is passed in.
                ownProduct0Name = LanguageUtils.getTextByLang(ownProduct0 != null ? ownProduct0.getName() : null);
            } else {
                ownProduct0Name = null;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                String fee;
                if (ownProduct0 != null) {
                    fee = ownProduct0.getFee();
                } else {
                    fee = null;
                }
                // The fee is prefixed with a fixed currency character. Java string concatenation
                // turns a null fee into the text "null" after the prefix. Example: fee "30"
                // becomes the prefix followed by 30.
                ownProduct0Fee = "\uffe5" + fee;
            } else {
                ownProduct0Fee = null;
            }
        } else {
            ownProduct0Name = null;
            ownProduct0Fee = null;
        }
        String googlePlayProduct0Name;
        String googlePlayProduct0Price;
        // First Google Play product: its formatted price and its language-resolved name, each
        // gated by its own bit.
        if ((dirtyFlags & 0x8000800000L) != 0L) {
            GooglePlayProduct googlePlayProduct0;
            if (googlePlayProducts != null) {
                googlePlayProduct0 = googlePlayProducts.get(0);
            } else {
                googlePlayProduct0 = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L && googlePlayProduct0 != null) {
                googlePlayProduct0Price = googlePlayProduct0.getFormattedPrice();
            } else {
                googlePlayProduct0Price = null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                googlePlayProduct0Name = LanguageUtils.getTextByLang(googlePlayProduct0 != null ? googlePlayProduct0.getName() : null);
            } else {
                googlePlayProduct0Name = null;
            }
        } else {
            googlePlayProduct0Price = null;
            googlePlayProduct0Name = null;
        }
        String googlePlayProduct2OriginalPriceValue;
        String googlePlayProduct2Name;
        String googlePlayProduct2PriceValue;
        // Third Google Play product (index 2): formatted price, formatted original price and name,
        // each gated by its own bit.
        if ((dirtyFlags & 0x2800002000L) != 0L) {
            GooglePlayProduct googlePlayProduct2;
            if (googlePlayProducts != null) {
                googlePlayProduct2 = googlePlayProducts.get(2);
            } else {
                googlePlayProduct2 = null;
            }
            if ((dirtyFlags & 0x800000000L) != 0L && googlePlayProduct2 != null) {
                googlePlayProduct2PriceValue = googlePlayProduct2.getFormattedPrice();
            } else {
                googlePlayProduct2PriceValue = null;
            }
            // The original price stays null unless its bit is set and the product exists.
            googlePlayProduct2OriginalPriceValue = (dirtyFlags & 0x2000000000L) != 0L && googlePlayProduct2 != null ? googlePlayProduct2.getFormattedOriginalPrice() : null;
            googlePlayProduct2Name = (dirtyFlags & 0x2000L) != 0L ? LanguageUtils.getTextByLang(googlePlayProduct2 != null ? googlePlayProduct2.getName() : null) : null;
        } else {
            googlePlayProduct2PriceValue = null;
            googlePlayProduct2Name = null;
            googlePlayProduct2OriginalPriceValue = null;
        }
        String ownProduct2Fee;
        String ownProduct2Name;
        String ownProduct2OriginalFee;
        // Third own product (index 2): name, original fee and fee. Both fees get the same currency
        // prefix as the first product's fee.
        if ((dirtyFlags & 0x8000000020800L) != 0L) {
            HttpPayEntity.ProductEntity ownProduct2;
            if (ownProducts != null) {
                ownProduct2 = ownProducts.get(2);
            } else {
                ownProduct2 = null;
            }
            ownProduct2Name = (dirtyFlags & 0x800L) != 0L ? LanguageUtils.getTextByLang(ownProduct2 != null ? ownProduct2.getName() : null) : null;
            if ((dirtyFlags & 0x20000L) != 0L) {
                String originalFee;
                if (ownProduct2 != null) {
                    originalFee = ownProduct2.getOriginalFee();
                } else {
                    originalFee = null;
                }
                ownProduct2OriginalFee = "\uffe5" + originalFee;
            } else {
                ownProduct2OriginalFee = null;
            }
            if ((0x8000000000000L & dirtyFlags) != 0L) {
                ownProduct2Fee = "\uffe5" + (ownProduct2 != null ? ownProduct2.getFee() : null);
            } else {
                ownProduct2Fee = null;
            }
        } else {
            ownProduct2Fee = null;
            ownProduct2OriginalFee = null;
            ownProduct2Name = null;
        }
        String ownProduct1Name;
        String ownProduct1Fee;
        String ownProduct1OriginalFee;
        // Second own product (index 1): name, fee and original fee, built the same way as the
        // other own-product slots.
        if ((0xa0080000000L & dirtyFlags) != 0L) {
            HttpPayEntity.ProductEntity ownProduct1;
            if (ownProducts != null) {
                ownProduct1 = ownProducts.get(1);
            } else {
                ownProduct1 = null;
            }
            ownProduct1Name = (0x20000000000L & dirtyFlags) != 0L ? LanguageUtils.getTextByLang(ownProduct1 != null ? ownProduct1.getName() : null) : null;
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                String fee;
                if (ownProduct1 != null) {
                    fee = ownProduct1.getFee();
                } else {
                    fee = null;
                }
                ownProduct1Fee = "\uffe5" + fee;
            } else {
                ownProduct1Fee = null;
            }
            ownProduct1OriginalFee = (dirtyFlags & 0x80000000L) != 0L ? "\uffe5" + (ownProduct1 != null ? ownProduct1.getOriginalFee() : null) : null;
        } else {
            ownProduct1OriginalFee = null;
            ownProduct1Fee = null;
            ownProduct1Name = null;
        }
        String googlePlayProduct1Name;
        String googlePlayProduct1PriceValue;
        String googlePlayProduct1OriginalPriceValue;
        // Second Google Play product (index 1): price, original price and name, each read only
        // when its bit is set and, for prices, when the product exists.
        if ((dirtyFlags & 0x800020008000L) != 0L) {
            GooglePlayProduct googlePlayProduct1;
            if (googlePlayProducts != null) {
                googlePlayProduct1 = googlePlayProducts.get(1);
            } else {
                googlePlayProduct1 = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && googlePlayProduct1 != null) {
                googlePlayProduct1PriceValue = googlePlayProduct1.getFormattedPrice();
            } else {
                googlePlayProduct1PriceValue = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L && googlePlayProduct1 != null) {
                googlePlayProduct1OriginalPriceValue = googlePlayProduct1.getFormattedOriginalPrice();
            } else {
                googlePlayProduct1OriginalPriceValue = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                googlePlayProduct1Name = LanguageUtils.getTextByLang(googlePlayProduct1 != null ? googlePlayProduct1.getName() : null);
            } else {
                googlePlayProduct1Name = null;
            }
        } else {
            googlePlayProduct1Name = null;
            googlePlayProduct1PriceValue = null;
            googlePlayProduct1OriginalPriceValue = null;
        }
        // Slots at or beyond the list size get "" instead of their computed text, so old text is
        // cleared when a list shrinks. Example: going from 3 items to 1 sets hasOwnProduct1 and
        // hasOwnProduct2 false, which blanks slots 1 and 2 and, below, makes their layouts GONE.
        long ownProductsDirty = dirtyFlags & 0x32L;
        String ownProduct0NameText;
        String ownProduct2FeeText;
        String ownProduct0FeeText;
        if (ownProductsDirty != 0L) {
            // Slot 0 uses new locals for its name and fee. Slots 1 and 2 overwrite their own
            // variables in place.
            ownProduct0NameText = hasOwnProduct0 ? ownProduct0Name : "";
            if (!hasOwnProduct2) {
                ownProduct2Name = "";
            }
            if (!hasOwnProduct2) {
                ownProduct2OriginalFee = "";
            }
            if (!hasOwnProduct1) {
                ownProduct1OriginalFee = "";
            }
            ownProduct0FeeText = hasOwnProduct0 ? ownProduct0Fee : "";
            if (!hasOwnProduct1) {
                ownProduct1Name = "";
            }
            if (!hasOwnProduct1) {
                ownProduct1Fee = "";
            }
            ownProduct2FeeText = hasOwnProduct2 ? ownProduct2Fee : "";
        } else {
            ownProduct2Name = null;
            ownProduct1OriginalFee = null;
            ownProduct1Fee = null;
            ownProduct2OriginalFee = null;
            ownProduct0NameText = null;
            ownProduct1Name = null;
            ownProduct2FeeText = null;
            ownProduct0FeeText = null;
        }
        long googlePlayProductsDirty = dirtyFlags & 0x34L;
        String googlePlayProduct1NameText;
        String googlePlayProduct1PriceText;
        String googlePlayProduct1OriginalPriceText;
        String googlePlayProduct2NameText;
        String googlePlayProduct2OriginalPriceText;
        String googlePlayProduct2PriceText;
        String googlePlayProduct0PriceText;
        String googlePlayProduct0NameText;
        // Same blanking rule for the Google Play slots: each text becomes "" when its has-flag is
        // false.
        if (googlePlayProductsDirty != 0L) {
            googlePlayProduct1NameText = !hasGooglePlayProduct1 ? "" : googlePlayProduct1Name;
            googlePlayProduct1PriceText = !hasGooglePlayProduct1 ? "" : googlePlayProduct1PriceValue;
            googlePlayProduct1OriginalPriceText = !hasGooglePlayProduct1 ? "" : googlePlayProduct1OriginalPriceValue;
            googlePlayProduct2NameText = !hasGooglePlayProduct2 ? "" : googlePlayProduct2Name;
            googlePlayProduct2OriginalPriceText = !hasGooglePlayProduct2 ? "" : googlePlayProduct2OriginalPriceValue;
            googlePlayProduct2PriceText = !hasGooglePlayProduct2 ? "" : googlePlayProduct2PriceValue;
            googlePlayProduct0PriceText = !hasGooglePlayProduct0 ? "" : googlePlayProduct0Price;
            googlePlayProduct0NameText = !hasGooglePlayProduct0 ? "" : googlePlayProduct0Name;
        } else {
            googlePlayProduct0NameText = null;
            googlePlayProduct1NameText = null;
            googlePlayProduct1PriceText = null;
            googlePlayProduct1OriginalPriceText = null;
            googlePlayProduct2NameText = null;
            googlePlayProduct2OriginalPriceText = null;
            googlePlayProduct2PriceText = null;
            googlePlayProduct0PriceText = null;
        }
        // Full-refresh-only setup: the theme image, the four limit-time labels, the list's
        // animator and layout manager, and the underline and strike-through styling. None of these
        // depend on the view model, so they are not rewritten on later passes.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewAdapter.setTheme(this.themeImage, "theme1");
            // Each label formats vip_discount_limit_time with a fixed integer argument: 5, 4, 5
            // and 4 in turn.
            TextViewBindingAdapter.setText(this.limitTimeText1,
                    this.limitTimeText1.getResources().getString(R$string.vip_discount_limit_time, Integer.valueOf(5)));
            TextViewBindingAdapter.setText(this.limitTimeText2,
                    this.limitTimeText2.getResources().getString(R$string.vip_discount_limit_time, Integer.valueOf(4)));
            TextViewBindingAdapter.setText(this.limitTimeText3,
                    this.limitTimeText3.getResources().getString(R$string.vip_discount_limit_time, Integer.valueOf(5)));
            TextViewBindingAdapter.setText(this.limitTimeText4,
                    this.limitTimeText4.getResources().getString(R$string.vip_discount_limit_time, Integer.valueOf(4)));
            // A null item animator turns off item animations for the authorities list.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.productList, null);
            // False means the layout is not reversed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.productList, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            // safeUnbox turns this Boolean into a primitive and would give false for null; here it
            // is always TRUE.
            Boolean lineEnabled = Boolean.TRUE;
            TextLineBindings.setUnderline(this.underlineTextOne, ViewDataBinding.safeUnbox(lineEnabled));
            // The second link and the divider are shown only when LanguageUtils.isZh() is true.
            // This is evaluated only on a full refresh, so it is re-read only after invalidateAll.
            this.underlineTextTwo.setVisibility(LanguageUtils.isZh() ? View.VISIBLE : View.GONE);
            TextLineBindings.setUnderline(this.underlineTextTwo, ViewDataBinding.safeUnbox(lineEnabled));
            this.divider.setVisibility(LanguageUtils.isZh() ? View.VISIBLE : View.GONE);
            TextLineBindings.setUnderline(this.underlineTextThree, ViewDataBinding.safeUnbox(lineEnabled));
            TextLineBindings.setUnderline(this.underlineTextFour, ViewDataBinding.safeUnbox(lineEnabled));
            TextLineBindings.setStrikeline(this.subtitleText, ViewDataBinding.safeUnbox(lineEnabled));
            TextLineBindings.setStrikeline(this.yearlyPriceText, ViewDataBinding.safeUnbox(lineEnabled));
            TextLineBindings.setStrikeline(this.lifetimeLabelText, ViewDataBinding.safeUnbox(lineEnabled));
            TextLineBindings.setStrikeline(this.footerText, ViewDataBinding.safeUnbox(lineEnabled));
        }
        // Mapping from own-product slots to views. Slot 0 drives productCardTwo and restoreLayout
        // visibility, discountText (name) and discountLabel (fee). Slot 1 drives subscribeLayout
        // visibility, discountPrice (name), subscribeText (fee) and footerText (original fee).
        // Slot 2 drives lifetimePlanLayout visibility, productNameOne (name), lifetimePriceText
        // (fee) and lifetimeLabelText (original fee).
        if (ownProductsDirty != 0L) {
            TextViewBindingAdapter.setText(this.productNameOne, ownProduct2Name);
            this.productCardTwo.setVisibility(ownProduct0Visibility);
            TextViewBindingAdapter.setText(this.discountText, ownProduct0NameText);
            TextViewBindingAdapter.setText(this.discountLabel, ownProduct0FeeText);
            TextViewBindingAdapter.setText(this.discountPrice, ownProduct1Name);
            this.lifetimePlanLayout.setVisibility(ownProduct2Visibility);
            TextViewBindingAdapter.setText(this.lifetimePriceText, ownProduct2FeeText);
            TextViewBindingAdapter.setText(this.lifetimeLabelText, ownProduct2OriginalFee);
            this.restoreLayout.setVisibility(ownProduct0Visibility);
            this.subscribeLayout.setVisibility(ownProduct1Visibility);
            TextViewBindingAdapter.setText(this.subscribeText, ownProduct1Fee);
            TextViewBindingAdapter.setText(this.footerText, ownProduct1OriginalFee);
        }
        // Mapping from Google Play slots to views. Slot 0 drives productCardOne and
        // monthlyPlanLayout visibility, priceTextOne (name) and priceLabelOne (price). Slot 1
        // drives yearlyPlanLayout visibility, nameTextTwo (name), monthlyPriceText (price) and
        // yearlyPriceText (original price). Slot 2 drives headerLayout visibility, priceTextThree
        // (name), titleText (price) and subtitleText (original price).
        if (googlePlayProductsDirty != 0L) {
            this.productCardOne.setVisibility(googlePlayProduct0Visibility);
            TextViewBindingAdapter.setText(this.priceTextOne, googlePlayProduct0NameText);
            TextViewBindingAdapter.setText(this.priceLabelOne, googlePlayProduct0PriceText);
            TextViewBindingAdapter.setText(this.nameTextTwo, googlePlayProduct1NameText);
            TextViewBindingAdapter.setText(this.priceTextThree, googlePlayProduct2NameText);
            this.headerLayout.setVisibility(googlePlayProduct2Visibility);
            TextViewBindingAdapter.setText(this.titleText, googlePlayProduct2PriceText);
            TextViewBindingAdapter.setText(this.subtitleText, googlePlayProduct2OriginalPriceText);
            this.monthlyPlanLayout.setVisibility(googlePlayProduct0Visibility);
            this.yearlyPlanLayout.setVisibility(googlePlayProduct1Visibility);
            TextViewBindingAdapter.setText(this.monthlyPriceText, googlePlayProduct1PriceText);
            TextViewBindingAdapter.setText(this.yearlyPriceText, googlePlayProduct1OriginalPriceText);
        }
        // Rebinds the authorities list with the view model's itemBinding whenever the list, the
        // view model or full refresh is marked; the remaining optional adapter arguments are
        // passed as null.
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.productList, vipAuthorityItemBinding, vipAuthorityItems, null, null, null, null);
        }
        // Click handlers and the nav bar view model change only with the view model or on full
        // refresh. The four underlined links call openPayPageCommand, openVipInfoCommand,
        // openWebCommand and loginCommand in that order. Each product layout calls the select
        // command for the slot that drives its visibility.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.onClickCommand(this.underlineTextOne, linkOneCommand, false, false);
            BindingAdapters.onClickCommand(this.underlineTextTwo, linkTwoCommand, false, false);
            BindingAdapters.onClickCommand(this.underlineTextThree, linkThreeCommand, false, false);
            BindingAdapters.onClickCommand(this.underlineTextFour, linkFourCommand, false, false);
            // The nav bar gets the view model's self field. It is set here, before
            // executeBindingsOn below, so the nav bar's pass in this same pass sees the new value.
            this.navBar.setViewModel(navBarViewModel);
            BindingAdapters.onClickCommand(this.headerLayout, selectGooglePlayProduct2Command, false, false);
            BindingAdapters.onClickCommand(this.monthlyPlanLayout, selectGooglePlayProduct0Command, false, false);
            BindingAdapters.onClickCommand(this.yearlyPlanLayout, selectGooglePlayProduct1Command, false, false);
            // The three own-product layouts pass this FALSE, unboxed, as the third argument; the
            // other click bindings pass a literal false, so every call here uses the same
            // arguments.
            Boolean clickFlag = Boolean.FALSE;
            BindingAdapters.onClickCommand(this.lifetimePlanLayout, selectOwnProduct2Command, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(this.restoreLayout, selectOwnProduct0Command, ViewDataBinding.safeUnbox(clickFlag), false);
            BindingAdapters.onClickCommand(this.subscribeLayout, selectOwnProduct1Command, ViewDataBinding.safeUnbox(clickFlag), false);
        }
        // Runs the nav bar's pending bindings as part of this pass, after its view model was
        // updated above.
        executeBindingsOn(navBar);
    }
}
