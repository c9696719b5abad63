/*
 * Backs the artist screens with three paged listings over WallApi: general users, and the current
 * artist's landscape and vertical photos. Each listing exposes its paged list, its later-page and
 * first-page states, and a refresh function.
 */
package com.dornetec.resplash.ui.artist

import com.dornetec.resplash.data.Listing
import com.dornetec.resplash.data.WallApi
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.BaseViewModel

class ArtistViewModel(private val api: WallApi) : BaseViewModel() {
    /**
     * The photo lambdas read artist.id on each page load, not when they are built, so it must be
     * set before the first load; reading it while unset throws.
     */
    lateinit var artist: Artist

    private val generalUser = Listing { api.list("users?type=general&page=$it", Array<Artist>::class.java) }
    val generalUserLiveData = generalUser.pagedList
    val generalUserNetworkStateLiveData = generalUser.networkState
    val generalUserRefreshStateLiveData = generalUser.refreshState
    fun refreshGeneralUser() = generalUser.refresh()

    /**
     * Each call builds its own Listing: landscape photos for artist id 7, page 2, request
     * users/photos?id=7&orientation=landscape&page=2.
     */
    private fun artistPhotos(orientation: String) = Listing {
        api.list("users/photos?id=${artist.id}&orientation=$orientation&page=$it", Array<WallPhoto>::class.java)
    }

    private val landscapeArtistImg = artistPhotos("landscape")
    val landscapeArtistImgLiveData = landscapeArtistImg.pagedList
    val landscapeArtistImgNetworkStateLiveData = landscapeArtistImg.networkState
    val landscapeArtistImgRefreshStateLiveData = landscapeArtistImg.refreshState
    fun refreshLandscapeArtistImgs() = landscapeArtistImg.refresh()

    private val verticalArtistImg = artistPhotos("vertical")
    val verticalArtistImgLiveData = verticalArtistImg.pagedList
    val verticalArtistImgNetworkStateLiveData = verticalArtistImg.networkState
    val verticalArtistImgRefreshStateLiveData = verticalArtistImg.refreshState
    fun refreshVerticalArtistImgs() = verticalArtistImg.refresh()
}
