/*
 * Main screen with five tabs titled from main_tabs. The adapter is built after super.onCreate,
 * which sets the activity_pager layout, because the adapter looks up the pager by id.
 */
package com.dornetec.resplash.ui.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dornetec.resplash.R
import com.dornetec.resplash.ui.artist.GeneralUserListFragment
import com.dornetec.resplash.ui.base.TabPagerAdapter

class MainActivity : FragmentActivity(R.layout.activity_pager) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TabPagerAdapter(
            this, R.array.main_tabs, MainHotPhotoFragment.newInstance(), MainNewPhotoFragment.newInstance(),
            MainShowCaseFragment.newInstance(), MainTBKFragment.newInstance(), GeneralUserListFragment.newInstance()
        )
    }
}
