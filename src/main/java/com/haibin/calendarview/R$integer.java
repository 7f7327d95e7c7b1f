/*
 * Holds five named int identifiers with the 0x7f0b prefix in ascending order, as non-final statics
 * in a class that cannot be instantiated from outside.
 */
package com.haibin.calendarview;

public final class R$integer {
  public static int abc_config_activityDefaultDur = 0x7f0b0000;

  public static int abc_config_activityShortDur = 0x7f0b0001;

  public static int cancel_button_image_alpha = 0x7f0b0004;

  public static int config_tooltipAnimTime = 0x7f0b0006;

  public static int status_bar_notification_info_maxnum = 0x7f0b0046;

  private R$integer() {
  }
}
