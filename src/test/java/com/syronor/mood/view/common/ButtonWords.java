/*
 * Lets tests read the word a ButtonOverlayView draws, using its package-visible text and textSize
 * fields.
 */
package com.syronor.mood.view.common;

/** The word a ButtonOverlayView draws, which it keeps to itself, for the tests' taps on it. */
public final class ButtonWords {
    private ButtonWords() {
    }

    /** Its word, when it draws one: a text shrunk to no size (measured at no width) draws none. */
    public static String of(ButtonOverlayView button) {
        // For example, a textSize of 0.5 or NaN gives null even when text is set.
        return Float.isFinite(button.textSize) && button.textSize >= 1 ? button.text : null;
    }
}
