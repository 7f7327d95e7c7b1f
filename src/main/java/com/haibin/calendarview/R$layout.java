/*
 * Holds named int identifiers with the 0x7f0d prefix, one per name, ascending in the text order of
 * the names. The abc_ entries run consecutively from 0x7f0d0000 to 0x7f0d001b; after that the
 * values jump. The class is a lookup by name only, and no value can be derived from another by an
 * offset.
 */
package com.haibin.calendarview;

public final class R$layout {
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * The values jump from 0x7f0d001b to 0x7f0d0036, so the positions between the abc_ group and
   * custom_dialog are unused in this class.
   */
  public static int custom_dialog = 0x7f0d0036;

  /**
   * The four cv_ entries are consecutive, from 0x7f0d0038 to 0x7f0d003b, with 0x7f0d0037 unused
   * before them.
   */
  public static int cv_layout_calendar_view = 0x7f0d0038;

  public static int cv_layout_vertical_calendar_view = 0x7f0d0039;

  public static int cv_layout_vertical_month_view = 0x7f0d003a;

  public static int cv_week_bar = 0x7f0d003b;

  /**
   * Another jump, from 0x7f0d003b to 0x7f0d02c8. Within the notification_ group the values also
   * skip, for example from 0x7f0d02c9 to 0x7f0d02d0.
   */
  public static int notification_action = 0x7f0d02c8;

  public static int notification_action_tombstone = 0x7f0d02c9;

  public static int notification_template_custom_big = 0x7f0d02d0;

  public static int notification_template_icon_group = 0x7f0d02d1;

  public static int notification_template_part_chronometer = 0x7f0d02d5;

  public static int notification_template_part_time = 0x7f0d02d6;

  public static int select_dialog_item_material = 0x7f0d0319;

  public static int select_dialog_multichoice_material = 0x7f0d031a;

  public static int select_dialog_singlechoice_material = 0x7f0d031b;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0320;

  /**
   * The private, empty constructor keeps other classes from creating instances, so the fields are
   * used only through the class name.
   */
  private R$layout() {
  }
}
