/*
 * Displays the hot-photo feed as a paged list driven by a MainViewModel shared with the host
 * activity. A swipe-to-refresh asks that view model to reload hot photos, while its refresh state,
 * network state and paged-list streams feed the base fragment's update methods.
 */
package com.dornetec.resplash.ui.main

import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MainHotPhotoFragment : WallPhotoFragment(3) {

    /**
     * Resolved on first use from the activity-level Koin scope, so every main tab sees one view
     * model; NONE mode skips locking, so read it from one thread only.
     */
    private val sharedViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MainViewModel>()
    }

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshHotPhotos() }

        sharedViewModel.hotPhotosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        sharedViewModel.hotPhotosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        sharedViewModel.hotPhotosLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }

    /**
     * getDimensionPixelSize rounds the keyline dimension to whole pixels for the gap between
     * items.
     */
    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_3)

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance(): MainHotPhotoFragment {
            return MainHotPhotoFragment()
        }
    }
}
