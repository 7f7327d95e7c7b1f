/*
 * Holds the state of the draft list screen: the batch-mode flag, the shared TechosViewModel list
 * and the one-shot events the fragment observes. initData loads all IDraft records from Realm
 * asynchronously, newest createTime first, and hands them to the list. switchBatchDelete keeps
 * batchMode, the list's select mode and the nav bar labels in step. batchDeleteDraft deletes all
 * selected ids in one background transaction. On commit it signals success, toggles batch mode,
 * reloads the list, and only then removes each draft's local files.
 */
package com.syronor.mood.ui.setting.draft;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R$color;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.realm.IDraft;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DraftTechosViewModel extends NavBarViewModel {
    //批量删除模式状态
    public ObservableField<Boolean> batchMode = new ObservableField<>(false);

    //批量删除结果成功通知
    public SingleLiveEvent batchDeleteSuccessEvent = new SingleLiveEvent();
    //未选中techo进行删除通知
    public SingleLiveEvent emptySelectionEvent = new SingleLiveEvent();
    //techo列表UI
    public TechosViewModel techosViewModel = new TechosViewModel(getApplication());
    //显示删除全部对话框通知
    public SingleLiveEvent showDeleteDialogEvent = new SingleLiveEvent();
    //显示删除全部对话框点击事件
    public BindingCommand showDeleteDialogCommand = new BindingCommand(()-> showDeleteDialogEvent.call());
    public DraftTechosViewModel(@NonNull Application application) {
        super(application);
    }

    //批量删除草稿
    public void batchDeleteDraft(){
        List<Integer> selectedIds = techosViewModel.getSelectedIds();
        // An empty selection never opens Realm; the fragment only gets a notice.
        if(selectedIds.size() == 0){
            emptySelectionEvent.call();
            return;
        }
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(
                        transactionRealm -> {
                            // Realm's in() takes an array, so the ids are copied into one; a
                            // selection of 3 and 7 becomes {3, 7}.
                            Integer[] selectedIdsArray = new Integer[selectedIds.size()];
                            for(int i=0; i<selectedIds.size(); i++){
                                selectedIdsArray[i] = selectedIds.get(i);
                            }
                            transactionRealm.where(IDraft.class)
                                    .in("id",selectedIdsArray)
                                    .findAll()
                                    .deleteAllFromRealm();
                        },
                        ()->{
                            //执行操作成功的回调
                            batchDeleteSuccessEvent.call();
                            // Toggles batch mode, which takes the list back to normal mode when
                            // the delete was started from batch mode; the reload then drops the
                            // deleted rows.
                            switchBatchDelete();
                            initData();
                            // selectedIds was read before the reload, so the files of exactly the
                            // deleted drafts are removed.
                            deleteLocalFiles(selectedIds);
                        },
                        (Throwable error) -> { //执行操作失败的回调
                        }
                );
            }
        });
    }

    //删除本地存储的techo的相关数据
    public void deleteLocalFiles(List<Integer> ids){
        for(Integer id: ids){
            DeletedTechoDetailViewModel.deleteLocalFiles(getApplication(), id);
        }
    }

    //初始化techo列表
    public void initData(){
        techosViewModel.emptyText.set(getApplication().getDrawable(R$drawable.icon_techo_empty));
        techosViewModel.titleText.set(getApplication().getString(R$string.draft_empty));
        // The empty-state icon and text are set and the empty view is hidden before the async load
        // hands the results to the list.
        techosViewModel.showEmpty.set(false);

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                final RealmResults<IDraft> localTechos = realm.where(IDraft.class)
                        .sort("createTime", Sort.DESCENDING)
                        .findAll();
                techosViewModel.initDraftData(localTechos);
            }
        });
    }

    //初始化导航栏UI
    public void initNavBar(){
        setTitleText(getApplication().getString(R$string.draft));
        setLeftText(getApplication().getString(R$string.select_all));
        setRightText(getApplication().getString(R$string.draft_select_tips));

        setRightTextVisible(View.VISIBLE);
        setRightTextColor(getApplication().getResources().getColor(R$color.colorTextLight));
    }

    //刷新导航栏左边的文字
    public void refreshLeftText(){
        // The left label offers unselect-all only when every draft is selected, and select-all
        // otherwise.
        String text = techosViewModel.isSelectedAll() ? getApplication().getString(R$string.unselect_all):getApplication().getString(R$string.select_all);
        setLeftText(text);
    }

    //开关批量删除模式
    public void switchBatchDelete(){
        // batchMode starts false, so the first call enters batch mode: the left icon is hidden,
        // the left text is shown and the right text becomes cancel.
        boolean mode = !(boolean)batchMode.get();
        String rightText = getApplication().getString(mode ? R$string.cancel:R$string.draft_select_tips);
        //设置状态
        batchMode.set(mode);
        techosViewModel.switchSelectMode(mode);
        //UI变更
        setLeftIconVisible(mode ? View.GONE : View.VISIBLE);
        setLeftTextVisible(mode ? View.VISIBLE:View.GONE);
        setRightText(rightText);
    }
}
