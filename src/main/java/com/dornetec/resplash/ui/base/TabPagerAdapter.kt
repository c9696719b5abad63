/*
 * Fills the activity's viewPager with a fixed set of fragments, titled from a string array
 * resource. Constructing the adapter is enough, because init attaches it to the pager.
 */
package com.dornetec.resplash.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dornetec.resplash.R

class TabPagerAdapter(activity: FragmentActivity, titles: Int, private vararg val fragments: Fragment) :
    FragmentPagerAdapter(activity.supportFragmentManager) {
    private val titles = activity.resources.getStringArray(titles)

    init {
        activity.requireViewById<ViewPager>(R.id.viewPager).adapter = this
    }

    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
    /**
     * The array needs a title for every fragment, or this index goes out of range.
     */
    override fun getPageTitle(position: Int) = titles[position]
}
