/*
 * Shows the vertical artist images as a paged list through the WallPhotoFragment base.
 * Swipe-to-refresh calls the activity-scoped ArtistViewModel, and that view model's vertical
 * refresh state, network state and paged list LiveData feed the base class's update methods.
 * Because Koin shares the view model with the host activity, its loaded images outlive this
 * fragment's view.
 */
package com.dornetec.resplash.ui.artist

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerticalArtistImgsFragment : WallPhotoFragment(3) {

    private val sharedViewModel: ArtistViewModel by sharedViewModel()
    override val pagedListAdapter: WallPhotoAdapter = WallPhotoAdapter(
        itemEventCallback,
        true,
        sharedPreferencesRepository
    )

    /**
     * Each observer is tied to viewLifecycleOwner rather than the fragment, so recreating the view
     * registers fresh observers without leaving stale ones attached.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshVerticalArtistImgs()
        }
        sharedViewModel.verticalArtistImgRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }
        sharedViewModel.verticalArtistImgNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }
        sharedViewModel.verticalArtistImgLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {

        fun newInstance() = VerticalArtistImgsFragment()
    }
}
