/*
 * Drives a font picker whose items hold the bundled typefaces from Typefaces.list first, followed
 * by server fonts from the hot list, each wrapped in a TypefaceItemViewModel. initData rebuilds
 * the bundled part, marks the entry matching the saved "KEY_TECHO_TYPEFACE" preference, then
 * appends server fonts through getFontHot, which reuses hotEntity once a response has filled it.
 * Every selection request passes through onTypefaceItemSelect: bundled positions are selected
 * directly, while server positions go to downloadFont. downloadFont selects a font already on
 * disk, raises adEvent for a locked font, or else downloads the file, caches the Typeface and
 * reports through the download events. selectTypeface keeps selectedIndex, selectedFontName and
 * the item flags in step, and writes the preference only when isCommit is true.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.FontEntity;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.ResponseBody;

import unnamed.CacheStore;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.FontBlocklist;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringEncoder;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TextHelper;
import unnamed.TypefaceItemViewModel;

public class TypefaceViewModel extends BaseViewModel {
    public ObservableField layoutManager;
    public ObservableField<String> selectedFontName;
    public ObservableField spanSize;
    public ItemBinding itemBinding;
    public ObservableList items = new ObservableArrayList();
    public SingleLiveEvent adEvent = new SingleLiveEvent();
    public SingleLiveEvent hotLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent downloadStartEvent = new SingleLiveEvent();
    public SingleLiveEvent downloadProgressEvent = new SingleLiveEvent();
    public SingleLiveEvent downloadResultEvent = new SingleLiveEvent();
    private HttpFontEntity.HotEntity hotEntity;
    /**
     * Position in items of the selected item, or -1 after initTypefaceList finds no bundled match;
     * selectTypeface clears the old flag only while this is in range.
     */
    private int selectedIndex;
    /**
     * Holds the committed font name under "KEY_TECHO_TYPEFACE", which the list builders and
     * resetData compare against.
     */
    CacheStore preferences = CacheStore.getInstance("mood");
    /**
     * Set to true only by initNeedDownloadFonts, and nothing in this class sets it back to false;
     * while true, every position is downloaded and finished downloads do not change the selection.
     */
    private boolean needDownload = false;

    public TypefaceViewModel(@NonNull Application application) {
        super(application);
        this.layoutManager = new ObservableField(LayoutManagers.grid(5));
        this.spanSize = new ObservableField(4);
        this.selectedIndex = 0;
        // Typefaces.list must contain at least one entry, otherwise get(0) throws while the view
        // model is being constructed.
        this.selectedFontName = new ObservableField<>(Typefaces.list.get(this.selectedIndex).getName());
        this.itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_typeface);
    }

    /**
     * An out-of-range pos or a blocked font does nothing; the cast assumes every entry in items is
     * a TypefaceItemViewModel.
     */
    public void downloadFont(int pos, boolean isCommit, boolean isCheckAd) {
        if (pos >= 0 && pos < this.items.size()) {
            TypefaceItemViewModel typefaceItemViewModel = (TypefaceItemViewModel)this.items.get(pos);
            HttpFontEntity.FontEntity fontEntity = typefaceItemViewModel.entity.get();
            if (FontBlocklist.isBlockedServerFont(fontEntity)) {
                return;
            }

            Context context;
            int tipsRes;
            if (typefaceItemViewModel.downloaded.get()) {
                this.selectTypeface(pos, isCommit);
            } else if (isCheckAd && SharedViewModel.isAd() && fontEntity.isLock()) {
                if (fontEntity.getIs_lock() == 2) {
                    context = this.getApplication();
                    tipsRes = R.string.vip_tips_font;
                } else {
                    context = this.getApplication();
                    tipsRes = R.string.ad_tips_font;
                }

                String tips = context.getString(tipsRes);
                // The event carries the position and the lock value together with the tip text.
                this.adEvent.setValue(new AdEntity(pos, fontEntity.getIs_lock(), "字体", tips));
            } else {
                String innerName = fontEntity.getInner_name();
                String url = fontEntity.getUrl();
                // The directory, the file name and the full path are all derived from the same
                // url, so filePath points at the file the download callback writes into path under
                // fileName.
                String path = TechoFileUtil.getDownLoadFontFileDir(this.getApplication());
                String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
                final String filePath = TechoFileUtil.getDownLoadFontFilePath(this.getApplication(), url);
                // key is the file name without its suffix; it becomes the cache key, the fontMap
                // key and the item's fontName, and that fontName is the value later stored as the
                // preference.
                String key = TextHelper.removeSuffix(fileName);
                DownLoadManager.getInstance().load(url, new ProgressCallBack(path, fileName) {
                    @Override
                    public void onSuccess(Object o) {
                        onSuccess((ResponseBody) o);
                    }

                    public void onSuccess(ResponseBody responseBody) {
                        // The font may have been blocked while it was downloading
                        if (FontBlocklist.isBlockedServerFont(fontEntity)) {
                            TechoFileUtil.deleteSingleFile(filePath);
                            TypefaceViewModel.this.downloadResultEvent.setValue(false);
                        } else {
                            // The typeface goes into the shared cache under both the inner name
                            // and the key, and fontMap records key to innerName, so a lookup by
                            // either name finds the loaded typeface.
                            FontEntity fontEntity = FontEntity.build();
                            Typeface typeface = Typeface.createFromFile(filePath);
                            com.syronor.mood.Application.typefaceCache.put(innerName, typeface);
                            com.syronor.mood.Application.typefaceCache.put(key, typeface);
                            Map<String, String> fontMap = fontEntity.getFontMap();
                            fontMap.put(key, innerName);
                            fontEntity.setFontMap(fontMap);
                            fontEntity.save();
                            typefaceItemViewModel.fontName.set(key);
                            typefaceItemViewModel.downloaded.set(true);
                            if (!TypefaceViewModel.this.needDownload) {
                                TypefaceViewModel.this.selectTypeface(pos, isCommit);
                            }

                            // The result event fires after the item has been marked downloaded, so
                            // listeners see the updated flags.
                            TypefaceViewModel.this.downloadResultEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TypefaceViewModel.this.downloadResultEvent.setValue(false);
                    }

                    @Override
                    public void onStart() {
                        TypefaceViewModel.this.downloadStartEvent.call();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void progress(long progress, long total) {
                        // Gives a whole-number percentage, for example 512 of 2048 bytes gives 512
                        // * 100 / 2048 = 25, which is sent as "25%".
                        TypefaceViewModel.this.downloadProgressEvent.setValue((int)(progress * 100.0F / (float)total) + "%");
                    }
                });
            }

        }
    }

    /**
     * A cached hotEntity is appended without a request; otherwise the list is fetched and appended
     * when the response arrives.
     */
    public void getFontHot() {
        if (this.hotEntity != null) {
            List<HttpFontEntity.FontEntity> hot = this.hotEntity.getHot();
            this.initHttpFonts(hot);
        } else {
            RetrofitClient.getInstance().create(ApiService.class).getFontHot().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {
            }).subscribe(new DisposableObserver<HttpResponse<HttpFontEntity.HotEntity>>() {
                @Override
                public void onNext(HttpResponse<HttpFontEntity.HotEntity> response) {
                    int code = response.getCode();
                    HttpFontEntity.HotEntity hotEntity = response.getData();
                    // The response data is stored and hotLoadedEvent fires even when code is
                    // non-zero; if the data is null, hotEntity stays null and the next call
                    // requests the list again.
                    TypefaceViewModel.this.hotEntity = hotEntity;
                    TypefaceViewModel.this.hotLoadedEvent.call();
                    if (code == 0 && hotEntity != null) {
                        List<HttpFontEntity.FontEntity> hot = hotEntity.getHot();
                        TypefaceViewModel.this.initHttpFonts(hot);
                    }

                }

                // A failed request raises no event and leaves items unchanged.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Returns null until a response carrying data has arrived.
     */
    public List<HttpFontEntity.FontEntity> getFontHotCache() {
        return this.hotEntity == null ? null : this.hotEntity.getHot();
    }

    public void initData() {
        this.initTypefaceList();
    }

    /**
     * Appends to items without clearing, and skips blocked fonts; an item matching the saved
     * preference is selected through onTypefaceItemSelect without committing, which for a server
     * position may start a download or raise the ad prompt.
     */
    public void initHttpFonts(List<HttpFontEntity.FontEntity> fonts) {
        if (fonts != null) {
            for(int i = 0; i < fonts.size(); ++i) {
                HttpFontEntity.FontEntity font = fonts.get(i);
                if (!FontBlocklist.isBlockedServerFont(font)) {
                    TypefaceItemViewModel itemViewModel = new TypefaceItemViewModel(this, font, false);
                    this.items.add(itemViewModel);
                    String fontName = itemViewModel.fontName.get();
                    if (fontName != null && Boolean.valueOf(StringUtils.equals(fontName, this.preferences.getString("KEY_TECHO_TYPEFACE")))) {
                        itemViewModel.selected.set(true);
                        this.onTypefaceItemSelect(this.items.indexOf(itemViewModel), false);
                    }
                }
            }

        }
    }

    /**
     * Replaces the list with the server fonts whose file is not on disk yet and whose encoded url
     * or inner name appears in fontNames; a null fonts clears the list and leaves needDownload
     * unchanged.
     */
    public void initNeedDownloadFonts(List<String> fontNames, List<HttpFontEntity.FontEntity> fonts) {
        this.items.clear();
        if (fonts != null) {
            this.needDownload = true;
            for (HttpFontEntity.FontEntity font : fonts) {
                if (font == null || FontBlocklist.isBlockedServerFont(font)) {
                    continue;
                }

                String innerName = StringEncoder.encode(font.getUrl());
                String local = font.getInner_name();
                if (!TechoFileUtil.existsFile(TechoFileUtil.getDownLoadFontFilePath(this.getApplication(), font.getUrl())) && (fontNames.contains(innerName) || fontNames.contains(local))) {
                    TypefaceItemViewModel itemViewModel = new TypefaceItemViewModel(this, font, false);
                    this.items.add(itemViewModel);
                }
            }
        }
    }

    public void initTypefaceList() {
        this.items.clear();
        List<Typefaces.TypefaceInfo> typefaces = Typefaces.list;
        // Bundled items are matched by font name against the saved preference. When nothing
        // matches, selectedIndex stays -1, so no bundled item is marked selected.
        this.selectedIndex = -1;

        for(int i = 0; i < typefaces.size(); ++i) {
            Typefaces.TypefaceInfo typeface = typefaces.get(i);
            TypefaceItemViewModel itemViewModel = new TypefaceItemViewModel(this, typeface, false);
            this.items.add(itemViewModel);
            if (StringUtils.equals((CharSequence)itemViewModel.fontName.get(), this.preferences.getString("KEY_TECHO_TYPEFACE"))) {
                itemViewModel.selected.set(true);
                // With needDownload false, a bundled index is always below Typefaces.list.size(),
                // so this call selects the item without committing and without downloading.
                this.onTypefaceItemSelect(i, false);
            }
        }

        // Server fonts are appended after every bundled entry, which keeps bundled positions equal
        // to their Typefaces.list indices, as onTypefaceItemSelect expects.
        this.getFontHot();
    }

    public void onTypefaceItemSelect(int pos, boolean isCommit) {
        // The two-argument form always checks for ads.
        this.onTypefaceItemSelect(pos, isCommit, true);
    }

    /**
     * Reselects the first item whose name equals the saved preference, without committing; when
     * nothing matches, the selection is left as it is.
     */
    public void resetData() {
        for(int i = 0; i < this.items.size(); ++i) {
            TypefaceItemViewModel vm = (TypefaceItemViewModel)this.items.get(i);
            if (StringUtils.equals((CharSequence)vm.fontName.get(), this.preferences.getString("KEY_TECHO_TYPEFACE"))) {
                this.onTypefaceItemSelect(i, false);
                break;
            }
        }

    }

    /**
     * pos must be in range, because items.get(pos) is not guarded here.
     */
    public void selectTypeface(int pos, boolean isCommit) {
        if (this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
            TypefaceItemViewModel oldVM = (TypefaceItemViewModel)this.items.get(this.selectedIndex);
            oldVM.selected.set(false);
            // Setting the same object back into the ObservableList notifies list observers, so the
            // bound cell refreshes along with the changed flag.
            this.items.set(this.selectedIndex, oldVM);
        }

        TypefaceItemViewModel currentVM = (TypefaceItemViewModel)this.items.get(pos);
        currentVM.selected.set(true);
        this.items.set(pos, currentVM);
        this.selectedIndex = pos;
        this.selectedFontName.set(currentVM.fontName.get());
        if (isCommit) {
            this.preferences.put("KEY_TECHO_TYPEFACE", this.selectedFontName.get());
        }

    }

    /**
     * Marks the item downloaded and reselects it without the ad check; because downloaded is now
     * true, downloadFont goes straight to selectTypeface, without committing.
     */
    public void setFontDownloaded(int pos) {
        if (pos >= 0 && pos < this.items.size()) {
            TypefaceItemViewModel item = (TypefaceItemViewModel)this.items.get(pos);
            if (item == null) {
                return;
            }

            item.downloaded.set(true);
            this.onTypefaceItemSelect(pos, false, false);
        }

    }

    /**
     * Selects the first item whose font name matches, without committing; a null name or one with
     * no match changes nothing.
     */
    public void setTypeface(String fontName) {
        if (fontName != null) {
            for(int i = 0; i < this.items.size(); ++i) {
                TypefaceItemViewModel vm = (TypefaceItemViewModel)this.items.get(i);
                if (StringUtils.equals((CharSequence)vm.fontName.get(), fontName)) {
                    this.onTypefaceItemSelect(i, false);
                    break;
                }
            }

        }
    }

    /**
     * An out-of-range pos falls back to 0; for example, with 10 bundled typefaces, pos 3 is
     * selected directly and pos 12 goes to downloadFont.
     */
    public void onTypefaceItemSelect(int pos, boolean isCommit, boolean isCheckAd) {
        if (pos < 0 || pos >= this.items.size()) {
            pos = 0;
        }

        // Bundled typefaces come first in the list; the rest are server fonts that need downloading
        if (this.needDownload) {
            this.downloadFont(pos, isCommit, isCheckAd);
        } else if (pos < Typefaces.list.size()) {
            this.selectTypeface(pos, isCommit);
        } else {
            this.downloadFont(pos, isCommit, isCheckAd);
        }

    }
}
