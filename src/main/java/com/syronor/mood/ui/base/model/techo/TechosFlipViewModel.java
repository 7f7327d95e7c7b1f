/*
 * Backs a pager that flips through one favorite group's techos. initData builds a cover page at
 * index 0, followed by one detail page per techo. Page events update selectedPosition, highlight
 * the selected detail page and record its techo. Editing reads the techo of the selected page. A
 * techo with a package URL is first downloaded and unpacked through PackageDownloadCallback.
 * editTecho(techo) then sends the screen a navigation bundle. save writes the captured images and
 * template JSON to files, then marks the techo record unsynced in Realm.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DateUtils;
import unnamed.EmojiContourBindings;
import unnamed.BitmapUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.RangeSeekBarBindings;
import unnamed.PagerBindings;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TechosFlipCoverViewModel;
import unnamed.TechosFlipItemViewModel;

public class TechosFlipViewModel extends BaseViewModel {
    /**
     * Id of the techo on the last selected detail page; −1 until one is selected. Selecting the
     * cover does not reset it.
     */
    public int selectedTechoId = -1;
    /**
     * Null while the cover is selected. setCanPlay uses it to restore the highlight.
     */
    public TechosFlipItemViewModel currentTechoItem;
    public ObservableField favoriteGroup = new ObservableField<IFavoriteGroup>();
    /**
     * Index into items. 0 is the cover, so techo pages run from 1 to items.size() − 1.
     */
    public ObservableField selectedPosition = new ObservableField(0);
    public ObservableList items = new ObservableArrayList();
    public ObservableField currentField = new ObservableField<ITecho>();
    public ObservableField nameField = new ObservableField<ITecho>();
    public ObservableField canPlay = new ObservableField(true);
    public ObservableField<Boolean> openFlip = new ObservableField<>(true);
    public ObservableField<Boolean> isBackups = new ObservableField<>(false);
    // width of the pages' techo picture; the screen narrows it while the backups tips show
    public ObservableField<WrapOutWidth> flipCameraHeight = new ObservableField<>();


    // 给界面的ViewPager配置ItemLayout布局显示，用多布局的方式来区分布局显示
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, o) -> {
        ItemViewModel itemViewModel = (ItemViewModel) o;
        // Only initData's cover is tagged "cover". Detail pages carry integer types, whose
        // String.valueOf never equals it.
        if ("cover".equals(String.valueOf(itemViewModel.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_techos_flip_cover);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_techos_flip_detail);
        }
    });

    // ///////////////////////////////////////////////////////////////////////////
    // 界面事件定义
    // ///////////////////////////////////////////////////////////////////////////

    public SingleLiveEvent scrollToEndEvent = new SingleLiveEvent();
    /**
     * Carries the page index the screen should scroll the pager to.
     */
    public SingleLiveEvent positionEvent = new SingleLiveEvent<Integer>();
    /**
     * Carries the editor arguments built by editTecho(techo).
     */
    public SingleLiveEvent navigateEvent = new SingleLiveEvent<Bundle>();
    public SingleLiveEvent editEvent = new SingleLiveEvent();
    // ///////////////////////////////////////////////////////////////////////////
    // 按钮命令定义
    // ///////////////////////////////////////////////////////////////////////////

    public BindingCommand pageChangeCommand = new BindingCommand<PagerBindings.PageScrollValues>(given -> {
        // 滑动到最后一页时通知界面
        if (items.size() > 1 && given.getPosition() == items.size() - 1) {
            // Needs at least one techo page. For example, with 3 items it fires when position 2 is
            // reached.
            scrollToEndEvent.call();
        }
    });
    public BindingCommand itemSelectedCommand = new BindingCommand<Integer>((page) -> {
        // With only the cover there is nothing to select.
        if (items.size() > 1) {
            onItemSelected(page);
        }
    });
    public BindingCommand editCommand = new BindingCommand<>(() -> editTecho());
    public BindingCommand selectedChangeCommand = new BindingCommand<RangeSeekBarBindings.RangeValue>((page) -> {
        // Forwards only changes that differ from selectedPosition and are not flagged as from the
        // user; all others return here.
        if (page.getInteger() == (int) selectedPosition.get() || page.isFromUser()) {
            return;
        }
        positionEvent.setValue(page.getInteger());
    });
    public BindingCommand openEditorCommand = new BindingCommand<>(() -> {
        editEvent.call();
    });

    public TechosFlipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Position 0 is the cover, so it is rejected along with out-of-range positions. Non-techo
     * pages and a null techo also stop here.
     */
    public void editTecho() {
        if ((int) selectedPosition.get() < 1 || (int) selectedPosition.get() >= items.size()) {
            return;
        }
        ItemViewModel itemViewModel = (ItemViewModel) items.get((int) selectedPosition.get());
        if (itemViewModel instanceof TechosFlipItemViewModel) {
            TechosFlipItemViewModel techosFlipItemViewModel = (TechosFlipItemViewModel) itemViewModel;
            ITecho techo = techosFlipItemViewModel.getTecho();
            if (techo == null) {
                return;
            }

            // Passing a null field makes PackageDownloadCallback open the editor itself after
            // unpacking.
            if (!StringUtils.isTrimEmpty(techo.getPackageUrl())) {
                // 下载资源包解压之后再跳转到编辑界面
                downloadPackage(techo, null);
            } else {
                editTecho(techo);
            }
        }
    }

    /**
     * Unless needReload is true, an existing list is kept with its selection. For example, if
     * startTechoId matches techos[2], position becomes 3, because the cover occupies index 0.
     */
    public void initData(IFavoriteGroup techoGroup, List<ITecho> techos, int startTechoId, boolean needReload) {
        if (!needReload && items.size() > 0) {
            return;
        }

        // Resets to the cover before rebuilding so the old index cannot point past the new list.
        selectedPosition.set(0);
        items.clear();

        favoriteGroup.set(techoGroup);
        TechosFlipCoverViewModel headViewModel = new TechosFlipCoverViewModel(this, techoGroup, techos.size());
        headViewModel.multiItemType("cover");
        items.add(headViewModel);

        int position = 0;
        for (int i = 0; i < techos.size(); i++) {
            ITecho techo = techos.get(i);
            ItemViewModel itemViewModel = new TechosFlipItemViewModel(this, techo);
            // Integer types keep detail pages off the cover layout in itemBinding.
            itemViewModel.multiItemType(i);
            if (startTechoId == techo.getId()) {
                position = i + 1;
            }
            items.add(itemViewModel);
        }

        // Position 0 means no techo matched, so the pager stays on the cover. new Handler() binds
        // to the calling thread's looper, so initData must run on a looper thread.
        if (position > 0) {
            int targetPosition = position;
            new Handler().postDelayed(() -> positionEvent.setValue(targetPosition), 300);
        }
    }

    /**
     * Out-of-range positions are ignored. Every highlight is cleared first, so at most one detail
     * page stays selected.
     */
    public void onItemSelected(Integer position) {
        if (items.size() == 1) {
            return;
        }
        if (position >= 0 && position < items.size()) {
            ItemViewModel itemViewModel = (ItemViewModel) items.get(position);
            for (ItemViewModel model : (ObservableList<ItemViewModel>) items) {
                if (model instanceof TechosFlipItemViewModel) {
                    TechosFlipItemViewModel techoFlipModel = (TechosFlipItemViewModel) model;
                    if (techoFlipModel.selected.get()) {
                        techoFlipModel.selected.set(false);
                    }
                }
            }

            if (itemViewModel instanceof TechosFlipItemViewModel) {
                currentTechoItem = (TechosFlipItemViewModel) itemViewModel;
                // Assumes the page's techoField holds a techo; a null value would throw here.
                selectedTechoId = currentTechoItem.techoField.get().getId();
                currentTechoItem.selected.set(true);
            } else {
                currentTechoItem = null;
            }

            // Set last, after the highlight and currentTechoItem are up to date.
            selectedPosition.set(position);
        }
    }

    public void save(EmojiContourBindings.CaptureResult captureResult, ITecho techo) {
        // A null capture, techo or template returns without touching files or Realm.
        if (captureResult == null || techo == null) {
            return;
        }
        Bitmap thumbnailBitmap = captureResult.getThumbnailBitmap();
        Bitmap originalBitmap = captureResult.getOriginalBitmap();
        TemplateEntity template = captureResult.getTemplate();
        int techoId = techo.getId();
        // Stored in seconds, matching getDate(), which editTecho multiplies by 1000.
        int upTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .serializeSpecialFloatingPointValues()
                .create();
        if (template == null)
            return;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The folder name becomes "techo_user_<id>", e.g. "techo_user_42". This matches
                // the techoFile sent by editTecho(techo) and the folder used by downloadPackage.
                template.setId(String.valueOf(techoId));
                try {
                    String userTechoFolderName = "techo_user_" + template.getId();
                    String thumbnailPath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), userTechoFolderName);
                    String originalPath = TechoFileUtil.getUserTechoOriginalFilePath(getApplication(), userTechoFolderName);
                    String templatePath = TechoFileUtil.getUserTechoFilePath(getApplication(), userTechoFolderName);
                    String jsonString = gson.toJson(template, TemplateEntity.class);
                    BitmapUtils.saveBackgroundImage(getApplication(), thumbnailPath, thumbnailBitmap, 1);
                    BitmapUtils.saveBackgroundImage(getApplication(), originalPath, originalBitmap, 1);
                    // All three files are written before the transaction. An IOException returns
                    // before the record's sync flags are touched.
                    TechoFileUtil.saveJsonByPath(jsonString, templatePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // Looks the record up again by id inside the transaction. It stamps the new upTime
                // and marks both the content and the record as not synced.
                realm.executeTransactionAsync(realm1 -> {
                    ITecho techo1 = realm1.where(ITecho.class).equalTo("id", techoId).findFirst();
                    techo1.setUpTime(upTime);
                    techo1.setContentSync(false);
                    techo1.setSync(false);
                }, () -> {
                    // Transaction was a success.
                }, e -> {
                    // Transaction failed and was automatically canceled.
                });
            }
        });
    }

    public void editTecho(ITecho techo) {
        // Needs favoriteGroup, which initData sets, because the bundle carries the group id.
        if (techo == null || favoriteGroup.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", techo.getEmoji());
        bundle.putInt("techoId", techo.getId());
        bundle.putString("techoFile", "techo_user_" + techo.getId());
        bundle.putInt("favoriteGroupId", ((IFavoriteGroup) favoriteGroup.get()).getId());
        bundle.putInt("upActionId", R.id.action_up_to_favoriteTechosFragment);
        // The 1000l literal makes this long arithmetic. Seconds above about 2,147,483 would
        // overflow int once multiplied.
        bundle.putLong("time", techo.getDate() * 1000l);
        navigateEvent.setValue(bundle);
    }

    public void downloadPackage(ITecho techo, ObservableField<ITecho> field) {
        if (techo == null) {
            return;
        }

        int techoId = techo.getId();
        String packageUrl = techo.getPackageUrl();
        // A negative id or a blank URL starts no download.
        if (techoId < 0 || StringUtils.isTrimEmpty(packageUrl)) {
            return;
        }

        String techoFileName = "techo_user_" + techoId;
        // The same directory receives the zip and its extracted contents; see the two destPath
        // arguments below.
        String destPath = TechoFileUtil.getTechoZipFileDir(getApplication(), techoFileName);
        String destFileName = TechoFileUtil.getDownLoadMd5FileName(packageUrl);
        // Plain concatenation, so destPath is expected to end with a separator.
        String zipFilePath = destPath + destFileName;
        DownLoadManager.getInstance().load(packageUrl, new PackageDownloadCallback(this, destPath, destFileName, zipFilePath, destPath, techoFileName, techoId, field, techo));
    }

    /**
     * false clears every highlight but keeps currentTechoItem. true re-highlights that item, which
     * does nothing while the cover is selected.
     */
    public void setCanPlay(boolean canPlay) {
        if (!canPlay) {
            for (ItemViewModel model : (ObservableList<ItemViewModel>) items) {
                if (model instanceof TechosFlipItemViewModel) {
                    TechosFlipItemViewModel techoFlipModel = (TechosFlipItemViewModel) model;
                    if (techoFlipModel.selected.get()) {
                        techoFlipModel.selected.set(false);
                    }
                }
            }
        } else {
            if (currentTechoItem != null) {
                currentTechoItem.selected.set(true);
            }
        }
    }
}
