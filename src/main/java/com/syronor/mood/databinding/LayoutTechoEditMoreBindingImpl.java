/*
 * Keeps the four option rows of an edit panel in step with a TechoEditMoreVM. Each row's icon and
 * text colour switch between an active and an inactive resource according to an
 * ObservableField<Boolean> on the view model, and the anim row's label also swaps between two
 * strings. Changes arrive through setViewModel, invalidateAll or onFieldChange, and these only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and recomputes just the groups whose bits are set. Bits 0x1 to 0x8 stand
 * for the four observed fields, 0x10 for a new view model and 0x20 for a full refresh.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds every bound view of the layout as a final field, resolved once at construction, so
 * executeBindings can write to them without lookups.
 */
public class LayoutTechoEditMoreBindingImpl extends LayoutTechoEditMoreBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no included layouts and no id-only views, mapBindings finds each bound view by its
		// binding tag alone.
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final LinearLayout boxSelectLayout;
	@NonNull
	private final LinearLayout alignLineLayout;
	@NonNull
	private final LinearLayout animLayout;
	@NonNull
	private final ImageView alignLineIcon;
	@NonNull
	private final AppCompatTextView alignLineText;
	@NonNull
	private final ImageView boxSelectIcon;
	@NonNull
	private final AppCompatTextView boxSelectText;
	@NonNull
	private final ImageView spinnerIcon;
	@NonNull
	private final AppCompatTextView spinnerText;
	@NonNull
	private final LinearLayout spinnerLayout;
	@NonNull
	private final ImageView animIcon;
	@NonNull
	private final AppCompatTextView animText;
	/**
	 * Starts with every bit set, but the constructor replaces it with 0x20 through invalidateAll,
	 * so the first executeBindings treats everything as dirty.
	 */
	private long mDirtyFlags = -1L;

	public LayoutTechoEditMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
										  @NonNull View root) {
		// Collects 13 tagged views from root into an array indexed by each view's tag number, and
		// the private constructor relies on that order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private LayoutTechoEditMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of local observable slots, matching registration ids 0 to 3 used in
		// executeBindings and dispatched in onFieldChange.
		super(bindingComponent, root, 4);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Each setTag(null) clears the binding tag that mapBindings matched on.
		this.rootLayout.setTag(null);
		this.boxSelectLayout = (LinearLayout) bindings[1];
		this.boxSelectLayout.setTag(null);
		this.animLayout = (LinearLayout) bindings[10];
		this.animLayout.setTag(null);
		this.animIcon = (ImageView) bindings[11];
		this.animIcon.setTag(null);
		this.animText = (AppCompatTextView) bindings[12];
		this.animText.setTag(null);
		this.spinnerIcon = (ImageView) bindings[2];
		this.spinnerIcon.setTag(null);
		this.spinnerText = (AppCompatTextView) bindings[3];
		this.spinnerText.setTag(null);
		this.alignLineLayout = (LinearLayout) bindings[4];
		this.alignLineLayout.setTag(null);
		this.boxSelectIcon = (ImageView) bindings[5];
		this.boxSelectIcon.setTag(null);
		this.boxSelectText = (AppCompatTextView) bindings[6];
		this.boxSelectText.setTag(null);
		this.spinnerLayout = (LinearLayout) bindings[7];
		this.spinnerLayout.setTag(null);
		this.alignLineIcon = (ImageView) bindings[8];
		this.alignLineIcon.setTag(null);
		this.alignLineText = (AppCompatTextView) bindings[9];
		this.alignLineText.setTag(null);
		// setRootTag links root back to this binding so DataBindingUtil.getBinding can find it,
		// and invalidateAll then schedules the first full pass.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including 0x20 from invalidateAll, means a pass is still due.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x20 alone is enough: every group in
			// executeBindings tests a mask that contains it.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 9 is the id of the viewModel variable
		if (BR.viewModel == variableId) {
			setViewModel((com.syronor.mood.ui.base.model.techo.TechoEditMoreVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoEditMoreVM ViewModel) {
		// Only the dirty bit is guarded by the lock, not this field. Setting 0x10 makes every
		// group recompute and re-register its observables against the new view model, and it also
		// reloads the click commands.
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for box select, 1 for align
		// line, 2 for animation and 3 for spinner. Unknown slots report no change.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelBoxSelectActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeViewModelAlignLineActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 2:
				return onChangeViewModelAnimSwitchActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3:
				return onChangeViewModelSpinnerActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelBoxSelectActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBoxSelectActive, int fieldId) {
		// fieldId 0 is BR._all, which ObservableField sends when set replaces its value. Any other
		// property id returns false, so no rebind is requested for it.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelAlignLineActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlignLineActive, int fieldId) {
		// Same rule as the box-select handler, marking bit 0x2 for the align-line slot.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelAnimSwitchActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnimSwitchActive, int fieldId) {
		// Same rule, marking bit 0x4 for the animation slot.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSpinnerActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSpinnerActive, int fieldId) {
		// Same rule, marking bit 0x8 for the spinner slot.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are snapshotted and cleared under the lock. A change that arrives while the
		// views are being updated then sets fresh bits and triggers another pass instead of being
		// lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelAnimSwitchActiveViewAnimTextColorColorPrimaryViewAnimTextColorColorTextLight = 0;
		java.lang.String viewModelAnimSwitchActiveViewAnimTextResourcesGetStringRStringAnimPauseViewAnimTextResourcesGetStringRStringAnimPreview = null;
		android.graphics.drawable.Drawable viewModelAnimSwitchActiveViewAnimIconContextGetDrawableRDrawableIconAnimPauseViewAnimIconContextGetDrawableRDrawableIconAnimPreview = null;
		int viewModelSpinnerActiveViewSpinnerTextColorColorPrimaryViewSpinnerTextColorColorTextLight = 0;
		int viewModelAlignLineActiveViewAlignLineTextColorColorPrimaryViewAlignLineTextColorColorTextLight = 0;
		android.graphics.drawable.Drawable viewModelAlignLineActiveViewAlignLineIconContextGetDrawableRDrawableIconAlignLineDarkViewAlignLineIconContextGetDrawableRDrawableIconAlignLineGrey = null;
		java.lang.Boolean viewModelAnimSwitchActiveViewModelAnimSwitchActiveGet = null;
		boolean viewModelBoxSelectActive = false;
		// Read once into a local, so the whole pass uses one view model even if setViewModel runs
		// meanwhile.
		com.syronor.mood.ui.base.model.techo.TechoEditMoreVM viewModel = this.viewModel;
		java.lang.Boolean viewModelBoxSelectActiveViewModelBoxSelectActiveGet = null;
		android.graphics.drawable.Drawable viewModelBoxSelectActiveViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectDarkViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectGrey = null;
		java.lang.Boolean viewModelAlignLineActiveViewModelAlignLineActiveGet = null;
		boolean viewModelSpinnerActive = false;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelSpinnerActive1 = null;
		int viewModelBoxSelectActiveViewBoxSelectTextColorColorPrimaryViewBoxSelectTextColorColorTextLight = 0;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelBoxSelectActive1 = null;
		java.lang.Boolean viewModelSpinnerActiveViewModelSpinnerActiveGet = null;
		boolean viewModelAlignLineActive = false;
		android.graphics.drawable.Drawable viewModelSpinnerActiveViewSpinnerIconContextGetDrawableRDrawableIconSpinnerDarkViewSpinnerIconContextGetDrawableRDrawableIconSpinnerGrey = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlignLineActive1 = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnimSwitchActive1 = null;
		BindingCommand viewModelAlignLineClick = null;
		boolean viewModelAnimSwitchActive = false;
		BindingCommand viewModelSpinnerClick = null;
		BindingCommand viewModelAnimSwitchClick = null;
		BindingCommand viewModelBoxSelectClick = null;

		// 0x3f is the union of all six dirty bits, so with none set there is nothing to compute.
		if ((dirtyFlags & 0x3fL) != 0) {


			// 0x31 is the box-select bit 0x1 plus the new-view-model bit 0x10 plus the
			// full-refresh bit 0x20. For example, if only boxSelectOn changes, dirtyFlags is 0x1:
			// this block runs, and the 0x32, 0x34 and 0x38 blocks are skipped.
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.boxSelectActive
					viewModelBoxSelectActive1 = viewModel.boxSelectOn;
				}
				// Points slot 0 at the current observable, replacing the previous one. With a null
				// view model the observable stays null and any earlier listener is dropped.
				updateRegistration(0, viewModelBoxSelectActive1);


				// A null observable leaves the boxed value null, and safeUnbox turns null into
				// false. A missing view model therefore shows the grey icon and colorTextLight.
				if (viewModelBoxSelectActive1 != null) {
					// read viewModel.boxSelectActive.get()
					viewModelBoxSelectActiveViewModelBoxSelectActiveGet = viewModelBoxSelectActive1.get();
				}


				// read ViewModel.boxSelectActive.get()
				viewModelBoxSelectActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoxSelectActiveViewModelBoxSelectActiveGet);
				if ((dirtyFlags & 0x31L) != 0) {
					if (viewModelBoxSelectActive) {
						dirtyFlags |= 0x280000L;
					} else {
						dirtyFlags |= 0x140000L;
					}
				}


				// read ViewModel.boxSelectActive.get() ? @color/colorPrimary : @color/colorTextLight
				viewModelBoxSelectActiveViewBoxSelectTextColorColorPrimaryViewBoxSelectTextColorColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(boxSelectText, viewModelBoxSelectActive ? R.color.colorPrimary : R.color.colorTextLight);
				// read ViewModel.boxSelectActive.get() ? @drawable/icon_box_select_dark : @drawable/icon_box_select_grey
				viewModelBoxSelectActiveViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectDarkViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(boxSelectIcon.getContext(), viewModelBoxSelectActive ? R.drawable.icon_box_select_dark : R.drawable.icon_box_select_grey);
			}
			// 0x32 pairs the align-line bit 0x2 with 0x10 and 0x20, and this group reads
			// guideLineOn.
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.alignLineActive
					viewModelAlignLineActive1 = viewModel.guideLineOn;
				}
				updateRegistration(1, viewModelAlignLineActive1);


				if (viewModelAlignLineActive1 != null) {
					// read viewModel.alignLineActive.get()
					viewModelAlignLineActiveViewModelAlignLineActiveGet = viewModelAlignLineActive1.get();
				}


				// read ViewModel.alignLineActive.get()
				viewModelAlignLineActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlignLineActiveViewModelAlignLineActiveGet);
				if ((dirtyFlags & 0x32L) != 0) {
					if (viewModelAlignLineActive) {
						dirtyFlags |= 0x280L;
					} else {
						dirtyFlags |= 0x140L;
					}
				}


				// read ViewModel.alignLineActive.get() ? @color/colorPrimary : @color/colorTextLight
				viewModelAlignLineActiveViewAlignLineTextColorColorPrimaryViewAlignLineTextColorColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(alignLineText, viewModelAlignLineActive ? R.color.colorPrimary : R.color.colorTextLight);
				// read ViewModel.alignLineActive.get() ? @drawable/icon_align_line_dark : @drawable/icon_align_line_grey
				viewModelAlignLineActiveViewAlignLineIconContextGetDrawableRDrawableIconAlignLineDarkViewAlignLineIconContextGetDrawableRDrawableIconAlignLineGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(alignLineIcon.getContext(), viewModelAlignLineActive ? R.drawable.icon_align_line_dark : R.drawable.icon_align_line_grey);
			}
			// Commands are plain fields, not observables, so they are reread only when the view
			// model is replaced or everything is invalidated. With a null view model all four stay
			// null.
			if ((dirtyFlags & 0x30L) != 0) {

				if (viewModel != null) {
					// read the click commands of the view model
					viewModelBoxSelectClick = viewModel.boxSelectCommand;
					viewModelAnimSwitchClick = viewModel.animationCommand;
					viewModelAlignLineClick = viewModel.guideLineCommand;
					viewModelSpinnerClick = viewModel.fineTuneCommand;
				}
			}
			// 0x34 covers animationOn. This group also picks the label, so true gives the
			// anim_pause string and icon, and false gives the anim_preview ones.
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.animSwitchActive
					viewModelAnimSwitchActive1 = viewModel.animationOn;
				}
				updateRegistration(2, viewModelAnimSwitchActive1);


				if (viewModelAnimSwitchActive1 != null) {
					// read viewModel.animSwitchActive.get()
					viewModelAnimSwitchActiveViewModelAnimSwitchActiveGet = viewModelAnimSwitchActive1.get();
				}


				// read ViewModel.animSwitchActive.get()
				viewModelAnimSwitchActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnimSwitchActiveViewModelAnimSwitchActiveGet);
				if ((dirtyFlags & 0x34L) != 0) {
					if (viewModelAnimSwitchActive) {
						dirtyFlags |= 0x28800L;
					} else {
						dirtyFlags |= 0x14400L;
					}
				}


				// read ViewModel.animSwitchActive.get() ? @string/anim_pause : @string/anim_preview
				viewModelAnimSwitchActiveViewAnimTextResourcesGetStringRStringAnimPauseViewAnimTextResourcesGetStringRStringAnimPreview = viewModelAnimSwitchActive ? animText.getResources().getString(R.string.anim_pause) : animText.getResources().getString(R.string.anim_preview);
				// read ViewModel.animSwitchActive.get() ? @color/colorPrimary : @color/colorTextLight
				viewModelAnimSwitchActiveViewAnimTextColorColorPrimaryViewAnimTextColorColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(animText, viewModelAnimSwitchActive ? R.color.colorPrimary : R.color.colorTextLight);
				// read ViewModel.animSwitchActive.get() ? @drawable/icon_anim_pause : @drawable/icon_anim_preview
				viewModelAnimSwitchActiveViewAnimIconContextGetDrawableRDrawableIconAnimPauseViewAnimIconContextGetDrawableRDrawableIconAnimPreview = androidx.appcompat.content.res.AppCompatResources.getDrawable(animIcon.getContext(), viewModelAnimSwitchActive ? R.drawable.icon_anim_pause : R.drawable.icon_anim_preview);
			}
			// 0x38 covers fineTuneOn. Only the icon and text colour change here; this binding
			// never sets the spinner text itself.
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.spinnerActive
					viewModelSpinnerActive1 = viewModel.fineTuneOn;
				}
				updateRegistration(3, viewModelSpinnerActive1);


				if (viewModelSpinnerActive1 != null) {
					// read viewModel.spinnerActive.get()
					viewModelSpinnerActiveViewModelSpinnerActiveGet = viewModelSpinnerActive1.get();
				}


				// read ViewModel.spinnerActive.get()
				viewModelSpinnerActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerActiveViewModelSpinnerActiveGet);
				if ((dirtyFlags & 0x38L) != 0) {
					if (viewModelSpinnerActive) {
						dirtyFlags |= 0x802000L;
					} else {
						dirtyFlags |= 0x401000L;
					}
				}


				// read ViewModel.spinnerActive.get() ? @color/colorPrimary : @color/colorTextLight
				viewModelSpinnerActiveViewSpinnerTextColorColorPrimaryViewSpinnerTextColorColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(spinnerText, viewModelSpinnerActive ? R.color.colorPrimary : R.color.colorTextLight);
				// read ViewModel.spinnerActive.get() ? @drawable/icon_spinner_dark : @drawable/icon_spinner_grey
				viewModelSpinnerActiveViewSpinnerIconContextGetDrawableRDrawableIconSpinnerDarkViewSpinnerIconContextGetDrawableRDrawableIconSpinnerGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerIcon.getContext(), viewModelSpinnerActive ? R.drawable.icon_spinner_dark : R.drawable.icon_spinner_grey);
			}
		}
		// Uses the same 0x30 mask that loaded the commands, so the adapter receives whatever that
		// block read, including null.
		if ((dirtyFlags & 0x30L) != 0) {

			BindingAdapters.onClickCommand(this.boxSelectLayout, viewModelSpinnerClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
			BindingAdapters.onClickCommand(this.animLayout, viewModelAnimSwitchClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
			BindingAdapters.onClickCommand(this.alignLineLayout, viewModelBoxSelectClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
			BindingAdapters.onClickCommand(this.spinnerLayout, viewModelAlignLineClick, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
		}
		// View writes come only after all values are computed. Each block uses the same mask as
		// the group that computed its values, so a view is touched only when its own observable,
		// the view model or the full-refresh bit changed.
		if ((dirtyFlags & 0x34L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.animIcon, viewModelAnimSwitchActiveViewAnimIconContextGetDrawableRDrawableIconAnimPauseViewAnimIconContextGetDrawableRDrawableIconAnimPreview);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animText, viewModelAnimSwitchActiveViewAnimTextResourcesGetStringRStringAnimPauseViewAnimTextResourcesGetStringRStringAnimPreview);
			this.animText.setTextColor(viewModelAnimSwitchActiveViewAnimTextColorColorPrimaryViewAnimTextColorColorTextLight);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.spinnerIcon, viewModelSpinnerActiveViewSpinnerIconContextGetDrawableRDrawableIconSpinnerDarkViewSpinnerIconContextGetDrawableRDrawableIconSpinnerGrey);
			this.spinnerText.setTextColor(viewModelSpinnerActiveViewSpinnerTextColorColorPrimaryViewSpinnerTextColorColorTextLight);
		}
		// Box-select icon and text colour follow boxSelectOn.
		if ((dirtyFlags & 0x31L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boxSelectIcon, viewModelBoxSelectActiveViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectDarkViewBoxSelectIconContextGetDrawableRDrawableIconBoxSelectGrey);
			this.boxSelectText.setTextColor(viewModelBoxSelectActiveViewBoxSelectTextColorColorPrimaryViewBoxSelectTextColorColorTextLight);
		}
		// Align-line icon and text colour follow guideLineOn.
		if ((dirtyFlags & 0x32L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alignLineIcon, viewModelAlignLineActiveViewAlignLineIconContextGetDrawableRDrawableIconAlignLineDarkViewAlignLineIconContextGetDrawableRDrawableIconAlignLineGrey);
			this.alignLineText.setTextColor(viewModelAlignLineActiveViewAlignLineTextColorColorPrimaryViewAlignLineTextColorColorTextLight);
		}
	}

}
