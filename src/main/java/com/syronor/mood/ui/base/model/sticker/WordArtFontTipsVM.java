/*
 * Decides whether a word-art font still needs downloading and prepares the typeface list for it.
 * checkFontDownload must run first: it keeps the server font list and, when the named font is
 * missing on the device, records that name as pending. initData then passes the pending names and
 * kept fonts to typefaceViewModel. Both commands fire fontSelectedEvent, and confirmCommand also
 * marks the font downloaded and selects the first typeface.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FontBlocklist;
import unnamed.StringEncoder;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class WordArtFontTipsVM extends BaseViewModel {

  private List pendingFontNames;
  public TypefaceViewModel typefaceViewModel;
  private HttpResourceEntity.GeneralItemEntity wordArt;

  public SingleLiveEvent fontSelectedEvent;

  public BindingCommand selectCommand;

  private boolean downloaded = false;

  private List fontEntities = new ArrayList();

  public BindingCommand confirmCommand;

  public WordArtFontTipsVM(@NonNull Application application) {
    super(application);
    typefaceViewModel = new TypefaceViewModel(getApplication());
    fontSelectedEvent = new SingleLiveEvent<>();
    pendingFontNames = new ArrayList();

    selectCommand = new BindingCommand(() -> {
      fontSelectedEvent.call();
    });
    confirmCommand = new BindingCommand(() -> {
      downloaded = true;

      fontSelectedEvent.call();
      typefaceViewModel.onTypefaceItemSelect(0, true);
    });

    typefaceViewModel.spanSize.set(1);
  }

  /**
   * Returns false only when a font that is not blocked, and whose file is absent, matches the name
   * by its encoded url or by its inner name; the pending list then holds just that name. A blocked
   * name, a null list or no match returns true, and a null list keeps the previous font list.
   */
  public boolean checkFontDownload(String fontNameList, List<HttpFontEntity.FontEntity> fontEntityList) {
    String encode;

    if (FontBlocklist.isBlockedTypefaceName(fontNameList)) {
      return true;
    }
    if (fontEntityList == null) {
      return true;
    }
    fontEntities = fontEntityList;
    for (HttpFontEntity.FontEntity next : fontEntityList) {
      if (next == null || FontBlocklist.isBlockedServerFont(next)) {
        continue;
      }
      encode = StringEncoder.encode(next.getUrl());
      if (!TechoFileUtil.existsFile(TechoFileUtil.getDownLoadFontFilePath(getApplication(), next.getUrl()))
              && (StringUtils.equals(fontNameList, encode) || StringUtils.equals(fontNameList, next.getInner_name()))) {
        pendingFontNames.clear();
        pendingFontNames.add(fontNameList);
        return false;
      }
    }
    return true;
  }

  public void clearData() {
    pendingFontNames.clear();
  }

  public void initData() {
    // Reset on each open, so isDownload reports only a confirm made since this call.
    downloaded = false;
    typefaceViewModel.initNeedDownloadFonts(pendingFontNames, fontEntities);
  }

  public HttpResourceEntity.GeneralItemEntity getWordArt() {
    return wordArt;
  }

  public boolean isDownload() {
    return downloaded;
  }

  public void setWordArt(HttpResourceEntity.GeneralItemEntity generalItemEntity) {
    wordArt = generalItemEntity;
  }
}
