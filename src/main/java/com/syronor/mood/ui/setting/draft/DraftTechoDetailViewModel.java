/*
 * Holds the state of the draft detail screen. initData starts an async Realm load of every IDraft,
 * newest date first, and wraps each one in an item view model. onTechoItemSelect then records the
 * chosen draft and copies its formatted date, text and emoji into the nav bar. selectedDraft is
 * the shared state that the edit and delete paths act on. editCommand packs it into a Bundle for
 * the edit screen, and deleteCommand only raises an event. The confirmed deletion runs later
 * through deleteTecho, which removes the record, then the draft's local files, then signals
 * success.
 */
package com.syronor.mood.ui.setting.draft;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DraftTechoDetailItemViewModel;
import unnamed.LanguageUtils;

public class DraftTechoDetailViewModel extends NavBarViewModel {

    //选中的techo在列表中的位置
    public ObservableField<Integer> selectedPosition = new ObservableField<>(0);

    //techo列表内容
    public ObservableList<DraftTechoDetailItemViewModel> techoItems = new ObservableArrayList<>();
    public ItemBinding<DraftTechoDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R$layout.item_draft_techo_detail);
    /**
     * Taps change the selection only when more than one draft is listed; a single draft is already
     * selected during loading if its id matched.
     */
    public BindingCommand itemClickCommand =  new BindingCommand(position -> {
            if(techoItems.size() > 1) {
                onTechoItemSelect((Integer) position);
            }
    });

    //删除按钮点击事件
    public BindingCommand deleteCommand;
    //选中的techo对象
    private IDraft selectedDraft;

    //显示删除确认对话框
    public SingleLiveEvent deleteDraftEvent = new SingleLiveEvent();
    //删除成功通知
    public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent();
    //编辑按钮
    public BindingCommand editCommand;
    //编辑按钮点击事件通知
    public SingleLiveEvent editTechoEvent = new SingleLiveEvent();
    public DraftTechoDetailViewModel(@NonNull Application application) {
        super(application);
        // Raises an event instead of deleting, so the fragment can ask for confirmation before
        // deleteTecho runs.
        deleteCommand = new BindingCommand(() -> deleteDraftEvent.call());
        editCommand = new BindingCommand(() -> {
            // Before loading finishes, or when no loaded draft matched, there is nothing to edit
            // and no event is sent.
            if(selectedDraft == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("emojiId", selectedDraft.getEmoji());
            bundle.putInt("techoId", selectedDraft.getId());
            // The file name is built from the id, so id 42 gives "techo_user_42".
            bundle.putString("techoFile", "techo_user_" +selectedDraft.getId());
            // Draft dates are stored in seconds and the edit screen gets milliseconds; 86400
            // becomes 86400000.
            bundle.putLong("time", selectedDraft.getDate()*1000L);
            bundle.putInt("favoriteGroupId", -777);
            bundle.putBoolean("isDraft", true);
            editTechoEvent.setValue(bundle);
        });
    }

    //删除techo
    public void deleteTecho(){
        if(selectedDraft == null) return;
        // The transaction runs on a background thread where the managed selectedDraft can't be
        // read, so only its int id is captured.
        final int techoId = selectedDraft.getId();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(
                        transactionRealm -> transactionRealm.where(IDraft.class).equalTo("id", techoId).findFirst().deleteFromRealm(),
                        ()->{
                            //执行操作成功的回调
                            DeletedTechoDetailViewModel.deleteLocalFiles(getApplication(), techoId);
                            deleteSuccessEvent.call();
                        },
                        (Throwable error) -> { //执行操作失败的回调
                        }
                );
            }
        });
    }

    //列表项被点击时
    public void onTechoItemSelect(int selectedPosition){
        try{
            // The position is set before the lookup, so an out-of-range index updates
            // selectedPosition, throws in get, and leaves selectedDraft and the nav bar unchanged.
            this.selectedPosition.set(selectedPosition);
            DraftTechoDetailItemViewModel item = techoItems.get(selectedPosition);
            selectedDraft = (IDraft) item.draft.get();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale());
            // Seconds are converted to milliseconds; the pattern prints year-month-day followed by
            // the weekday abbreviation in the app's current locale.
            String date = sf.format(selectedDraft.getDate()*1000L);
            setTitleText(date);
            setRightText((String) item.rightText.get());
            setRightEmoji((String) item.rightEmoji.get());
            setRightIconText(getApplication().getString(R$string.emoji));
            setRightIconVisible(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void initData(int selectedId){
        initTechos(selectedId);
    }

    //初始化techo列表
    public void initTechos(final int selectedId){
        // Reset before the async load; it stays 0 if no loaded draft matches.
        this.selectedPosition.set(0);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                RealmResults<IDraft> localTechos = realm.where(IDraft.class)
                        .sort("date", Sort.DESCENDING)
                        .findAll();
                // The list is cleared inside the callback, so reloading replaces the items instead
                // of appending to them.
                techoItems.clear();
                for (int i = 0; i < localTechos.size(); i++) {
                    IDraft local = localTechos.get(i);
                    DraftTechoDetailItemViewModel techoTouchItem = new DraftTechoDetailItemViewModel(DraftTechoDetailViewModel.this, local);
                    techoItems.add(techoTouchItem);

                    // On a reload, the draft already selected wins, and selectedId applies only
                    // while nothing is selected. The item is added before this check, so
                    // onTechoItemSelect(i) can read techoItems.get(i).
                    if((selectedDraft != null && selectedDraft.getId() == local.getId())
                            || (selectedDraft == null && selectedId == local.getId()) ){
                        onTechoItemSelect(i);
                    }
                }
            }
        });

    }
}
