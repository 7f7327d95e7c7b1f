package com.syronor.mood;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.DialogXhsBindingImpl;
import com.syronor.mood.databinding.DialogXshowImageBindingImpl;
import com.syronor.mood.databinding.FragmentAboutBindingImpl;
import com.syronor.mood.databinding.FragmentAvatarWidgetBindingImpl;
import com.syronor.mood.databinding.FragmentCalendarBindingImpl;
import com.syronor.mood.databinding.FragmentCalendarSelectBindingImpl;
import com.syronor.mood.databinding.FragmentCopywritingLibraryBindingImpl;
import com.syronor.mood.databinding.FragmentDecorateWidgetBindingImpl;
import com.syronor.mood.databinding.FragmentDecorateWidgetBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountAgreementBindingImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountBindingImpl;
import com.syronor.mood.databinding.FragmentDeleteAccountConfirmBindingImpl;
import com.syronor.mood.databinding.FragmentDeletedTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentDeletedTechosBindingImpl;
import com.syronor.mood.databinding.FragmentDraftTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentDraftTechosBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiDrawBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiEditBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiGroupBindingImpl;
import com.syronor.mood.databinding.FragmentEmojiGroupDetailBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteGroupBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBindingImpl;
import com.syronor.mood.databinding.FragmentFavoriteTechosBindingImpl;
import com.syronor.mood.databinding.FragmentLanguageBindingImpl;
import com.syronor.mood.databinding.FragmentMainBindingImpl;
import com.syronor.mood.databinding.FragmentMainBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentMainNavigationBarBindingImpl;
import com.syronor.mood.databinding.FragmentMattingEditBindingImpl;
import com.syronor.mood.databinding.FragmentMessageBindingImpl;
import com.syronor.mood.databinding.FragmentMessageListBindingImpl;
import com.syronor.mood.databinding.FragmentMessageTemplateDetailBindingImpl;
import com.syronor.mood.databinding.FragmentPhotoBoothBindingImpl;
import com.syronor.mood.databinding.FragmentPhotoBoothBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentSearchBindingImpl;
import com.syronor.mood.databinding.FragmentSettingBindingImpl;
import com.syronor.mood.databinding.FragmentSettingLockBindingImpl;
import com.syronor.mood.databinding.FragmentSettingThemeBindingImpl;
import com.syronor.mood.databinding.FragmentSettingWebBindingImpl;
import com.syronor.mood.databinding.FragmentShareTemplateBindingImpl;
import com.syronor.mood.databinding.FragmentSingleCropBindingImpl;
import com.syronor.mood.databinding.FragmentSocialListBindingImpl;
import com.syronor.mood.databinding.FragmentSoundBindingImpl;
import com.syronor.mood.databinding.FragmentStickerActEditPreviewBindingImpl;
import com.syronor.mood.databinding.FragmentStickerBoxBindingImpl;
import com.syronor.mood.databinding.FragmentStickerCropBindingImpl;
import com.syronor.mood.databinding.FragmentStickerEditBindingImpl;
import com.syronor.mood.databinding.FragmentStickerEditPreviewBindingImpl;
import com.syronor.mood.databinding.FragmentStickerStoreBindingImpl;
import com.syronor.mood.databinding.FragmentStoreBindingImpl;
import com.syronor.mood.databinding.FragmentStoreBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentSyncBindingImpl;
import com.syronor.mood.databinding.FragmentTechoDetailBindingImpl;
import com.syronor.mood.databinding.FragmentTechoEditBindingImpl;
import com.syronor.mood.databinding.FragmentTechoEditBindingSw600dpPortImpl;
import com.syronor.mood.databinding.FragmentTechoEmojiBindingImpl;

/**
 * Maps layout ids to generated binding classes. This method covers only ids 51 through 100, and
 * any other id falls through to the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Builds the generated view binding for layout ids 51..100, checking the view's tag;
   * returns null when the id is not handled here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId selects the layout, and tag selects the resource-qualified variant of that
    // layout. Both must agree before a binding is built, so a view inflated from one layout can
    // never get a binding class meant for another.
    switch(internalId) {
      case  51: {
        // equals is called on the string literal, not on tag. A null tag therefore fails the check
        // without a NullPointerException and reaches the throw below, which reports "Received:
        // null".
        if ("layout/dialog_xhs_0".equals(tag)) {
          return new DialogXhsBindingImpl(component, view);
        }
        // A known id with an unrecognized tag is an error, not a null result. Returning null here
        // would look the same as an unhandled id and hide a mismatch between the inflated view and
        // its layout.
        throw new IllegalArgumentException("The tag for dialog_xhs is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_xshow_image_0".equals(tag)) {
          return new DialogXshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xshow_image is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_avatar_widget_0".equals(tag)) {
          return new FragmentAvatarWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_widget is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_calendar_select_0".equals(tag)) {
          return new FragmentCalendarSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_select is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_copywriting_library_0".equals(tag)) {
          return new FragmentCopywritingLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copywriting_library is invalid. Received: " + tag);
      }
      // This layout has two variants, the default and the sw600dp-port one. Each variant has its
      // own binding class because the view hierarchies can differ. The two tag strings are
      // distinct and mutually exclusive, so the order of the checks does not affect the result.
      case  58: {
        if ("layout/fragment_decorate_widget_0".equals(tag)) {
          return new FragmentDecorateWidgetBindingImpl(component, view);
        }
        // The sw600dp-port tag selects the binding built for that resource qualifier. A view
        // inflated from that folder must get this class, because the default binding expects the
        // default layout's views.
        if ("layout-sw600dp-port/fragment_decorate_widget_0".equals(tag)) {
          return new FragmentDecorateWidgetBindingSw600dpPortImpl(component, view);
        }
        // This is reached only when the tag matches neither variant of fragment_decorate_widget,
        // including when the tag is null.
        throw new IllegalArgumentException("The tag for fragment_decorate_widget is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_delete_account_agreement_0".equals(tag)) {
          return new FragmentDeleteAccountAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_agreement is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_delete_account_confirm_0".equals(tag)) {
          return new FragmentDeleteAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_confirm is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_deleted_techo_detail_0".equals(tag)) {
          return new FragmentDeletedTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleted_techo_detail is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_deleted_techos_0".equals(tag)) {
          return new FragmentDeletedTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleted_techos is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_draft_techo_detail_0".equals(tag)) {
          return new FragmentDraftTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_techo_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_draft_techos_0".equals(tag)) {
          return new FragmentDraftTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_techos is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_emoji_draw_0".equals(tag)) {
          return new FragmentEmojiDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_draw is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_emoji_edit_0".equals(tag)) {
          return new FragmentEmojiEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_edit is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_emoji_group_0".equals(tag)) {
          return new FragmentEmojiGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_group is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_emoji_group_detail_0".equals(tag)) {
          return new FragmentEmojiGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_group_detail is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_favorite_group_0".equals(tag)) {
          return new FragmentFavoriteGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_favorite_group_edit_0".equals(tag)) {
          return new FragmentFavoriteGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group_edit is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_favorite_techos_0".equals(tag)) {
          return new FragmentFavoriteTechosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_techos is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // This id has both a default variant and an sw600dp-port variant, and each maps to its own
      // binding class.
      case  74: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_main_navigation_bar_0".equals(tag)) {
          return new FragmentMainNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_navigation_bar is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_matting_edit_0".equals(tag)) {
          return new FragmentMattingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matting_edit is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_message_template_detail_0".equals(tag)) {
          return new FragmentMessageTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_template_detail is invalid. Received: " + tag);
      }
      // This id has both a default variant and an sw600dp-port variant. Adding another qualified
      // folder for this layout needs another tag check here, or views inflated from that folder
      // will throw.
      case  80: {
        if ("layout/fragment_photo_booth_0".equals(tag)) {
          return new FragmentPhotoBoothBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_photo_booth_0".equals(tag)) {
          return new FragmentPhotoBoothBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_booth is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_setting_lock_0".equals(tag)) {
          return new FragmentSettingLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_lock is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_setting_theme_0".equals(tag)) {
          return new FragmentSettingThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_theme is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_setting_web_0".equals(tag)) {
          return new FragmentSettingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_web is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_share_template_0".equals(tag)) {
          return new FragmentShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_template is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_single_crop_0".equals(tag)) {
          return new FragmentSingleCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_crop is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_social_list_0".equals(tag)) {
          return new FragmentSocialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_sound_0".equals(tag)) {
          return new FragmentSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_sticker_act_edit_preview_0".equals(tag)) {
          return new FragmentStickerActEditPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_act_edit_preview is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_sticker_box_0".equals(tag)) {
          return new FragmentStickerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_box is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_sticker_crop_0".equals(tag)) {
          return new FragmentStickerCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_crop is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_sticker_edit_0".equals(tag)) {
          return new FragmentStickerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_edit is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_sticker_edit_preview_0".equals(tag)) {
          return new FragmentStickerEditPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_edit_preview is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_sticker_store_0".equals(tag)) {
          return new FragmentStickerStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_store is invalid. Received: " + tag);
      }
      // This id has both a default variant and an sw600dp-port variant, and each maps to its own
      // binding class.
      case  96: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_sync_0".equals(tag)) {
          return new FragmentSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_techo_detail_0".equals(tag)) {
          return new FragmentTechoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_detail is invalid. Received: " + tag);
      }
      // Here the sw600dp-port tag is checked before the default tag, the reverse of the other
      // two-variant cases. The tags are distinct exact strings, so at most one can match and the
      // order changes nothing.
      case  99: {
        if ("layout-sw600dp-port/fragment_techo_edit_0".equals(tag)) {
          return new FragmentTechoEditBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_techo_edit_0".equals(tag)) {
          return new FragmentTechoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_edit is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_techo_emoji_0".equals(tag)) {
          return new FragmentTechoEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_techo_emoji is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51..100 reach this point, because every case inside that range either
    // returns a binding or throws. A null result tells the caller that this method does not handle
    // the id.
    return null;
  }
}
