package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator's navigator contract: it follows the pager's scroll events. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
