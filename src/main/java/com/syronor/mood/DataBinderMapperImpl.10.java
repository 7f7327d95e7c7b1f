package com.syronor.mood;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 393 entries so the array does not grow while it is filled. SparseIntArray keeps its
   * keys sorted and finds them by binary search. Filling it in ascending key order appends at the
   * end, which avoids shifting elements on each insert.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(393);

  // Layout tag ("layout/<name>_0") to layout resource id.
  private static class LayoutIdLookup {
    /**
     * The 438 passed in is an initial capacity, not a fixed size. HashMap rounds it up to a
     * 512-slot table with a resize threshold of 0.75 × 512 = 384. Filling all 438 entries below
     * passes that threshold once and rehashes into 1024 slots. Adding or removing entries changes
     * nothing else, because the map grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(438);

    static {
      // Keys are matched as exact strings. The folder prefix ("layout/" or
      // "layout-sw600dp-port/"), the resource name and the "_0" suffix must all agree with the tag
      // stored on the view. Any difference in case or spelling makes HashMap.get return null.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_temp_0", R.layout.activity_temp);
      sKeys.put("layout/bg_dialog_color_pick_0", R.layout.bg_dialog_color_pick);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad_confirm_0", R.layout.dialog_ad_confirm);
      sKeys.put("layout/dialog_ad_new_user_0", R.layout.dialog_ad_new_user);
      sKeys.put("layout/dialog_age_stratification_0", R.layout.dialog_age_stratification);
      sKeys.put("layout/dialog_beginner_tutorial_0", R.layout.dialog_beginner_tutorial);
      sKeys.put("layout/dialog_brush_gradient_0", R.layout.dialog_brush_gradient);
      sKeys.put("layout/dialog_choose_app_widget_0", R.layout.dialog_choose_app_widget);
      sKeys.put("layout/dialog_color_pick_0", R.layout.dialog_color_pick);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_contribute_0", R.layout.dialog_contribute);
      sKeys.put("layout/dialog_encourage_0", R.layout.dialog_encourage);
      sKeys.put("layout/dialog_favorite_group_color_0", R.layout.dialog_favorite_group_color);
      sKeys.put("layout/dialog_follow_author_0", R.layout.dialog_follow_author);
      sKeys.put("layout/dialog_fun_collage_guide_view_0", R.layout.dialog_fun_collage_guide_view);
      sKeys.put("layout/dialog_human_matting_vip_0", R.layout.dialog_human_matting_vip);
      sKeys.put("layout/dialog_invite_friends_0", R.layout.dialog_invite_friends);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_lock_retrieve_password_0", R.layout.dialog_lock_retrieve_password);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_login_cellphone_0", R.layout.dialog_login_cellphone);
      sKeys.put("layout/dialog_make_sticker_type_0", R.layout.dialog_make_sticker_type);
      sKeys.put("layout/dialog_matting_0", R.layout.dialog_matting);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_polaroid_0", R.layout.dialog_polaroid);
      sKeys.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_push_open_settings_0", R.layout.dialog_push_open_settings);
      sKeys.put("layout/dialog_set_type_tips_0", R.layout.dialog_set_type_tips);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_get_stickers_0", R.layout.dialog_share_get_stickers);
      sKeys.put("layout/dialog_simple_confirm_0", R.layout.dialog_simple_confirm);
      sKeys.put("layout/dialog_simple_tips_0", R.layout.dialog_simple_tips);
      sKeys.put("layout/dialog_sticker_move_to_group_0", R.layout.dialog_sticker_move_to_group);
      sKeys.put("layout/dialog_sticker_preview_0", R.layout.dialog_sticker_preview);
      sKeys.put("layout/dialog_sticker_store_package_0", R.layout.dialog_sticker_store_package);
      // "stiker" is kept as spelled in the resource name, because matching is exact.
      sKeys.put("layout/dialog_stiker_matting_choose_0", R.layout.dialog_stiker_matting_choose);
      sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
      sKeys.put("layout/dialog_sync_cloud_conflict_0", R.layout.dialog_sync_cloud_conflict);
      sKeys.put("layout/dialog_sync_cloud_tips_0", R.layout.dialog_sync_cloud_tips);
      sKeys.put("layout/dialog_table_plaque_0", R.layout.dialog_table_plaque);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_universe_contribute_options_0", R.layout.dialog_universe_contribute_options);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/dialog_vip_exchange_0", R.layout.dialog_vip_exchange);
      sKeys.put("layout/dialog_vip_guide_0", R.layout.dialog_vip_guide);
      sKeys.put("layout/dialog_vip_guide_to_save_sticker_0", R.layout.dialog_vip_guide_to_save_sticker);
      sKeys.put("layout/dialog_vip_newcomer_0", R.layout.dialog_vip_newcomer);
      sKeys.put("layout/dialog_word_art_font_0", R.layout.dialog_word_art_font);
      sKeys.put("layout/dialog_xhs_0", R.layout.dialog_xhs);
      sKeys.put("layout/dialog_xshow_image_0", R.layout.dialog_xshow_image);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_avatar_widget_0", R.layout.fragment_avatar_widget);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_select_0", R.layout.fragment_calendar_select);
      sKeys.put("layout/fragment_copywriting_library_0", R.layout.fragment_copywriting_library);
      sKeys.put("layout/fragment_decorate_widget_0", R.layout.fragment_decorate_widget);
      // A tag under "layout-sw600dp-port/" maps to the same id as the plain "layout/" tag. Either
      // configuration of the layout resolves to one binding. Each such pair needs both keys, or a
      // lookup for the missing qualifier gets null.
      sKeys.put("layout-sw600dp-port/fragment_decorate_widget_0", R.layout.fragment_decorate_widget);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_agreement_0", R.layout.fragment_delete_account_agreement);
      sKeys.put("layout/fragment_delete_account_confirm_0", R.layout.fragment_delete_account_confirm);
      sKeys.put("layout/fragment_deleted_techo_detail_0", R.layout.fragment_deleted_techo_detail);
      sKeys.put("layout/fragment_deleted_techos_0", R.layout.fragment_deleted_techos);
      sKeys.put("layout/fragment_draft_techo_detail_0", R.layout.fragment_draft_techo_detail);
      sKeys.put("layout/fragment_draft_techos_0", R.layout.fragment_draft_techos);
      sKeys.put("layout/fragment_emoji_draw_0", R.layout.fragment_emoji_draw);
      sKeys.put("layout/fragment_emoji_edit_0", R.layout.fragment_emoji_edit);
      sKeys.put("layout/fragment_emoji_group_0", R.layout.fragment_emoji_group);
      sKeys.put("layout/fragment_emoji_group_detail_0", R.layout.fragment_emoji_group_detail);
      sKeys.put("layout/fragment_favorite_group_0", R.layout.fragment_favorite_group);
      sKeys.put("layout/fragment_favorite_group_edit_0", R.layout.fragment_favorite_group_edit);
      sKeys.put("layout/fragment_favorite_techos_0", R.layout.fragment_favorite_techos);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      // Second key for R.layout.fragment_main, used when the sw600dp portrait variant is inflated.
      // It points to the same resource id as the line above.
      sKeys.put("layout-sw600dp-port/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_navigation_bar_0", R.layout.fragment_main_navigation_bar);
      sKeys.put("layout/fragment_matting_edit_0", R.layout.fragment_matting_edit);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_message_template_detail_0", R.layout.fragment_message_template_detail);
      sKeys.put("layout/fragment_photo_booth_0", R.layout.fragment_photo_booth);
      sKeys.put("layout-sw600dp-port/fragment_photo_booth_0", R.layout.fragment_photo_booth);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_lock_0", R.layout.fragment_setting_lock);
      sKeys.put("layout/fragment_setting_theme_0", R.layout.fragment_setting_theme);
      sKeys.put("layout/fragment_setting_web_0", R.layout.fragment_setting_web);
      sKeys.put("layout/fragment_share_template_0", R.layout.fragment_share_template);
      sKeys.put("layout/fragment_single_crop_0", R.layout.fragment_single_crop);
      sKeys.put("layout/fragment_social_list_0", R.layout.fragment_social_list);
      sKeys.put("layout/fragment_sound_0", R.layout.fragment_sound);
      sKeys.put("layout/fragment_sticker_act_edit_preview_0", R.layout.fragment_sticker_act_edit_preview);
      sKeys.put("layout/fragment_sticker_box_0", R.layout.fragment_sticker_box);
      sKeys.put("layout/fragment_sticker_crop_0", R.layout.fragment_sticker_crop);
      sKeys.put("layout/fragment_sticker_edit_0", R.layout.fragment_sticker_edit);
      sKeys.put("layout/fragment_sticker_edit_preview_0", R.layout.fragment_sticker_edit_preview);
      sKeys.put("layout/fragment_sticker_store_0", R.layout.fragment_sticker_store);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout-sw600dp-port/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_sync_0", R.layout.fragment_sync);
      sKeys.put("layout/fragment_techo_detail_0", R.layout.fragment_techo_detail);
      // The sw600dp-port key is put before the plain key here, and in several places below. Order
      // does not matter in a HashMap because the keys differ. Two puts of one identical key would
      // keep only the last value.
      sKeys.put("layout-sw600dp-port/fragment_techo_edit_0", R.layout.fragment_techo_edit);
      sKeys.put("layout/fragment_techo_edit_0", R.layout.fragment_techo_edit);
      sKeys.put("layout/fragment_techo_emoji_0", R.layout.fragment_techo_emoji);
      sKeys.put("layout-sw600dp-port/fragment_techo_template_0", R.layout.fragment_techo_template);
      sKeys.put("layout/fragment_techo_template_0", R.layout.fragment_techo_template);
      sKeys.put("layout/fragment_tietie_0", R.layout.fragment_tietie);
      sKeys.put("layout/fragment_tietie_crop_0", R.layout.fragment_tietie_crop);
      sKeys.put("layout/fragment_tietie_list_0", R.layout.fragment_tietie_list);
      sKeys.put("layout-sw600dp-port/fragment_universe_0", R.layout.fragment_universe);
      sKeys.put("layout/fragment_universe_0", R.layout.fragment_universe);
      sKeys.put("layout/fragment_universe_all_topic_0", R.layout.fragment_universe_all_topic);
      sKeys.put("layout/fragment_universe_author_0", R.layout.fragment_universe_author);
      sKeys.put("layout/fragment_universe_contribute_0", R.layout.fragment_universe_contribute);
      sKeys.put("layout/fragment_universe_topic_0", R.layout.fragment_universe_topic);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      // The key copies the resource name "item_age_tratification" exactly as spelled. The tag and
      // R.layout field must carry the same spelling for the lookup to hit.
      sKeys.put("layout/item_age_tratification_0", R.layout.item_age_tratification);
      sKeys.put("layout/item_animation_effects_0", R.layout.item_animation_effects);
      sKeys.put("layout/item_animation_effects_forbid_0", R.layout.item_animation_effects_forbid);
      sKeys.put("layout/item_animation_effects_package_0", R.layout.item_animation_effects_package);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_avatar_widget_grid_0", R.layout.item_avatar_widget_grid);
      sKeys.put("layout/item_avatar_widget_linear_0", R.layout.item_avatar_widget_linear);
      sKeys.put("layout/item_avatar_widget_more_0", R.layout.item_avatar_widget_more);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_beginner_tutorial_0", R.layout.item_beginner_tutorial);
      sKeys.put("layout/item_beginner_tutorial_confirm_0", R.layout.item_beginner_tutorial_confirm);
      sKeys.put("layout/item_beginner_tutorial_confirm_large_0", R.layout.item_beginner_tutorial_confirm_large);
      sKeys.put("layout/item_beginner_tutorial_large_0", R.layout.item_beginner_tutorial_large);
      sKeys.put("layout/item_bg_0", R.layout.item_bg);
      sKeys.put("layout/item_bg_color_0", R.layout.item_bg_color);
      sKeys.put("layout/item_bg_color_empty_0", R.layout.item_bg_color_empty);
      sKeys.put("layout/item_bg_operate_0", R.layout.item_bg_operate);
      sKeys.put("layout/item_bg_package_0", R.layout.item_bg_package);
      sKeys.put("layout/item_bg_scheme_color_0", R.layout.item_bg_scheme_color);
      // Both qualifier keys for item_bottom_tab map to one id. Removing either leaves views
      // inflated from that folder without a match.
      sKeys.put("layout-sw600dp-port/item_bottom_tab_0", R.layout.item_bottom_tab);
      sKeys.put("layout/item_bottom_tab_0", R.layout.item_bottom_tab);
      sKeys.put("layout/item_brush_color_0", R.layout.item_brush_color);
      sKeys.put("layout/item_brush_color_custom_0", R.layout.item_brush_color_custom);
      sKeys.put("layout/item_brush_color_divide_0", R.layout.item_brush_color_divide);
      sKeys.put("layout/item_brush_package_0", R.layout.item_brush_package);
      sKeys.put("layout/item_brush_scheme_color_0", R.layout.item_brush_scheme_color);
      sKeys.put("layout-sw600dp-port/item_brush_style_0", R.layout.item_brush_style);
      sKeys.put("layout/item_brush_style_0", R.layout.item_brush_style);
      // Here the plain key comes first and the sw600dp-port key follows. Either order gives the
      // same map contents.
      sKeys.put("layout/item_brush_style_lg_0", R.layout.item_brush_style_lg);
      sKeys.put("layout-sw600dp-port/item_brush_style_lg_0", R.layout.item_brush_style_lg);
      sKeys.put("layout/item_btn_float_0", R.layout.item_btn_float);
      sKeys.put("layout/item_calendar_select_0", R.layout.item_calendar_select);
      sKeys.put("layout/item_calendar_swipe_0", R.layout.item_calendar_swipe);
      sKeys.put("layout/item_calendar_swipe_vertical_0", R.layout.item_calendar_swipe_vertical);
      sKeys.put("layout/item_calendar_vertical_0", R.layout.item_calendar_vertical);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_color_classification_0", R.layout.item_color_classification);
      sKeys.put("layout/item_contour_0", R.layout.item_contour);
      sKeys.put("layout/item_copy_cat_0", R.layout.item_copy_cat);
      sKeys.put("layout/item_copy_library_0", R.layout.item_copy_library);
      sKeys.put("layout/item_crop_ratio_0", R.layout.item_crop_ratio);
      sKeys.put("layout/item_crop_shape_0", R.layout.item_crop_shape);
      sKeys.put("layout/item_deleted_techo_detail_0", R.layout.item_deleted_techo_detail);
      sKeys.put("layout/item_draft_techo_detail_0", R.layout.item_draft_techo_detail);
      sKeys.put("layout/item_dropdown_menu_0", R.layout.item_dropdown_menu);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_emoji_3d_0", R.layout.item_emoji_3d);
      sKeys.put("layout/item_emoji_group_0", R.layout.item_emoji_group);
      sKeys.put("layout/item_emoji_group_create_0", R.layout.item_emoji_group_create);
      sKeys.put("layout/item_emoji_group_detail_0", R.layout.item_emoji_group_detail);
      sKeys.put("layout/item_emoji_group_detail_create_0", R.layout.item_emoji_group_detail_create);
      sKeys.put("layout/item_emoji_tag_0", R.layout.item_emoji_tag);
      sKeys.put("layout/item_favorite_group_0", R.layout.item_favorite_group);
      sKeys.put("layout/item_favorite_group_cover_0", R.layout.item_favorite_group_cover);
      sKeys.put("layout/item_favorite_group_cover_custom_0", R.layout.item_favorite_group_cover_custom);
      sKeys.put("layout/item_favorite_group_theme_0", R.layout.item_favorite_group_theme);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_fun_collage_category_0", R.layout.item_fun_collage_category);
      sKeys.put("layout/item_invite_friends_0", R.layout.item_invite_friends);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_main_assembly_0", R.layout.item_main_assembly);
      sKeys.put("layout-sw600dp-port/item_main_assembly_0", R.layout.item_main_assembly);
      sKeys.put("layout-sw600dp-port/item_main_group_0", R.layout.item_main_group);
      sKeys.put("layout/item_main_group_0", R.layout.item_main_group);
      sKeys.put("layout-sw600dp-port/item_main_group_create_0", R.layout.item_main_group_create);
      sKeys.put("layout/item_main_group_create_0", R.layout.item_main_group_create);
      sKeys.put("layout/item_main_navigation_bar_0", R.layout.item_main_navigation_bar);
      sKeys.put("layout-sw600dp-port/item_main_navigation_bar_0", R.layout.item_main_navigation_bar);
      sKeys.put("layout/item_main_sort_0", R.layout.item_main_sort);
      sKeys.put("layout/item_make_sticker_add_image_0", R.layout.item_make_sticker_add_image);
      sKeys.put("layout/item_make_sticker_detail_big_item_0", R.layout.item_make_sticker_detail_big_item);
      sKeys.put("layout/item_make_sticker_detail_item_0", R.layout.item_make_sticker_detail_item);
      sKeys.put("layout/item_make_sticker_empty_0", R.layout.item_make_sticker_empty);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_follow_0", R.layout.item_message_follow);
      sKeys.put("layout/item_message_template_0", R.layout.item_message_template);
      // "mutil" is kept as spelled in the resource name. The key and R.layout field must agree
      // character for character.
      sKeys.put("layout/item_mutil_checkbox_0", R.layout.item_mutil_checkbox);
      sKeys.put("layout/item_mutil_text_0", R.layout.item_mutil_text);
      sKeys.put("layout/item_photo_booth_0", R.layout.item_photo_booth);
      sKeys.put("layout-sw600dp-port/item_photo_booth_0", R.layout.item_photo_booth);
      sKeys.put("layout/item_popup_menu_0", R.layout.item_popup_menu);
      sKeys.put("layout/item_quality_template_0", R.layout.item_quality_template);
      sKeys.put("layout/item_recent_hot_0", R.layout.item_recent_hot);
      sKeys.put("layout/item_set_type_0", R.layout.item_set_type);
      sKeys.put("layout/item_set_type_forbid_0", R.layout.item_set_type_forbid);
      sKeys.put("layout/item_set_type_package_0", R.layout.item_set_type_package);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_setting_lock_0", R.layout.item_setting_lock);
      sKeys.put("layout/item_setting_lock_backspace_0", R.layout.item_setting_lock_backspace);
      sKeys.put("layout/item_setting_lock_password_0", R.layout.item_setting_lock_password);
      sKeys.put("layout/item_setting_theme_0", R.layout.item_setting_theme);
      sKeys.put("layout/item_setting_theme_custom_0", R.layout.item_setting_theme_custom);
      sKeys.put("layout/item_shadow_color_0", R.layout.item_shadow_color);
      sKeys.put("layout/item_shadow_color_icon_0", R.layout.item_shadow_color_icon);
      sKeys.put("layout/item_shadow_scheme_color_0", R.layout.item_shadow_scheme_color);
      sKeys.put("layout/item_shallow_btn_float_0", R.layout.item_shallow_btn_float);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_share_get_sticker_0", R.layout.item_share_get_sticker);
      sKeys.put("layout/item_social_list_0", R.layout.item_social_list);
      sKeys.put("layout/item_sticker_anim_0", R.layout.item_sticker_anim);
      sKeys.put("layout/item_sticker_box_group_0", R.layout.item_sticker_box_group);
      sKeys.put("layout/item_sticker_box_single_create_0", R.layout.item_sticker_box_single_create);
      sKeys.put("layout/item_sticker_box_single_item_0", R.layout.item_sticker_box_single_item);
      sKeys.put("layout/item_sticker_color_0", R.layout.item_sticker_color);
      sKeys.put("layout/item_sticker_fun_collage_0", R.layout.item_sticker_fun_collage);
      sKeys.put("layout/item_sticker_fun_collage_package_0", R.layout.item_sticker_fun_collage_package);
      sKeys.put("layout/item_sticker_group_0", R.layout.item_sticker_group);
      sKeys.put("layout/item_sticker_group_detail_0", R.layout.item_sticker_group_detail);
      sKeys.put("layout/item_sticker_group_detail_create_0", R.layout.item_sticker_group_detail_create);
      sKeys.put("layout/item_sticker_group_detail_item_0", R.layout.item_sticker_group_detail_item);
      sKeys.put("layout/item_sticker_group_detail_more_0", R.layout.item_sticker_group_detail_more);
      sKeys.put("layout/item_sticker_move_to_group_0", R.layout.item_sticker_move_to_group);
      sKeys.put("layout/item_sticker_package_0", R.layout.item_sticker_package);
      sKeys.put("layout/item_sticker_quicksand_mahjong_0", R.layout.item_sticker_quicksand_mahjong);
      sKeys.put("layout/item_sticker_search_package_0", R.layout.item_sticker_search_package);
      sKeys.put("layout/item_sticker_store_0", R.layout.item_sticker_store);
      sKeys.put("layout-sw600dp-port/item_sticker_store_banner_ad_0", R.layout.item_sticker_store_banner_ad);
      sKeys.put("layout/item_sticker_store_banner_ad_0", R.layout.item_sticker_store_banner_ad);
      sKeys.put("layout/item_sticker_store_cat_0", R.layout.item_sticker_store_cat);
      sKeys.put("layout/item_sticker_store_flow_ad_0", R.layout.item_sticker_store_flow_ad);
      sKeys.put("layout/item_sticker_store_package_0", R.layout.item_sticker_store_package);
      sKeys.put("layout/item_sticker_store_package_item_0", R.layout.item_sticker_store_package_item);
      sKeys.put("layout/item_sticker_tab_0", R.layout.item_sticker_tab);
      sKeys.put("layout/item_sticker_type_0", R.layout.item_sticker_type);
      sKeys.put("layout/item_store_banner_0", R.layout.item_store_banner);
      sKeys.put("layout/item_store_bg_0", R.layout.item_store_bg);
      sKeys.put("layout/item_store_brush_0", R.layout.item_store_brush);
      sKeys.put("layout/item_store_category_0", R.layout.item_store_category);
      sKeys.put("layout-sw600dp-port/item_store_category_0", R.layout.item_store_category);
      sKeys.put("layout/item_store_sticker_0", R.layout.item_store_sticker);
      sKeys.put("layout/item_store_sticker_grid_0", R.layout.item_store_sticker_grid);
      sKeys.put("layout/item_store_sticker_linear_0", R.layout.item_store_sticker_linear);
      sKeys.put("layout-sw600dp-port/item_store_sticker_package_0", R.layout.item_store_sticker_package);
      sKeys.put("layout/item_store_sticker_package_0", R.layout.item_store_sticker_package);
      sKeys.put("layout/item_store_sticker_package_item_0", R.layout.item_store_sticker_package_item);
      sKeys.put("layout/item_store_sub_category_0", R.layout.item_store_sub_category);
      sKeys.put("layout-sw600dp-port/item_store_sub_category_0", R.layout.item_store_sub_category);
      sKeys.put("layout/item_store_word_art_0", R.layout.item_store_word_art);
      sKeys.put("layout/item_stroke_color_0", R.layout.item_stroke_color);
      sKeys.put("layout/item_stroke_color_icon_0", R.layout.item_stroke_color_icon);
      sKeys.put("layout/item_stroke_scheme_color_0", R.layout.item_stroke_scheme_color);
      sKeys.put("layout/item_stroke_style_0", R.layout.item_stroke_style);
      sKeys.put("layout/item_switch_0", R.layout.item_switch);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout-sw600dp-port/item_tab_0", R.layout.item_tab);
      // "item_tab2" is its own resource with its own key. It is not a variant of item_tab, so a
      // tag for one never resolves to the other.
      sKeys.put("layout/item_tab2_0", R.layout.item_tab2);
      sKeys.put("layout/item_techo_detail_0", R.layout.item_techo_detail);
      sKeys.put("layout/item_techo_edit_template_0", R.layout.item_techo_edit_template);
      sKeys.put("layout/item_techo_edit_template_category_0", R.layout.item_techo_edit_template_category);
      sKeys.put("layout/item_techo_guka_canvas_0", R.layout.item_techo_guka_canvas);
      sKeys.put("layout/item_techo_popup_color_classification_0", R.layout.item_techo_popup_color_classification);
      sKeys.put("layout/item_techo_select_0", R.layout.item_techo_select);
      sKeys.put("layout/item_techo_select_group_0", R.layout.item_techo_select_group);
      sKeys.put("layout/item_techo_separator_0", R.layout.item_techo_separator);
      sKeys.put("layout/item_techo_template_0", R.layout.item_techo_template);
      sKeys.put("layout-sw600dp-port/item_techo_template_0", R.layout.item_techo_template);
      sKeys.put("layout-sw600dp-port/item_techo_template_ad_0", R.layout.item_techo_template_ad);
      sKeys.put("layout/item_techo_template_ad_0", R.layout.item_techo_template_ad);
      sKeys.put("layout/item_techo_template_category_0", R.layout.item_techo_template_category);
      sKeys.put("layout-sw600dp-port/item_techo_template_category_0", R.layout.item_techo_template_category);
      sKeys.put("layout/item_techo_template_create_0", R.layout.item_techo_template_create);
      sKeys.put("layout-sw600dp-port/item_techo_template_create_0", R.layout.item_techo_template_create);
      sKeys.put("layout-sw600dp-port/item_techo_template_emoji_0", R.layout.item_techo_template_emoji);
      sKeys.put("layout/item_techo_template_emoji_0", R.layout.item_techo_template_emoji);
      sKeys.put("layout/item_techo_template_self_ad_0", R.layout.item_techo_template_self_ad);
      sKeys.put("layout-sw600dp-port/item_techo_template_self_ad_0", R.layout.item_techo_template_self_ad);
      sKeys.put("layout/item_techos_0", R.layout.item_techos);
      sKeys.put("layout/item_techos_catalog_0", R.layout.item_techos_catalog);
      sKeys.put("layout/item_techos_flip_cover_0", R.layout.item_techos_flip_cover);
      sKeys.put("layout/item_techos_flip_detail_0", R.layout.item_techos_flip_detail);
      sKeys.put("layout/item_techos_list_0", R.layout.item_techos_list);
      sKeys.put("layout/item_techos_list_date_0", R.layout.item_techos_list_date);
      sKeys.put("layout/item_techos_my_draft_0", R.layout.item_techos_my_draft);
      sKeys.put("layout-sw600dp-port/item_techos_my_draft_0", R.layout.item_techos_my_draft);
      sKeys.put("layout-sw600dp-port/item_template_fun_collage_0", R.layout.item_template_fun_collage);
      sKeys.put("layout/item_template_fun_collage_0", R.layout.item_template_fun_collage);
      sKeys.put("layout-sw600dp-port/item_template_fun_title_0", R.layout.item_template_fun_title);
      sKeys.put("layout/item_template_fun_title_0", R.layout.item_template_fun_title);
      sKeys.put("layout/item_text_float_0", R.layout.item_text_float);
      sKeys.put("layout/item_text_list_0", R.layout.item_text_list);
      sKeys.put("layout/item_text_word_art_0", R.layout.item_text_word_art);
      sKeys.put("layout/item_text_word_art_package_0", R.layout.item_text_word_art_package);
      sKeys.put("layout/item_tietie_list_friend_0", R.layout.item_tietie_list_friend);
      sKeys.put("layout/item_tietie_list_my_0", R.layout.item_tietie_list_my);
      sKeys.put("layout/item_topic_tab_0", R.layout.item_topic_tab);
      sKeys.put("layout/item_typeface_0", R.layout.item_typeface);
      sKeys.put("layout/item_universe_0", R.layout.item_universe);
      sKeys.put("layout/item_universe_all_topic_0", R.layout.item_universe_all_topic);
      sKeys.put("layout/item_universe_author_0", R.layout.item_universe_author);
      sKeys.put("layout/item_universe_author_template_0", R.layout.item_universe_author_template);
      sKeys.put("layout/item_universe_banner_ad_0", R.layout.item_universe_banner_ad);
      sKeys.put("layout-sw600dp-port/item_universe_banner_ad_0", R.layout.item_universe_banner_ad);
      sKeys.put("layout-sw600dp-port/item_universe_category_0", R.layout.item_universe_category);
      sKeys.put("layout/item_universe_category_0", R.layout.item_universe_category);
      sKeys.put("layout/item_universe_contribute_create_0", R.layout.item_universe_contribute_create);
      sKeys.put("layout/item_universe_contribute_item_0", R.layout.item_universe_contribute_item);
      sKeys.put("layout/item_universe_flow_ad_0", R.layout.item_universe_flow_ad);
      sKeys.put("layout-sw600dp-port/item_universe_flow_ad_0", R.layout.item_universe_flow_ad);
      sKeys.put("layout/item_universe_main_contribute_0", R.layout.item_universe_main_contribute);
      sKeys.put("layout/item_universe_main_item_0", R.layout.item_universe_main_item);
      sKeys.put("layout-sw600dp-port/item_universe_main_template_0", R.layout.item_universe_main_template);
      sKeys.put("layout/item_universe_main_template_0", R.layout.item_universe_main_template);
      sKeys.put("layout-sw600dp-port/item_universe_main_template_contribute_0", R.layout.item_universe_main_template_contribute);
      sKeys.put("layout/item_universe_main_template_contribute_0", R.layout.item_universe_main_template_contribute);
      sKeys.put("layout/item_universe_recent_hot_0", R.layout.item_universe_recent_hot);
      sKeys.put("layout/item_universe_search_template_0", R.layout.item_universe_search_template);
      sKeys.put("layout-sw600dp-port/item_universe_search_template_0", R.layout.item_universe_search_template);
      sKeys.put("layout-sw600dp-port/item_universe_template_0", R.layout.item_universe_template);
      sKeys.put("layout/item_universe_template_0", R.layout.item_universe_template);
      sKeys.put("layout-sw600dp-port/item_universe_top_tab_0", R.layout.item_universe_top_tab);
      sKeys.put("layout/item_universe_top_tab_0", R.layout.item_universe_top_tab);
      sKeys.put("layout/item_universe_topic_0", R.layout.item_universe_topic);
      sKeys.put("layout/item_universe_topic_template_0", R.layout.item_universe_topic_template);
      sKeys.put("layout/item_vip_authority_0", R.layout.item_vip_authority);
      sKeys.put("layout/item_word_art_0", R.layout.item_word_art);
      sKeys.put("layout/item_word_art_package_0", R.layout.item_word_art_package);
      sKeys.put("layout/item_x_image_0", R.layout.item_x_image);
      sKeys.put("layout/layout_alpha_0", R.layout.layout_alpha);
      sKeys.put("layout/layout_alpha_with_indicator_0", R.layout.layout_alpha_with_indicator);
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      sKeys.put("layout/layout_bg_0", R.layout.layout_bg);
      sKeys.put("layout/layout_brush_color_0", R.layout.layout_brush_color);
      sKeys.put("layout/layout_brush_size_0", R.layout.layout_brush_size);
      sKeys.put("layout/layout_brush_style_0", R.layout.layout_brush_style);
      sKeys.put("layout/layout_brush_type_0", R.layout.layout_brush_type);
      sKeys.put("layout/layout_color_scheme_0", R.layout.layout_color_scheme);
      sKeys.put("layout/layout_contour_0", R.layout.layout_contour);
      sKeys.put("layout/layout_contribute_to_universe_0", R.layout.layout_contribute_to_universe);
      sKeys.put("layout/layout_copy_library_0", R.layout.layout_copy_library);
      sKeys.put("layout/layout_decorate_widget_crop_0", R.layout.layout_decorate_widget_crop);
      sKeys.put("layout/layout_dropdown_menu_0", R.layout.layout_dropdown_menu);
      sKeys.put("layout/layout_emoji_0", R.layout.layout_emoji);
      sKeys.put("layout/layout_layer_operate_0", R.layout.layout_layer_operate);
      sKeys.put("layout/layout_live_entry_0", R.layout.layout_live_entry);
      sKeys.put("layout-sw600dp-port/layout_my_draft_top_0", R.layout.layout_my_draft_top);
      sKeys.put("layout/layout_my_draft_top_0", R.layout.layout_my_draft_top);
      sKeys.put("layout/layout_nav_bar_0", R.layout.layout_nav_bar);
      sKeys.put("layout/layout_nav_bar_large_0", R.layout.layout_nav_bar_large);
      sKeys.put("layout/layout_overlay_year_month_0", R.layout.layout_overlay_year_month);
      sKeys.put("layout/layout_range_root_0", R.layout.layout_range_root);
      sKeys.put("layout/layout_set_type_0", R.layout.layout_set_type);
      sKeys.put("layout/layout_shadow_color_scheme_0", R.layout.layout_shadow_color_scheme);
      sKeys.put("layout/layout_sticker_op_menu_0", R.layout.layout_sticker_op_menu);
      sKeys.put("layout/layout_sticker_search_0", R.layout.layout_sticker_search);
      sKeys.put("layout/layout_stroke_color_scheme_0", R.layout.layout_stroke_color_scheme);
      sKeys.put("layout/layout_stroke_style_option_0", R.layout.layout_stroke_style_option);
      sKeys.put("layout/layout_tab_0", R.layout.layout_tab);
      sKeys.put("layout-sw600dp-port/layout_tab_0", R.layout.layout_tab);
      // "layout_tab2" is a separate resource from "layout_tab" and has no sw600dp-port key. Only
      // the plain tag resolves for it.
      sKeys.put("layout/layout_tab2_0", R.layout.layout_tab2);
      sKeys.put("layout/layout_techo_detail_contribute_0", R.layout.layout_techo_detail_contribute);
      sKeys.put("layout/layout_techo_detail_more_0", R.layout.layout_techo_detail_more);
      sKeys.put("layout/layout_techo_download_font_tips_0", R.layout.layout_techo_download_font_tips);
      sKeys.put("layout/layout_techo_edit_more_0", R.layout.layout_techo_edit_more);
      sKeys.put("layout/layout_techo_select_0", R.layout.layout_techo_select);
      sKeys.put("layout/layout_techo_select_to_contribute_0", R.layout.layout_techo_select_to_contribute);
      sKeys.put("layout-sw600dp-port/layout_techo_share_0", R.layout.layout_techo_share);
      sKeys.put("layout/layout_techo_share_0", R.layout.layout_techo_share);
      sKeys.put("layout/layout_techo_spinner_0", R.layout.layout_techo_spinner);
      sKeys.put("layout/layout_techos_0", R.layout.layout_techos);
      sKeys.put("layout/layout_techos_backups_tips_0", R.layout.layout_techos_backups_tips);
      sKeys.put("layout/layout_techos_catalog_0", R.layout.layout_techos_catalog);
      sKeys.put("layout/layout_techos_flip_0", R.layout.layout_techos_flip);
      sKeys.put("layout/layout_techos_list_0", R.layout.layout_techos_list);
      sKeys.put("layout/layout_template_0", R.layout.layout_template);
      sKeys.put("layout/layout_template_search_0", R.layout.layout_template_search);
      sKeys.put("layout/layout_text_color_0", R.layout.layout_text_color);
      sKeys.put("layout/layout_text_format_0", R.layout.layout_text_format);
      sKeys.put("layout/layout_text_shadow_color_0", R.layout.layout_text_shadow_color);
      sKeys.put("layout/layout_text_stroke_color_0", R.layout.layout_text_stroke_color);
      sKeys.put("layout/layout_text_style_0", R.layout.layout_text_style);
      sKeys.put("layout-sw600dp-port/layout_text_style_0", R.layout.layout_text_style);
      sKeys.put("layout/layout_tietie_list_more_0", R.layout.layout_tietie_list_more);
      sKeys.put("layout/layout_typeface_0", R.layout.layout_typeface);
      sKeys.put("layout/layout_typeface_wrap_0", R.layout.layout_typeface_wrap);
      sKeys.put("layout-sw600dp-port/layout_universe_main_0", R.layout.layout_universe_main);
      sKeys.put("layout/layout_universe_main_0", R.layout.layout_universe_main);
      sKeys.put("layout/layout_vip_sales_0", R.layout.layout_vip_sales);
      sKeys.put("layout/layout_word_art_0", R.layout.layout_word_art);
      sKeys.put("layout/loading_quicksand_mahjong_0", R.layout.loading_quicksand_mahjong);
      sKeys.put("layout/popup_anim_techo_drawable_sticker_0", R.layout.popup_anim_techo_drawable_sticker);
      sKeys.put("layout/popup_avatar_widget_preview_0", R.layout.popup_avatar_widget_preview);
      sKeys.put("layout/popup_calendar_0", R.layout.popup_calendar);
      sKeys.put("layout/popup_main_sort_0", R.layout.popup_main_sort);
      sKeys.put("layout/popup_matting_edit_0", R.layout.popup_matting_edit);
      sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
      sKeys.put("layout/popup_sticker_favorite_tips_0", R.layout.popup_sticker_favorite_tips);
      sKeys.put("layout/popup_sticker_filter_0", R.layout.popup_sticker_filter);
      sKeys.put("layout/popup_sticker_store_package_0", R.layout.popup_sticker_store_package);
      sKeys.put("layout/popup_store_download_tips_0", R.layout.popup_store_download_tips);
      sKeys.put("layout/popup_techo_animation_effects_0", R.layout.popup_techo_animation_effects);
      sKeys.put("layout/popup_techo_bg_0", R.layout.popup_techo_bg);
      sKeys.put("layout/popup_techo_brush_0", R.layout.popup_techo_brush);
      sKeys.put("layout-sw600dp-port/popup_techo_brush_draw_0", R.layout.popup_techo_brush_draw);
      sKeys.put("layout/popup_techo_brush_draw_0", R.layout.popup_techo_brush_draw);
      sKeys.put("layout/popup_techo_brush_style_0", R.layout.popup_techo_brush_style);
      sKeys.put("layout/popup_techo_contribute_attributes_0", R.layout.popup_techo_contribute_attributes);
      sKeys.put("layout/popup_techo_create_0", R.layout.popup_techo_create);
      sKeys.put("layout-sw600dp-port/popup_techo_create_0", R.layout.popup_techo_create);
      sKeys.put("layout/popup_techo_create_adapter_0", R.layout.popup_techo_create_adapter);
      sKeys.put("layout/popup_techo_drawable_sticker_0", R.layout.popup_techo_drawable_sticker);
      sKeys.put("layout/popup_techo_guka_canvas_0", R.layout.popup_techo_guka_canvas);
      sKeys.put("layout/popup_techo_save_0", R.layout.popup_techo_save);
      sKeys.put("layout/popup_techo_set_type_0", R.layout.popup_techo_set_type);
      sKeys.put("layout/popup_techo_sticker_0", R.layout.popup_techo_sticker);
      sKeys.put("layout/popup_techo_sticker_search_0", R.layout.popup_techo_sticker_search);
      sKeys.put("layout/popup_techo_tape_0", R.layout.popup_techo_tape);
      sKeys.put("layout/popup_techo_tape_draw_0", R.layout.popup_techo_tape_draw);
      sKeys.put("layout-sw600dp-port/popup_techo_tape_draw_0", R.layout.popup_techo_tape_draw);
      sKeys.put("layout/popup_techo_template_0", R.layout.popup_techo_template);
      sKeys.put("layout/popup_techo_template_preview_0", R.layout.popup_techo_template_preview);
      sKeys.put("layout/popup_techo_text_0", R.layout.popup_techo_text);
      sKeys.put("layout/popup_techo_text_sticker_0", R.layout.popup_techo_text_sticker);
      sKeys.put("layout/popup_techo_word_art_0", R.layout.popup_techo_word_art);
      sKeys.put("layout/popup_techo_word_art_sticker_0", R.layout.popup_techo_word_art_sticker);
      sKeys.put("layout/popup_universe_contribute_intro_0", R.layout.popup_universe_contribute_intro);
      sKeys.put("layout/popup_universe_preview_0", R.layout.popup_universe_preview);
      sKeys.put("layout/popup_universe_template_preview_0", R.layout.popup_universe_template_preview);
      sKeys.put("layout/popup_universe_template_search_0", R.layout.popup_universe_template_search);
      // The last of the 438 puts. The count is what pushes the map past its first 384-entry
      // threshold.
      sKeys.put("layout/text_anim_0", R.layout.text_anim);
    }
  }

  // Binding variable id to variable name.
  private static class InnerBrLookup {
    /**
     * Sized 11 to match ids 0 through 10. SparseArray sorts its keys and binary-searches them. An
     * id with no entry makes get return null rather than a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all" rather than to a variable name. It sits at the low end of the sorted
      // keys, ahead of the named variables.
      sKeys.put(0, "_all");
      // Ids 1 to 10 run without gaps, with names in alphabetical order. The numbers and the
      // strings must move together: changing one without the other returns the wrong name for an
      // id.
      sKeys.put(1, "adapter");
      sKeys.put(2, "icon");
      sKeys.put(3, "languageUtils");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "month");
      sKeys.put(6, "on");
      sKeys.put(7, "textUtils");
      sKeys.put(8, "tipsViewModel");
      sKeys.put(9, "viewModel");
      // Highest id in the table. A new variable added after this takes id 11, and the array then
      // grows past its initial 11 slots.
      sKeys.put(10, "year");
    }
  }
}
