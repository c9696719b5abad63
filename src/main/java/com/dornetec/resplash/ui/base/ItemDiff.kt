/*
 * Both checks use equals, so an edited item is diffed as one removal and one insertion, not as a
 * change.
 */
package com.dornetec.resplash.ui.base

import androidx.recyclerview.widget.DiffUtil

class ItemDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
