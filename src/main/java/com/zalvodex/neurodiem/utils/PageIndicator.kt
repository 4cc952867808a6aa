package com.zalvodex.neurodiem.utils

import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView

/**
 * Shows one dot a page of the pager, and keeps the selected dot on the current page.
 */
fun bindPageIndicator(pager: ViewPager2, indicator: PageIndicatorView) {
    indicator.count = pager.adapter?.itemCount ?: 0
    indicator.selection = pager.currentItem
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            indicator.selection = position
        }
    })
}
