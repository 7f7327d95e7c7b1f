/*
 * Binds the universe topic screen's views to a UniverseTopicViewModel: a header with the topic
 * icon, name and introduction, a two-column tag list, a staggered template list inside a refresh
 * layout, and an included nav bar. Setters and observable callbacks record changes by OR-ing bits
 * into mDirtyFlags and requesting a rebind. executeBindings then snapshots and clears those bits
 * and reads only the view-model members that a set bit covers. It re-registers the observables it
 * read and pushes the values to views through binding adapters. The nav bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.universe.UniverseTopicViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ConsecutiveScrollBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SmartRefreshBindingAdapter;
import unnamed.TopicTabViewModel;

public class FragmentUniverseTopicBindingImpl extends FragmentUniverseTopicBinding {

    /**
     * Describes the single include: the nav bar layout sits inside the view at binding index 3 and
     * its binding is stored in slot 13 of a 16-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions are mapped to slots 14 and 15, so mapBindings still
     * collects them for the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views without ids are kept here only so their tags can be cleared; mboundView1
     * receives the theme and mboundView3 hosts the nav bar include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Pending work as bits: 0x1 tab items, 0x2 nav bar, 0x4 template items, 0x8 bar background,
     * 0x10 topic, 0x20 view model, 0x40 everything. It starts at -1 with all bits set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // 16 must match the count given to mapBindings, so that slots 0 through 15 exist for every
        // index used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, new String[]{"layout_nav_bar"}, new int[]{13}, new int[]{R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_guide_close, 14);
        sViewsWithIds.put(R.id.vip_guide_title, 15);
    }

    public FragmentUniverseTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array indexed by binding slot; the
        // private constructor casts those entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentUniverseTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots watched through onFieldChange (local ids 0 to 4),
        // and each bindings index here must agree with those assigned in the static block.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[2]
                , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[6]
                , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Clearing the tag removes the binding marker that mapBindings used to locate the view,
        // which leaves the tag free for other use.
        this.topImage.setTag(null);
        this.scrollerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.radiusImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of the nav bar binding, so the nav bar's rebind
        // requests are handled through this one.
        setContainedBinding(this.navBarBinding);
        this.listRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagRecycler.setTag(null);
        this.headerLayout.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding from the view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, which every mask in executeBindings includes, so the next pass
     * rebinds all views; the nav bar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        navBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either a dirty bit here or pending work in the nav bar binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state unchanged and returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UniverseTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask, so a new view model, or null, refreshes all derived views;
     * with null the next pass binds nulls, zeros and a zero span count.
     */
    @Override
    public void setViewModel(@Nullable UniverseTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the nav bar binding so that the included binding observes with it
     * too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 tabs, 2
     * templates, 3 background, 4 topic), with 1 for the nav bar; returning true makes the
     * framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopicTabItems((ObservableList<TopicTabViewModel>) object, fieldId);
            case 1:
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelTemplateItems((ObservableList<ItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelDynamicBg((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTopicEntity((ObservableField<HttpUniverseEntity.TopicItemEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks 0x1; any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelTopicTabItems(ObservableList<TopicTabViewModel> ViewModelTopicTabItems, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-object changes of the nav bar binding mark 0x2.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-object changes of the template list mark 0x4, which selects the template adapter
     * block.
     */
    private boolean onChangeViewModelTemplateItems(ObservableList<ItemViewModel> ViewModelTemplateItems, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of the ObservableInt marks 0x8, so only the background value is reread and
     * reapplied.
     */
    private boolean onChangeViewModelDynamicBg(ObservableInt ViewModelDynamicBg, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of the topic field marks 0x10, which rereads the entity and refreshes the header
     * image and texts.
     */
    private boolean onChangeViewModelTopicEntity(ObservableField<HttpUniverseEntity.TopicItemEntity> ViewModelTopicEntity, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that arrives during the
     * pass sets fresh bits for the next pass instead of being lost. Locals default to null or 0,
     * and a view gets those defaults when its source is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseTopicViewModel viewModel = mViewModel;
        String viewModelTopicEntityName = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        int viewModelDynamicBgGet = 0;
        ItemBinding viewModelTopicTabItemBinding = null;
        ObservableList viewModelTopicTabItems = null;
        BindingCommand viewModelComeInCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        String viewModelTopicEntityIcon = null;
        BindingCommand viewModelScrollYCommand = null;
        ItemBinding viewModelTemplateItemBinding = null;
        ObservableList viewModelTemplateItems = null;
        HttpUniverseEntity.TopicItemEntity viewModelTopicEntityGet = null;
        ObservableField viewModelTopicEntity = null;
        LayoutManagers.LayoutManagerFactory rlTemplateListLayoutManager = null;
        String viewModelTopicEntityIntroduce = null;
        BindingCommand viewModelRefreshCommand = null;
        int viewModelDynamicBgHeight = 0;

        // 0x7d is every bit except 0x2, so a pass triggered only by the nav bar skips all
        // view-model reads and just runs the nav bar binding at the end.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Tab list block (0x61 = full, view model, or tab items). It runs whenever any of
            // those bits is set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTabItems
                        viewModelTopicTabItems = viewModel.tabViewModels;
                        // read viewModel.topicTabItemBinding
                        viewModelTopicTabItemBinding = viewModel.topicTabBinding;
                    }
                    // Re-registering slot 0 swaps the observed list and drops the listener on the
                    // old one; it runs even when the list is null.
                    updateRegistration(0, viewModelTopicTabItems);
            }
            // These members are plain fields, not observables, so they are reread only for a new
            // view model or a full invalidation (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    // span count stays 0 while no view model is bound
                    int spanCount = 0;
                    if (viewModel != null) {
                        // read viewModel.comeInCommand
                        viewModelComeInCommand = viewModel.contributeClickCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.dynamicBgHeight
                        viewModelDynamicBgHeight = viewModel.dynamicBgHeight;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.scrollYCommand
                        viewModelScrollYCommand = viewModel.scrollCommand;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                        spanCount = 2;
                    }

                    // A new factory is built on every such pass and applied to listRecycler below;
                    // with a view model it gives a two-column vertical staggered grid.
                    rlTemplateListLayoutManager = LayoutManagers.staggeredGrid(spanCount, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.templateItems
                        viewModelTemplateItems = viewModel.templateItems;
                        // read viewModel.templateItemBinding
                        viewModelTemplateItemBinding = viewModel.templateItemBinding;
                    }
                    updateRegistration(2, viewModelTemplateItems);
            }
            // Background block (0x68): registering slot 3 means a later set on the ObservableInt
            // marks 0x8 and rereads only this value; a null observable leaves 0.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableInt viewModelDynamicBg = null;
                    if (viewModel != null) {
                        // read viewModel.dynamicBg
                        viewModelDynamicBg = viewModel.barBackground;
                    }
                    updateRegistration(3, viewModelDynamicBg);

                    if (viewModelDynamicBg != null) {
                        // read viewModel.dynamicBg.get()
                        viewModelDynamicBgGet = viewModelDynamicBg.get();
                    }
            }
            // Topic block (0x70): name, introduction and icon stay null when the view model, the
            // field, or the field's current value is null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicEntity
                        viewModelTopicEntity = viewModel.topic;
                    }
                    updateRegistration(4, viewModelTopicEntity);

                    if (viewModelTopicEntity != null) {
                        // read viewModel.topicEntity.get()
                        viewModelTopicEntityGet = (HttpUniverseEntity.TopicItemEntity) viewModelTopicEntity.get();
                    }
                    if (viewModelTopicEntityGet != null) {
                        // read viewModel.topicEntity.name
                        viewModelTopicEntityName = viewModelTopicEntityGet.getName();
                        // read viewModel.topicEntity.introduce
                        viewModelTopicEntityIntroduce = viewModelTopicEntityGet.getIntroduce();
                        // read viewModel.topicEntity.icon
                        viewModelTopicEntityIcon = viewModelTopicEntityGet.getIcon();
                    }
            }
        }
        // The same icon URL feeds both the frosted top image and the rounded radiusImage, the
        // latter with the fixed argument 91.
        if ((dirtyFlags & 0x70L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setFrostingImage(this.topImage, viewModelTopicEntityIcon);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageFillet(this.radiusImage, viewModelTopicEntityIcon, 91);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTopicEntityIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTopicEntityName);
        }
        // Applied only for a new view model or a full invalidation, since none of these values is
        // observable.
        if ((dirtyFlags & 0x60L) != 0) {

            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYWithStateCommand(this.scrollerLayout, viewModelScrollYCommand);
            BindingAdapters.setLayoutSizePx(this.avatarImage, 0, viewModelDynamicBgHeight);
            // Setting the nav bar's view model only marks it dirty; executeBindingsOn at the end
            // applies it in this same pass.
            this.navBarBinding.setViewModel(viewModelNavBarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.listRecycler, rlTemplateListLayoutManager);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onSmartRefreshLayoutRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            BindingAdapters.onClickCommand(this.headerLayout, viewModelComeInCommand, false, false);
        }
        // The background value is reapplied to avatarImage whenever the ObservableInt or the view
        // model changes.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setDynamicBg(this.avatarImage, viewModelDynamicBgGet);
        }
        // Static setup runs only on full invalidation: fixed theme, no item animators on either
        // list, and a two-column grid for tagRecycler; setViewModel alone never redoes it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.listRecycler, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.tagRecycler, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.tagRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        // The template adapter is set again when the template list or the view model changes, so
        // listRecycler follows the list registered in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listRecycler, viewModelTemplateItemBinding, viewModelTemplateItems, null, null, null, null);
        }
        // Same for the tag list and slot 0, bound to tagRecycler with the tab item binding.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagRecycler, viewModelTopicTabItemBinding, viewModelTopicTabItems, null, null, null, null);
        }
        // Runs the nav bar's pending bindings after this binding's own, including the view model
        // handed over above.
        executeBindingsOn(navBarBinding);
    }

}
