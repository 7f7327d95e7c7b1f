/*
 * Stand-in for EasyFlipViewPager (com.wajahatkarim3:EasyFlipViewPager), which no registry here
 * serves. Written from PagerBindings: page transformers that turn pages like the leaves of a book.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

/** The turn of one page: position -1..0 is the leaf going, 0..1 the one underneath. */
final class BookFlip {
    private BookFlip() {
    }

    static void apply(View page, float position) {
        int width = page.getWidth();
        page.setCameraDistance(width * 20f + 1f);
        if (position < -1f || position > 1f) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        // keep every page in place: the pager slides them, the transform undoes it
        page.setTranslationX(-position * width);
        if (position <= 0f) {
            // the leaf turns around its left edge, like a book's page
            page.setPivotX(0f);
            page.setPivotY(page.getHeight() / 2f);
            page.setRotationY(90f * position);
            page.setTranslationZ(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setRotationY(0f);
            page.setTranslationZ(0f);
            page.setScaleX(0.9f + 0.1f * (1f - position));
            page.setScaleY(0.9f + 0.1f * (1f - position));
        }
    }
}
