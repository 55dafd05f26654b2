package xa

import androidx.viewpager.widget.ViewPager
import com.ww.yfbaselibrary.widget.MTabLayoutViewPager

/** Pager listener of an MTabLayoutViewPager: the indicator follows the scroll, a settled page becomes the current tab. */
class PageChangeListener(private val tabLayout: MTabLayoutViewPager) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout.onPageScrolled(positionOffset, position, if (positionOffset > 0f) position + 1 else position)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
