package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.ItemCropShapeBindingImpl;
import com.syronor.mood.databinding.ItemDeletedTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemDraftTechoDetailBindingImpl;
import com.syronor.mood.databinding.ItemDropdownMenuBindingImpl;
import com.syronor.mood.databinding.ItemEmoji3dBindingImpl;
import com.syronor.mood.databinding.ItemEmojiBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupCreateBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupDetailBindingImpl;
import com.syronor.mood.databinding.ItemEmojiGroupDetailCreateBindingImpl;
import com.syronor.mood.databinding.ItemEmojiTagBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupCoverBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupCoverCustomBindingImpl;
import com.syronor.mood.databinding.ItemFavoriteGroupThemeBindingImpl;
import com.syronor.mood.databinding.ItemFilterBindingImpl;
import com.syronor.mood.databinding.ItemFunCollageCategoryBindingImpl;
import com.syronor.mood.databinding.ItemInviteFriendsBindingImpl;
import com.syronor.mood.databinding.ItemLanguageBindingImpl;
import com.syronor.mood.databinding.ItemMainAssemblyBindingImpl;
import com.syronor.mood.databinding.ItemMainAssemblyBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainGroupBindingImpl;
import com.syronor.mood.databinding.ItemMainGroupBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainGroupCreateBindingImpl;
import com.syronor.mood.databinding.ItemMainGroupCreateBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainNavigationBarBindingImpl;
import com.syronor.mood.databinding.ItemMainNavigationBarBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemMainSortBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerAddImageBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerDetailBigItemBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerDetailItemBindingImpl;
import com.syronor.mood.databinding.ItemMakeStickerEmptyBindingImpl;
import com.syronor.mood.databinding.ItemMessageBindingImpl;
import com.syronor.mood.databinding.ItemMessageFollowBindingImpl;
import com.syronor.mood.databinding.ItemMessageTemplateBindingImpl;
import com.syronor.mood.databinding.ItemMutilCheckboxBindingImpl;
import com.syronor.mood.databinding.ItemMutilTextBindingImpl;
import com.syronor.mood.databinding.ItemPhotoBoothBindingImpl;
import com.syronor.mood.databinding.ItemPhotoBoothBindingSw600dpPortImpl;
import com.syronor.mood.databinding.ItemPopupMenuBindingImpl;
import com.syronor.mood.databinding.ItemQualityTemplateBindingImpl;
import com.syronor.mood.databinding.ItemRecentHotBindingImpl;
import com.syronor.mood.databinding.ItemSetTypeBindingImpl;
import com.syronor.mood.databinding.ItemSetTypeForbidBindingImpl;
import com.syronor.mood.databinding.ItemSetTypePackageBindingImpl;
import com.syronor.mood.databinding.ItemSettingBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockBackspaceBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockBindingImpl;
import com.syronor.mood.databinding.ItemSettingLockPasswordBindingImpl;
import com.syronor.mood.databinding.ItemSettingThemeBindingImpl;
import com.syronor.mood.databinding.ItemSettingThemeCustomBindingImpl;
import com.syronor.mood.databinding.ItemShadowColorBindingImpl;
import com.syronor.mood.databinding.ItemShadowColorIconBindingImpl;
import com.syronor.mood.databinding.ItemShadowSchemeColorBindingImpl;
import com.syronor.mood.databinding.ItemShallowBtnFloatBindingImpl;

/**
 * Maps layout ids to generated binding classes. This part handles one contiguous id block so that
 * no single switch method grows too large; ids outside 151 to 200 fall through to the null return
 * at the end of the method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 151 to 200 after checking the view's tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
      // The switch only chooses the layout; the tag decides the class. For each known id, a tag
      // that matches none of that id's expected strings throws rather than returning null. That
      // includes a null tag, because each check calls equals on the string literal, so it never
      // dereferences the tag.
      switch(localizedLayoutId) {
        case  151: {
          // The tag is the resource folder plus the layout name plus the "_0" suffix. The tag has
          // to match the folder the view was actually inflated from; a binding built for a
          // different variant would expect different child views.
          if ("layout/item_crop_shape_0".equals(tag)) {
            return new ItemCropShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_shape is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_deleted_techo_detail_0".equals(tag)) {
            return new ItemDeletedTechoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deleted_techo_detail is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_draft_techo_detail_0".equals(tag)) {
            return new ItemDraftTechoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_techo_detail is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_dropdown_menu_0".equals(tag)) {
            return new ItemDropdownMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_menu is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_emoji_3d_0".equals(tag)) {
            return new ItemEmoji3dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_3d is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_emoji_group_0".equals(tag)) {
            return new ItemEmojiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_emoji_group_create_0".equals(tag)) {
            return new ItemEmojiGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_create is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_emoji_group_detail_0".equals(tag)) {
            return new ItemEmojiGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_detail is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_emoji_group_detail_create_0".equals(tag)) {
            return new ItemEmojiGroupDetailCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_group_detail_create is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_emoji_tag_0".equals(tag)) {
            return new ItemEmojiTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_tag is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_favorite_group_0".equals(tag)) {
            return new ItemFavoriteGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_favorite_group_cover_0".equals(tag)) {
            return new ItemFavoriteGroupCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_cover is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_favorite_group_cover_custom_0".equals(tag)) {
            return new ItemFavoriteGroupCoverCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_cover_custom is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_favorite_group_theme_0".equals(tag)) {
            return new ItemFavoriteGroupThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_group_theme is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_fun_collage_category_0".equals(tag)) {
            return new ItemFunCollageCategoryBindingImpl(component, view);
          }
          // This layout exists in two variants, the default folder and "layout-sw600dp-port". Both
          // tags share the id 170, so only the tag string tells them apart. Adding another
          // resource qualifier for this layout needs another tag branch here; otherwise views
          // inflated from the new folder hit the exception below.
          throw new IllegalArgumentException("The tag for item_fun_collage_category is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/item_invite_friends_0".equals(tag)) {
            return new ItemInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friends is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/item_main_assembly_0".equals(tag)) {
            return new ItemMainAssemblyBindingImpl(component, view);
          }
          // The order of the two checks does not matter, because the tags are distinct strings and
          // at most one of them can match. The same holds in cases 171, 172, 173 and 184, where
          // the sw600dp check sometimes comes first.
          if ("layout-sw600dp-port/item_main_assembly_0".equals(tag)) {
            return new ItemMainAssemblyBindingSw600dpPortImpl(component, view);
          }
          // This is reached only when the tag is neither variant. For example, a tag of
          // "layout-land/item_main_assembly_0" would fail here even though the id matched.
          throw new IllegalArgumentException("The tag for item_main_assembly is invalid. Received: " + tag);
        }
        // This is a two-variant layout with the tablet-portrait tag tested first. Either order
        // gives the same result.
        case  171: {
          if ("layout-sw600dp-port/item_main_group_0".equals(tag)) {
            return new ItemMainGroupBindingSw600dpPortImpl(component, view);
          }
          if ("layout/item_main_group_0".equals(tag)) {
            return new ItemMainGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_group is invalid. Received: " + tag);
        }
        // This is a two-variant layout. It follows the same rule as case 170: add a branch for
        // each new qualifier folder.
        case  172: {
          if ("layout-sw600dp-port/item_main_group_create_0".equals(tag)) {
            return new ItemMainGroupCreateBindingSw600dpPortImpl(component, view);
          }
          if ("layout/item_main_group_create_0".equals(tag)) {
            return new ItemMainGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_group_create is invalid. Received: " + tag);
        }
        // This is a two-variant layout. The default tag is checked first, and the sw600dp-port tag
        // second.
        case  173: {
          if ("layout/item_main_navigation_bar_0".equals(tag)) {
            return new ItemMainNavigationBarBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/item_main_navigation_bar_0".equals(tag)) {
            return new ItemMainNavigationBarBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_navigation_bar is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_main_sort_0".equals(tag)) {
            return new ItemMainSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_sort is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_make_sticker_add_image_0".equals(tag)) {
            return new ItemMakeStickerAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_add_image is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_make_sticker_detail_big_item_0".equals(tag)) {
            return new ItemMakeStickerDetailBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_detail_big_item is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_make_sticker_detail_item_0".equals(tag)) {
            return new ItemMakeStickerDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_detail_item is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_make_sticker_empty_0".equals(tag)) {
            return new ItemMakeStickerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_sticker_empty is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/item_message_follow_0".equals(tag)) {
            return new ItemMessageFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_follow is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/item_message_template_0".equals(tag)) {
            return new ItemMessageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_template is invalid. Received: " + tag);
        }
        // The layout and class names are spelled "mutil" throughout. The tag string must match the
        // resource file name exactly, so it cannot be renamed here alone.
        case  182: {
          if ("layout/item_mutil_checkbox_0".equals(tag)) {
            return new ItemMutilCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mutil_checkbox is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_mutil_text_0".equals(tag)) {
            return new ItemMutilTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mutil_text is invalid. Received: " + tag);
        }
        // This is a two-variant layout. Each of item_photo_booth's variants has its own binding
        // class, so their fields can differ.
        case  184: {
          if ("layout/item_photo_booth_0".equals(tag)) {
            return new ItemPhotoBoothBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/item_photo_booth_0".equals(tag)) {
            return new ItemPhotoBoothBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_booth is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_popup_menu_0".equals(tag)) {
            return new ItemPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_menu is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_quality_template_0".equals(tag)) {
            return new ItemQualityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality_template is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_recent_hot_0".equals(tag)) {
            return new ItemRecentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_hot is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_set_type_0".equals(tag)) {
            return new ItemSetTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_set_type_forbid_0".equals(tag)) {
            return new ItemSetTypeForbidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type_forbid is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_set_type_package_0".equals(tag)) {
            return new ItemSetTypePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_type_package is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_setting_lock_0".equals(tag)) {
            return new ItemSettingLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_setting_lock_backspace_0".equals(tag)) {
            return new ItemSettingLockBackspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock_backspace is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_setting_lock_password_0".equals(tag)) {
            return new ItemSettingLockPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_lock_password is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_setting_theme_0".equals(tag)) {
            return new ItemSettingThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_theme is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_setting_theme_custom_0".equals(tag)) {
            return new ItemSettingThemeCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_theme_custom is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_shadow_color_0".equals(tag)) {
            return new ItemShadowColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_shadow_color_icon_0".equals(tag)) {
            return new ItemShadowColorIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color_icon is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_shadow_scheme_color_0".equals(tag)) {
            return new ItemShadowSchemeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_scheme_color is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/item_shallow_btn_float_0".equals(tag)) {
            return new ItemShallowBtnFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shallow_btn_float is invalid. Received: " + tag);
        }
      }
    // The method returns null only for ids outside 151 to 200. A caller can treat that as "not
    // handled by this block" and try another mapping, whereas a bad tag on a known id has already
    // thrown.
    return null;
  }

}
