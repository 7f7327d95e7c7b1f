/*
 * Keeps a MagicIndicator in step with a ViewPager by registering a page-change listener that
 * forwards scroll-state, scroll-offset and selection events unchanged.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder {

   public static void bind(MagicIndicator magicIndicator, ViewPager viewPager){
      // The listener is never removed, so calling bind twice on one pager forwards every event
      // twice.
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         // The pager passes its scroll state here, not a page position.
         public void onPageScrollStateChanged(int position){
            magicIndicator.onPageScrollStateChanged(position);
         }

         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
         }

         public void onPageSelected(int position){
            magicIndicator.onPageSelected(position);
         }

      });
   }

}
