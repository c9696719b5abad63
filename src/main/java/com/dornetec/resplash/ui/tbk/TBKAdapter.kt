/*
 * Paged adapter that inflates item_goods for each GoodsDetail, shows its image, title and price,
 * and passes taps to ItemEventCallback.
 */
package com.dornetec.resplash.ui.tbk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.SharedPreferencesRepository
import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.databinding.ItemGoodsBinding
import com.dornetec.resplash.ui.base.ItemDiff
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class TBKAdapter(
    private val callback: ItemEventCallback,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : PagedListAdapter<GoodsDetail, RecyclerView.ViewHolder>(ItemDiff()) {

    interface ItemEventCallback {
        fun onGoodsClick(goods: GoodsDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_goods, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goods = getItem(position)!!
        // The 400x400 variant is named by suffixing the picture URL, so a.jpg becomes
        // a.jpg_400x400.jpg; this thumbnail always loads first.
        val thumbnail = goods.pict_url + "_400x400.jpg"
        // Full quality loads the original picture after the thumbnail; any other setting loads
        // only the thumbnail, because load drops the duplicate URL.
        val url = if (sharedPreferencesRepository.loadQuality == "full") goods.pict_url!! else thumbnail
        // The binding is recreated from the item view on each bind instead of being kept in the
        // holder.
        ItemGoodsBinding.bind(holder.itemView).apply {
            goodsImageView.loadDuiPhotoThumbnail(url, thumbnail, "#ffffff")
            // Shows the title above the price; a null field prints as null.
            goodsTextView.text = "${goods.title}\n${goods.zk_final_price}"
            root.setOnClickListener { callback.onGoodsClick(goods) }
        }
    }
}
