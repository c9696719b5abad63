/*
 * Holds four paged listings over WallApi, one per tab: hot, new and showcase photos as WallPhoto,
 * and goods as GoodsDetail. Each listing exposes its paged list, its later-page and first-page
 * states, and a refresh function.
 */
package com.dornetec.resplash.ui.main

import com.dornetec.resplash.data.Listing
import com.dornetec.resplash.data.WallApi
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.ui.base.BaseViewModel

class MainViewModel(private val api: WallApi) : BaseViewModel() {
    /**
     * Appends the page to a path that already has a query part: photos("photos?order=hot") on page
     * 2 requests photos?order=hot&page=2.
     */
    private fun photos(path: String) = Listing { api.list("$path&page=$it", Array<WallPhoto>::class.java) }

    private val hotPhotos = photos("photos?order=hot")
    val hotPhotosLiveData = hotPhotos.pagedList
    val hotPhotosNetworkStateLiveData = hotPhotos.networkState
    val hotPhotosRefreshStateLiveData = hotPhotos.refreshState
    fun refreshHotPhotos() = hotPhotos.refresh()

    private val newPhotos = photos("photos?order=new")
    val newPhotosLiveData = newPhotos.pagedList
    val newPhotosNetworkStateLiveData = newPhotos.networkState
    val newPhotosRefreshStateLiveData = newPhotos.refreshState
    fun refreshNewPhotos() = newPhotos.refresh()

    /**
     * The trailing question mark gives showcase?&page=1, with an empty first parameter before the
     * page.
     */
    private val showcase = photos("showcase?")
    val showcaseLiveData = showcase.pagedList
    val showcaseNetworkStateLiveData = showcase.networkState
    val showcaseRefreshStateLiveData = showcase.refreshState
    fun refreshShowCase() = showcase.refresh()

    private val tbk = Listing { api.list("goods?page=$it", Array<GoodsDetail>::class.java) }
    val tbkLiveData = tbk.pagedList
    val tbkNetworkStateLiveData = tbk.networkState
    val tbkRefreshStateLiveData = tbk.refreshState
    fun refreshTBK() = tbk.refresh()
}
