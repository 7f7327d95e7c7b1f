/*
 * Holds a fixed table of named int identifiers, one public static field per name. All of them
 * share the 0x7f0a prefix and are laid out in ascending numeric order that follows the character
 * order of the names. Callers read a field by name and pass the int on. Nothing here computes,
 * looks up or validates a value, so a name's value is exactly what is assigned on its line.
 */
package com.haibin.calendarview;

/**
 * The class is final, so it cannot be subclassed, and every field is static, so each is reached as
 * R$id.name with no instance. The fields are not final, so they are not constant expressions.
 * Other classes therefore read the current field value at run time rather than holding a copied
 * literal, and none of these fields can appear as a switch case label.
 */
public final class R$id {
  /**
   * From here through accessibility_custom_action_9 at 0x7f0a003a, the values rise by exactly one:
   * 33 consecutive entries from 0x7f0a001a.
   */
  public static int accessibility_action_clickable_span = 0x7f0a001a;

  /**
   * The custom action numbers are not in numeric order, because the entries are sorted as text:
   * _0, _1, _10 through _19, then _2, _20 and so on. For example, _1 is 0x7f0a001c but _2 is
   * 0x7f0a0027. The id for action n therefore cannot be found by adding n to the value of _0.
   */
  public static int accessibility_custom_action_0 = 0x7f0a001b;

  public static int accessibility_custom_action_1 = 0x7f0a001c;

  public static int accessibility_custom_action_10 = 0x7f0a001d;

  public static int accessibility_custom_action_11 = 0x7f0a001e;

  public static int accessibility_custom_action_12 = 0x7f0a001f;

  public static int accessibility_custom_action_13 = 0x7f0a0020;

  public static int accessibility_custom_action_14 = 0x7f0a0021;

  public static int accessibility_custom_action_15 = 0x7f0a0022;

  public static int accessibility_custom_action_16 = 0x7f0a0023;

  public static int accessibility_custom_action_17 = 0x7f0a0024;

  public static int accessibility_custom_action_18 = 0x7f0a0025;

  public static int accessibility_custom_action_19 = 0x7f0a0026;

  /**
   * This entry follows _19 (0x7f0a0026) rather than _1, which is why its value is eleven above _1
   * instead of one.
   */
  public static int accessibility_custom_action_2 = 0x7f0a0027;

  public static int accessibility_custom_action_20 = 0x7f0a0028;

  public static int accessibility_custom_action_21 = 0x7f0a0029;

  public static int accessibility_custom_action_22 = 0x7f0a002a;

  public static int accessibility_custom_action_23 = 0x7f0a002b;

  public static int accessibility_custom_action_24 = 0x7f0a002c;

  public static int accessibility_custom_action_25 = 0x7f0a002d;

  public static int accessibility_custom_action_26 = 0x7f0a002e;

  public static int accessibility_custom_action_27 = 0x7f0a002f;

  public static int accessibility_custom_action_28 = 0x7f0a0030;

  public static int accessibility_custom_action_29 = 0x7f0a0031;

  public static int accessibility_custom_action_3 = 0x7f0a0032;

  public static int accessibility_custom_action_30 = 0x7f0a0033;

  public static int accessibility_custom_action_31 = 0x7f0a0034;

  public static int accessibility_custom_action_4 = 0x7f0a0035;

  public static int accessibility_custom_action_5 = 0x7f0a0036;

  public static int accessibility_custom_action_6 = 0x7f0a0037;

  public static int accessibility_custom_action_7 = 0x7f0a0038;

  public static int accessibility_custom_action_8 = 0x7f0a0039;

  public static int accessibility_custom_action_9 = 0x7f0a003a;

  /**
   * A gap opens here: the previous entry ends at 0x7f0a003a and this one starts at 0x7f0a003f.
   * Values are distinct and increasing but not contiguous, so neighbouring names cannot be assumed
   * to differ by one.
   */
  public static int action_bar = 0x7f0a003f;

  public static int action_bar_activity_content = 0x7f0a0040;

  public static int action_bar_container = 0x7f0a0041;

  public static int action_bar_root = 0x7f0a0042;

  public static int action_bar_spinner = 0x7f0a0043;

  public static int action_bar_subtitle = 0x7f0a0044;

  public static int action_bar_title = 0x7f0a0045;

  public static int action_container = 0x7f0a0046;

  public static int action_context_bar = 0x7f0a0047;

  public static int action_divider = 0x7f0a0048;

  public static int action_image = 0x7f0a0049;

  public static int action_menu_divider = 0x7f0a004a;

  public static int action_menu_presenter = 0x7f0a004b;

  public static int action_mode_bar = 0x7f0a004c;

  public static int action_mode_bar_stub = 0x7f0a004d;

  public static int action_mode_close_button = 0x7f0a004e;

  /**
   * Two values are skipped after action_mode_close_button (0x7f0a004e). A much larger jump
   * follows, to actions at 0x7f0a009a.
   */
  public static int action_text = 0x7f0a0051;

  public static int actions = 0x7f0a009a;

  public static int activity_chooser_view_content = 0x7f0a009b;

  public static int add = 0x7f0a00a2;

  public static int alertTitle = 0x7f0a00aa;

  public static int async = 0x7f0a00e2;

  public static int blocking = 0x7f0a0115;

  public static int both_month_week_view = 0x7f0a011a;

  public static int buttonPanel = 0x7f0a0148;

  public static int checkbox = 0x7f0a016f;

  public static int checked = 0x7f0a0170;

  public static int chronometer = 0x7f0a0173;

  public static int content = 0x7f0a01aa;

  public static int contentPanel = 0x7f0a01ab;

  public static int current_month_view = 0x7f0a01d2;

  public static int custom = 0x7f0a01d3;

  public static int customPanel = 0x7f0a01d4;

  public static int decor_content_parent = 0x7f0a01e8;

  public static int default_activity_button = 0x7f0a01eb;

  public static int default_mode = 0x7f0a01ec;

  public static int dialog_button = 0x7f0a0201;

  public static int disabled = 0x7f0a0209;

  public static int edit_query = 0x7f0a0225;

  public static int expand = 0x7f0a024f;

  public static int expand_activities_button = 0x7f0a0250;

  public static int expanded_menu = 0x7f0a0251;

  public static int first_day_of_month = 0x7f0a026e;

  public static int forever = 0x7f0a0283;

  public static int fragment_container_view_tag = 0x7f0a0285;

  public static int frameContent = 0x7f0a0286;

  public static int group_divider = 0x7f0a02a3;

  public static int home = 0x7f0a02bb;

  public static int icon = 0x7f0a02c2;

  public static int icon_group = 0x7f0a02c3;

  public static int image = 0x7f0a02ca;

  public static int info = 0x7f0a02f4;

  public static int italic = 0x7f0a02ff;

  public static int item_touch_helper_previous_elevation = 0x7f0a0306;

  public static int last_select_day = 0x7f0a056f;

  public static int last_select_day_ignore_current = 0x7f0a0570;

  public static int line = 0x7f0a0585;

  public static int line1 = 0x7f0a0586;

  public static int line3 = 0x7f0a0588;

  public static int listMode = 0x7f0a0595;

  public static int list_item = 0x7f0a0597;

  public static int ll_week = 0x7f0a059f;

  public static int message = 0x7f0a05f6;

  public static int mode_all = 0x7f0a0628;

  public static int mode_fix = 0x7f0a0629;

  public static int mode_only_current = 0x7f0a062a;

  /**
   * The names mon, sat and sun also exist in R$string with different values; mon there is
   * 0x7f140286 against 0x7f0a062b here. The class a field is read from decides which int is
   * obtained, so the two are not interchangeable.
   */
  public static int mon = 0x7f0a062b;

  public static int month_container = 0x7f0a062e;

  public static int multi_mode = 0x7f0a0656;

  public static int multiply = 0x7f0a0657;

  public static int none = 0x7f0a067e;

  public static int normal = 0x7f0a067f;

  public static int notification_background = 0x7f0a0681;

  public static int notification_main_column = 0x7f0a0685;

  public static int notification_main_column_container = 0x7f0a0686;

  public static int off = 0x7f0a068b;

  public static int on = 0x7f0a068f;

  public static int only_month_view = 0x7f0a0693;

  public static int only_week_view = 0x7f0a0694;

  public static int parentPanel = 0x7f0a06ad;

  public static int progress_circular = 0x7f0a06d1;

  public static int progress_horizontal = 0x7f0a06d2;

  public static int radio = 0x7f0a06fe;

  public static int range_mode = 0x7f0a0701;

  public static int right_icon = 0x7f0a0725;

  public static int right_side = 0x7f0a0727;

  public static int rv_month = 0x7f0a0736;

  public static int sat = 0x7f0a0738;

  public static int screen = 0x7f0a0741;

  public static int scrollIndicatorDown = 0x7f0a0743;

  public static int scrollIndicatorUp = 0x7f0a0744;

  public static int scrollView = 0x7f0a0745;

  public static int search_badge = 0x7f0a074d;

  public static int search_bar = 0x7f0a074e;

  public static int search_button = 0x7f0a0750;

  public static int search_close_btn = 0x7f0a0751;

  public static int search_edit_frame = 0x7f0a0752;

  public static int search_go_btn = 0x7f0a0753;

  public static int search_mag_icon = 0x7f0a0754;

  public static int search_plate = 0x7f0a0755;

  public static int search_src_text = 0x7f0a0756;

  public static int search_voice_btn = 0x7f0a0764;

  /**
   * selectLayout sorts before select_dialog_listview because an uppercase letter precedes the
   * underscore in character order. That matches their values, 0x7f0a0765 and 0x7f0a0768.
   */
  public static int selectLayout = 0x7f0a0765;

  public static int select_dialog_listview = 0x7f0a0768;

  public static int shortcut = 0x7f0a077a;

  public static int shrink = 0x7f0a0782;

  public static int single_mode = 0x7f0a0786;

  public static int spacer = 0x7f0a07a2;

  public static int special_effects_controller_view_tag = 0x7f0a07a3;

  public static int split_action_bar = 0x7f0a07ae;

  public static int src_atop = 0x7f0a07b3;

  public static int src_in = 0x7f0a07b4;

  public static int src_over = 0x7f0a07b5;

  public static int submenuarrow = 0x7f0a07f5;

  public static int submit_area = 0x7f0a07f6;

  public static int sun = 0x7f0a07f9;

  public static int tabMode = 0x7f0a0806;

  public static int tag_accessibility_actions = 0x7f0a0819;

  public static int tag_accessibility_clickable_spans = 0x7f0a081a;

  public static int tag_accessibility_heading = 0x7f0a081b;

  public static int tag_accessibility_pane_title = 0x7f0a081c;

  public static int tag_on_apply_window_listener = 0x7f0a0820;

  public static int tag_on_receive_content_listener = 0x7f0a0821;

  public static int tag_on_receive_content_mime_types = 0x7f0a0822;

  public static int tag_screen_reader_focusable = 0x7f0a0825;

  public static int tag_state_description = 0x7f0a0826;

  public static int tag_transition_group = 0x7f0a0827;

  public static int tag_unhandled_key_event_manager = 0x7f0a0829;

  public static int tag_unhandled_key_listeners = 0x7f0a082a;

  public static int tag_window_insets_animation_callback = 0x7f0a082b;

  public static int text = 0x7f0a0846;

  public static int text2 = 0x7f0a0847;

  public static int textSpacerNoButtons = 0x7f0a0849;

  public static int textSpacerNoTitle = 0x7f0a084a;

  public static int time = 0x7f0a0880;

  public static int title = 0x7f0a0884;

  public static int titleDividerNoCustom = 0x7f0a0885;

  public static int title_template = 0x7f0a0889;

  public static int topPanel = 0x7f0a0891;

  public static int unchecked = 0x7f0a08fb;

  public static int uniform = 0x7f0a08fe;

  public static int up = 0x7f0a090b;

  public static int view_tree_lifecycle_owner = 0x7f0a0925;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0927;

  public static int view_tree_view_model_store_owner = 0x7f0a0928;

  public static int visible_removing_fragment_view_tag = 0x7f0a0945;

  public static int vp_month = 0x7f0a094b;

  public static int vp_week = 0x7f0a094c;

  /**
   * This is the highest value in the class; every other field here is lower.
   */
  public static int wrap_content = 0x7f0a095f;

  /**
   * The private, empty constructor stops other classes from creating instances with new.
   */
  private R$id() {
  }
}
