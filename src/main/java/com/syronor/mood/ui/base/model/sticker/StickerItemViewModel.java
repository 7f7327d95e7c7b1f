/*
 * Item view model for one sticker in the picker grid, owned by a StickerGroupViewModel that
 * receives its click and long-press results. The constructor stores the id right away, builds both
 * commands, then loads the sticker's Realm record on a background executor to fill the observable
 * flags and the private type, play-count, discolor and name fields. A click reads whatever those
 * fields hold at that moment. A click made before the load finishes therefore sends defaults: type
 * 0, playCount -1, restrictions 0 and null actUrls.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.view.photoeditor.sticker.ModeType;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.AsyncExecutor;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.EventTracker;

/**
 * 贴纸选择界面item布局的ViewModel
 */
public class StickerItemViewModel extends ItemViewModel {

    //贴纸ID
    public ObservableField stickerId = new ObservableField<>();
    /**
     * Action entries taken from the stored model. They stay null until the background load finds a
     * record, and are passed as the action list of the StickerInfoEntity built on click.
     */
    public ObservableField actUrls = new ObservableField<>();
    //贴纸分组标签
    public ObservableField typeText = new ObservableField<>();
    /**
     * Numeric defaults keep the unboxing casts in the click handlers from failing on null before
     * the record loads.
     */
    public ObservableField restrictions = new ObservableField<>(0);
    public ObservableField isGif = new ObservableField(false);
    public ObservableField isJson = new ObservableField<>(false);
    public ObservableField hasAction = new ObservableField<>(false);
    public ObservableField hasVoice = new ObservableField<>(false);

    /**
     * True when at least one IStickerFavorite row has this sticker's id. The long-press handler
     * passes it to the parent.
     */
    public ObservableField isFavorite = new ObservableField<>(false);

    //视频贴纸回放次数
    private int playCount = -1;
    //贴纸类型
    private int type = 0;
    /**
     * Copied from the model in the background load and forwarded into the StickerInfoEntity on
     * click.
     */
    private int discolor = 0;
    private String stickerName;

    public BindingCommand clickCommand;
    public BindingCommand longPressCommand;

    //初始化数据
    public StickerItemViewModel(@NonNull StickerGroupViewModel viewModel, String stickerId) {
        super(viewModel);
        // Builds the selection entity from the current field values, publishes it through
        // stickerSelectEvent, tells the parent the id, and then fires analytics events.
        this.clickCommand = new BindingCommand(() -> {
            StickerInfoEntity itemBean = new StickerInfoEntity((String) this.stickerId.get(), 0, (List) this.actUrls.get(),
                    ModeType.sticker, 0, type, discolor, (Integer) this.restrictions.get(), playCount);
            viewModel.stickerSelectEvent.setValue(itemBean);
            viewModel.onStickerSelect((String) this.stickerId.get());
            // Only the first matching branch fires, so a sticker whose id starts with "j0" is
            // counted as boxSticker even if it also has actions or is a GIF.
            if (this.stickerId.get() != null && ((String)this.stickerId.get()).indexOf("j0") == 0){
                EventTracker.eventTrig(viewModel.getApplication()
                        , "boxSticker", "click", "使用：" + ((String)this.stickerId.get()));
            }else if ((Boolean) hasAction.get()){
                EventTracker.eventTrig(viewModel.getApplication()
                        , "changeStickerPackage", "click", "使用：" + this.stickerName);
            }else if ((Boolean) isGif.get()){
                EventTracker.eventTrig(viewModel.getApplication()
                        , "gifPackage", "click", this.stickerName);
            }
            //贴纸包统计
            EventTracker.eventTrig(viewModel.getApplication()
                    , "sticker", "click", viewModel.currentGroupName + " : " + ((String)this.stickerId.get()));
            //贴纸组来源统计，最近使用，收藏，本地，下载, DIY
            if (viewModel.currentGroupId == -111){
                // Group ids -111 and -666 are checked before the group type, so those two groups
                // report recent or favourites whatever their type. A type other than 0, 1 or 2
                // sends no source event.
                EventTracker.eventTrig(viewModel.getApplication(), "sticker", "useStickerSource", "最近使用");
            }else if (viewModel.currentGroupId == -666){
                EventTracker.eventTrig(viewModel.getApplication(), "sticker", "useStickerSource", "我的收藏");
            }else if (viewModel.currentGroupType == 0){
                EventTracker.eventTrig(viewModel.getApplication(), "sticker", "useStickerSource", "本地贴纸包");
            }else if (viewModel.currentGroupType == 1){
                EventTracker.eventTrig(viewModel.getApplication(), "sticker", "useStickerSource", "下载贴纸包");
            }else if (viewModel.currentGroupType == 2){
                EventTracker.eventTrig(viewModel.getApplication(), "sticker", "useStickerSource", "自制贴纸包");
            }
        });
        // The scroll array from the view is passed on unchanged through unfavoriteEvent after the
        // parent records which sticker is being operated on.
        this.longPressCommand = new BindingCommand<Integer[]>(scroll -> {
            viewModel.setOperatingSticker((String) this.stickerId.get(), (Boolean) isGif.get(), (Boolean) isFavorite.get(), (Boolean) hasAction.get());
            viewModel.unfavoriteEvent.setValue(scroll);
            EventTracker.eventTrig(viewModel.getApplication() ,"editSticker", "click", "长按");
        });

        // Set on the calling thread before the background task starts, so the commands have an id
        // even before the Realm load completes.
        this.stickerId.set(stickerId);
        AsyncExecutor.taskExecutor.executor( () -> {

            Realm realm = null;
            try {
                // The Realm instance is opened on the executor thread and closed in finally,
                // because Realm instances are confined to the thread that opened them.
                realm = Realm.getInstance(RealmUtils.getConfiguration());
                IStickerModel model = realm.where(IStickerModel.class).equalTo("id", stickerId).findFirst();

                // A count query is enough here, since only the presence of a favourite row
                // matters.
                long favoriteNum = realm.where(IStickerFavorite.class).equalTo("id", stickerId).count();
                isFavorite.set(favoriteNum > 0);

                // With no stored model, only the favourite flag is updated and every other field
                // keeps its default.
                if (model != null) {
                    //确认当前item是不是声音贴纸
                    List<HttpStickerEntity.StickerActEntity> entities = model.getActUrls();
                    if (entities != null) {
                        for (HttpStickerEntity.StickerActEntity e : entities) {
                            // Any one action with a non-empty voice makes the sticker a voice
                            // sticker. The flag is only ever set to true here, never reset.
                            if (!TextUtils.isEmpty(e.getVoice())) {
                                hasVoice.set(true);
                            }
                        }
                    }
                    type = model.getType();
                    playCount = model.getPlaycount();
                    discolor = model.getDiscolor();
                    // A sticker counts as having actions when the model reports either act or
                    // sound.
                    hasAction.set(model.isAct() || model.isSound());

                    stickerName = model.getName();

                    // The JSON flag is derived from the sticker name, not from a stored field.
                    isJson.set(BitmapUtils.isJson(stickerName));

                    actUrls.set(entities);
                    isGif.set(model.isGif());
                    //设置贴纸标签
                    typeText.set(model.getTypeText(viewModel.getApplication()));
                    restrictions.set(model.getRestrictions());
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }
}
