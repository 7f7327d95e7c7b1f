package com.syronor.mood;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.LayoutTypefaceBindingImpl;
import com.syronor.mood.databinding.LayoutTypefaceWrapBindingImpl;
import com.syronor.mood.databinding.LayoutUniverseMainBindingImpl;
import com.syronor.mood.databinding.LayoutUniverseMainBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutVipSalesBindingImpl;
import com.syronor.mood.databinding.LayoutWordArtBindingImpl;
import com.syronor.mood.databinding.LoadingQuicksandMahjongBindingImpl;
import com.syronor.mood.databinding.PopupAnimTechoDrawableStickerBindingImpl;
import com.syronor.mood.databinding.PopupAvatarWidgetPreviewBindingImpl;
import com.syronor.mood.databinding.PopupCalendarBindingImpl;
import com.syronor.mood.databinding.PopupMainSortBindingImpl;
import com.syronor.mood.databinding.PopupMattingEditBindingImpl;
import com.syronor.mood.databinding.PopupMenuBindingImpl;
import com.syronor.mood.databinding.PopupStickerFavoriteTipsBindingImpl;
import com.syronor.mood.databinding.PopupStickerFilterBindingImpl;
import com.syronor.mood.databinding.PopupStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.PopupStoreDownloadTipsBindingImpl;
import com.syronor.mood.databinding.PopupTechoAnimationEffectsBindingImpl;
import com.syronor.mood.databinding.PopupTechoBgBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushDrawBindingImpl;
import com.syronor.mood.databinding.PopupTechoBrushDrawBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoBrushStyleBindingImpl;
import com.syronor.mood.databinding.PopupTechoContributeAttributesBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateAdapterBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateBindingImpl;
import com.syronor.mood.databinding.PopupTechoCreateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoGukaCanvasBindingImpl;
import com.syronor.mood.databinding.PopupTechoSaveBindingImpl;
import com.syronor.mood.databinding.PopupTechoSetTypeBindingImpl;
import com.syronor.mood.databinding.PopupTechoStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoStickerSearchBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeDrawBindingImpl;
import com.syronor.mood.databinding.PopupTechoTapeDrawBindingSw600dpPortImpl;
import com.syronor.mood.databinding.PopupTechoTemplateBindingImpl;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBindingImpl;
import com.syronor.mood.databinding.PopupTechoTextBindingImpl;
import com.syronor.mood.databinding.PopupTechoTextStickerBindingImpl;
import com.syronor.mood.databinding.PopupTechoWordArtBindingImpl;
import com.syronor.mood.databinding.PopupTechoWordArtStickerBindingImpl;
import com.syronor.mood.databinding.PopupUniverseContributeIntroBindingImpl;
import com.syronor.mood.databinding.PopupUniversePreviewBindingImpl;
import com.syronor.mood.databinding.PopupUniverseTemplatePreviewBindingImpl;
import com.syronor.mood.databinding.PopupUniverseTemplateSearchBindingImpl;
import com.syronor.mood.databinding.TextAnimBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These codes are this mapper's own numbers, and each one must equal a case in the
   * internalGetViewDataBinding helper whose block of 50 it falls into. Renumbering a code without
   * moving its case breaks binding for that layout.
   */
  private static final int LAYOUT_LAYOUTTYPEFACE = 351;

  private static final int LAYOUT_LAYOUTTYPEFACEWRAP = 352;

  private static final int LAYOUT_LAYOUTUNIVERSEMAIN = 353;

  private static final int LAYOUT_LAYOUTVIPSALES = 354;

  private static final int LAYOUT_LAYOUTWORDART = 355;

  private static final int LAYOUT_LOADINGQUICKSANDMAHJONG = 356;

  private static final int LAYOUT_POPUPANIMTECHODRAWABLESTICKER = 357;

  private static final int LAYOUT_POPUPAVATARWIDGETPREVIEW = 358;

  private static final int LAYOUT_POPUPCALENDAR = 359;

  private static final int LAYOUT_POPUPMAINSORT = 360;

  private static final int LAYOUT_POPUPMATTINGEDIT = 361;

  private static final int LAYOUT_POPUPMENU = 362;

  private static final int LAYOUT_POPUPSTICKERFAVORITETIPS = 363;

  private static final int LAYOUT_POPUPSTICKERFILTER = 364;

  private static final int LAYOUT_POPUPSTICKERSTOREPACKAGE = 365;

  private static final int LAYOUT_POPUPSTOREDOWNLOADTIPS = 366;

  private static final int LAYOUT_POPUPTECHOANIMATIONEFFECTS = 367;

  private static final int LAYOUT_POPUPTECHOBG = 368;

  private static final int LAYOUT_POPUPTECHOBRUSH = 369;

  private static final int LAYOUT_POPUPTECHOBRUSHDRAW = 370;

  private static final int LAYOUT_POPUPTECHOBRUSHSTYLE = 371;

  private static final int LAYOUT_POPUPTECHOCONTRIBUTEATTRIBUTES = 372;

  private static final int LAYOUT_POPUPTECHOCREATE = 373;

  private static final int LAYOUT_POPUPTECHOCREATEADAPTER = 374;

  private static final int LAYOUT_POPUPTECHODRAWABLESTICKER = 375;

  private static final int LAYOUT_POPUPTECHOGUKACANVAS = 376;

  private static final int LAYOUT_POPUPTECHOSAVE = 377;

  private static final int LAYOUT_POPUPTECHOSETTYPE = 378;

  private static final int LAYOUT_POPUPTECHOSTICKER = 379;

  private static final int LAYOUT_POPUPTECHOSTICKERSEARCH = 380;

  private static final int LAYOUT_POPUPTECHOTAPE = 381;

  private static final int LAYOUT_POPUPTECHOTAPEDRAW = 382;

  private static final int LAYOUT_POPUPTECHOTEMPLATE = 383;

  private static final int LAYOUT_POPUPTECHOTEMPLATEPREVIEW = 384;

  private static final int LAYOUT_POPUPTECHOTEXT = 385;

  private static final int LAYOUT_POPUPTECHOTEXTSTICKER = 386;

  private static final int LAYOUT_POPUPTECHOWORDART = 387;

  private static final int LAYOUT_POPUPTECHOWORDARTSTICKER = 388;

  private static final int LAYOUT_POPUPUNIVERSECONTRIBUTEINTRO = 389;

  private static final int LAYOUT_POPUPUNIVERSEPREVIEW = 390;

  private static final int LAYOUT_POPUPUNIVERSETEMPLATEPREVIEW = 391;

  private static final int LAYOUT_POPUPUNIVERSETEMPLATESEARCH = 392;

  private static final int LAYOUT_TEXTANIM = 393;

  /**
   * Maps resource layout ids to the local codes above. The capacity of 393 matches the highest
   * code, 393. Entries that are never put leave get returning 0, and getDataBinder treats 0 as not
   * handled by this mapper.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(393);

  /**
   * Handles codes 351 to 393, the eighth block of 50 selected in getDataBinder. Each case accepts
   * only the tags listed for that layout and throws IllegalArgumentException for any other tag,
   * including a tag that belongs to a different layout. A code outside the cases here returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTTYPEFACE: {
        if ("layout/layout_typeface_0".equals(tag)) {
          return new LayoutTypefaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_typeface is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEFACEWRAP: {
        if ("layout/layout_typeface_wrap_0".equals(tag)) {
          return new LayoutTypefaceWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_typeface_wrap is invalid. Received: " + tag);
      }
      // This layout has a tablet portrait variant, so two tags are accepted and each builds its
      // own binding class. The tags are compared exactly, so the order of the two checks does not
      // change the result.
      case  LAYOUT_LAYOUTUNIVERSEMAIN: {
        if ("layout-sw600dp-port/layout_universe_main_0".equals(tag)) {
          return new LayoutUniverseMainBindingSw600dpPortImpl(component, view);
        }
        if ("layout/layout_universe_main_0".equals(tag)) {
          return new LayoutUniverseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_universe_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSALES: {
        if ("layout/layout_vip_sales_0".equals(tag)) {
          return new LayoutVipSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORDART: {
        if ("layout/layout_word_art_0".equals(tag)) {
          return new LayoutWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_word_art is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGQUICKSANDMAHJONG: {
        if ("layout/loading_quicksand_mahjong_0".equals(tag)) {
          return new LoadingQuicksandMahjongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_quicksand_mahjong is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPANIMTECHODRAWABLESTICKER: {
        if ("layout/popup_anim_techo_drawable_sticker_0".equals(tag)) {
          return new PopupAnimTechoDrawableStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_anim_techo_drawable_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAVATARWIDGETPREVIEW: {
        if ("layout/popup_avatar_widget_preview_0".equals(tag)) {
          return new PopupAvatarWidgetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_avatar_widget_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCALENDAR: {
        if ("layout/popup_calendar_0".equals(tag)) {
          return new PopupCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMAINSORT: {
        if ("layout/popup_main_sort_0".equals(tag)) {
          return new PopupMainSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_main_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMATTINGEDIT: {
        if ("layout/popup_matting_edit_0".equals(tag)) {
          return new PopupMattingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_matting_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENU: {
        if ("layout/popup_menu_0".equals(tag)) {
          return new PopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERFAVORITETIPS: {
        if ("layout/popup_sticker_favorite_tips_0".equals(tag)) {
          return new PopupStickerFavoriteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_favorite_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERFILTER: {
        if ("layout/popup_sticker_filter_0".equals(tag)) {
          return new PopupStickerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTICKERSTOREPACKAGE: {
        if ("layout/popup_sticker_store_package_0".equals(tag)) {
          return new PopupStickerStorePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sticker_store_package is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTOREDOWNLOADTIPS: {
        if ("layout/popup_store_download_tips_0".equals(tag)) {
          return new PopupStoreDownloadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_store_download_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOANIMATIONEFFECTS: {
        if ("layout/popup_techo_animation_effects_0".equals(tag)) {
          return new PopupTechoAnimationEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_animation_effects is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBG: {
        if ("layout/popup_techo_bg_0".equals(tag)) {
          return new PopupTechoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBRUSH: {
        if ("layout/popup_techo_brush_0".equals(tag)) {
          return new PopupTechoBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush is invalid. Received: " + tag);
      }
      // As with layout_universe_main, the sw600dp-port tag selects the tablet portrait binding and
      // the plain layout tag selects the default one.
      case  LAYOUT_POPUPTECHOBRUSHDRAW: {
        if ("layout-sw600dp-port/popup_techo_brush_draw_0".equals(tag)) {
          return new PopupTechoBrushDrawBindingSw600dpPortImpl(component, view);
        }
        if ("layout/popup_techo_brush_draw_0".equals(tag)) {
          return new PopupTechoBrushDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOBRUSHSTYLE: {
        if ("layout/popup_techo_brush_style_0".equals(tag)) {
          return new PopupTechoBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_brush_style is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOCONTRIBUTEATTRIBUTES: {
        if ("layout/popup_techo_contribute_attributes_0".equals(tag)) {
          return new PopupTechoContributeAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_contribute_attributes is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw600dp-port tag. The checks are exclusive, so
      // either order gives the same result.
      case  LAYOUT_POPUPTECHOCREATE: {
        if ("layout/popup_techo_create_0".equals(tag)) {
          return new PopupTechoCreateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/popup_techo_create_0".equals(tag)) {
          return new PopupTechoCreateBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_create is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOCREATEADAPTER: {
        if ("layout/popup_techo_create_adapter_0".equals(tag)) {
          return new PopupTechoCreateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_create_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHODRAWABLESTICKER: {
        if ("layout/popup_techo_drawable_sticker_0".equals(tag)) {
          return new PopupTechoDrawableStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_drawable_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOGUKACANVAS: {
        if ("layout/popup_techo_guka_canvas_0".equals(tag)) {
          return new PopupTechoGukaCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_guka_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSAVE: {
        if ("layout/popup_techo_save_0".equals(tag)) {
          return new PopupTechoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSETTYPE: {
        if ("layout/popup_techo_set_type_0".equals(tag)) {
          return new PopupTechoSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_set_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSTICKER: {
        if ("layout/popup_techo_sticker_0".equals(tag)) {
          return new PopupTechoStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOSTICKERSEARCH: {
        if ("layout/popup_techo_sticker_search_0".equals(tag)) {
          return new PopupTechoStickerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_sticker_search is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTAPE: {
        if ("layout/popup_techo_tape_0".equals(tag)) {
          return new PopupTechoTapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_tape is invalid. Received: " + tag);
      }
      // Two variants again: the plain tag gives the default binding and the sw600dp-port tag gives
      // the tablet portrait binding.
      case  LAYOUT_POPUPTECHOTAPEDRAW: {
        if ("layout/popup_techo_tape_draw_0".equals(tag)) {
          return new PopupTechoTapeDrawBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/popup_techo_tape_draw_0".equals(tag)) {
          return new PopupTechoTapeDrawBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_tape_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEMPLATE: {
        if ("layout/popup_techo_template_0".equals(tag)) {
          return new PopupTechoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_template is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEMPLATEPREVIEW: {
        if ("layout/popup_techo_template_preview_0".equals(tag)) {
          return new PopupTechoTemplatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEXT: {
        if ("layout/popup_techo_text_0".equals(tag)) {
          return new PopupTechoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOTEXTSTICKER: {
        if ("layout/popup_techo_text_sticker_0".equals(tag)) {
          return new PopupTechoTextStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_text_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOWORDART: {
        if ("layout/popup_techo_word_art_0".equals(tag)) {
          return new PopupTechoWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_word_art is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTECHOWORDARTSTICKER: {
        if ("layout/popup_techo_word_art_sticker_0".equals(tag)) {
          return new PopupTechoWordArtStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_techo_word_art_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSECONTRIBUTEINTRO: {
        if ("layout/popup_universe_contribute_intro_0".equals(tag)) {
          return new PopupUniverseContributeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_contribute_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSEPREVIEW: {
        if ("layout/popup_universe_preview_0".equals(tag)) {
          return new PopupUniversePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSETEMPLATEPREVIEW: {
        if ("layout/popup_universe_template_preview_0".equals(tag)) {
          return new PopupUniverseTemplatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNIVERSETEMPLATESEARCH: {
        if ("layout/popup_universe_template_search_0".equals(tag)) {
          return new PopupUniverseTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_universe_template_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTANIM: {
        if ("layout/text_anim_0".equals(tag)) {
          return new TextAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_anim is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 351 to 393, which getDataBinder does not send here.
    return null;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so layouts and BR ids that those
   * libraries declare can also be resolved. A fresh instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sizing the list at 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * The cast is needed because sKeys is read as a raw container. An id with no entry returns
   * whatever that container returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id with no entry, so only ids registered in
    // layoutCodes pass this check; any other id falls through and yields null, which lets a caller
    // try another mapper.
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated, and the helpers pick the binding class
      // from it, so a view without a tag cannot be bound and fails right away instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled by helpers in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 straight away, which saves the map lookup. A tag with no entry also
   * returns 0, so 0 always means the tag is unknown to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is checked and turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the first view's tag is checked: a registered layout with an untagged first view throws.
   * Every path through this method still returns null, even when the tag is present, so none of
   * these layouts is bound from a view array by this mapper. A null or empty array also returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holding the map in a nested class means it is built only when getLayoutId first runs, not when
   * the mapper class loads. The initial capacity is 438.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(438);
  }
}
