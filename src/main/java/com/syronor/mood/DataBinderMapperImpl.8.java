package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.LayoutAlphaWithIndicatorBindingImpl;
import com.syronor.mood.databinding.LayoutAvatarBindingImpl;
import com.syronor.mood.databinding.LayoutBgBindingImpl;
import com.syronor.mood.databinding.LayoutBrushColorBindingImpl;
import com.syronor.mood.databinding.LayoutBrushSizeBindingImpl;
import com.syronor.mood.databinding.LayoutBrushStyleBindingImpl;
import com.syronor.mood.databinding.LayoutBrushTypeBindingImpl;
import com.syronor.mood.databinding.LayoutColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutContourBindingImpl;
import com.syronor.mood.databinding.LayoutContributeToUniverseBindingImpl;
import com.syronor.mood.databinding.LayoutCopyLibraryBindingImpl;
import com.syronor.mood.databinding.LayoutDecorateWidgetCropBindingImpl;
import com.syronor.mood.databinding.LayoutDropdownMenuBindingImpl;
import com.syronor.mood.databinding.LayoutEmojiBindingImpl;
import com.syronor.mood.databinding.LayoutLayerOperateBindingImpl;
import com.syronor.mood.databinding.LayoutLiveEntryBindingImpl;
import com.syronor.mood.databinding.LayoutMyDraftTopBindingImpl;
import com.syronor.mood.databinding.LayoutMyDraftTopBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutNavBarBindingImpl;
import com.syronor.mood.databinding.LayoutNavBarLargeBindingImpl;
import com.syronor.mood.databinding.LayoutOverlayYearMonthBindingImpl;
import com.syronor.mood.databinding.LayoutRangeRootBindingImpl;
import com.syronor.mood.databinding.LayoutSetTypeBindingImpl;
import com.syronor.mood.databinding.LayoutShadowColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutStickerOpMenuBindingImpl;
import com.syronor.mood.databinding.LayoutStickerSearchBindingImpl;
import com.syronor.mood.databinding.LayoutStrokeColorSchemeBindingImpl;
import com.syronor.mood.databinding.LayoutStrokeStyleOptionBindingImpl;
import com.syronor.mood.databinding.LayoutTab2BindingImpl;
import com.syronor.mood.databinding.LayoutTabBindingImpl;
import com.syronor.mood.databinding.LayoutTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTechoDetailContributeBindingImpl;
import com.syronor.mood.databinding.LayoutTechoDetailMoreBindingImpl;
import com.syronor.mood.databinding.LayoutTechoDownloadFontTipsBindingImpl;
import com.syronor.mood.databinding.LayoutTechoEditMoreBindingImpl;
import com.syronor.mood.databinding.LayoutTechoSelectBindingImpl;
import com.syronor.mood.databinding.LayoutTechoSelectToContributeBindingImpl;
import com.syronor.mood.databinding.LayoutTechoShareBindingImpl;
import com.syronor.mood.databinding.LayoutTechoShareBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTechoSpinnerBindingImpl;
import com.syronor.mood.databinding.LayoutTechosBackupsTipsBindingImpl;
import com.syronor.mood.databinding.LayoutTechosBindingImpl;
import com.syronor.mood.databinding.LayoutTechosCatalogBindingImpl;
import com.syronor.mood.databinding.LayoutTechosFlipBindingImpl;
import com.syronor.mood.databinding.LayoutTechosListBindingImpl;
import com.syronor.mood.databinding.LayoutTemplateBindingImpl;
import com.syronor.mood.databinding.LayoutTemplateSearchBindingImpl;
import com.syronor.mood.databinding.LayoutTextColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextFormatBindingImpl;
import com.syronor.mood.databinding.LayoutTextShadowColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextStrokeColorBindingImpl;
import com.syronor.mood.databinding.LayoutTextStyleBindingImpl;
import com.syronor.mood.databinding.LayoutTextStyleBindingSw600dpPortImpl;
import com.syronor.mood.databinding.LayoutTietieListMoreBindingImpl;

/**
 * Maps localized layout ids to their generated binding classes for the layouts handled by this
 * class; each id accepts only the tag strings its layout variants can carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only localized ids 301 through 350. For any other id it returns null rather than
   * throwing, so a null result means "not in this range" and a caller can try another range. A
   * known id with an unmatched tag is an error instead.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case checks the tag before constructing. A view whose tag does not match a listed
    // variant, including a null tag, fails with IllegalArgumentException, so a binding class is
    // never built over a view from a different layout file.
    switch(localizedLayoutId) {
      case  301: {
        // equals is called on the literal, not on tag, so a null tag reaches the throw below
        // instead of causing a NullPointerException.
        if ("layout/layout_alpha_with_indicator_0".equals(tag)) {
          return new LayoutAlphaWithIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alpha_with_indicator is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_avatar_0".equals(tag)) {
          return new LayoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_bg_0".equals(tag)) {
          return new LayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_brush_color_0".equals(tag)) {
          return new LayoutBrushColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_color is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_brush_size_0".equals(tag)) {
          return new LayoutBrushSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_size is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_brush_style_0".equals(tag)) {
          return new LayoutBrushStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_style is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_brush_type_0".equals(tag)) {
          return new LayoutBrushTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_type is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_color_scheme_0".equals(tag)) {
          return new LayoutColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_scheme is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_contour_0".equals(tag)) {
          return new LayoutContourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contour is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_contribute_to_universe_0".equals(tag)) {
          return new LayoutContributeToUniverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contribute_to_universe is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_copy_library_0".equals(tag)) {
          return new LayoutCopyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_copy_library is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_decorate_widget_crop_0".equals(tag)) {
          return new LayoutDecorateWidgetCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_decorate_widget_crop is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_dropdown_menu_0".equals(tag)) {
          return new LayoutDropdownMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_menu is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_emoji_0".equals(tag)) {
          return new LayoutEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_layer_operate_0".equals(tag)) {
          return new LayoutLayerOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_layer_operate is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_live_entry_0".equals(tag)) {
          return new LayoutLiveEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_entry is invalid. Received: " + tag);
      }
      // This id has two variants: the sw600dp portrait resource directory and the default one.
      // Each tag maps to its own binding class because the two layouts can hold different views.
      // Since the tags are distinct strings, the order of the two checks does not change the
      // result.
      case  317: {
        // A tag of the form "layout-sw600dp-port/<name>_0" marks a view inflated from the sw600dp
        // portrait resource directory. It must return the Sw600dpPort binding and not the default
        // one.
        if ("layout-sw600dp-port/layout_my_draft_top_0".equals(tag)) {
          return new LayoutMyDraftTopBindingSw600dpPortImpl(component, view);
        }
        // The plain "layout/" tag is the default-directory variant of the same layout id.
        if ("layout/layout_my_draft_top_0".equals(tag)) {
          return new LayoutMyDraftTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_draft_top is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_nav_bar_0".equals(tag)) {
          return new LayoutNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_bar is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_nav_bar_large_0".equals(tag)) {
          return new LayoutNavBarLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_bar_large is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_overlay_year_month_0".equals(tag)) {
          return new LayoutOverlayYearMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overlay_year_month is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_range_root_0".equals(tag)) {
          return new LayoutRangeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_range_root is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_set_type_0".equals(tag)) {
          return new LayoutSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_type is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_shadow_color_scheme_0".equals(tag)) {
          return new LayoutShadowColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shadow_color_scheme is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_sticker_op_menu_0".equals(tag)) {
          return new LayoutStickerOpMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sticker_op_menu is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_sticker_search_0".equals(tag)) {
          return new LayoutStickerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sticker_search is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_stroke_color_scheme_0".equals(tag)) {
          return new LayoutStrokeColorSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stroke_color_scheme is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_stroke_style_option_0".equals(tag)) {
          return new LayoutStrokeStyleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stroke_style_option is invalid. Received: " + tag);
      }
      // Like 317 and 336, this id accepts two directory variants. Here the default tag is checked
      // first, which is harmless because the strings can never both match.
      case  328: {
        if ("layout/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingImpl(component, view);
        }
        // The sw600dp portrait variant of layout_tab gets its own binding class. Adding another
        // resource qualifier for this layout needs another tag check here, or inflating it will
        // throw.
        if ("layout-sw600dp-port/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_tab2_0".equals(tag)) {
          return new LayoutTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab2 is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_techo_detail_contribute_0".equals(tag)) {
          return new LayoutTechoDetailContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_detail_contribute is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_techo_detail_more_0".equals(tag)) {
          return new LayoutTechoDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_detail_more is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_techo_download_font_tips_0".equals(tag)) {
          return new LayoutTechoDownloadFontTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_download_font_tips is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_techo_edit_more_0".equals(tag)) {
          return new LayoutTechoEditMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_edit_more is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/layout_techo_select_0".equals(tag)) {
          return new LayoutTechoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_select is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/layout_techo_select_to_contribute_0".equals(tag)) {
          return new LayoutTechoSelectToContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_select_to_contribute is invalid. Received: " + tag);
      }
      // A two-variant id again: the sw600dp portrait tag and the default tag each map to a
      // separate implementation class.
      case  336: {
        if ("layout-sw600dp-port/layout_techo_share_0".equals(tag)) {
          return new LayoutTechoShareBindingSw600dpPortImpl(component, view);
        }
        if ("layout/layout_techo_share_0".equals(tag)) {
          return new LayoutTechoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_share is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_techo_spinner_0".equals(tag)) {
          return new LayoutTechoSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techo_spinner is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_techos_0".equals(tag)) {
          return new LayoutTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_techos_backups_tips_0".equals(tag)) {
          return new LayoutTechosBackupsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_backups_tips is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_techos_catalog_0".equals(tag)) {
          return new LayoutTechosCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_catalog is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_techos_flip_0".equals(tag)) {
          return new LayoutTechosFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_flip is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_techos_list_0".equals(tag)) {
          return new LayoutTechosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_techos_list is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_template_0".equals(tag)) {
          return new LayoutTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_template_search_0".equals(tag)) {
          return new LayoutTemplateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_search is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_text_color_0".equals(tag)) {
          return new LayoutTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_color is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_text_format_0".equals(tag)) {
          // layout_text_style has default and sw600dp portrait variants. Each tag must stay paired
          // with its own class, because a swapped pairing would bind fields against the wrong view
          // tree.
          return new LayoutTextFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_format is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_text_shadow_color_0".equals(tag)) {
          return new LayoutTextShadowColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_shadow_color is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_text_stroke_color_0".equals(tag)) {
          return new LayoutTextStrokeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_stroke_color is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_text_style_0".equals(tag)) {
          return new LayoutTextStyleBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/layout_text_style_0".equals(tag)) {
          return new LayoutTextStyleBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_style is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/layout_tietie_list_more_0".equals(tag)) {
          return new LayoutTietieListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tietie_list_more is invalid. Received: " + tag);
      }
    }
    // This is reached only when localizedLayoutId falls outside 301 to 350. Matched cases either
    // return or throw and never fall through to here.
    return null;
  }

}
