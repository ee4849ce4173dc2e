/*
 * Supplies the pages of a ViewPager2. Position 1 is the categories tab, position 2 the updates
 * tab, and every other position the home tab. The page count comes from the constructor argument,
 * not from TITLES.
 */
package tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldalor.bravonix.safety.R;

public final class MenuPagerAdapter extends FragmentStateAdapter {
    /** Tab titles, in page order. */
    public static final int[] TITLES = {R.string.tab_home, R.string.tab_categories, R.string.tab_updates};

    /**
     * The page count is independent of TITLES.length, so with a count of 5 positions 3 and 4 would
     * also show HomeFragment.
     */
    public int count;

    public MenuPagerAdapter(FragmentManager fm, Lifecycle lifecycle, int count) {
        super(fm, lifecycle);
        this.count = count;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 1) return new CategoriesFragment();
        if (position == 2) return new UpdatesFragment();
        return new HomeFragment();
    }
}
