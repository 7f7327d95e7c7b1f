/*
 * Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which no registry here serves.
 * Written from the app's callers (RangeSeekBarBindings, RangeSeekListener, the bindings): a single
 * thumb bar over [min, max] that draws, follows touch and reports changes.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
