/*
 * Drives a detail screen that moves between techos. initTechos loads either all techos, or the
 * members of one favorite group found through "group#techo" bridge ids, into item view models and
 * selects one. onTechoItemSelect moves the selected flag, records the current techo, and pushes
 * the title, bar contents, share data and the favorite, group and type flags into moreViewModel.
 * checkChangeStickerGuide reads the current techo's JSON file to find the on-screen rect of its
 * topmost active sticker. save writes the captured bitmaps and template JSON to that techo's
 * files, then marks its row unsynced.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.TableAdaptEntity;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.EmojiContourBindings;
import unnamed.LanguageUtils;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoDetailItemViewModel;
import unnamed.TechoFileUtil;

public class TechoDetailViewModel extends NavBarViewModel {
    /**
     * -1 lists every techo. Any other value lists one group's members. The value is also passed on
     * in the openDetailCommand bundle.
     */
    private int favoriteGroupId = -1;
    /**
     * Stays null until the first selection. On a reload, a non-null value takes precedence over
     * the requested id.
     */
    private ITecho techo;

    public ObservableField titleText2 = new ObservableField();

    public ObservableField stickerRect = new ObservableField();

    public ObservableField contentEntity = new ObservableField();

    /**
     * Expected to hold an AdaptConfig. AdaptRatio casts it and reads it, and a null value makes
     * checkChangeStickerGuide fail inside its try, leaving stickerRect unchanged.
     */
    public ObservableField adaptConfig = new ObservableField();

    public ObservableField<View> bannerAdView = new ObservableField<>();

    public ObservableField<TableAdaptEntity> tableAdapt = new ObservableField<>(new TableAdaptEntity());

    public ObservableField selectedIndex = new ObservableField(0);

    /**
     * Holds one TechoDetailItemViewModel per loaded techo, in display order.
     */
    public ObservableList techoItems = new ObservableArrayList();

    // 9: binding variable id of the item view model
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techo_detail);

    public TechoDetailMoreViewModel moreViewModel =  new TechoDetailMoreViewModel(getApplication());

    public QuicksandMahjongViewModel mahjongViewModel = new QuicksandMahjongViewModel(getApplication());

    /**
     * The binding passes an index. Selection is ignored when at most one item is loaded.
     */
    public BindingCommand itemSelectCommand = new BindingCommand((o)->{
        if(techoItems.size() > 1){
            onTechoItemSelect((Integer)o);
        }
    });

    public SingleLiveEvent<String> techoFileEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<TechoShareViewModel.ShareData> shareEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> openEditorEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseBundle> openDetailEvent =  new SingleLiveEvent<>();

    public BindingCommand techoFileCommand = new BindingCommand(()->{
        // Like the commands below, this does nothing until a techo has been selected.
        if(techo == null) return;
        // "techo_user_<id>" is the same file name that save and checkChangeStickerGuide use.
        techoFileEvent.setValue("techo_user_" + techo.getId());
    });

    public BindingCommand openEditorCommand = new BindingCommand(()->{
        if(techo == null) return;
        openEditorEvent.call();
    });

    public BindingCommand openDetailCommand = new BindingCommand(()->{
        if(techo == null) return;
        BaseBundle bundle  = new Bundle();
        bundle.putInt("emojiId",techo.getEmoji());
        bundle.putInt("techoId",techo.getId());
        bundle.putString("techoFile", "techo_user_" + techo.getId());
        bundle.putInt("favoriteGroupId", favoriteGroupId);
        // Dates are stored in seconds, so they are converted to milliseconds here.
        bundle.putLong("time",techo.getDate() * 1000L);
        bundle.putInt("upActionId", R.id.action_up_to_techoDetailFragment);
        openDetailEvent.setValue(bundle);
    });

    /**
     * Bounds that AdaptRatio uses when enabled is set.
     */
    public static class AdaptConfig{
        boolean enabled;
        int widthLimit;
        int heightLimit;
    }

    public TechoDetailViewModel(@NonNull Application application) {
        super(application);
        mahjongViewModel.initQuicksandMahjong();
    }

    public void initData(int techoId, int favoriteGroupId){
        initTechos(techoId, favoriteGroupId);
    }

    public void initTechos(int techoId, int favoriteGroupId){
        this.favoriteGroupId = favoriteGroupId;
        // Both are reset before the asynchronous load, so the list is always rebuilt from scratch.
        selectedIndex.set(0);
        techoItems.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                RealmResults<ITecho> techos;
                if(favoriteGroupId == -1){//所有
                    techos = realm.where(ITecho.class).sort("date").findAll();
                }else{
                    boolean isDesc = SyncCloudManager.getUser().isFavoriteTechosDesc();
                    // "<group>#*" selects that group's bridges. Their techo ids then feed the in()
                    // query, sorted by the user's order preference, while the all-techos mode is
                    // always sorted ascending.
                    RealmResults<IFavoriteBridge> allFav = realm.where(IFavoriteBridge.class).like("id",favoriteGroupId+"#*", Case.INSENSITIVE).findAll();
                    Integer[] techoIds = new Integer[allFav.size()];
                    for(int i = 0; i < allFav.size(); i++){
                        techoIds[i] = allFav.get(i).getTechoId();
                    }
                    techos = realm.where(ITecho.class).in("id",techoIds).sort("date",isDesc?Sort.DESCENDING:Sort.ASCENDING).findAll();
                }

                // An empty result fires the nav bar's left-icon event instead of showing an empty
                // list.
                if(techos == null || techos.size() == 0){
                    leftIconClickEvent.call();
                    return;
                }
                for(int i = 0; i < techos.size(); i++){
                    ITecho te = techos.get(i);
                    TechoDetailItemViewModel itvm = new TechoDetailItemViewModel(TechoDetailViewModel.this, te);
                    // Every item starts unselected, and onTechoItemSelect marks exactly one.
                    itvm.selected.set(false);
                    techoItems.add(itvm);
                    // Matches the current techo if one exists, otherwise the requested id. If
                    // nothing matches, no item gets selected.
                    if((techo != null && techo.getId() == te.getId()) ||
                            (techo == null && techoId == te.getId())){
                        onTechoItemSelect(i);
                    }
                }

                // The sticker check runs after selection so that getCurrentTechoId returns the new
                // techo.
                SoundManager.getInstance().clearAllStickerSound();
                //检测显示贴目
                checkChangeStickerGuide();
            }
        });
    }

    public void onTechoItemSelect(int pos){
        try{
        selectedIndex.set(pos);
        // Clears every flag first so that only one item stays selected.
        for(TechoDetailItemViewModel t : (ObservableList<TechoDetailItemViewModel>) techoItems){
            if(t.selected.get()){
                t.selected.set(false);
            }
        }
        TechoDetailItemViewModel item = (TechoDetailItemViewModel) techoItems.get(pos);
        item.selected.set(true);
        techo = item.techo.get();

        int techoId = techo.getId();
        String packageUrl = techo.getPackageUrl();
        // The date is in seconds, multiplied by 1000, and formatted as year-month-day plus the
        // weekday in the app locale.
        String title = new SimpleDateFormat("yyyy-MM-dd EEE", LanguageUtils.getCurrentAppLocale()).format(techo.getDate()*1000L);
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Counts the bridges for this techo, leaving out those whose group starts with -777. For
        // techo 345, "12#345" counts and "-777#345" does not.
        long inFavoriteGroupCount = realm.where(IFavoriteBridge.class).like("id","*#"+techoId,Case.INSENSITIVE).not().like("id","-777*#"+techoId,Case.INSENSITIVE).count();
        long favoriteCount = realm.where(ITechoFavorite.class).equalTo("id",String.valueOf(techoId)).count();
        // The package is downloaded only when its URL is not blank.
        if(!StringUtils.isTrimEmpty(packageUrl)){
            item.downloadPackage(techoId, packageUrl);
        }
        shareEvent.setValue(new TechoShareViewModel.ShareData(techo, item.rightText.get()+""));
        moreViewModel.techoId = techoId;
        moreViewModel.inFavoriteGroup.set(inFavoriteGroupCount > 0);
        moreViewModel.favorited.set(favoriteCount > 0);
        // guka is true when the techo's type equals 1.
        moreViewModel.guka.set(techo.getType() == 1);

        setTitleText(title);
        setRightText(item.rightText.get());
        setRightEmoji(item.rightEmoji.get());
        setRightIconText(getApplication().getString(R.string.emoji));
        setRightIconVisible(View.VISIBLE);
    }catch (Exception e){
        e.printStackTrace();
    }
    }

    public void save(EmojiContourBindings.CaptureResult result){
        if(result == null) return;
        if(techo == null) return;
        Bitmap thumbnail = result.getThumbnailBitmap();
        Bitmap original = result.getOriginalBitmap();
        // This local shadows the field. It is the captured template, while the field check above
        // only requires that some techo is selected.
        TemplateEntity techo = result.getTemplate();
        // The id is captured before the asynchronous open, so a later selection change cannot
        // redirect the write.
        int techoId = getCurrentTechoId();
        int nowTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
        if(techo == null) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The template's id becomes the techo id as a string, and the file names below are
                // built from it.
                techo.setId(String.valueOf(techoId));

                // Order is both bitmaps, then the JSON. An IOException returns before the row
                // update, so the row's sync flags are left as they were.
                try {
                    String fileName = "techo_user_" + techo.getId();
                    String thumbnailPath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(),fileName);
                    String originalPath = TechoFileUtil.getUserTechoOriginalFilePath(getApplication(),fileName);
                    String jsonPath = TechoFileUtil.getUserTechoFilePath(getApplication(),fileName);
                    String json = gson.toJson(techo, TemplateEntity.class);
                    BitmapUtils.saveBackgroundImage(getApplication(), thumbnailPath,  thumbnail,1);
                    BitmapUtils.saveBackgroundImage(getApplication(), originalPath,  original,1);
                    BitmapUtils.recoveryBitmap(thumbnail,original);
                    TechoFileUtil.saveJsonByPath(json, jsonPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // Updates upTime in seconds and clears both the content and row sync flags.
                realm.executeTransactionAsync(r->{
                    ITecho t = r.where(ITecho.class).equalTo("id",techoId).findFirst();
                    t.setUpTime(nowTime);
                    t.setContentSync(false);
                    t.setSync(false);
                },()->{

                },(e)->{});
            }
        });
    }

    public void checkChangeStickerGuide(){
        try{
            String fileName = "techo_user_" + getCurrentTechoId();
            String techoText = TechoFileUtil.getTechoJson(getApplication(), fileName);
            Gson gson = new Gson();
            TechoEntity techo = gson.fromJson(techoText, TechoEntity.class);
            List<TechoEditorEntity> contentView = techo.getContentView();
            float scale = 375f / techo.getWidth();//默认375px 用于去掉额外放大

            contentEntity.set(techo);

            int topMax = 0;
            Rect stickerRect = null;

            // When adaptConfig is enabled, the returned ratio replaces the 375-based scale.
            scale = AdaptRatio(scale,techo);

            // Inactive and null entries are skipped. Example with scale 1: centerX 100, width 40
            // and scaleRatio 1.5 give left = 100 - 30 = 70 dp. The top gets 44 dp added before
            // conversion and statusBarHeight (in pixels) added after.
            for(TechoEditorEntity t : contentView){
                if(t == null) continue;
                if(!t.isAct()) continue;
                float scaleRatio = t.getScale();
                float centerX = t.getCenterX() * scale;
                float centerY = t.getCenterY() * scale;
                float drawableWidth = t.getWidth() * scale;
                float drawableHeight = t.getHeight() * scale;

                int rectLeft = DensityUtils.dp2px(getApplication(), (int)(centerX - drawableWidth * scaleRatio / 2));
                int rectTop = DensityUtils.dp2px(getApplication(), (int)(centerY - drawableHeight * scaleRatio / 2 + 44)) + statusBarHeight;
                int rectRight = DensityUtils.dp2px(getApplication(), (int)(drawableWidth * scaleRatio)) + rectLeft;
                int rectBottom = DensityUtils.dp2px(getApplication(), (int)(drawableHeight * scaleRatio)) + rectTop;

                // Keeps the smallest top, with later entries winning ties. A topMax of 0 means no
                // rect has been chosen yet.
                if(topMax == 0 || rectTop <= topMax){
                    topMax = rectTop;
                    stickerRect = new Rect(
                            rectLeft,
                            rectTop,
                            rectRight,
                            rectBottom);
                }
            }
            // If no active sticker is found, the previous rect is kept.
            if(stickerRect != null){
                this.stickerRect.set(stickerRect);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Portrait techos that are not guka fit heightLimit, and all others fit widthLimit. For
     * example, widthLimit 300 on width 600 gives 0.5.
     */
    private float AdaptRatio(float ratio, TechoEntity t){
        AdaptConfig cf = (AdaptConfig)this.adaptConfig.get();
        if(cf.enabled){
            float techoWidth = t.getWidth();
            float techoHeight = t.getHeight();
            float diffRatio;
            if(!t.isGuka() && techoHeight > techoWidth){
                diffRatio = cf.heightLimit / techoHeight;
                ratio = diffRatio;
            }else{
                diffRatio = cf.widthLimit / techoWidth;
                ratio = diffRatio;
            }
        }
        return ratio;
    }

    private float adaptRatio(float ratio,TechoEntity t){
        TableAdaptEntity tableAdapt = this.tableAdapt.get();
        // For table adapt type 4, the ratio becomes the table height divided by the techo height.
        if(tableAdapt != null && tableAdapt.getType() == 4){
            float scale = tableAdapt.getHeight() / t.getHeight();
            ratio = scale;
        }
        return ratio;
    }

    public int getCurrentTechoId(){
        // Returns -1 until a techo is selected, the same sentinel moreViewModel uses.
        if(techo == null) return -1;
        return techo.getId();
    }

    public boolean isGuka(){
        return techo != null && techo.isGuka();
    }

}
