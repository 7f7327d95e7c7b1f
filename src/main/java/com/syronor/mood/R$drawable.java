/*
 * Maps drawable names to the int identifiers that Android resource APIs take, with one public
 * static int field for each drawable. The class holds no logic and no shared state beyond these
 * numbers, and it cannot be instantiated. Code elsewhere reads a field and hands its value to any
 * platform call that expects a drawable resource id. The fields are listed in alphabetical order
 * of name, and the values rise strictly from each field to the next in that same order. Adjacent
 * values are often one apart, but the sequence has gaps, so every id must be read from its own
 * field.
 */
package com.syronor.mood;

/**
 * Groups drawable ids by name prefix, such as bg_, icon_, line_, shape_, svg_ and widget_.
 * Alphabetical order puts each prefix's entries into one contiguous run, so a new field placed by
 * name lands next to related ones. Its value must come from the same numbering as its neighbours
 * and stay above the field before it and below the field after it, or the rising order breaks.
 */
public final class R$drawable {
  /**
   * The only constructor is private and does nothing, so no instance can be created and every
   * member is used statically.
   */
  private R$drawable() {
  }

  /**
   * None of the fields is final, so none is a compile-time constant. Callers therefore read the
   * value at run time instead of having it copied into their own code, and no field can be used as
   * a case label in a switch statement. Dispatch on these ids has to use if and else comparisons.
   * Each value here is unique within the class, so comparing two ids for equality tells their
   * drawables apart.
   */
  public static int bg_art_word_tips = 2131230924;

  public static int bg_banner = 2131230925;

  public static int bg_book = 2131230926;

  public static int bg_book_border = 2131230927;

  public static int bg_book_cover = 2131230928;

  public static int bg_book_create_bottom_lg = 2131230929;

  public static int bg_book_create_large_lg_table = 2131230930;

  public static int bg_book_create_lg = 2131230931;

  public static int bg_book_create_lg_table = 2131230932;

  public static int bg_book_create_top_lg = 2131230933;

  public static int bg_book_lg = 2131230934;

  public static int bg_book_lg_origin = 2131230935;

  public static int bg_book_lg_table = 2131230936;

  public static int bg_book_mini = 2131230937;

  public static int bg_book_shadow = 2131230938;

  public static int bg_book_shadow_huge = 2131230939;

  public static int bg_book_shadow_lg = 2131230940;

  public static int bg_book_shadow_lg_origin = 2131230941;

  public static int bg_book_shadow_lg_table = 2131230942;

  public static int bg_book_sm = 2131230943;

  public static int bg_booth_solid_white = 2131230944;

  public static int bg_box_solid_white = 2131230945;

  public static int bg_btn_float_gray = 2131230946;

  public static int bg_btn_float_gray13 = 2131230947;

  /**
   * Its value, 2131230948, is followed by 2131230950 on the next field, so one number is skipped.
   * Incrementing an id to reach the next name gives a value that no field here holds.
   */
  public static int bg_btn_float_primary = 2131230948;

  /**
   * The step from the field above is two rather than one, which shows that position in this list
   * cannot be converted to an id by arithmetic.
   */
  public static int bg_clear = 2131230950;

  public static int bg_copywriting_content = 2131230951;

  public static int bg_cotton_solid_white = 2131230952;

  public static int bg_dialog = 2131230953;

  public static int bg_dialog_create_techo = 2131230954;

  public static int bg_dialog_create_techo_adapter = 2131230955;

  public static int bg_dialog_create_techo_large = 2131230956;

  public static int bg_dialog_grey = 2131230957;

  public static int bg_dialog_vip = 2131230958;

  public static int bg_diy_solid_white = 2131230959;

  public static int bg_drawing_magnifier_indicator = 2131230960;

  public static int bg_filter_grey = 2131230961;

  public static int bg_filter_primary = 2131230962;

  public static int bg_flag_convenient = 2131230963;

  public static int bg_flag_grey = 2131230964;

  public static int bg_flag_primary = 2131230965;

  public static int bg_flag_primary_light = 2131230966;

  public static int bg_flag_using = 2131230967;

  public static int bg_flag_vip = 2131230968;

  public static int bg_gold_dashed_light = 2131230969;

  public static int bg_gold_solid_light_big = 2131230970;

  public static int bg_gradient = 2131230971;

  public static int bg_gradient_more = 2131230972;

  public static int bg_grey_dashed_grey_half = 2131230973;

  public static int bg_grey_dashed_grey_half_sm = 2131230974;

  public static int bg_grey_dashed_light = 2131230975;

  public static int bg_grey_dashed_light10dp = 2131230976;

  public static int bg_grey_dashed_light_half = 2131230977;

  public static int bg_grey_dashed_light_large = 2131230978;

  public static int bg_grey_solid_grey = 2131230979;

  public static int bg_grey_solid_grey_c2 = 2131230980;

  public static int bg_grey_solid_grey_large = 2131230981;

  public static int bg_grey_solid_light = 2131230982;

  public static int bg_grey_solid_light_big = 2131230983;

  public static int bg_grey_stroke = 2131230984;

  public static int bg_guide_author_contribute = 2131230985;

  public static int bg_input = 2131230986;

  public static int bg_input_10dp = 2131230987;

  public static int bg_navigation_main = 2131230988;

  public static int bg_pink_dashed_light = 2131230989;

  public static int bg_pink_dashed_light_round = 2131230990;

  public static int bg_popup = 2131230991;

  public static int bg_primary_select_stroke = 2131230992;

  public static int bg_quicksand_mahjong_solid_white = 2131230993;

  public static int bg_solid_booth = 2131230994;

  public static int bg_solid_box = 2131230995;

  public static int bg_solid_cotton = 2131230996;

  public static int bg_solid_diy = 2131230997;

  public static int bg_solid_quicksand_mahjong = 2131230998;

  public static int bg_sticker_filter = 2131230999;

  public static int bg_store_category = 2131231000;

  public static int bg_store_category_large = 2131231001;

  public static int bg_store_content = 2131231002;

  public static int bg_switch_button = 2131231003;

  public static int bg_switch_large = 2131231004;

  public static int bg_switch_select_large = 2131231005;

  public static int bg_tab = 2131231006;

  public static int bg_tab_active = 2131231007;

  public static int bg_techo_operate_active = 2131231008;

  public static int bg_text = 2131231009;

  public static int bg_tool_bar = 2131231010;

  public static int bg_tool_btn = 2131231011;

  public static int bg_topic_tab_normal_left = 2131231012;

  public static int bg_topic_tab_normal_right = 2131231013;

  public static int bg_topic_tab_select = 2131231014;

  public static int bg_transparent = 2131231015;

  public static int bg_transparent_dashed_grey = 2131231016;

  public static int bg_transparent_dashed_light = 2131231017;

  public static int bg_transparent_solid_light = 2131231018;

  public static int bg_transparent_solid_light_large = 2131231019;

  public static int bg_triangle = 2131231020;

  public static int bg_universe_topic = 2131231021;

  public static int bg_white_dashed_light = 2131231022;

  public static int bg_white_solid_grey = 2131231023;

  public static int bg_widget = 2131231024;

  public static int bg_widget_badge = 2131231025;

  public static int bg_widget_badge_4dp = 2131231026;

  public static int bg_widget_small = 2131231027;

  /**
   * After this value, 2131231028, the next field jumps to 2131231040, a gap of twelve. The
   * following steps are larger still: 2131231126 and then 2131231144.
   */
  public static int brush = 2131231028;

  public static int colorpick_flag = 2131231040;

  /**
   * Its value, 2131231126, sits 86 above colorpick_flag and 18 below icon_activation_sound. Any
   * new field placed alphabetically between these three names has to fall inside those ranges to
   * keep the ascending order.
   */
  public static int group_selected = 2131231126;

  /**
   * Starts the icon_ run, the longest group in the class. It ends at icon_word_art_dark with
   * 2131231575, so the group covers values from 2131231144 upward with several single skips along
   * the way.
   */
  public static int icon_activation_sound = 2131231144;

  public static int icon_add_group = 2131231145;

  public static int icon_ai = 2131231146;

  public static int icon_align_line = 2131231147;

  public static int icon_align_line_dark = 2131231148;

  public static int icon_align_line_grey = 2131231149;

  public static int icon_anim = 2131231150;

  public static int icon_anim_pause = 2131231151;

  public static int icon_anim_pause_pad = 2131231152;

  public static int icon_anim_preview = 2131231153;

  public static int icon_anim_preview_pad = 2131231154;

  public static int icon_animation_effects = 2131231155;

  public static int icon_app_update = 2131231156;

  public static int icon_app_updated = 2131231157;

  public static int icon_arrow = 2131231158;

  public static int icon_arrow_left = 2131231159;

  public static int icon_arrow_right = 2131231160;

  public static int icon_arrow_right_black = 2131231161;

  public static int icon_arrow_right_grey = 2131231162;

  public static int icon_arrow_right_grey_fine = 2131231163;

  public static int icon_attention = 2131231164;

  public static int icon_avatar = 2131231165;

  public static int icon_avatar_mini = 2131231166;

  /**
   * Its value, 2131231167, is followed by 2131231169 on icon_background_dark, so 2131231168 is not
   * held by any field here.
   */
  public static int icon_back = 2131231167;

  public static int icon_background_dark = 2131231169;

  public static int icon_backspace = 2131231170;

  public static int icon_backups_delete = 2131231171;

  public static int icon_backups_naviga = 2131231172;

  public static int icon_badge_new = 2131231173;

  public static int icon_bg_back = 2131231174;

  public static int icon_bold = 2131231175;

  public static int icon_bomb = 2131231176;

  public static int icon_book = 2131231177;

  public static int icon_box_select_dark = 2131231178;

  public static int icon_box_select_grey = 2131231179;

  public static int icon_box_select_normal = 2131231180;

  public static int icon_box_select_selected = 2131231181;

  public static int icon_box_selection = 2131231182;

  public static int icon_breathe = 2131231183;

  public static int icon_brush = 2131231184;

  public static int icon_brush_curve = 2131231185;

  public static int icon_brush_curve_grey = 2131231186;

  public static int icon_brush_dark = 2131231187;

  public static int icon_brush_line = 2131231188;

  public static int icon_brush_line_dark = 2131231189;

  public static int icon_brush_line_grey = 2131231190;

  public static int icon_brush_normal_dark = 2131231191;

  public static int icon_brush_normal_grey = 2131231192;

  public static int icon_brush_style_dark = 2131231193;

  public static int icon_calendar = 2131231194;

  public static int icon_calendar_lock = 2131231195;

  /**
   * The next field, icon_cancle_combination, is 2131231199, three above this value, 2131231196.
   * Two numbers in between belong to no field in this class.
   */
  public static int icon_camera = 2131231196;

  /**
   * The name is spelled as it stands. A lookup by name has to use exactly this spelling, or it
   * will not find the field.
   */
  public static int icon_cancle_combination = 2131231199;

  public static int icon_cellphone = 2131231200;

  public static int icon_cellphone_login = 2131231201;

  public static int icon_center = 2131231202;

  public static int icon_check = 2131231203;

  public static int icon_check_grey = 2131231204;

  public static int icon_check_sm = 2131231205;

  public static int icon_check_white = 2131231206;

  public static int icon_check_white_md = 2131231207;

  public static int icon_clear = 2131231208;

  public static int icon_clear_grey = 2131231209;

  public static int icon_close = 2131231210;

  public static int icon_close_account = 2131231211;

  public static int icon_close_dark = 2131231212;

  public static int icon_close_grey = 2131231213;

  public static int icon_close_md = 2131231214;

  public static int icon_cloud_sync = 2131231215;

  public static int icon_color = 2131231216;

  public static int icon_color_dark = 2131231217;

  public static int icon_color_light = 2131231218;

  public static int icon_colorpick_slide_bar = 2131231219;

  public static int icon_combination = 2131231220;

  public static int icon_contribute = 2131231221;

  public static int icon_contribute_close = 2131231222;

  public static int icon_contribute_finish = 2131231223;

  public static int icon_copy = 2131231224;

  public static int icon_copy_library = 2131231225;

  public static int icon_copywriting = 2131231226;

  public static int icon_create = 2131231227;

  public static int icon_crop = 2131231228;

  public static int icon_crop_grey = 2131231229;

  public static int icon_cutout = 2131231230;

  public static int icon_cutout_arrow = 2131231231;

  public static int icon_cutout_grey = 2131231232;

  public static int icon_cutout_index = 2131231233;

  public static int icon_cutout_simple = 2131231234;

  public static int icon_day_bg = 2131231235;

  public static int icon_delete = 2131231236;

  public static int icon_diffuse = 2131231237;

  public static int icon_discount_polygon = 2131231238;

  public static int icon_draft_delete_selected = 2131231239;

  public static int icon_draft_delete_unselect = 2131231240;

  public static int icon_draw = 2131231241;

  public static int icon_drift = 2131231242;

  public static int icon_dropdown_arrow = 2131231243;

  public static int icon_dynamic = 2131231244;

  public static int icon_edit = 2131231245;

  public static int icon_edit_grey = 2131231246;

  public static int icon_emoji_bubble = 2131231247;

  public static int icon_emoji_cry = 2131231248;

  public static int icon_emoji_empty = 2131231249;

  public static int icon_emoji_join = 2131231250;

  public static int icon_emoji_please = 2131231251;

  public static int icon_emoji_share = 2131231252;

  public static int icon_emoji_success = 2131231253;

  public static int icon_emoji_sweet_potato = 2131231254;

  public static int icon_emoji_tutorial = 2131231255;

  public static int icon_emoji_video = 2131231256;

  public static int icon_emoji_video_illustration = 2131231257;

  public static int icon_emoji_widget = 2131231258;

  public static int icon_eraser = 2131231259;

  public static int icon_eraser_grey = 2131231260;

  public static int icon_eraser_light = 2131231261;

  public static int icon_face = 2131231262;

  public static int icon_face_light = 2131231263;

  public static int icon_facebook = 2131231264;

  public static int icon_fan = 2131231265;

  public static int icon_fan_shadow = 2131231266;

  public static int icon_favorite_add = 2131231267;

  public static int icon_favorite_add_active = 2131231268;

  public static int icon_favorite_button = 2131231269;

  public static int icon_favorite_button_front = 2131231270;

  public static int icon_favorite_cover = 2131231271;

  public static int icon_favorite_cover_h = 2131231272;

  public static int icon_favorite_cover_v = 2131231273;

  public static int icon_favorite_empty = 2131231274;

  public static int icon_favorited = 2131231275;

  public static int icon_favorited_flag = 2131231276;

  public static int icon_favorited_lg = 2131231277;

  public static int icon_favorited_md = 2131231278;

  public static int icon_filter = 2131231279;

  public static int icon_finish = 2131231280;

  public static int icon_finish_dark = 2131231281;

  public static int icon_flag_triangle = 2131231282;

  public static int icon_flicker = 2131231283;

  public static int icon_flip_book = 2131231284;

  /**
   * Its value, 2131231285, is followed by icon_font at 2131231287, another single skipped number.
   */
  public static int icon_fluctuation = 2131231285;

  public static int icon_font = 2131231287;

  public static int icon_friend = 2131231288;

  public static int icon_friend_add = 2131231289;

  public static int icon_friend_guide_1 = 2131231290;

  public static int icon_fun_box = 2131231291;

  public static int icon_fun_cotton_doll = 2131231292;

  public static int icon_fun_diy_landscape_design = 2131231293;

  public static int icon_fun_photo_booth = 2131231294;

  public static int icon_gif_flag = 2131231295;

  public static int icon_google = 2131231296;

  public static int icon_gradually = 2131231297;

  public static int icon_grid_2 = 2131231298;

  public static int icon_guide_1 = 2131231299;

  public static int icon_guide_2 = 2131231300;

  public static int icon_guide_arrow = 2131231301;

  public static int icon_guide_got = 2131231302;

  public static int icon_gyroscope = 2131231303;

  public static int icon_hant_flag = 2131231304;

  public static int icon_home_grey = 2131231305;

  public static int icon_home_normal = 2131231306;

  public static int icon_home_selected = 2131231307;

  public static int icon_homemade_stickers = 2131231308;

  public static int icon_human_matting_vip = 2131231309;

  public static int icon_image = 2131231310;

  public static int icon_insert_dark = 2131231311;

  public static int icon_insert_light = 2131231312;

  public static int icon_item_checked = 2131231313;

  public static int icon_item_checked_1 = 2131231314;

  public static int icon_item_drag = 2131231315;

  public static int icon_item_uncheck = 2131231316;

  public static int icon_item_uncheck_1 = 2131231317;

  public static int icon_keyboard = 2131231318;

  public static int icon_label = 2131231319;

  public static int icon_label_fan = 2131231320;

  public static int icon_layer_bottom = 2131231321;

  public static int icon_layer_dark = 2131231322;

  public static int icon_layer_down = 2131231323;

  public static int icon_layer_top = 2131231324;

  public static int icon_layer_up = 2131231325;

  public static int icon_left = 2131231326;

  public static int icon_letter_spacing = 2131231327;

  public static int icon_line_spacing = 2131231328;

  public static int icon_list = 2131231329;

  public static int icon_live = 2131231330;

  public static int icon_lock_grey = 2131231331;

  /**
   * Its value, 2131231332, is followed by icon_long_arrow at 2131231335, a step of three.
   */
  public static int icon_lock_lg = 2131231332;

  public static int icon_long_arrow = 2131231335;

  public static int icon_main_assembly = 2131231336;

  public static int icon_main_calendar = 2131231337;

  public static int icon_main_emoji = 2131231338;

  public static int icon_main_guide_2 = 2131231339;

  public static int icon_main_guka = 2131231340;

  public static int icon_main_sticking = 2131231341;

  public static int icon_main_techo = 2131231342;

  public static int icon_matting_bg = 2131231343;

  public static int icon_matting_cropping = 2131231344;

  public static int icon_matting_human = 2131231345;

  public static int icon_message = 2131231346;

  public static int icon_message_fans = 2131231347;

  public static int icon_message_favorite = 2131231348;

  public static int icon_message_official = 2131231349;

  public static int icon_more = 2131231350;

  public static int icon_more_btn = 2131231351;

  public static int icon_more_dark = 2131231352;

  public static int icon_more_grey = 2131231353;

  public static int icon_more_link = 2131231354;

  public static int icon_more_round = 2131231355;

  public static int icon_more_selected = 2131231356;

  public static int icon_more_unselect = 2131231357;

  public static int icon_more_v = 2131231358;

  public static int icon_mosaic = 2131231359;

  public static int icon_music_off = 2131231360;

  public static int icon_music_on = 2131231361;

  public static int icon_my_normal = 2131231362;

  public static int icon_my_selected = 2131231363;

  public static int icon_my_sync = 2131231364;

  public static int icon_none = 2131231365;

  public static int icon_normal_sound = 2131231366;

  public static int icon_notify_tietie = 2131231367;

  public static int icon_number_keyboard = 2131231368;

  public static int icon_number_keyboard_active = 2131231369;

  public static int icon_official = 2131231370;

  public static int icon_paint = 2131231371;

  public static int icon_password_add = 2131231372;

  public static int icon_password_bg = 2131231373;

  public static int icon_photo_dialog_flip = 2131231374;

  public static int icon_photo_editor_border_stretch = 2131231375;

  public static int icon_photo_editor_copy = 2131231376;

  public static int icon_photo_editor_delete = 2131231377;

  public static int icon_photo_editor_edit = 2131231378;

  public static int icon_photo_editor_flip = 2131231379;

  public static int icon_photo_editor_rotate = 2131231380;

  public static int icon_photo_editor_stretch = 2131231381;

  public static int icon_photo_editor_unlock = 2131231382;

  public static int icon_plus = 2131231383;

  public static int icon_plus_dark = 2131231384;

  public static int icon_plus_grey = 2131231385;

  public static int icon_plus_md = 2131231386;

  public static int icon_plus_white = 2131231387;

  public static int icon_popup_arrow = 2131231388;

  public static int icon_popup_banner = 2131231389;

  public static int icon_popup_close = 2131231390;

  public static int icon_popup_price = 2131231391;

  public static int icon_qq = 2131231392;

  public static int icon_quality_recomand = 2131231393;

  public static int icon_question_grey = 2131231394;

  public static int icon_quick_login = 2131231395;

  public static int icon_quicksand_mahjong = 2131231396;

  public static int icon_recommend = 2131231397;

  public static int icon_recommend_cn = 2131231398;

  public static int icon_recycle = 2131231399;

  public static int icon_redo_dark = 2131231400;

  public static int icon_redo_light = 2131231401;

  public static int icon_refresh = 2131231402;

  public static int icon_regulator = 2131231403;

  public static int icon_reset = 2131231404;

  public static int icon_resource_download = 2131231405;

  public static int icon_reverse = 2131231406;

  public static int icon_right = 2131231407;

  public static int icon_rsb_indicator = 2131231408;

  public static int icon_rsb_indicator_reverse = 2131231409;

  public static int icon_rsb_thumb = 2131231410;

  public static int icon_save = 2131231411;

  public static int icon_save_active = 2131231412;

  public static int icon_save_all = 2131231413;

  public static int icon_save_to_sticker = 2131231414;

  public static int icon_scale_sm = 2131231415;

  public static int icon_scanner = 2131231416;

  public static int icon_search = 2131231417;

  public static int icon_search_empty = 2131231418;

  public static int icon_seesaw = 2131231419;

  public static int icon_set_template = 2131231420;

  public static int icon_set_type = 2131231421;

  public static int icon_setting = 2131231422;

  public static int icon_setting_agreement = 2131231423;

  public static int icon_setting_arrow_left = 2131231424;

  public static int icon_setting_arrow_right = 2131231425;

  public static int icon_setting_deleted = 2131231426;

  public static int icon_setting_draft = 2131231427;

  public static int icon_setting_encourage = 2131231428;

  public static int icon_setting_faq = 2131231429;

  public static int icon_setting_feedback = 2131231430;

  public static int icon_setting_language = 2131231431;

  public static int icon_setting_layout = 2131231432;

  public static int icon_setting_light = 2131231433;

  public static int icon_setting_lock = 2131231434;

  public static int icon_setting_notification = 2131231435;

  public static int icon_setting_off = 2131231436;

  public static int icon_setting_on = 2131231437;

  public static int icon_setting_personalization = 2131231438;

  public static int icon_setting_privacy = 2131231439;

  public static int icon_setting_qq = 2131231440;

  public static int icon_setting_sound = 2131231441;

  public static int icon_setting_sync = 2131231442;

  public static int icon_setting_theme = 2131231443;

  public static int icon_setting_widget = 2131231444;

  public static int icon_setting_xhs = 2131231445;

  public static int icon_setting_xiaowei = 2131231446;

  public static int icon_shadow = 2131231447;

  public static int icon_shadow_custom = 2131231448;

  public static int icon_share = 2131231449;

  public static int icon_share_album = 2131231450;

  public static int icon_share_dialog_get = 2131231451;

  public static int icon_share_facebook = 2131231452;

  /**
   * Its value, 2131231453, is followed by icon_share_moments at 2131231455. The icon_share_
   * entries are therefore not one unbroken sequence of consecutive ids.
   */
  public static int icon_share_instagram = 2131231453;

  public static int icon_share_moments = 2131231455;

  public static int icon_share_qq = 2131231456;

  public static int icon_share_qzone = 2131231457;

  public static int icon_share_simple = 2131231458;

  public static int icon_share_system = 2131231459;

  public static int icon_share_tietie = 2131231460;

  public static int icon_share_twitter = 2131231461;

  public static int icon_share_wechat = 2131231462;

  public static int icon_short_arrow = 2131231463;

  public static int icon_single_flag = 2131231464;

  public static int icon_size = 2131231465;

  public static int icon_size_dark = 2131231466;

  public static int icon_sort = 2131231467;

  public static int icon_sort_group = 2131231468;

  public static int icon_sound = 2131231469;

  public static int icon_sound_bg = 2131231470;

  public static int icon_sound_click = 2131231471;

  public static int icon_sound_edit = 2131231472;

  public static int icon_sound_song = 2131231473;

  public static int icon_spinner_ccw = 2131231474;

  public static int icon_spinner_cw = 2131231475;

  public static int icon_spinner_dark = 2131231476;

  public static int icon_spinner_down = 2131231477;

  public static int icon_spinner_enlarge = 2131231478;

  public static int icon_spinner_grey = 2131231479;

  public static int icon_spinner_left = 2131231480;

  public static int icon_spinner_narrow = 2131231481;

  public static int icon_spinner_right = 2131231482;

  public static int icon_spinner_up = 2131231483;

  public static int icon_splash = 2131231484;

  public static int icon_sticker_dark = 2131231485;

  public static int icon_sticker_group_shadow = 2131231486;

  public static int icon_sticker_light = 2131231487;

  public static int icon_sticker_lock = 2131231488;

  public static int icon_sticker_pause = 2131231489;

  public static int icon_sticker_play = 2131231490;

  public static int icon_sticker_search = 2131231491;

  public static int icon_sticker_store = 2131231492;

  public static int icon_sticker_unlock = 2131231493;

  public static int icon_store = 2131231494;

  public static int icon_store_normal = 2131231495;

  public static int icon_store_selected = 2131231496;

  public static int icon_stroke = 2131231497;

  public static int icon_stroke_custom = 2131231498;

  public static int icon_stroke_grey = 2131231499;

  public static int icon_subtitle_flag = 2131231500;

  public static int icon_subtract = 2131231501;

  public static int icon_sync_last = 2131231502;

  public static int icon_tape = 2131231503;

  public static int icon_tape_dark = 2131231504;

  public static int icon_tape_grey = 2131231505;

  public static int icon_techo_back = 2131231506;

  public static int icon_techo_empty = 2131231507;

  public static int icon_techo_guide_1 = 2131231508;

  public static int icon_techo_guide_2 = 2131231509;

  public static int icon_template = 2131231510;

  public static int icon_template_create_empty = 2131231511;

  public static int icon_text_color = 2131231512;

  public static int icon_text_color_custom = 2131231513;

  public static int icon_text_dark = 2131231514;

  public static int icon_text_format = 2131231515;

  public static int icon_text_stroke = 2131231516;

  public static int icon_text_style = 2131231517;

  public static int icon_tietie = 2131231518;

  public static int icon_tietie_guide_1 = 2131231519;

  /**
   * Its value, 2131231520, is followed by icon_title_flag at 2131231522, skipping one number.
   */
  public static int icon_tiktok = 2131231520;

  public static int icon_title_flag = 2131231522;

  public static int icon_todo = 2131231523;

  public static int icon_todo_checked = 2131231524;

  public static int icon_todo_uncheck = 2131231525;

  public static int icon_top_topic = 2131231526;

  public static int icon_tutorial = 2131231527;

  public static int icon_tutorial_close = 2131231528;

  public static int icon_typeface_bg = 2131231529;

  public static int icon_typeface_border = 2131231530;

  public static int icon_uncheck_translucent = 2131231531;

  public static int icon_underline_round = 2131231532;

  public static int icon_undo = 2131231533;

  public static int icon_undo_dark = 2131231534;

  public static int icon_undo_light = 2131231535;

  public static int icon_unfavorite = 2131231536;

  public static int icon_unfavorite_lg = 2131231537;

  public static int icon_unfavorite_md = 2131231538;

  public static int icon_universe = 2131231539;

  public static int icon_universe_light = 2131231540;

  public static int icon_universe_md = 2131231541;

  public static int icon_universe_md_active = 2131231542;

  public static int icon_universe_normal = 2131231543;

  public static int icon_universe_selected = 2131231544;

  public static int icon_user = 2131231545;

  public static int icon_verification_code = 2131231546;

  public static int icon_video = 2131231547;

  public static int icon_video_dialog_get = 2131231548;

  public static int icon_vip = 2131231549;

  /**
   * The six numbered icon_vip_ fields run consecutively from 2131231550 to 2131231555. Their
   * digits sort the same way lexically and numerically, so name order and value order agree here.
   */
  public static int icon_vip_1 = 2131231550;

  public static int icon_vip_2 = 2131231551;

  public static int icon_vip_3 = 2131231552;

  public static int icon_vip_4 = 2131231553;

  public static int icon_vip_5 = 2131231554;

  public static int icon_vip_6 = 2131231555;

  public static int icon_vip_banner = 2131231556;

  public static int icon_vip_dialog = 2131231557;

  public static int icon_vip_dialog_get = 2131231558;

  public static int icon_vip_flag = 2131231559;

  public static int icon_vip_for_button = 2131231560;

  public static int icon_vip_guide_arrow = 2131231561;

  public static int icon_vip_guide_close = 2131231562;

  public static int icon_vip_home = 2131231563;

  public static int icon_vip_matting = 2131231564;

  public static int icon_vip_sync_banner = 2131231565;

  public static int icon_vote_active_bold = 2131231566;

  public static int icon_vote_grey_bold = 2131231567;

  public static int icon_vote_light = 2131231568;

  public static int icon_vote_light_bold = 2131231569;

  public static int icon_vote_white = 2131231570;

  /**
   * Its value, 2131231571, is followed by icon_wechat at 2131231573, skipping one number.
   */
  public static int icon_watermark = 2131231571;

  public static int icon_wechat = 2131231573;

  public static int icon_widget_message = 2131231574;

  /**
   * This is the last icon_ entry at 2131231575. The next field, line_dashed_grey, is 2131231781,
   * which is 206 higher, so the values jump sharply between the two prefixes.
   */
  public static int icon_word_art_dark = 2131231575;

  /**
   * The five line_dashed_ fields run consecutively from 2131231781 to 2131231785. The loding field
   * two numbers later breaks that run.
   */
  public static int line_dashed_grey = 2131231781;

  public static int line_dashed_grey_compact = 2131231782;

  public static int line_dashed_light = 2131231783;

  public static int line_dashed_light_compact = 2131231784;

  public static int line_dashed_light_transant = 2131231785;

  /**
   * The name is used as it stands. Its value, 2131231788, is followed by password_btn_style at
   * 2131231884, a gap of 96.
   */
  public static int loding = 2131231788;

  public static int password_btn_style = 2131231884;

  /**
   * Its value, 2131231904, sits between password_btn_style at 2131231884 and shadow_tool_bar at
   * 2131231990. Those steps are 20 and 86.
   */
  public static int ps_demo_permission_desc_bg = 2131231904;

  public static int shadow_tool_bar = 2131231990;

  public static int shadow_tool_btn = 2131231991;

  public static int shape_rectangle_normal = 2131231992;

  public static int shape_rectangle_select = 2131231993;

  /**
   * Its value, 2131231994, is followed without a gap by svg_crop_shape_1 at 2131231995. The run
   * stays consecutive from shadow_tool_bar through svg_inverted_triangle.
   */
  public static int success = 2131231994;

  /**
   * The crop shapes are ordered by the text of their names, not by the number at the end. After
   * shape_1 at 2131231995 come shape_10 at 2131231996 and shape_11 at 2131231997, while shape_2
   * only appears at 2131232006. Code that picks a shape by its number needs an explicit mapping
   * from number to field. Adding a fixed offset to shape_1 does not work, because shape_1 plus one
   * yields shape_10's value, not shape_2's.
   */
  public static int svg_crop_shape_1 = 2131231995;

  /**
   * Its value, 2131231996, sits directly after svg_crop_shape_1 because "10" sorts before "2" as
   * text.
   */
  public static int svg_crop_shape_10 = 2131231996;

  public static int svg_crop_shape_11 = 2131231997;

  public static int svg_crop_shape_12 = 2131231998;

  public static int svg_crop_shape_13 = 2131231999;

  public static int svg_crop_shape_14 = 2131232000;

  public static int svg_crop_shape_15 = 2131232001;

  public static int svg_crop_shape_16 = 2131232002;

  public static int svg_crop_shape_17 = 2131232003;

  public static int svg_crop_shape_18 = 2131232004;

  public static int svg_crop_shape_19 = 2131232005;

  /**
   * This is 2131232006, eleven above svg_crop_shape_1, because shapes 10 through 19 are ordered
   * between them.
   */
  public static int svg_crop_shape_2 = 2131232006;

  public static int svg_crop_shape_20 = 2131232007;

  public static int svg_crop_shape_3 = 2131232008;

  public static int svg_crop_shape_4 = 2131232009;

  public static int svg_crop_shape_5 = 2131232010;

  public static int svg_crop_shape_6 = 2131232011;

  public static int svg_crop_shape_7 = 2131232012;

  public static int svg_crop_shape_8 = 2131232013;

  /**
   * The last numbered crop shape has the highest value in the run, 2131232014, although nine is
   * not the largest number in the names.
   */
  public static int svg_crop_shape_9 = 2131232014;

  /**
   * Its value, 2131232015, is followed by tip at 2131232018, a step of three.
   */
  public static int svg_inverted_triangle = 2131232015;

  /**
   * Its value, 2131232018, is followed by widget_decorate_example at 2131232088, a gap of 70.
   */
  public static int tip = 2131232018;

  /**
   * The four widget_ fields run consecutively from 2131232088 to 2131232091. They end the class,
   * so widget_social_preview holds the highest id listed here.
   */
  public static int widget_decorate_example = 2131232088;

  public static int widget_decorate_example_large = 2131232089;

  public static int widget_decorate_preview = 2131232090;

  public static int widget_social_preview = 2131232091;
}
