package com.syronor.mood.view.common;

/** The word a ButtonOverlayView draws, which it keeps to itself, for the tests' taps on it. */
public final class ButtonWords {
    private ButtonWords() {
    }

    public static String of(ButtonOverlayView button) {
        return button.text;
    }
}
