/*
 * Stand-in for EasyFlipViewPager (com.wajahatkarim3:EasyFlipViewPager), which no registry here
 * serves. Written from PagerBindings: page transformers that turn pages like the leaves of a book.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        BookFlip.apply(page, position);
    }
}
