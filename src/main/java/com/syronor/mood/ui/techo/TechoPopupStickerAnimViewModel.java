/*
 * Drives the sticker animation popup. It lists each entry of StickerAnims.list as an item, tracks
 * one selected item, and turns that selection plus the speed and progress range into an AnimFrame
 * posted on animValueEvent. initData must run first: it fills the items and registers the range
 * listeners, which resend the frame whenever the user finishes moving either end of the range.
 * onItemSelect holds back VIP-only animations for non-VIP users through adTipsEvent, sets the
 * range hints and speed level from the chosen animation, and logs the choice.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.StickerAnims;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.view.common.AnimType;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AnimFrame;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.StickerAnimItemViewModel;
import unnamed.SyncCloudManager;

public class TechoPopupStickerAnimViewModel extends BaseViewModel {

    /**
     * View flags; onItemSelect keeps isNoneAnim and isNotNone opposite, and multiSelect decides
     * whether selectedIntsEvent fires.
     */
    public ObservableField multiSelect = new ObservableField(Boolean.FALSE);
    public ObservableField isNoneAnim = new ObservableField(Boolean.FALSE);
    public ObservableField speedVisible = new ObservableField(Boolean.FALSE);
    public ObservableField<Boolean> isNotNone = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> isEditImage = new ObservableField<>(Boolean.FALSE);

    public ItemBinding<StickerAnimItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_anim);
    /**
     * Filled by initData in StickerAnims.list order, so an index here is also an index into that
     * list.
     */
    public ObservableList items = new ObservableArrayList<>();
    public TechoPopupRangeRootViewModel rangeViewModel = new TechoPopupRangeRootViewModel(getApplication());


    public SingleLiveEvent openEvent = new SingleLiveEvent();
    public SingleLiveEvent<AnimFrame> animValueEvent = new SingleLiveEvent();
    public SingleLiveEvent<AdEntity> adTipsEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer[]> selectedIntsEvent = new SingleLiveEvent();
    public ObservableField<Boolean> isApplyAll = new ObservableField<>(false);
    public ObservableField<Boolean> isSingleMode = new ObservableField<>(true);
    public ObservableField<Boolean> isAnimEnabled = new ObservableField<>(true);


    public BindingCommand openCommand = new BindingCommand(() -> {
        openEvent.call();
    });

    /**
     * Null until the first full selection, so rangeSelect does nothing before then.
     */
    private StickerAnimItemViewModel selectedItem;

    /**
     * Starts at 0, so the first selection unchecks item 0 before it checks the new one.
     */
    private int selectedIndex = 0;

    public TechoPopupStickerAnimViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Each item view model gets a reference back to this popup and a flag that marks the none
     * entry.
     */
    private void addAnimViewModel(StickerAnims.AnimsInfo item, boolean isNone) {
        StickerAnimItemViewModel viewModel = new StickerAnimItemViewModel(this, item, isNone);
        items.add(viewModel);
    }

    /**
     * Divides standardDuration by speedValue (by 1 when unset) and scales it by 1000 for the
     * frame; for example, standard 2 at speed 2 gives 1000. The frame carries the raw
     * progressValue, not adjustedProgress.
     */
    private void rangeSelect() {
        if (selectedItem != null) {
            StickerAnims.AnimsInfo info = selectedItem.info.get();
            float standardDuration = info.getStandardDuration();
            float duration;
            if (rangeViewModel.speedValue.get() != null) {
                duration = standardDuration / rangeViewModel.speedValue.get();
            } else {
                duration = standardDuration / 1;
            }
            AnimFrame frame = new AnimFrame(info.getAnimateId(), (long) (duration * 1000))
                    .setValue(rangeViewModel.progressValue.get());
            animValueEvent.setValue(frame);
        }
    }

    /**
     * Sends one analytics event per listed animation type with a label for it; types not listed,
     * none among them, send nothing.
     */
    private void setLog(AnimType animateId) {
        switch (animateId) {
            case seesaw:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "跷跷板");
                break;
            case fluctuation:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "起伏");
                break;
            case gyroscope:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "陀螺");
                break;
            case breathe:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "呼吸");
                break;
            case drift:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "浮动");
                break;
            case bomb:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "爆炸");
                break;
            case diffuse:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "扩散");
                break;
            case gradually:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "渐入渐出");
                break;
            case flicker:
                EventTracker.eventTrig(getApplication(), "techoEdit", "Animation_New_Click", "闪烁");
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the items from scratch on each call.
     */
    public void initData() {
        items.clear();
        List<StickerAnims.AnimsInfo> anims = StickerAnims.list;
        for (StickerAnims.AnimsInfo item : anims) {
            // Only the none entry sets the speed level here, taking the first branch whose test on
            // the ratio standardDuration/duration passes; progress is then reset to 0.
            if (item.getAnimateId() == AnimType.none) {
                float times = item.getDuration();
                times = item.getStandardDuration() / times;
                if (0.5 - Math.abs(times) < 0.2) {
                    rangeViewModel.speedLevel.set(0);
                } else if (1 - Math.abs(times) < 0.2) {
                    rangeViewModel.speedLevel.set(1);
                } else if (1.5 - Math.abs(times) < 0.2) {
                    rangeViewModel.speedLevel.set(2);

                } else if (2 - Math.abs(times) < 0.2) {
                    rangeViewModel.speedLevel.set(3);
                } else if (3 - Math.abs(times) < 0.2) {
                    rangeViewModel.speedLevel.set(4);
                }
                rangeViewModel.showSpeed(rangeViewModel.speedLevel.get());
                rangeViewModel.progressValue.set(0f);
            }
            addAnimViewModel(item, item.getAnimateId() == AnimType.none);
        }
        // Labels span 0 to 4, and the hints default to 0 to 1, the same hints a none selection
        // restores.
        rangeViewModel.rangeStartLabel.set(0f);
        rangeViewModel.rangeEndLabel.set(4f);
        rangeViewModel.rangeStartHint.set(0f);
        rangeViewModel.rangeEndHint.set(1f);

        // Each selecting flag works as a one-shot trigger: when it turns true the frame is resent
        // and the flag is set back to false. That reset fires the callback again, but the true
        // check then fails.
        rangeViewModel.isEndSelecting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (rangeViewModel.isEndSelecting.get()) {
                    rangeSelect();
                    rangeViewModel.isEndSelecting.set(false);
                }
            }
        });
        rangeViewModel.isStartSelecting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (rangeViewModel.isStartSelecting.get()) {
                    rangeSelect();
                    rangeViewModel.isStartSelecting.set(false);
                }
            }
        });

    }

    /**
     * Selects the item whose type matches the frame, silently and without the ad check, so no
     * frame or log is sent; a null or unmatched frame changes nothing.
     */
    public void onItemSelect(AnimFrame frame) {
        if (frame == null) return;
        for (int i = 0; i < items.size(); i++) {
            StickerAnimItemViewModel item = (StickerAnimItemViewModel) items.get(i);
            StickerAnims.AnimsInfo info = item.info.get();
            if (info.getAnimateId() == frame.getType()) {
                onItemSelect(i, null, true, false);
                return;
            }
        }
    }

    /**
     * Unchecks the previous item first; calling set with the same object notifies the observable
     * list, so the row rebinds.
     */
    public void onItemSelect(int index, Integer[] selectedInts, boolean silentFlag, boolean checkAd) {
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            StickerAnimItemViewModel item = (StickerAnimItemViewModel) items.get(selectedIndex);
            item.checked.set(false);
            items.set(selectedIndex, item);
        }

        // An out-of-range index only unchecks the old item and leaves selectedIndex unchanged.
        if (index >= 0 && index < items.size()) {
            StickerAnimItemViewModel item = (StickerAnimItemViewModel) items.get(index);
            StickerAnims.AnimsInfo info = item.info.get();
            if (info == null) return;

            // The animation's property value, as a string, is matched against the VIP sticker
            // animation list from the ad options.
            String advId = info.getAnimateId().getProperty() + "";
            List<String> list = SharedViewModel.adOption.getVipStickerAnim();
            //是否加入广告和vip限制
            boolean neetVip = !SyncCloudManager.getUser().isVip() && list.contains(advId);
            boolean needAd = list.contains(advId);
            int type = needAd ? 2 : (neetVip ? 1 : 0);

            // With checkAd, a non-VIP user who picks a listed animation gets adTipsEvent with the
            // index, type and exclusive-VIP text, and the new item stays unchecked.
            if (checkAd) {
                if (neetVip) {
                    String origin = "贴纸动画：" + advId;
                    adTipsEvent.setValue(new AdEntity(index, type, origin, getApplication().getString(neetVip ? R.string.vip_tips_exclusively : R.string.ad_tips_ae)));
                    return;
                }
            }

            item.checked.set(true);
            items.set(index, item);
            selectedIndex = index;
            selectedItem = item;

            // Selecting none resets the hints to 0 to 1 and leaves the speed alone. Other types
            // pick the level whose target (0.5, 1, 1.5, 2 or 3) lies within 0.2 of
            // standardDuration/duration; for example, 2/1 gives 2, which is level 3. With no
            // match, the level stays as it was.
            if (info.getAnimateId() == AnimType.none) {
                rangeViewModel.rangeEndHint.set(1f);
                rangeViewModel.rangeStartHint.set(0f);
            } else {
                float times = info.getDuration();
                times = info.getStandardDuration() / times;

                if (Math.abs(0.5 - Math.abs(times)) < 0.2) {
                    rangeViewModel.speedLevel.set(0);
                } else if (Math.abs(1 - Math.abs(times)) < 0.2) {
                    rangeViewModel.speedLevel.set(1);
                } else if (Math.abs(1.5 - Math.abs(times)) < 0.2) {
                    rangeViewModel.speedLevel.set(2);

                } else if (Math.abs(2 - Math.abs(times)) < 0.2) {
                    rangeViewModel.speedLevel.set(3);
                } else if (Math.abs(3 - Math.abs(times)) < 0.2) {
                    rangeViewModel.speedLevel.set(4);
                }
                rangeViewModel.showSpeed(rangeViewModel.speedLevel.get());
                rangeViewModel.rangeStartHint.set(info.getMinValue());
                rangeViewModel.rangeEndHint.set(info.getMaxValue());
                // A multiple scales the value into adjustedProgress, and -1 means no scaling; for
                // example, value 0.5 with multiple 4 gives 2. progressScale receives the multiple,
                // -1 included.
                float progress = info.getMultiple();
                rangeViewModel.progressValue.set(info.getValue());
                if (progress != -1) {
                    rangeViewModel.adjustedProgress.set(info.getValue() * progress);
                } else {
                    rangeViewModel.adjustedProgress.set(info.getValue());
                }
                rangeViewModel.progressScale.set(progress);
            }

            isNoneAnim.set(info.getAnimateId() == AnimType.none);
            isNotNone.set(info.getAnimateId() != AnimType.none);

            // Fires only in multi-select mode, with a non-null array and an animation other than
            // none.
            if ((Boolean) this.multiSelect.get() && (selectedInts != null)) {
                if (info.getAnimateId() != AnimType.none) {
                    selectedIntsEvent.setValue(selectedInts);
                }
            }

            // A silent selection stops here: the UI updates, but no frame or log is sent.
            if (silentFlag) return;
            float standardDuration = info.getStandardDuration();
            float duration;
            Float speed = rangeViewModel.speedValue.get();
            // A null or zero speed falls back to 1, which keeps the duration finite; for example,
            // standard 1.5 at speed 0.5 gives 3000.
            if (speed != null && speed != 0) {
                duration = standardDuration / speed;
            } else {
                duration = standardDuration / 1;
            }
            Float progress = rangeViewModel.adjustedProgress.get();
            if (progress == null) {
                progress = 0f;
            }
            // Unlike the frame from rangeSelect, this one carries adjustedProgress, with 0 when it
            // is unset.
            AnimFrame frame = new AnimFrame(info.getAnimateId(), (long) (duration * 1000))
                    .setValue(progress);
            animValueEvent.setValue(frame);
            //事件埋点 贴纸动画选择
            if (AnimType.none != info.getAnimateId()) {
                setLog(info.getAnimateId());
            }
        }
    }
}
