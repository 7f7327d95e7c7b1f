/*
 * Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which no registry here serves.
 * Written from the app's callers (RangeSeekBarBindings, RangeSeekListener, the bindings): a single
 * thumb bar over [min, max] that draws, follows touch and reports changes.
 */
package com.jaygoo.widget;

import android.graphics.Typeface;

import java.text.DecimalFormat;

/** One thumb of a RangeSeekBar: its value and how its indicator text is written. */
public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    private float progress;
    private DecimalFormat indicatorTextDecimalFormat;
    private String indicatorTextStringFormat;
    private Typeface typeface;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public float getProgress() {
        return this.progress;
    }

    void setProgressInternal(float progress) {
        this.progress = progress;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        this.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        this.rangeSeekBar.invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        this.indicatorTextStringFormat = format;
        this.rangeSeekBar.invalidate();
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        this.rangeSeekBar.invalidate();
    }

    /** The text the indicator shows: the value through the decimal format, then the string format. */
    public String getIndicatorText() {
        String text = this.indicatorTextDecimalFormat != null ? this.indicatorTextDecimalFormat.format(this.progress) : String.valueOf(this.progress);
        if (this.indicatorTextStringFormat != null) {
            text = String.format(this.indicatorTextStringFormat, text);
        }
        return text;
    }
}
