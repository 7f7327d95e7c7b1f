/*
 * A FrameLayout that stacks a ViewPager under a HiRectangleInicator pinned to the bottom edge.
 * setBannerData copies the image list, tells the indicator the page count and installs a fresh
 * adapter whose pages each load one image with Glide. Every page change then passes the new
 * position and that count to the indicator. A tap on a page reports the position the page was
 * built for, using whichever listener is set at that moment.
 */
package com.syronor.mood.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.syronor.mood.databinding.HiBannerItemImageBinding;
import com.syronor.mood.view.banner.indicator.HiRectangleInicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of the store: pages of images that the finger swipes through, with a row of page marks
 * at the bottom; a tap on a page reports its position.
 */
public class HiBanner extends FrameLayout {
    private final ViewPager viewPager;
    private final HiRectangleInicator indicator;
    /**
     * The banner's own copy, read by the adapter and the page listener; later changes to the
     * caller's list have no effect.
     */
    private final List<String> images = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;

    public HiBanner(@NonNull Context context) {
        this(context, null);
    }

    public HiBanner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new HiRectangleInicator(context);
        addView(indicator.get(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPointChange(position, images.size());
            }
        });
    }

    /**
     * Image urls or paths, one page each.
     */
    public void setBannerData(List<String> bannerImages) {
        images.clear();
        // A null list empties the banner: zero pages and an indicator inflated for zero.
        if (bannerImages != null) {
            images.addAll(bannerImages);
        }
        // A new adapter makes the pager rebuild all pages from the new list instead of reusing the
        // old ones.
        viewPager.setAdapter(new BannerAdapter());
        indicator.onInflate(images.size());
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so a view matches only
            // itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            HiBannerItemImageBinding item = HiBannerItemImageBinding.inflate(LayoutInflater.from(getContext()), container, false);
            Glide.with(item.getRoot()).load(images.get(position)).into(item.getRoot());
            // The position is captured when the page is built, so each rebuilt page reports its
            // own index.
            item.getRoot().setOnClickListener(v -> {
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(position);
                }
            });
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are not kept, so a page scrolled back into range is inflated and its image
            // loaded again.
            container.removeView((View) object);
        }
    }
}
