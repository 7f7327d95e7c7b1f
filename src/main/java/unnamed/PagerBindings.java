/*
 * Data-binding adapters that let layouts set the current page, a book-flip page effect and
 * page-change commands on both ViewPager and ViewPager2. Each pair of overloads does the same work
 * for the two widget types. Page events are forwarded to BindingCommand objects, with the three
 * scroll arguments packed into PageScrollValues.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.wajahatkarim3.easyflipviewpager.BookFlipPageTransformer;
import com.wajahatkarim3.easyflipviewpager.BookFlipPageTransformer2;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class PagerBindings {
    //ViewPager 滚动到哪一页
    @BindingAdapter("position")
    public static void setPosition(@NonNull ViewPager viewPager, int position) {
        // A negative position, such as a bound -1, leaves the current page unchanged.
        if (position < 0) return;
        // Posting queues the change on the main thread behind pending binding and layout work;
        // false jumps without a smooth scroll.
        viewPager.post(() -> viewPager.setCurrentItem(position, false));
    }

    //ViewPager2 滚动到哪一页
    @BindingAdapter("position")
    public static void setPosition(@NonNull ViewPager2 viewPager, int position) {
        if (position < 0) return;
        viewPager.post(() -> viewPager.setCurrentItem(position, false));
    }

    @BindingAdapter("flip")
    public static void setFlip(@NonNull ViewPager viewPager, boolean flipOrEffect) {
        if (flipOrEffect) {
            // The true argument makes ViewPager draw pages in reverse order while the flip
            // transformer is applied.
            viewPager.setPageTransformer(true, new BookFlipPageTransformer());
        } else {
            // Passing null removes any transformer, so pages slide normally again.
            viewPager.setPageTransformer(false, null);
        }
    }

    @BindingAdapter("flip2")
    public static void setFlip(@NonNull ViewPager2 viewPager, boolean isFlip) {
        if (isFlip) {
            viewPager.setPageTransformer(new BookFlipPageTransformer2());
            viewPager.setCurrentItem(viewPager.getCurrentItem());
        } else {
            viewPager.setPageTransformer(null);
        }
    }

   //viewpager添加滚动监听
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager, final BindingCommand onPageScrolledCommand, final BindingCommand onPageSelectedCommand, final BindingCommand onPageScrollStateChanged) {
        // Listeners are added, not replaced: each time this adapter runs for a pager another
        // listener is attached, and all attached listeners fire.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With requireAll = false, unbound attributes arrive as null, hence the null check
                // before each command.
                if (onPageScrolledCommand != null) onPageScrolledCommand.execute(new PageScrollValues(position,positionOffset, positionOffsetPixels));
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) onPageSelectedCommand.execute(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The state passed on is ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                // SCROLL_STATE_SETTLING value.
                if (onPageScrollStateChanged != null) onPageScrollStateChanged.execute(state);
            }
        });
    }

    //viewpager2添加滚动监听
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(ViewPager2 viewPager, final BindingCommand onPageScrolledCommand, final BindingCommand onPageSelectedCommand, final BindingCommand onPageScrollStateChanged) {
        // registerOnPageChangeCallback likewise adds one more callback every time this adapter
        // runs.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (onPageScrolledCommand != null) onPageScrolledCommand.execute(new PageScrollValues(position,positionOffset, positionOffsetPixels));
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (onPageSelectedCommand != null) onPageSelectedCommand.execute(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (onPageScrollStateChanged != null) onPageScrollStateChanged.execute(state);
            }
        });
    }

    /**
     * Holds the three onPageScrolled arguments for one command call; position is stored as a float
     * although pagers report an int, so page 2 arrives as 2.0f.
     */
    public static class PageScrollValues {
        private int positionOffsetPixels;
        private float positionOffset;
        private float position;

        public float getPositionOffset() {
            return positionOffset;
        }

        /**
         * Arguments follow the onPageScrolled order: page position, offset within that page from 0
         * up to but not including 1, and the same offset in pixels.
         */
        public PageScrollValues(float position,float positionOffset, int positionOffsetPixels) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
        }

        public float getPosition() {
            return position;
        }

        public int getPositionOffsetPixels() {
            return positionOffsetPixels;
        }
    }
}
