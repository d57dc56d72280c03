/*
 * Makes a ViewPager wrap around: the page array holds the views with a copy of the last view in
 * front and a copy of the first view at the end. When either copy is selected, the listener jumps
 * without animation to the matching real page. Because two PageItems share each end view, an
 * attached flag records which item currently owns it.
 */
package com.ixdadex.newremote;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter {

    private PageItem[] pageItems;
    private ViewPager pager;

    public LoopPagerAdapter(ViewPager pager, View[] views) {

        this.pager = pager;

        // Two extra slots: views A, B, C give [C, A, B, C, A], five pages. At least one view is
        // needed, or the index views.length - 1 below is -1.
        this.pageItems = new PageItem[views.length + 2];
        for (int i = 0; i < views.length; i++) {
            pageItems[i + 1] = new PageItem(views[i]);
        }

        pageItems[0] = new PageItem(views[views.length - 1]);
        pageItems[pageItems.length - 1] = new PageItem(views[0]);

        pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PageItem pageItem = (PageItem) object;
        if (pageItem.isAttached()) {
            container.removeView(pageItem.getView());
        }
        pageItem.setAttached(false);
    }

    @Override
    public int getCount() {
        try {
            return pageItems.length;
        }
        catch (PagerException _PagerException) {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageItem pageItem = pageItems[position];
        View view = pageItem.getView();

        // Detaches every item sharing this view, so the twin that held it no longer matches in
        // isViewFromObject or removes it in destroyItem.
        for (PageItem item : pageItems) {
            if (item.getView() == view) {
                item.setAttached(false);
            }
        }
        pageItem.setAttached(true);
        // Removing first keeps a view that the container already holds for its twin page from
        // being added twice.
        container.removeView(view);
        container.addView(view);

        return pageItem;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        PageItem pageItem = (PageItem) object;
        return pageItem.isAttached() && (pageItem.getView() == view);
    }

    class PageItem {

        private View view;
        private boolean attached = true;

        public PageItem(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }

        public boolean isAttached() {
            return attached;
        }

        public void setAttached(boolean attached) {
            try {
                this.attached = attached;
            }
            catch (PagerException _PagerException) {
            }
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // With five pages, selecting 0 jumps to 3 and selecting 4 jumps to 1, the real
                // pages showing the same views.
                if (position == 0) {
                    pager.setCurrentItem(getCount() - 2, false);
                }

                if (position == getCount() - 1) {
                    pager.setCurrentItem(1, false);
                }
            }
            catch (PagerException _PagerException) {
            }
        }
    };
}
