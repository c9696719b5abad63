/*
 * Shows the landscape artist images as a paged list through the WallPhotoFragment base.
 * Swipe-to-refresh calls the ArtistViewModel, and that view model's refresh state, network state
 * and paged list LiveData feed the base class's update methods. Koin's sharedViewModel takes the
 * view model from the host activity, so sibling fragments share one instance and its loaded data.
 */
package com.dornetec.resplash.ui.artist

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapeArtistImgsFragment : WallPhotoFragment(2) {

    private val sharedViewModel: ArtistViewModel by sharedViewModel()
    override val pagedListAdapter: WallPhotoAdapter = WallPhotoAdapter(
        itemEventCallback,
        false,
        sharedPreferencesRepository
    )

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the fragment's view is
     * destroyed and do not pile up when the view is recreated.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshLandscapeArtistImgs()
        }
        sharedViewModel.landscapeArtistImgRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }
        sharedViewModel.landscapeArtistImgNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }
        sharedViewModel.landscapeArtistImgLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {

        fun newInstance() = LandscapeArtistImgsFragment()
    }
}
