/*
 * Stand-in for LoopView (com.weigan:loopview), a wheel picker, which no registry here serves.
 * Told when the wheel's scroll state changes: a drag starts (SCROLL_STATE_DRAGGING), the wheel rests.
 */
package com.weigan.loopview;

public interface OnItemScrollListener {
    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY);
}
