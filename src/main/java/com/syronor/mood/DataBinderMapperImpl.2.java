package com.syronor.mood;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.databinding.ActivityMainBindingImpl;
import com.syronor.mood.databinding.ActivityTempBindingImpl;
import com.syronor.mood.databinding.BgDialogColorPickBindingImpl;
import com.syronor.mood.databinding.DialogAdBindingImpl;
import com.syronor.mood.databinding.DialogAdConfirmBindingImpl;
import com.syronor.mood.databinding.DialogAdNewUserBindingImpl;
import com.syronor.mood.databinding.DialogAgeStratificationBindingImpl;
import com.syronor.mood.databinding.DialogBeginnerTutorialBindingImpl;
import com.syronor.mood.databinding.DialogBrushGradientBindingImpl;
import com.syronor.mood.databinding.DialogChooseAppWidgetBindingImpl;
import com.syronor.mood.databinding.DialogColorPickBindingImpl;
import com.syronor.mood.databinding.DialogConfirmBindingImpl;
import com.syronor.mood.databinding.DialogContributeBindingImpl;
import com.syronor.mood.databinding.DialogEncourageBindingImpl;
import com.syronor.mood.databinding.DialogFavoriteGroupColorBindingImpl;
import com.syronor.mood.databinding.DialogFollowAuthorBindingImpl;
import com.syronor.mood.databinding.DialogFunCollageGuideViewBindingImpl;
import com.syronor.mood.databinding.DialogHumanMattingVipBindingImpl;
import com.syronor.mood.databinding.DialogInviteFriendsBindingImpl;
import com.syronor.mood.databinding.DialogLoadingBindingImpl;
import com.syronor.mood.databinding.DialogLockRetrievePasswordBindingImpl;
import com.syronor.mood.databinding.DialogLoginBindingImpl;
import com.syronor.mood.databinding.DialogLoginCellphoneBindingImpl;
import com.syronor.mood.databinding.DialogMakeStickerTypeBindingImpl;
import com.syronor.mood.databinding.DialogMattingBindingImpl;
import com.syronor.mood.databinding.DialogNotificationBindingImpl;
import com.syronor.mood.databinding.DialogPolaroidBindingImpl;
import com.syronor.mood.databinding.DialogPrivacyAgreementBindingImpl;
import com.syronor.mood.databinding.DialogPushOpenSettingsBindingImpl;
import com.syronor.mood.databinding.DialogSetTypeTipsBindingImpl;
import com.syronor.mood.databinding.DialogShareBindingImpl;
import com.syronor.mood.databinding.DialogShareGetStickersBindingImpl;
import com.syronor.mood.databinding.DialogSimpleConfirmBindingImpl;
import com.syronor.mood.databinding.DialogSimpleTipsBindingImpl;
import com.syronor.mood.databinding.DialogStickerMoveToGroupBindingImpl;
import com.syronor.mood.databinding.DialogStickerPreviewBindingImpl;
import com.syronor.mood.databinding.DialogStickerStorePackageBindingImpl;
import com.syronor.mood.databinding.DialogStikerMattingChooseBindingImpl;
import com.syronor.mood.databinding.DialogSuccessBindingImpl;
import com.syronor.mood.databinding.DialogSyncCloudConflictBindingImpl;
import com.syronor.mood.databinding.DialogSyncCloudTipsBindingImpl;
import com.syronor.mood.databinding.DialogTablePlaqueBindingImpl;
import com.syronor.mood.databinding.DialogTipsBindingImpl;
import com.syronor.mood.databinding.DialogUniverseContributeOptionsBindingImpl;
import com.syronor.mood.databinding.DialogUpdateAppBindingImpl;
import com.syronor.mood.databinding.DialogVipExchangeBindingImpl;
import com.syronor.mood.databinding.DialogVipGuideBindingImpl;
import com.syronor.mood.databinding.DialogVipGuideToSaveStickerBindingImpl;
import com.syronor.mood.databinding.DialogVipNewcomerBindingImpl;
import com.syronor.mood.databinding.DialogWordArtFontBindingImpl;

// Maps a layout id to the matching binding implementation, checking the tag of each layout it returns.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dispatches on internalId, which must lie between 1 and 50; each value pairs one layout with
   * its binding class. Any other id falls through the switch and yields null rather than an
   * exception, so callers must treat null as "no binding for this id".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case numbers and the tag strings below must stay in step. Renumbering a case without
    // changing its tag check would make every inflation of that layout throw, because the tag
    // would then be compared against a different layout's name.
    switch(internalId) {
        // Each case has the same two outcomes. If the tag matches the expected layout name, it
        // builds the binding. Otherwise it throws, so a view inflated from the wrong layout fails
        // at once instead of being wrapped by a binding that expects other child views.
        case  1: {
          // The tag is compared with equals called on the string literal, so a null tag gives
          // false and reaches the throw below rather than a NullPointerException. The "_0" suffix
          // is part of the expected tag, so a tag without it is rejected too.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding is built directly on the given view and component. A new binding object
            // comes back on every call, since nothing here caches bindings by id or view.
            return new ActivityMainBindingImpl(component, view);
          }
          // The received tag is placed in the message so a mismatch shows which layout the view
          // really came from. A null tag shows up as the text "null".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_temp_0".equals(tag)) {
            return new ActivityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bg_dialog_color_pick_0".equals(tag)) {
            return new BgDialogColorPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_dialog_color_pick is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_ad_confirm_0".equals(tag)) {
            return new DialogAdConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_confirm is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_ad_new_user_0".equals(tag)) {
            return new DialogAdNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_new_user is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_age_stratification_0".equals(tag)) {
            return new DialogAgeStratificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age_stratification is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_beginner_tutorial_0".equals(tag)) {
            return new DialogBeginnerTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beginner_tutorial is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_brush_gradient_0".equals(tag)) {
            return new DialogBrushGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brush_gradient is invalid. Received: " + tag);
        }
        // From here on the case labels have two digits, but the pattern is unchanged: one id, one
        // expected tag, one binding class.
        case  10: {
          if ("layout/dialog_choose_app_widget_0".equals(tag)) {
            return new DialogChooseAppWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_app_widget is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_color_pick_0".equals(tag)) {
            return new DialogColorPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_pick is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_contribute_0".equals(tag)) {
            return new DialogContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contribute is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_encourage_0".equals(tag)) {
            return new DialogEncourageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_encourage is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_favorite_group_color_0".equals(tag)) {
            return new DialogFavoriteGroupColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_group_color is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_follow_author_0".equals(tag)) {
            return new DialogFollowAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow_author is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_fun_collage_guide_view_0".equals(tag)) {
            return new DialogFunCollageGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fun_collage_guide_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_human_matting_vip_0".equals(tag)) {
            return new DialogHumanMattingVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_human_matting_vip is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_invite_friends_0".equals(tag)) {
            return new DialogInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_lock_retrieve_password_0".equals(tag)) {
            return new DialogLockRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_retrieve_password is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_login_cellphone_0".equals(tag)) {
            return new DialogLoginCellphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_cellphone is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_make_sticker_type_0".equals(tag)) {
            return new DialogMakeStickerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_sticker_type is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_matting_0".equals(tag)) {
            return new DialogMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matting is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_polaroid_0".equals(tag)) {
            return new DialogPolaroidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_polaroid is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_privacy_agreement_0".equals(tag)) {
            return new DialogPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_push_open_settings_0".equals(tag)) {
            return new DialogPushOpenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_open_settings is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_set_type_tips_0".equals(tag)) {
            return new DialogSetTypeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_type_tips is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_share_get_stickers_0".equals(tag)) {
            return new DialogShareGetStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_get_stickers is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_simple_confirm_0".equals(tag)) {
            return new DialogSimpleConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_confirm is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_simple_tips_0".equals(tag)) {
            return new DialogSimpleTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_tips is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_sticker_move_to_group_0".equals(tag)) {
            return new DialogStickerMoveToGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_move_to_group is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_sticker_preview_0".equals(tag)) {
            return new DialogStickerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_preview is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_sticker_store_package_0".equals(tag)) {
            return new DialogStickerStorePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_store_package is invalid. Received: " + tag);
        }
        // The expected tag and the class name both use the spelling "stiker" as it stands. The tag
        // must match the layout file name exactly, so correcting the spelling in only one of the
        // two places would make this case throw.
        case  38: {
          if ("layout/dialog_stiker_matting_choose_0".equals(tag)) {
            return new DialogStikerMattingChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stiker_matting_choose is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_success_0".equals(tag)) {
            return new DialogSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_sync_cloud_conflict_0".equals(tag)) {
            return new DialogSyncCloudConflictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_cloud_conflict is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_sync_cloud_tips_0".equals(tag)) {
            return new DialogSyncCloudTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_cloud_tips is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_table_plaque_0".equals(tag)) {
            return new DialogTablePlaqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_table_plaque is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_universe_contribute_options_0".equals(tag)) {
            return new DialogUniverseContributeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_universe_contribute_options is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_vip_exchange_0".equals(tag)) {
            return new DialogVipExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_exchange is invalid. Received: " + tag);
        }
        // Two layouts share the prefix dialog_vip_guide: this case and the one after it. The tag
        // check uses full-string equality, so one can never be mistaken for the other despite the
        // common prefix.
        case  47: {
          if ("layout/dialog_vip_guide_0".equals(tag)) {
            return new DialogVipGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/dialog_vip_guide_to_save_sticker_0".equals(tag)) {
            return new DialogVipGuideToSaveStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_guide_to_save_sticker is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/dialog_vip_newcomer_0".equals(tag)) {
            return new DialogVipNewcomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_newcomer is invalid. Received: " + tag);
        }
        // This is the highest id handled. A layout added without a new case here, and a matching
        // tag, falls through to the null return below.
        case  50: {
          if ("layout/dialog_word_art_font_0".equals(tag)) {
            return new DialogWordArtFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_art_font is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case. Every matched case returns or throws before
    // this point, so null here always means "unknown id", never "tag mismatch".
    return null;
  }

}
