/*
 * Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry here
 * serves. Written from MagicIndicatorBinder and BeginnerTutorialManager: a frame that shows its
 * navigator and passes the pager's page events on to it.
 */
package net.lucode.hackware.magicindicator.abs;

/** A navigator drawn inside a MagicIndicator; when it is a View, the indicator holds it as its child. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
