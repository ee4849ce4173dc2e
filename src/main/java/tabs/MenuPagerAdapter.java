package tabs;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.o_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The page count comes from the constructor. The public field can be reassigned later.
 */
public final class MenuPagerAdapter extends FragmentStateAdapter {
    public int count;

    public MenuPagerAdapter(b0_2 fm, o_2 lifecycle, int count) {
        super(fm, lifecycle);
        this.count = count;
    }

    @Override
    public final int getItemCount() {
        return count;
    }
}
