/*
 * Stand-in for LoopView (com.weigan:loopview), a wheel picker, which no registry here serves.
 * Written from the bindings of popup_calendar and fragment_calendar_select: a wheel of text items
 * that draws, follows a drag, settles on an item and reports it.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
