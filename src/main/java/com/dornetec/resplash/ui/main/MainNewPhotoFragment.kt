/*
 * Displays the newest photos with the same wiring as the hot-photo tab, but bound to the view
 * model's new-photo refresh, network-state and paged-list streams. Swipe-to-refresh calls
 * refreshNewPhotos, and the base fragment's layout spacing is left at its inherited value.
 */
package com.dornetec.resplash.ui.main

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MainNewPhotoFragment : WallPhotoFragment(3) {

    private val sharedViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MainViewModel>()
    }

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshNewPhotos() }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked up again when it is recreated.
        sharedViewModel.newPhotosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        sharedViewModel.newPhotosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        // Each PagedList emitted here replaces the adapter's current list via updatePagedList.
        sharedViewModel.newPhotosLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance(): MainNewPhotoFragment {
            return MainNewPhotoFragment()
        }
    }
}
