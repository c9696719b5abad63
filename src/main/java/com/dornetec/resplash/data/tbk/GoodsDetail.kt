/*
 * Goods item parsed from JSON; every field, the price included, is a nullable string.
 */
package com.dornetec.resplash.data.tbk

data class GoodsDetail(val title: String?, val pict_url: String?, val zk_final_price: String?, val click_url: String?)
