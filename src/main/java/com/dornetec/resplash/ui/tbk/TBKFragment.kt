/*
 * Two-column goods grid base; tapping an item opens its click_url.
 */
package com.dornetec.resplash.ui.tbk

import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment

abstract class TBKFragment : BaseSwipeRecyclerViewFragment<GoodsDetail>() {
    override val spanCount = 2

    val itemEventCallback = object : TBKAdapter.ItemEventCallback {
        override fun onGoodsClick(goods: GoodsDetail) = open(goods.click_url)
    }
}
