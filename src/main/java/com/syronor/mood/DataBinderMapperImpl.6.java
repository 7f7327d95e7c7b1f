package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.ItemShareBindingImpl;
import com.syronor.mood.databinding.ItemShareGetStickerBindingImpl;
import com.syronor.mood.databinding.ItemSocialListBindingImpl;
import com.syronor.mood.databinding.ItemStickerAnimBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxSingleCreateBindingImpl;
import com.syronor.mood.databinding.ItemStickerBoxSingleItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerColorBindingImpl;
import com.syronor.mood.databinding.ItemStickerFunCollageBindingImpl;
import com.syronor.mood.databinding.ItemStickerFunCollagePackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailCreateBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerGroupDetailMoreBindingImpl;
import com.syronor.mood.databinding.ItemStickerMoveToGroupBindingImpl;
import com.syronor.mood.databinding.ItemStickerPackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerQuicksandMahjongBindingImpl;
import com.syronor.mood.databinding.ItemStickerSearchPackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreBannerAdBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreBannerAdBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStickerStoreBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreCatBindingImpl;
import com.syronor.mood.databinding.ItemStickerStoreFlowAdBindingImpl;
import com.syronor.mood.databinding.ItemStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.ItemStickerStorePackageItemBindingImpl;
import com.syronor.mood.databinding.ItemStickerTabBindingImpl;
import com.syronor.mood.databinding.ItemStickerTypeBindingImpl;
import com.syronor.mood.databinding.ItemStoreBannerBindingImpl;
import com.syronor.mood.databinding.ItemStoreBgBindingImpl;
import com.syronor.mood.databinding.ItemStoreBrushBindingImpl;
import com.syronor.mood.databinding.ItemStoreCategoryBindingImpl;
import com.syronor.mood.databinding.ItemStoreCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreStickerBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerGridBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerLinearBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageBindingImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreStickerPackageItemBindingImpl;
import com.syronor.mood.databinding.ItemStoreSubCategoryBindingImpl;
import com.syronor.mood.databinding.ItemStoreSubCategoryBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemStoreWordArtBindingImpl;
import com.syronor.mood.databinding.ItemStrokeColorBindingImpl;
import com.syronor.mood.databinding.ItemStrokeColorIconBindingImpl;
import com.syronor.mood.databinding.ItemStrokeSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemStrokeStyleBindingImpl;
import com.syronor.mood.databinding.ItemSwitchBindingImpl;
import com.syronor.mood.databinding.ItemTab2BindingImpl;
import com.syronor.mood.databinding.ItemTabBindingImpl;
import com.syronor.mood.databinding.ItemTabBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemTechoEditTemplateBindingImpl;
import com.syronor.mood.databinding.ItemTechoEditTemplateCategoryBindingImpl;
import com.syronor.mood.databinding.ItemTechoGukaCanvasBindingImpl;
import com.syronor.mood.databinding.ItemTechoPopupColorClassificationBindingImpl;

/**
 * Maps layout ids 201 to 250 to their generated binding classes, checking that the view's tag
 * names the matching layout file before building the binding. For an id that no case lists, it
 * returns null and throws nothing; only a listed id with a wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding implementation for layout ids 201 to 250, checking the tag
   * of the view for each case.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is a fixed pair of a numeric id and a layout name. Renumbering an id without
    // changing its tag strings makes every inflation of that layout fail with
    // IllegalArgumentException, not a wrong binding.
    switch(internalId) {
      case  201: {
        // The string literal is the receiver of equals, so a null tag falls through to the
        // exception instead of raising a NullPointerException. The exception message then reads
        // "Received: null".
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        // A view whose tag belongs to a different layout, or one with no tag at all, ends here.
        // Building the binding against the wrong view tree is never attempted.
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_share_get_sticker_0".equals(tag)) {
          return new ItemShareGetStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_get_sticker is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_social_list_0".equals(tag)) {
          return new ItemSocialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_sticker_anim_0".equals(tag)) {
          return new ItemStickerAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_anim is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_sticker_box_group_0".equals(tag)) {
          return new ItemStickerBoxGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_group is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_sticker_box_single_create_0".equals(tag)) {
          return new ItemStickerBoxSingleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_single_create is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_sticker_box_single_item_0".equals(tag)) {
          return new ItemStickerBoxSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_box_single_item is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_sticker_color_0".equals(tag)) {
          return new ItemStickerColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_color is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_sticker_fun_collage_0".equals(tag)) {
          return new ItemStickerFunCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_fun_collage is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_sticker_fun_collage_package_0".equals(tag)) {
          return new ItemStickerFunCollagePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_fun_collage_package is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_sticker_group_0".equals(tag)) {
          return new ItemStickerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_sticker_group_detail_0".equals(tag)) {
          return new ItemStickerGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_sticker_group_detail_create_0".equals(tag)) {
          return new ItemStickerGroupDetailCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_create is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_sticker_group_detail_item_0".equals(tag)) {
          return new ItemStickerGroupDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_sticker_group_detail_more_0".equals(tag)) {
          return new ItemStickerGroupDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_group_detail_more is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_sticker_move_to_group_0".equals(tag)) {
          return new ItemStickerMoveToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_move_to_group is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_sticker_package_0".equals(tag)) {
          return new ItemStickerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_package is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_sticker_quicksand_mahjong_0".equals(tag)) {
          return new ItemStickerQuicksandMahjongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_quicksand_mahjong is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_sticker_search_package_0".equals(tag)) {
          return new ItemStickerSearchPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_search_package is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_sticker_store_0".equals(tag)) {
          return new ItemStickerStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store is invalid. Received: " + tag);
      }
      case  221: {
        // The item_sticker_store_banner_ad layout has two variants, the default folder and
        // layout-sw600dp-port, and each variant has its own binding class. The tag says which file
        // was inflated, so the sw600dp-port check must stay paired with its Sw600dpPort class.
        if ("layout-sw600dp-port/item_sticker_store_banner_ad_0".equals(tag)) {
          return new ItemStickerStoreBannerAdBindingSw600dpPortImpl(component, view);
        }
        // The two tags are different strings, so the order of these two checks does not change the
        // result. Either tag alone picks exactly one class, and any other tag throws below.
        if ("layout/item_sticker_store_banner_ad_0".equals(tag)) {
          return new ItemStickerStoreBannerAdBindingImpl(component, view);
        }
        // This case accepts two tags, but the message names only the base layout. A failure here
        // means the tag matched neither variant.
        throw new IllegalArgumentException("The tag for item_sticker_store_banner_ad is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_sticker_store_cat_0".equals(tag)) {
          return new ItemStickerStoreCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_cat is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_sticker_store_flow_ad_0".equals(tag)) {
          return new ItemStickerStoreFlowAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_flow_ad is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_sticker_store_package_0".equals(tag)) {
          return new ItemStickerStorePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_package is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_sticker_store_package_item_0".equals(tag)) {
          return new ItemStickerStorePackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_store_package_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_sticker_tab_0".equals(tag)) {
          return new ItemStickerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_tab is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_sticker_type_0".equals(tag)) {
          return new ItemStickerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_type is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_store_banner_0".equals(tag)) {
          return new ItemStoreBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_banner is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_store_bg_0".equals(tag)) {
          return new ItemStoreBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_bg is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_store_brush_0".equals(tag)) {
          return new ItemStoreBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_brush is invalid. Received: " + tag);
      }
      case  231: {
        // Here the default variant is checked first, the reverse of case 221. The order has no
        // effect, since each tag matches exactly one branch.
        if ("layout/item_store_category_0".equals(tag)) {
          return new ItemStoreCategoryBindingImpl(component, view);
        }
        // When a new configuration folder is added for item_store_category, it needs its own tag
        // check and binding class here. Otherwise views inflated from that folder throw below.
        if ("layout-sw600dp-port/item_store_category_0".equals(tag)) {
          return new ItemStoreCategoryBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_category is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_store_sticker_0".equals(tag)) {
          return new ItemStoreStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_store_sticker_grid_0".equals(tag)) {
          return new ItemStoreStickerGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_grid is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_store_sticker_linear_0".equals(tag)) {
          return new ItemStoreStickerLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_linear is invalid. Received: " + tag);
      }
      case  235: {
        // The layout-sw600dp-port variant of item_store_sticker_package gets its own binding
        // class, as in case 221.
        if ("layout-sw600dp-port/item_store_sticker_package_0".equals(tag)) {
          return new ItemStoreStickerPackageBindingSw600dpPortImpl(component, view);
        }
        if ("layout/item_store_sticker_package_0".equals(tag)) {
          return new ItemStoreStickerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_package is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_store_sticker_package_item_0".equals(tag)) {
          return new ItemStoreStickerPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sticker_package_item is invalid. Received: " + tag);
      }
      // item_store_sub_category accepts a default and a layout-sw600dp-port tag. A tag from either
      // file yields the binding class that matches that file's views.
      case  237: {
        if ("layout/item_store_sub_category_0".equals(tag)) {
          return new ItemStoreSubCategoryBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_store_sub_category_0".equals(tag)) {
          return new ItemStoreSubCategoryBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_sub_category is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_store_word_art_0".equals(tag)) {
          return new ItemStoreWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_word_art is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_stroke_color_0".equals(tag)) {
          return new ItemStrokeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_color is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_stroke_color_icon_0".equals(tag)) {
          return new ItemStrokeColorIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_color_icon is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_stroke_scheme_color_0".equals(tag)) {
          return new ItemStrokeSchemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_scheme_color is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_stroke_style_0".equals(tag)) {
          return new ItemStrokeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stroke_style is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_switch_0".equals(tag)) {
          return new ItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
      }
      case  244: {
        // item_tab accepts a default and a layout-sw600dp-port tag. ItemTabBindingImpl and
        // ItemTabBindingSw600dpPortImpl are not interchangeable, because each is built for the
        // view tree of its own layout file.
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/item_tab_0".equals(tag)) {
          return new ItemTabBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  245: {
        // item_tab2 is a separate layout with its own id, 245. Its tag must not be confused with
        // item_tab, id 244, since "layout/item_tab2_0" and "layout/item_tab_0" are distinct
        // strings.
        if ("layout/item_tab2_0".equals(tag)) {
          return new ItemTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab2 is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_techo_detail_0".equals(tag)) {
          return new ItemTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_detail is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_techo_edit_template_0".equals(tag)) {
          return new ItemTechoEditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_edit_template is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_techo_edit_template_category_0".equals(tag)) {
          return new ItemTechoEditTemplateCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_edit_template_category is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_techo_guka_canvas_0".equals(tag)) {
          return new ItemTechoGukaCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_guka_canvas is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_techo_popup_color_classification_0".equals(tag)) {
          return new ItemTechoPopupColorClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_techo_popup_color_classification is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 201 to 250. Every listed case either returns
    // a binding or throws, so callers have to handle a null return for ids this method does not
    // cover.
    return null;
  }

}
