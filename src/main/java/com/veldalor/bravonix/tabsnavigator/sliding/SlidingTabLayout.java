package com.veldalor.bravonix.tabsnavigator.sliding;

/**
 * The tab layout that SlidingTabStrip draws for: it names the colorizer type the strip takes.
 */
public class SlidingTabLayout {

    /**
     * Supplies the colours a SlidingTabStrip draws; SimpleTabColorizer holds its indicator colours.
     */
    public interface TabColorizer {
    }
}
