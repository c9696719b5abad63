/*
 * Base for photo grids whose span count comes from the constructor; tapping a photo opens its
 * largeCover URL.
 */
package com.dornetec.resplash.ui.photo

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment

abstract class WallPhotoFragment(override val spanCount: Int) : BaseSwipeRecyclerViewFragment<WallPhoto>() {
    val itemEventCallback = object : WallPhotoAdapter.ItemEventCallback {
        override fun onPhotoClick(photo: WallPhoto) = open(photo.largeCover)
    }
}
