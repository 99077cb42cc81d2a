// Stand-in for BigImageViewPager (cc.shinichi): image events with empty defaults.
package cc.shinichi.library.view.listener;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class SimpleOnImageEventListener implements SubsamplingScaleImageViewDragClose.OnImageEventListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
    }
}
