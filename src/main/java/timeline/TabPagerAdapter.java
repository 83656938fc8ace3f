/*
 * Pager adapter serving a fixed list of BaseFragment tabs: page i is tabs.get(i), the count is the
 * list size and the tab label is the fragment's title field.
 */
package timeline;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import base.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> tabs;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public BaseFragment getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof BaseFragment) {
            BaseFragment currentFragment = (BaseFragment) object;
        }
        // Teardown is left to FragmentPagerAdapter, which detaches the fragment rather than
        // removing it.
        super.destroyItem(container, position, object);
    }
}
